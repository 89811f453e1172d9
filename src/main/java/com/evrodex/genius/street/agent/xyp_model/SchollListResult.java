/*
 * Holds a two-level list reply: DataBean carries a total and a list of ListBean groups, and each
 * group carries an id, a name, a resume_count and its own list of ListSubBean rows. A caller walks
 * data.getList(), then each group's getList(), so both levels use the name list and either can be
 * null. ListSubBean is declared beside ListBean inside DataBean, not inside ListBean, so it is
 * named DataBean.ListSubBean.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/index/resumeList
public class SchollListResult {

    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * total is kept apart from list and is not computed from it, so it need not equal
         * list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        // one school (or major) with the first few of its candidates
        public static class ListBean {

            private int id;
            private String name;
            /**
             * resume_count is a separate number from list.size(), since each group carries only a
             * few rows. A group with resume_count 12 and three rows shows three candidates out of
             * twelve, so the count, not the list, gives the full number.
             */
            private int resume_count;
            /**
             * Null when the group has no rows key, and the getter hands back the stored list
             * itself, so changes made by a caller alter this group.
             */
            private List<ListSubBean> list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getResume_count() {
                return resume_count;
            }

            public void setResume_count(int resume_count) {
                this.resume_count = resume_count;
            }

            public List<ListSubBean> getList() {
                return list;
            }

            public void setList(List<ListSubBean> list) {
                this.list = list;
            }
        }

        /**
         * Each row's field names keep the reply's snake_case keys, so renaming one stops a
         * name-based mapper from filling it.
         */
        public static class ListSubBean {

            private int id;
            private String nickname;
            private String avatar;
            private int sex;
            /**
             * age is a String while sex is an int, so age has to be parsed before any numeric use.
             */
            private String age;
            private String education;
            private String major;
            private String intention_job;
            private String intention_salary;
            /**
             * is_fee, is_download, lastly_send and send_resume_id are plain ints that read 0 when
             * their keys are absent, so a sent 0 and a missing key look alike.
             */
            private int is_fee;
            private int is_download;
            private int lastly_send;
            private int send_resume_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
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

            public int getIs_fee() {
                return is_fee;
            }

            public void setIs_fee(int is_fee) {
                this.is_fee = is_fee;
            }

            public int getIs_download() {
                return is_download;
            }

            public void setIs_download(int is_download) {
                this.is_download = is_download;
            }

            public int getLastly_send() {
                return lastly_send;
            }

            public void setLastly_send(int lastly_send) {
                this.lastly_send = lastly_send;
            }

            public int getSend_resume_id() {
                return send_resume_id;
            }

            public void setSend_resume_id(int send_resume_id) {
                this.send_resume_id = send_resume_id;
            }
        }
    }
}
