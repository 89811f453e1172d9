/*
 * Holds a parsed district-search response: a code, a message and a data object whose list is a
 * three-level tree of value/label entries. Each level nests the next through its children field.
 * The classes have only getters and setters, and nothing checks the tree: any list or children
 * field may be null or empty, so callers must check before walking it.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import java.util.List;

// common/district/search
public class LocationBeanUtils {

    private int code;
    private String msg;
    /**
     * Stays null unless it is set; the same holds for msg and every list below.
     */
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

    /**
     * Wrapper whose only content is the top level of the tree.
     */
    public static class DataBean {

        /**
         * Top level of the tree; each element's children hold the second level.
         */
        private List<DistrictBeanX> list;

        public List<DistrictBeanX> getList() {
            return list;
        }

        public void setList(List<DistrictBeanX> list) {
            this.list = list;
        }
    }

    /**
     * Top-level entry: value is an integer and label its display text, with the second-level
     * entries in children.
     */
    public static class DistrictBeanX {

        /**
         * value is a primitive int, so an unset value reads as 0 rather than null.
         */
        private int value;
        private String label;
        private List<DistrictsBeanXX> children;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<DistrictsBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<DistrictsBeanXX> children) {
            this.children = children;
        }

        /**
         * Second-level entry with the same value/label shape, whose children form the third level.
         */
        public static class DistrictsBeanXX {

            private int value;
            private String label;
            private List<DistrictsBeanXXX> children;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<DistrictsBeanXXX> getChildren() {
                return children;
            }

            public void setChildren(List<DistrictsBeanXXX> children) {
                this.children = children;
            }

            /**
             * Third and last level: it has only value and label and no children, so the tree ends
             * here.
             */
            public static class DistrictsBeanXXX {

                private int value;
                private String label;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }
    }
}
