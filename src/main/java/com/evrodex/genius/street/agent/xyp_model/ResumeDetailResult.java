/*
 * Holds one résumé reply as a code, a msg and a DataBean of flat fields, and this one shape serves
 * every path named above, so adding, renaming or retyping a field changes what all of them read.
 * DataBean puts candidate, study, intention and job-application values side by side, with work
 * history as a list of WorkEduModle. SendListBean sits beside DataBean as a separate small shape.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/resume/detail, company/resume/accidCompany, company/resume/accid
public class ResumeDetailResult {

    /**
     * code is a plain int, so a reply with no code key leaves it at 0, and that can't be told
     * apart from a sent 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so every getter chain starting at getData()
     * needs a null check.
     */
    private DataBean data;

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
     * Field names keep the reply's snake_case spelling, which a mapper that binds by name relies
     * on, so renaming a field, even to camelCase, stops it from being filled.
     */
    public static class DataBean {

        /**
         * id and user_id are two separate ints that the code does not link, so one must not be
         * used in place of the other.
         */
        private int id;
        private int user_id;
        /**
         * accid is a String, unlike the int ids around it, so it is compared with equals rather
         * than ==.
         */
        private String accid;
        private String nickname;
        private String avatar;
        /**
         * sex is an int while age is a String, so age must be parsed before any numeric
         * comparison, and Integer.parseInt throws on a non-numeric value.
         */
        private int sex;
        private String age;
        private String mobile;
        private String email;
        private String city_name;
        private String education;
        private String school;
        /**
         * The school dates are kept as Strings with no parsing, so comparing them with compareTo
         * follows text order, not date order.
         */
        private String school_start;
        private String school_end;
        private String school_suffer;
        private String major;
        private String evaluate;
        private String intention_category;
        private String intention_city_name;
        private String intention_job;
        private String intention_salary;
        private int intention_type;
        /**
         * Stays null when the key is absent, and getWork_suffer returns the same list object the
         * setter stored, so a caller that adds or removes entries changes this bean.
         */
        private List<WorkEduModle> work_suffer;
        /**
         * type, job_id, process, invite_status and the other int fields below default to 0, so a
         * missing key and a sent 0 look the same.
         */
        private int type;
        private int job_id;
        private String job_name;
        /**
         * send_time and interview_time are Strings kept as given, so any date handling has to
         * parse them first.
         */
        private String send_time;
        private int process;
        private int invite_status;
        private String interview_time;
        /**
         * is_download is an int rather than a boolean, so it is tested by comparing numbers, and
         * an absent key reads as 0.
         */
        private int is_download;
        private int use_coin;
        private int client_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getSchool_start() {
            return school_start;
        }

        public void setSchool_start(String school_start) {
            this.school_start = school_start;
        }

        public String getSchool_end() {
            return school_end;
        }

        public void setSchool_end(String school_end) {
            this.school_end = school_end;
        }

        public String getSchool_suffer() {
            return school_suffer;
        }

        public void setSchool_suffer(String school_suffer) {
            this.school_suffer = school_suffer;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getIntention_category() {
            return intention_category;
        }

        public void setIntention_category(String intention_category) {
            this.intention_category = intention_category;
        }

        public String getIntention_city_name() {
            return intention_city_name;
        }

        public void setIntention_city_name(String intention_city_name) {
            this.intention_city_name = intention_city_name;
        }

        public String getIntention_job() {
            return intention_job;
        }

        public void setIntention_job(String intention_job) {
            this.intention_job = intention_job;
        }

        public String getIntention_salary() {
            return intention_salary;
        }

        public void setIntention_salary(String intention_salary) {
            this.intention_salary = intention_salary;
        }

        public int getIntention_type() {
            return intention_type;
        }

        public void setIntention_type(int intention_type) {
            this.intention_type = intention_type;
        }

        public List<WorkEduModle> getWork_suffer() {
            return work_suffer;
        }

        public void setWork_suffer(List<WorkEduModle> work_suffer) {
            this.work_suffer = work_suffer;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public int getProcess() {
            return process;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public int getInvite_status() {
            return invite_status;
        }

        public void setInvite_status(int invite_status) {
            this.invite_status = invite_status;
        }

        public String getInterview_time() {
            return interview_time;
        }

        public void setInterview_time(String interview_time) {
            this.interview_time = interview_time;
        }

        public int getIs_download() {
            return is_download;
        }

        public void setIs_download(int is_download) {
            this.is_download = is_download;
        }

        public int getUse_coin() {
            return use_coin;
        }

        public void setUse_coin(int use_coin) {
            this.use_coin = use_coin;
        }

        public int getClient_type() {
            return client_type;
        }

        public void setClient_type(int client_type) {
            this.client_type = client_type;
        }
    }

    /**
     * A separate nested shape of an int id, an int job_id and a String title, built and read on
     * its own through its setters and getters.
     */
    public static class SendListBean {

        /**
         * id and job_id here are plain ints that stay 0 when not set.
         */
        private int id;
        private int job_id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
