/*
 * Holds a message summary in a response envelope: data has two counts and two nested beans, one
 * for resume messages and one for system messages. ResumeBean carries a name, a message and a
 * time, while SystemBean carries a title and a create_time. Counts and beans are set separately,
 * so a count of 3 can sit beside a null bean.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/message/index
public class MsgListResult {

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
         * Both counts are ints that read 0 when unset, and nothing ties resume_count to whether
         * resume is present.
         */
        private int resume_count;
        private int system_count;
        /**
         * Each nested bean stays null until its setter is called, so getResume().getName() needs a
         * null check first.
         */
        private ResumeBean resume;
        private SystemBean system;

        public int getResume_count() {
            return resume_count;
        }

        public void setResume_count(int resume_count) {
            this.resume_count = resume_count;
        }

        public int getSystem_count() {
            return system_count;
        }

        public void setSystem_count(int system_count) {
            this.system_count = system_count;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        public SystemBean getSystem() {
            return system;
        }

        public void setSystem(SystemBean system) {
            this.system = system;
        }

        /**
         * ResumeBean names its timestamp time while SystemBean names it create_time, so the two
         * are read through different getters, getTime and getCreate_time.
         */
        public static class ResumeBean {

            private String name;
            private String message;
            private String time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * SystemBean has no body text field; it holds only title and create_time.
         */
        public static class SystemBean {

            private String title;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
