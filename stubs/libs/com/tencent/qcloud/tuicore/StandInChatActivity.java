// Stand-in for TUIKit's chat screens (TUIC2CChatActivity / TUIGroupChatActivity): a plain screen
// that shows the chat's name and id, the messages the IM stand-in holds for it, and sends text.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessageBean;

/**
 * Shows the chat's name (extra "chatName") and id (extra "chatId"), then the messages sent in it,
 * oldest first (a custom message as CustomDefineMessageBean labels it); the box and the send button send
 * its text. The views carry those words, "messages", "input" and "send" as tags.
 */
public class StandInChatActivity extends Activity {

    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";

    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView name = new TextView(this);
        name.setTag(CHAT_NAME);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        name.setTypeface(null, Typeface.BOLD);
        name.setText(getIntent().getStringExtra(CHAT_NAME));
        root.addView(name);

        TextView id = new TextView(this);
        id.setTag(CHAT_ID);
        id.setText(getIntent().getStringExtra(CHAT_ID));
        root.addView(id);

        messages = new LinearLayout(this);
        messages.setTag("messages");
        messages.setOrientation(LinearLayout.VERTICAL);
        root.addView(messages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setTag("input");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setTag("send");
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            // Every chat, group chats included, is sent as a one-to-one text message addressed to
            // the chatId extra. TUIKit's group chat screen sends its messages to the group
            // instead.
            V2TIMManager.getInstance().sendC2CTextMessage(text, getIntent().getStringExtra(CHAT_ID),
                    new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            input.setText("");
                            showMessages();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Toast.makeText(StandInChatActivity.this, desc, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        bar.addView(send);
        root.addView(bar);

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessages();
    }

    private void showMessages() {
        messages.removeAllViews();
        String self = V2TIMManager.getInstance().getLoginUser();
        String peer = getIntent().getStringExtra(CHAT_ID);
        for (V2TIMMessage m : V2TIMManager.getInstance().getSentMessages()) {
            if (!m.getSender().equals(self) || !m.getUserID().equals(peer)) {
                continue;
            }
            TextView line = new TextView(this);
            line.setGravity(Gravity.END);
            if (m.getCustomElem() != null) {
                CustomDefineMessageBean bean = new CustomDefineMessageBean();
                bean.onProcessMessage(m);
                line.setText(bean.getExtra());
            } else {
                line.setText(m.getTextElem().getText());
            }
            messages.addView(line);
        }
    }
}
