/*
 * Response holder for a message list: data holds total plus entries with id, title, content,
 * create_time and is_read. No ordering, paging or read tracking happens here; the entries keep the
 * order of the list they were given.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/message/systemList
public class VoteMessageListResult {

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
         * total is kept apart from list and is never recomputed from it, so total can exceed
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

        public static class ListBean {

            /**
             * An int id; an unset id reads 0, the same as a real id of 0.
             */
            private int id;
            private String title;
            private String content;
            /**
             * create_time is a string with no parsing here; sorting by it as text only matches
             * time order when all values share one fixed-width format.
             */
            private String create_time;
            /**
             * is_read is an int flag, not a boolean; setIs_read changes only this object, so a
             * read state changed through it reaches nowhere else.
             */
            private int is_read;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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
