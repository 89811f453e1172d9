/*
 * Response describing a company profile and its review state. Code and msg wrap one DataBean with
 * registration details, contact and introduction text, several image fields, category, nature and
 * scale choices, a province-city-area location with coordinates, and the review outcome. Many
 * values come in pairs, either a numeric id with a *_name label or a raw value with a *_str twin.
 * Nothing here links the two halves of a pair, so code that edits the bean must keep each pair
 * consistent itself. Every field has a setter, so the bean can be filled by hand as well as by
 * Gson.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/company/index
public class CompanyAuthResult {

    private int code;
    private String msg;
    /**
     * Left null when the JSON has no data object, while the wrapper's code and msg are still set.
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

        private String name;
        /**
         * Kept as a string, so leading zeros and letters in the code survive parsing unchanged.
         */
        private String xy_code;
        private String legal;
        private String legal_name;
        /**
         * The date and money values are strings exactly as sent. No format is enforced here, so
         * parse them where they are used.
         */
        private String register_date;
        private String register_money;
        private String phone;
        private String introduce;
        /**
         * Each *_str field is an independent JSON key; nothing in this class derives it from its
         * partner or keeps the two in step.
         */
        private String avatar;
        private String avatar_str;
        private String business;
        private String business_str;
        /**
         * image and image_str are parallel lists, but nothing here keeps their lengths equal, so
         * check bounds on both when indexing them together.
         */
        private List<String> image;
        private List<String> image_str;
        /**
         * category, nature and scale are int ids, each paired with a *_name label. Because ints
         * default to 0, a missing key also reads as 0.
         */
        private int category;
        private String category_name;
        private int nature;
        private String nature_name;
        private int scale;
        private String scale_name;
        /**
         * Region ids follow the same id-plus-name pairing as AddressListResult.ListBean: province,
         * city and area each have a *_name label.
         */
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int area;
        private String area_name;
        private String address;
        private String working_address;
        /**
         * Coordinates are strings, and converting them with Double.parseDouble throws on a null or
         * empty value.
         */
        private String longitude;
        private String latitude;
        /**
         * The review state is an int code; a missing key reads as 0 and cannot be told apart from
         * a real 0 status.
         */
        private int auth_status;
        /**
         * The field name reject_reson must match the JSON key exactly; correcting its spelling
         * would stop Gson filling it.
         */
        private String reject_reson;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getXy_code() {
            return xy_code;
        }

        public void setXy_code(String xy_code) {
            this.xy_code = xy_code;
        }

        public String getLegal() {
            return legal;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public String getRegister_money() {
            return register_money;
        }

        public void setRegister_money(String register_money) {
            this.register_money = register_money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar_str() {
            return avatar_str;
        }

        public void setAvatar_str(String avatar_str) {
            this.avatar_str = avatar_str;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getBusiness_str() {
            return business_str;
        }

        public void setBusiness_str(String business_str) {
            this.business_str = business_str;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<String> getImage_str() {
            return image_str;
        }

        public void setImage_str(List<String> image_str) {
            this.image_str = image_str;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public String getNature_name() {
            return nature_name;
        }

        public void setNature_name(String nature_name) {
            this.nature_name = nature_name;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getScale_name() {
            return scale_name;
        }

        public void setScale_name(String scale_name) {
            this.scale_name = scale_name;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWorking_address() {
            return working_address;
        }

        public void setWorking_address(String working_address) {
            this.working_address = working_address;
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

        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public String getReject_reson() {
            return reject_reson;
        }

        public void setReject_reson(String reject_reson) {
            this.reject_reson = reject_reson;
        }
    }
}
