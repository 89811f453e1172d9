// Stand-in for TUIKit (com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean).
package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * The quoted part of a reply to a message.
 */
public class TUIReplyQuoteBean {
}
