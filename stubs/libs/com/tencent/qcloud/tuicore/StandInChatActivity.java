// Stand-in for TUIKit's chat screens (TUIC2CChatActivity / TUIGroupChatActivity): a plain screen
// that shows which chat was opened.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the chat's name (extra "chatName") and id (extra "chatId"); the views carry those words
 * as tags.
 */
public class StandInChatActivity extends Activity {

    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";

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

        setContentView(root);
    }
}
