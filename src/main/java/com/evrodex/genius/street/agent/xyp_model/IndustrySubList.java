/*
 * Response whose data is a JSON array of DataModle entries, each with an id, a name and an int
 * pid; the shape is IndustryList.DataBean plus that one extra field.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// common/param/getCategory
public class IndustrySubList {

    private int code;
    private String msg;
    /**
     * Null when the key is absent; the entries keep the order of the array as received.
     */
    private List<DataModle> data;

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

    public List<DataModle> getData() {
        return data;
    }

    public void setData(List<DataModle> data) {
        this.data = data;
    }

    public static class DataModle {

        private int id;
        private String name;
        /**
         * Defaults to 0 when the key is missing, so a 0 here cannot be told apart from an absent
         * value.
         */
        private int pid;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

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
    }
}
