/*
 * A plain data holder for a job or resume card carried inside a custom IM message. Every field has
 * a matching getter and setter and no logic. The kind of card can be read from job_type or
 * extension, and the sender side from isSelf. A fresh instance has null strings and zero ints
 * until each value is set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 自定义岗位/简历消息的内容，以 JSON 放在 IM 自定义消息里
 */
public class CustomDefineMessage {

    /**
     * 消息类型标记，如 "job_info_yaoqing"（岗位邀请）
     */
    private String businessID;
    private String jobName;
    private String jobInfo;
    private String salary;
    /**
     * The job id is held as a string, not a number, like every other id-like field here.
     */
    private String job_id;
    /**
     * "3" 为简历消息，其余为岗位消息
     */
    private String job_type;
    private String time;
    private String comanyName;
    private String companyInfo;
    private String image;
    /**
     * Stored as an opaque string; this class does not interpret it.
     */
    private String msgStatus;
    /**
     * 2 = 简历消息，其余为岗位消息
     */
    private int extension;
    /**
     * 1 = 企业端发出
     */
    private int isSelf;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(String jobInfo) {
        this.jobInfo = jobInfo;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComanyName() {
        return comanyName;
    }

    public void setComanyName(String comanyName) {
        this.comanyName = comanyName;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * Defaults to 0 when never set, so an unset instance counts as a job message under the rule
     * above.
     */
    public int getExtension() {
        return extension;
    }

    public void setExtension(int extension) {
        this.extension = extension;
    }

    /**
     * Defaults to 0 when never set, which is not the company-sent value 1.
     */
    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }
}
