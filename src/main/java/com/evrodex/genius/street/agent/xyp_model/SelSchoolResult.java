/*
 * Response holder used by the three lookups listed above the class: code and msg, plus data whose
 * list carries id and name pairs. No field is initialized, so getData() and getList() can each
 * return null, and a reader needs both checks before iterating.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// common/college/list, common/college/getMajor, company/index/getJob (with name)
public class SelSchoolResult {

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
         * A missing list and an empty list stay distinct here; nothing turns null into an empty
         * list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String name;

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
}
