/*
 * Plain bean for one experience entry of a resume, with every field a String and no validation;
 * unlike SimpModle it does not implement Serializable, so it cannot go into an extra as a
 * Serializable as it stands.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * One work or internship experience of a resume (type "1" = work).
 */
public class WorkEduModle {

    /**
     * Compared as text, so equals("1") is the test; a padded value such as " 1" will not match.
     */
    private String type;
    private String company_name;
    private String job_name;
    private String category;
    /**
     * Free strings; nothing checks that either is set or that start comes before end.
     */
    private String start_time;
    private String end_time;
    /**
     * A salary range kept as strings; a range such as 3000 to 5000 needs parsing before any
     * comparison, and nothing ensures the start is not above the end.
     */
    private String salary_start;
    private String salary_end;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
