/*
 * Holds the step-1 draft values for a job posting: two job ids, a name and a description as
 * Strings, plus an int job_type with its name as a String.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * Draft of job posting step 1, kept as JSON under "release_step1".
 */
public class SaveStep1Bean {

    /**
     * The two job ids are Strings, unlike job_type, so callers compare them with equals and parse
     * them if a number is needed; if the draft JSON is written from field names, renaming a field
     * leaves older saved drafts unable to fill it.
     */
    private String job_id1;
    private String job_id2;
    private String job_name1;
    private String job_desc;
    /**
     * Stays 0 if a saved draft has no job_type.
     */
    private int job_type;
    private String job_type_name;

    public String getJob_id1() {
        return job_id1;
    }

    public void setJob_id1(String job_id1) {
        this.job_id1 = job_id1;
    }

    public String getJob_id2() {
        return job_id2;
    }

    public void setJob_id2(String job_id2) {
        this.job_id2 = job_id2;
    }

    public String getJob_name1() {
        return job_name1;
    }

    public void setJob_name1(String job_name1) {
        this.job_name1 = job_name1;
    }

    public String getJob_desc() {
        return job_desc;
    }

    public void setJob_desc(String job_desc) {
        this.job_desc = job_desc;
    }

    public int getJob_type() {
        return job_type;
    }

    public void setJob_type(int job_type) {
        this.job_type = job_type;
    }

    public String getJob_type_name() {
        return job_type_name;
    }

    public void setJob_type_name(String job_type_name) {
        this.job_type_name = job_type_name;
    }
}
