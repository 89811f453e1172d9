/*
 * Holds a search reply: a code and message plus a data object wrapping a list of entries. Each
 * entry has an id, a pid, a name and a parent_name. Fields are private behind getters and setters.
 * Any value missing from the reply keeps Java's default: 0 for the ints and null for strings, data
 * and the list.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.modle;

import java.util.List;

// common/param/categorySearch
public class CateSelSearchResult {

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
         * Can be null when the reply has no list, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * ListBean sits directly inside CateSelSearchResult rather than inside DataBean, so code
     * refers to it as CateSelSearchResult.ListBean.
     */
    public static class ListBean {

        private int id;
        private int pid;
        private String name;
        private String parent_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }
    }
}
