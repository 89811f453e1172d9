/*
 * One response shape shared by several company-side listing endpoints. Code and msg wrap a
 * DataBean that mixes page-level values with two lists of the same ListBean row type. The
 * page-level values are a total, verification and publishing flags, a rejection reason and a view
 * count. Each row holds a person's profile text and intentions, int flags for chat, fee, download
 * and read state, process and invite codes, the related job, and several event times kept as
 * strings. Because one class serves several endpoints, a given response fills only some fields,
 * and the rest stay null or 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/index/index, company/index/list, company/index/majorResume, company/index/schoolResume
public class HomeSubListResult {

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
         * Sent as its own key apart from list, so it need not match list.size(), and it reads 0
         * when the key is missing.
         */
        private int total;
        /**
         * is_auth and auth_status are distinct keys. Both default to 0 when absent, so a 0 cannot
         * be told apart from a missing value.
         */
        private int is_auth;
        private int auth_status;
        /**
         * Kept as a string, while the row id is an int, so parse it before any numeric comparison.
         */
        private String company_id;
        /**
         * This flag is an int, not a boolean. Gson reads JSON numbers into it, but a JSON true or
         * false would fail to parse.
         */
        private int is_published;
        /**
         * The spelling matches the JSON key; renaming the field would stop Gson filling it.
         */
        private String reject_reson;
        private int view_count;
        /**
         * list and major_list share the ListBean type, so row-handling code works on either. Each
         * is null when its key is absent.
         */
        private List<ListBean> list;
        private List<ListBean> major_list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getIs_published() {
            return is_published;
        }

        public void setIs_published(int is_published) {
            this.is_published = is_published;
        }

        public String getReject_reson() {
            return reject_reson;
        }

        public void setReject_reson(String reject_reson) {
            this.reject_reson = reject_reson;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getMajor_list() {
            return major_list;
        }

        public void setMajor_list(List<ListBean> major_list) {
            this.major_list = major_list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String nickname;
            private String avatar;
            /**
             * An int code whose meaning the server defines; a missing key reads as 0.
             */
            private int sex;
            /**
             * Kept as a string rather than a number, so it must be parsed before numeric sorting
             * or comparison.
             */
            private String age;
            private String education;
            private String school;
            private String major;
            private String intention_job;
            private String intention_salary;
            /**
             * client_type through invite_status are int codes and flags. Each defaults to 0 when
             * its key is absent, so a 0 cannot be told apart from a missing value.
             */
            private int client_type;
            private int has_chat;
            private int is_fee;
            private int is_download;
            private int lastly_send;
            private int send_resume_id;
            private int is_read;
            private int process;
            private int invite_status;
            /**
             * job, job_id and job_name are all strings, so job_id is text here even though the row
             * id is an int.
             */
            private String job;
            private String job_id;
            private String job_name;
            /**
             * The send, view, interview, refuse and update times are strings in the server's
             * format. Nothing here parses them, and each is null when its key is absent.
             */
            private String send_time;
            private String view_time;
            private String interview_time;
            private String refuse_time;
            private String update_time;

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

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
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

            public int getClient_type() {
                return client_type;
            }

            public void setClient_type(int client_type) {
                this.client_type = client_type;
            }

            public int getHas_chat() {
                return has_chat;
            }

            public void setHas_chat(int has_chat) {
                this.has_chat = has_chat;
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

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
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

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getJob_id() {
                return job_id;
            }

            public void setJob_id(String job_id) {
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

            public String getView_time() {
                return view_time;
            }

            public void setView_time(String view_time) {
                this.view_time = view_time;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public void setInterview_time(String interview_time) {
                this.interview_time = interview_time;
            }

            public String getRefuse_time() {
                return refuse_time;
            }

            public void setRefuse_time(String refuse_time) {
                this.refuse_time = refuse_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
