/*
 * Holds the full record of one job posting inside a response envelope of code, msg and data.
 * DataBean is flat, and most coded attributes appear twice: as an int id and as a display name,
 * such as category and category_name, education and education_name, or province and province_name.
 * The two members of each pair are stored side by side with no check that they agree. Only getters
 * and setters exist, so every value comes back exactly as it was set, and a caller that edits the
 * record must update both members of a pair itself.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.io.Serializable;
import java.util.List;

// company/job/detail
public class JobEditResult {

    private int code;
    private String msg;
    /**
     * Null until setData is called; the job fields are reachable only through it.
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
     * Only this inner class implements Serializable, so the job record can be serialized on its
     * own while the code and msg envelope cannot. Java serialization of welfare succeeds only when
     * the list object stored there is itself serializable, such as an ArrayList.
     */
    public static class DataBean implements Serializable {

        private String title;
        /**
         * A numeric code paired with category_name. Calling one setter leaves the other untouched,
         * so both must be set together to stay consistent.
         */
        private int category;
        private String category_name;
        /**
         * job_id and job_name form another id and label pair, stored separately from category.
         */
        private int job_id;
        private String job_name;
        /**
         * An int type code with type_name as its label; an unset code reads 0.
         */
        private int type;
        private String type_name;
        /**
         * salary is a separate string from salary_start and salary_end, and no code here derives
         * one from the others. Setting the bounds to 5000 and 8000 therefore leaves salary as it
         * was.
         */
        private String salary;
        private String salary_start;
        private String salary_end;
        /**
         * education and work_age are int codes, each paired with a _name label; neither is
         * range-checked.
         */
        private int education;
        private String education_name;
        private int work_age;
        private String work_age_name;
        /**
         * Unlike the other codes, major_id is a String, and it sits next to its readable form
         * major_str.
         */
        private String major_id;
        private String major_str;
        /**
         * welfare is a list while welfare_name is a single string, and the two are independent
         * fields. getWelfare returns the stored list itself, so adding to that list changes this
         * record.
         */
        private List<String> welfare;
        private String welfare_name;
        private String duty;
        private String demand;
        /**
         * province, city and area are int ids, each with a _name label. An unset id reads 0, and
         * no id is checked against its name.
         */
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int area;
        private String area_name;
        /**
         * address and working_address are two separate strings with no link between them in the
         * code.
         */
        private String address;
        private String working_address;
        /**
         * Coordinates are held as strings, so they are neither parsed nor range-checked here; a
         * caller plotting them must convert them to numbers first.
         */
        private String longitude;
        private String latitude;
        private String avatar;
        /**
         * company_name, company_category, nature and scale are all strings and sit in the same
         * flat object as the job fields.
         */
        private String company_name;
        private String company_category;
        private String nature;
        private String scale;
        /**
         * The three times are plain strings. Nothing here orders or compares them, so create_time,
         * update_time and refresh_at keep whatever format they were set in.
         */
        private String create_time;
        private String update_time;
        private String refresh_at;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getEducation_name() {
            return education_name;
        }

        public void setEducation_name(String education_name) {
            this.education_name = education_name;
        }

        public int getWork_age() {
            return work_age;
        }

        public void setWork_age(int work_age) {
            this.work_age = work_age;
        }

        public String getWork_age_name() {
            return work_age_name;
        }

        public void setWork_age_name(String work_age_name) {
            this.work_age_name = work_age_name;
        }

        public String getSalary_start() {
            return salary_start;
        }

        public void setSalary_start(String salary_start) {
            this.salary_start = salary_start;
        }

        public String getSalary_end() {
            return salary_end;
        }

        public void setSalary_end(String salary_end) {
            this.salary_end = salary_end;
        }

        public String getMajor_id() {
            return major_id;
        }

        public void setMajor_id(String major_id) {
            this.major_id = major_id;
        }

        public String getMajor_str() {
            return major_str;
        }

        public void setMajor_str(String major_str) {
            this.major_str = major_str;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        public String getWelfare_name() {
            return welfare_name;
        }

        public void setWelfare_name(String welfare_name) {
            this.welfare_name = welfare_name;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getDemand() {
            return demand;
        }

        public void setDemand(String demand) {
            this.demand = demand;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_category() {
            return company_category;
        }

        public void setCompany_category(String company_category) {
            this.company_category = company_category;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getRefresh_at() {
            return refresh_at;
        }

        public void setRefresh_at(String refresh_at) {
            this.refresh_at = refresh_at;
        }
    }
}
