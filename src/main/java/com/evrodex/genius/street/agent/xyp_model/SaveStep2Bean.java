/*
 * A mutable holder for one set of form values, with strings and ints stored exactly as given. It
 * has no checks, defaults or links between its fields.
 */
package com.evrodex.genius.street.agent.xyp_model;

public class SaveStep2Bean {

    /**
     * xueli is a String while education is an int, and each has its own setter, so nothing keeps
     * the two consistent.
     */
    private String xueli;
    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }
    private int education;
    private String zhye;
    private String major_id;
    private String expre;
    /**
     * An int, so it reads 0 until set; no range check is applied.
     */
    private int work_age;
    private String job_msg;
    private String worke_msg;

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getZhye() {
        return zhye;
    }

    public void setZhye(String zhye) {
        this.zhye = zhye;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public String getExpre() {
        return expre;
    }

    public void setExpre(String expre) {
        this.expre = expre;
    }

    public int getWork_age() {
        return work_age;
    }

    public void setWork_age(int work_age) {
        this.work_age = work_age;
    }

    public String getJob_msg() {
        return job_msg;
    }

    public void setJob_msg(String job_msg) {
        this.job_msg = job_msg;
    }

    public String getWorke_msg() {
        return worke_msg;
    }

    public void setWorke_msg(String worke_msg) {
        this.worke_msg = worke_msg;
    }
}
