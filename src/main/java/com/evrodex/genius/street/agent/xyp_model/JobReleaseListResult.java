/*
 * Holds a page of job postings in a response envelope: data has a total, a list of short ListBean
 * summaries and a job object. Each ListBean carries the summary text fields plus a boolean sel.
 * Like every other field, sel changes only through its setter. The getters return stored values
 * and references unchanged.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/job/list
public class JobReleaseListResult {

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
         * total is independent of list, so a page of 20 rows may report a total of 135;
         * list.size() counts only the rows actually held.
         */
        private int total;
        /**
         * getList returns this list itself, so toggling sel on an element changes the record held
         * here.
         */
        private List<ListBean> list;
        /**
         * Null until setJob is called. JobBean has no fields, so it carries nothing beyond being
         * present or absent.
         */
        private JobBean job;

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

        public JobBean getJob() {
            return job;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String salary;
            private String city_name;
            private String area_name;
            private String education_name;
            private String type_name;
            private String update_time;
            /**
             * is_refresh is an int, not a boolean. An unset value reads 0, and no range is
             * enforced.
             */
            private int is_refresh;
            /**
             * sel is false for every new ListBean. It is the only boolean here, and nothing else
             * in the class reads or changes it.
             */
            private boolean sel;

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

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getEducation_name() {
                return education_name;
            }

            public void setEducation_name(String education_name) {
                this.education_name = education_name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public int getIs_refresh() {
                return is_refresh;
            }

            public void setIs_refresh(int is_refresh) {
                this.is_refresh = is_refresh;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }
        }

        // data.job: no member of it is read; JobMangerPresenter only sets it back via setJob
        public static class JobBean {
        }
    }
}
