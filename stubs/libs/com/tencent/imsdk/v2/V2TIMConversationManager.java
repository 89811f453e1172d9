// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMConversationManager): only the
// members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user's conversations, one per peer, built from the messages the IM service holds
 * (only sent ones: nothing delivers messages to the user).
 */
public class V2TIMConversationManager {

    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Up to count conversations from position nextSeq, newest last message first. */
    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        final String self = manager.getLoginUser();
        if (self == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "未登录");
            return;
        }
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        for (V2TIMMessage m : manager.getSentMessages()) {
            if (self.equals(m.getSender())) {
                last.remove(m.getUserID());
                last.put(m.getUserID(), m);
            }
        }
        List<V2TIMConversation> all = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
            all.add(0, new V2TIMConversation(e.getKey(), e.getValue()));
        }
        // This stub uses nextSeq as a list index. In the SDK it is an opaque cursor taken from the
        // previous page's getNextSeq.
        int from = (int) Math.min(nextSeq, all.size());
        final V2TIMConversationResult result = new V2TIMConversationResult(
                new ArrayList<>(all.subList(from, Math.min(all.size(), from + count))));
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }
}
