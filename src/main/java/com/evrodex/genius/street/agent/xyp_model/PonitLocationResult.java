/*
 * Holds a reply whose data wraps one location with longitude and latitude, nested in three levels:
 * this class, then DataBean, then LocationBean.
 */
package com.evrodex.genius.street.agent.xyp_model;

// /common/district/getPoint
public class PonitLocationResult {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so reading getData().getLocation().getLng() needs a null check at
     * each step.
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

    public static class DataBean {

        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public static class LocationBean {

            /**
             * Both coordinates are Strings that callers must parse: Double.parseDouble("30.5")
             * gives 30.5, but a null or blank value throws instead of giving a number.
             */
            private String lng;
            private String lat;

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}
