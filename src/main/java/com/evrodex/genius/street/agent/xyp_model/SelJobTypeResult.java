/*
 * Holds a result envelope made of an int code, a message string and a DataBean payload, read and
 * written through plain getters and setters with no checks or defaults. DataBean groups option
 * lists: eight lists of SimpModle, two lists of plain strings and one list of WelFareBean groups.
 * Each WelFareBean nests its own SimpModle list under an int type and a type name. Welfare options
 * therefore come in two levels, while every other list is flat.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.io.Serializable;
import java.util.List;

public class SelJobTypeResult {

    /**
     * Status number kept exactly as set; nothing here interprets it, so any value, zero included,
     * passes through unchanged.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers of getData must allow for null.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing SelJobTypeResult. Every list
     * starts null, and each setter stores the given list reference without copying it, so later
     * changes to that list show through the getters.
     */
    public static class DataBean {

        private List<SimpModle> companyIndustry;
        private List<SimpModle> grade;
        private List<SimpModle> date_type;
        private List<SimpModle> education;
        private List<SimpModle> work_age;
        private List<SimpModle> job_type;
        private List<SimpModle> nature;
        private List<SimpModle> scale;

        /**
         * Unlike the lists above, these two hold bare strings rather than SimpModle entries.
         */
        private List<String> hot_major;
        private List<String> local_school;



        /**
         * Two-level data: each WelFareBean carries its own list of SimpModle options.
         */
        private List<WelFareBean> welfare;

        public List<SimpModle> getCompanyIndustry() {
            return companyIndustry;
        }

        public void setCompanyIndustry(List<SimpModle> companyIndustry) {
            this.companyIndustry = companyIndustry;
        }

        public List<String> getHot_major() {
            return hot_major;
        }

        public void setHot_major(List<String> hot_major) {
            this.hot_major = hot_major;
        }

        public List<String> getLocal_school() {
            return local_school;
        }

        public void setLocal_school(List<String> local_school) {
            this.local_school = local_school;
        }

        public List<SimpModle> getGrade() {
            return grade;
        }

        public void setGrade(List<SimpModle> grade) {
            this.grade = grade;
        }

        public List<WelFareBean> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<WelFareBean> welfare) {
            this.welfare = welfare;
        }

        public List<SimpModle> getDate_type() {
            return date_type;
        }

        public void setDate_type(List<SimpModle> date_type) {
            this.date_type = date_type;
        }

        public List<SimpModle> getEducation() {
            return education;
        }

        public void setEducation(List<SimpModle> education) {
            this.education = education;
        }

        public List<SimpModle> getWork_age() {
            return work_age;
        }

        public void setWork_age(List<SimpModle> work_age) {
            this.work_age = work_age;
        }

        public List<SimpModle> getJob_type() {
            return job_type;
        }

        public void setJob_type(List<SimpModle> job_type) {
            this.job_type = job_type;
        }

        public List<SimpModle> getNature() {
            return nature;
        }

        public void setNature(List<SimpModle> nature) {
            this.nature = nature;
        }

        public List<SimpModle> getScale() {
            return scale;
        }

        public void setScale(List<SimpModle> scale) {
            this.scale = scale;
        }

    }

    /**
     * The only nested type here that implements Serializable; serializing it also needs the stored
     * list and its SimpModle entries to be serializable.
     */
    public static class  WelFareBean implements Serializable {

        /**
         * Numeric group key paired with the text in type_name; it is zero when never set.
         */
        private int type;
        private String type_name;
        private List<SimpModle> list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<SimpModle> getList() {
            return list;
        }

        public void setList(List<SimpModle> list) {
            this.list = list;
        }


    }


}
