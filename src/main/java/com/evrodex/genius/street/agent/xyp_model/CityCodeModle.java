/*
 * Response for region lookups: code and msg wrap one DataBean with a region id and name, a list of
 * address ids kept as strings, and an AddressComponentBean holding province, city and district
 * names. Absent keys leave their fields null or 0, so one class can model responses that carry
 * only some of these parts.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// common/district/codeToCity, /common/district/getArea (with type)
public class CityCodeModle {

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
         * Reads 0 when the JSON omits id, which cannot be told apart from a real 0.
         */
        private int id;
        private String name;
        /**
         * The ids arrive as strings in a JSON array, so callers convert them themselves. The list
         * is null when the key is absent.
         */
        private List<String> address_id;
        private AddressComponentBean addressComponent;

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

        public List<String> getAddress_id() {
            return address_id;
        }

        public void setAddress_id(List<String> address_id) {
            this.address_id = address_id;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        /**
         * Holds names only, with no ids; unlike CityCodeModle2's component, it also has a
         * district.
         */
        public static class AddressComponentBean {

            private String province;
            private String city;
            private String district;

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

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }
        }
    }
}
