/*
 * Gson-mapped response for a list of company addresses. A top-level code and msg wrap a DataBean
 * that holds a total and a list of ListBean entries. Each entry pairs numeric province, city and
 * area ids with their display names and adds free-text addresses and coordinates. Gson fills each
 * field from the JSON key with the same snake_case name, so renaming a field silently leaves it
 * unset.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/address/list
public class AddressListResult {

    private int code;
    private String msg;
    /**
     * Stays null when the JSON has no data key, while code and msg are still filled.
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

        /**
         * Sent as its own key apart from list, so it need not equal list.size(), and it reads 0
         * when the key is missing.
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
    }

    public static class ListBean {

        private int id;
        /**
         * Numeric region id whose label sits in province_name; city/city_name and area/area_name
         * follow the same id-plus-name pairing.
         */
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int area;
        private String area_name;
        private String working_address;
        private String address;
        /**
         * Coordinates are kept as the strings sent, and converting them with Double.parseDouble
         * throws on a null or empty value.
         */
        private String longitude;
        private String latitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getWorking_address() {
            return working_address;
        }

        public void setWorking_address(String working_address) {
            this.working_address = working_address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
