/*
 * Response wrapping a list of SimpModle entries under data.list, with the usual code and msg.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/index/getJob
public class HomeJobResult {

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
         * Null when the JSON lacks the list key; the layout of each element comes from SimpModle.
         */
        private List<SimpModle> list;

        public List<SimpModle> getList() {
            return list;
        }

        public void setList(List<SimpModle> list) {
            this.list = list;
        }
    }
}
