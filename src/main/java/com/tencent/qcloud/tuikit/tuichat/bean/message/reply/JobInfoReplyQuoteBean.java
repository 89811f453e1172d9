package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/**
 * 回复岗位/简历消息时的引用内容
 */
public class JobInfoReplyQuoteBean extends TUIReplyQuoteBean {
}
