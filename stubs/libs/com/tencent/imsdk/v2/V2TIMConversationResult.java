// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMConversationResult): only the
// members the app calls.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * A page of conversations.
 */
public class V2TIMConversationResult {

    /**
     * The SDK's result also carries getNextSeq and isFinished; this one does not.
     */
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
