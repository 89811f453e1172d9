// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMMessage): only the members the app
// calls.
package com.tencent.imsdk.v2;

/**
 * A one-to-one message.
 */
public class V2TIMMessage {

    private final String msgID;
    private final String sender;
    private final String userID;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, String sender, String userID, long timestamp, V2TIMTextElem textElem,
                 V2TIMCustomElem customElem) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.timestamp = timestamp;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other party of a one-to-one message: for a sent message, its receiver. */
    public String getUserID() {
        return userID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    /** The text of a text message; null for a custom one. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** The payload of a custom message; null for a text one. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
