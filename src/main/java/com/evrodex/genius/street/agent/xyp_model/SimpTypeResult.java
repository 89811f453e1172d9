/*
 * Holds a result envelope of an int code, a message and a DataBean whose payload is seven flat
 * lists of SimpModle options, with no nested groups. Every member is a plain getter or setter that
 * stores and returns references unchanged, with no validation or defaults.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

public class SimpTypeResult {

    private int code;
    /**
     * Null until setData runs; nothing here creates a default DataBean.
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
     * Fields are declared between accessors rather than at the top. Each list starts null, and its
     * setter stores the reference without copying.
     */
    public static class DataBean {


        private List<SimpModle> moneyInter;

        public List<SimpModle> getMoneyInter() {
            return moneyInter;
        }

        public void setMoneyInter(List<SimpModle> moneyInter) {
            this.moneyInter = moneyInter;
        }

        /**
         * Spelled workAge here, while SelJobTypeResult.DataBean uses work_age, so anything that
         * maps by field name sees two different keys.
         */
        private List<SimpModle> workAge;

        public List<SimpModle> getWorkAge() {
            return workAge;
        }

        public void setWorkAge(List<SimpModle> workAge) {
            this.workAge = workAge;
        }

        private List<SimpModle> weal;


        private List<SimpModle> education;
        private List<SimpModle> companyType;
        private List<SimpModle> companyIndustry;

        private List<SimpModle> companySize;

        public List<SimpModle> getEducation() {
            return education;
        }

        public void setEducation(List<SimpModle> education) {
            this.education = education;
        }

        public List<SimpModle> getWeal() {
            return weal;
        }

        public void setWeal(List<SimpModle> weal) {
            this.weal = weal;
        }

        public List<SimpModle> getCompanyType() {
            return companyType;
        }

        public void setCompanyType(List<SimpModle> companyType) {
            this.companyType = companyType;
        }

        public List<SimpModle> getCompanyIndustry() {
            return companyIndustry;
        }

        public void setCompanyIndustry(List<SimpModle> companyIndustry) {
            this.companyIndustry = companyIndustry;
        }

        public List<SimpModle> getCompanySize() {
            return companySize;
        }

        public void setCompanySize(List<SimpModle> companySize) {
            this.companySize = companySize;
        }


    }


}
