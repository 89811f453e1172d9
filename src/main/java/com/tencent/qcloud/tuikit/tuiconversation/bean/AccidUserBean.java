/*
 * The response envelope for the accidUsers call: a numeric code, a message, and a list of users.
 * Each user pairs an IM account id with a nickname and an avatar.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.util.List;

// company/resume/accidUsers
public class AccidUserBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; nothing here replaces a missing list with an empty one.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry per IM account: accid identifies the user, and nickname and avatar describe them.
     * All three are plain strings with no checks.
     */
    public static class DataBean {

        private String accid;
        private String nickname;
        private String avatar;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
