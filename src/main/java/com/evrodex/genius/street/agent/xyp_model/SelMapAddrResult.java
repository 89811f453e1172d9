/*
 * Holds a geocoder reply as a String status and msg plus a ResultBean that nests a location and an
 * addressComponent. A caller checks status, then reads result.getLocation() for coordinates and
 * result.getAddressComponent() for the parts of the address. Each level is null when its key is
 * absent.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * Tianditu geocoder reply (status "0" = ok).
 */
public class SelMapAddrResult {

    /**
     * status is a String, so == compares references and cannot test for ok; "0".equals(status)
     * does the test and also returns false for a null status without throwing.
     */
    private String status;
    private String msg;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String formatted_address;
        private LocationBean location;
        /**
         * addressComponent is spelled in camelCase while formatted_address uses snake_case,
         * because each keeps the reply's key spelling, so under name-based mapping neither can be
         * renamed without losing its value.
         */
        private AddressComponentBean addressComponent;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        /**
         * Uses lon where PonitLocationResult uses lng, so code shared between the two replies
         * cannot call the same getter, and both coordinates are Strings that must be parsed.
         */
        public static class LocationBean {

            private String lon;
            private String lat;

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }

        /**
         * All six parts are Strings that stay null when their keys are absent, so joining them
         * into one line needs null checks first.
         */
        public static class AddressComponentBean {

            private String province;
            private String city;
            private String county;
            private String address;
            private String poi;
            private String info;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPoi() {
                return poi;
            }

            public void setPoi(String poi) {
                this.poi = poi;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
