/*
 * Response holder for a list request: data carries total and a list of entries, each describing a
 * person tied to a resume_id, with profile text, three time strings and a list of image strings.
 * Dates and most numbers stay as strings exactly as set, and no parsing, formatting or counting
 * happens in these classes. Every field starts at its Java default, so a missing value reads null
 * for references and 0 for ints.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/earnest/list
public class ServiceListResult {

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
         * total is stored apart from list and is never recomputed from it, so nothing here keeps
         * total equal to list.size(); total 45 with 10 entries in list is accepted as is.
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

        public static class ListBean {

            /**
             * resume_id is the only int key in an entry; left unset it reads 0, which cannot be
             * told apart from a real id of 0.
             */
            private int resume_id;
            private String username;
            private String avatar;
            /**
             * sex is an int code whose values are not interpreted anywhere in this class; unset it
             * reads 0.
             */
            private int sex;
            /**
             * age is a String, so a numeric comparison first needs parsing, and a null or empty
             * value has to be handled at that point.
             */
            private String age;
            private String education;
            private String major;
            /**
             * entry_date, apply_time and check_time are plain strings with no format enforced;
             * sorting them as text only matches time order when all share one fixed-width format.
             */
            private String entry_date;
            private String apply_time;
            private String check_time;
            /**
             * getRefund_img returns the stored list itself rather than a copy, so changes made
             * through it alter this entry; it is null when never set.
             */
            private List<String> refund_img;

            public int getResume_id() {
                return resume_id;
            }

            public void setResume_id(int resume_id) {
                this.resume_id = resume_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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

            public String getEntry_date() {
                return entry_date;
            }

            public void setEntry_date(String entry_date) {
                this.entry_date = entry_date;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public List<String> getRefund_img() {
                return refund_img;
            }

            public void setRefund_img(List<String> refund_img) {
                this.refund_img = refund_img;
            }
        }
    }
}
