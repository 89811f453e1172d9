// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMConversation): only the members the
// app calls.
package com.tencent.imsdk.v2;

/**
 * A one-to-one conversation of the logged-in user.
 */
public class V2TIMConversation {

    /**
     * Only one-to-one conversations exist here; the SDK also lists group ones.
     */
    private final String userID;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.lastMessage = lastMessage;
    }

    /** The other party. */
    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
