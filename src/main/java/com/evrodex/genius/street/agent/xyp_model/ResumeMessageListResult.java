/*
 * Holds a message list reply made of a code, a msg and a DataBean. The DataBean carries a total
 * and a list of ListBean rows, each with an id, a name, an avatar, message text, a time and an
 * is_read flag.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/message/resumeList
public class ResumeMessageListResult {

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
         * total is sent on its own and not worked out from list, so list.size() need not match it:
         * a reply with total 20 and five rows is kept exactly as sent.
         */
        private int total;
        /**
         * Null when the reply has no list key, so loops over getList() need a null check first.
         */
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

            private int id;
            private String name;
            private String avatar;
            private String message;
            /**
             * time is a String kept as sent, with no parsing.
             */
            private String time;
            /**
             * is_read is an int, so an absent key reads 0, the same as a sent 0.
             */
            private int is_read;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }
    }
}
