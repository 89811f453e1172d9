// Stand-in for TUIKit (com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean): only the members
// the app's CustomDefineMessageBean uses.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A chat message as the chat screens show it; subclasses parse their kind of message.
 */
public abstract class TUIMessageBean {

    /** The line shown for this message in the conversation list. */
    private String extra;

    /** The short text of the message (e.g. for a notification). */
    public abstract String onGetDisplayString();

    /** Reads the message's content into this bean. */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The bean type that quotes this message in a reply, or null when it can't be quoted. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
