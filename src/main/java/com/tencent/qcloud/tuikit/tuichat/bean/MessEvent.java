/*
 * Plain event holder carrying a tag name plus up to four optional strings; each constructor fills
 * a leading subset in the order tag, job, fuli, salary, education, and any field it skips stays
 * null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class MessEvent {
    public  String Tagname;
    public String job;
    public String salary;
public String fuli;
public  String education;
    public MessEvent(String Tagname){
        this.Tagname = Tagname;
    }
    public MessEvent(String tagname,String job){
        this.Tagname = tagname;
        this.job = job;
    }
    /**
     * Argument order puts fuli before salary, unlike the field order, so a call like (tag, job, x)
     * sets fuli to x.
     */
    public MessEvent(String tagname,String job,String fuli){
        this.Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
    }

    public MessEvent(String tagname, String job, String fuli, String salary) {
        this.Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
    }
    public MessEvent(String tagname, String job, String fuli, String salary,String education) {
        this.Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
        this.education = education;
    }

}
