/*
 * Event holding a tag and up to four strings; each constructor fills job, then fuli, salary and
 * education in turn and leaves the remaining fields null.
 */
package com.evrodex.genius.street.agent.xyp_event;

public class MessageEvent {

    public String Tagname;
    public String salary;
    public String job;
    public String fuli;
    public String education;

    /**
     * Parameter order is job, fuli, salary, education, which differs from the order the fields are
     * declared in.
     */
    public MessageEvent(String tagname, String job, String fuli, String salary, String education) {
        this.Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
        this.education = education;
    }

    public MessageEvent(String tagname, String job, String fuli) {
        this.Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
    }

    public MessageEvent(String tagname,String job) {
        this.Tagname = tagname;
        this.job = job;
    }

    public MessageEvent(String tagname,String job,String fuli,String salary) {
        this.Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
    }

    public MessageEvent(String tagname) {
        this.Tagname = tagname;
    }

}
