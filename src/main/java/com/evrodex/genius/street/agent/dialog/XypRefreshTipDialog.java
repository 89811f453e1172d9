/*
 * Builds and immediately shows a two-button confirmation dialog that displays a numeric amount,
 * and forwards the cancel and confirm taps to a listener supplied by the caller. The constructor
 * runs initView, which sets the layout on the dialog window and keeps references to its text
 * views. The setters write into those kept views, so they only take effect after construction. The
 * listener is read only when a button is tapped, so it has to be set before the user can tap.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class XypRefreshTipDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView button_yes;
    private TextView button_no;
    private TextView tv_title, tv_content;
    private TextView tv_icon;
    /**
     * Read once in initView, where the amount view's text becomes this number followed by a fixed
     * suffix; for example, 5 is shown as "5" plus that suffix.
     */
    private int iconNum;

    public XypRefreshTipDialog(Context context,  int iconNum) {
        this.context = context;
        this.iconNum = iconNum;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context,R.style.MyDialog).create();
        // The dialog is shown before its window content is set because AlertDialog installs its
        // own layout when first shown, which would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        // Outside taps cannot close the dialog, but the back key still cancels it.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_refresh_tips);

        tv_title =  window.findViewById(R.id.tv_dialog_title);
        tv_content =window.findViewById(R.id.tv_dialog_content);
        tv_icon = window.findViewById(R.id.tv_icon);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        tv_icon.setText(iconNum+"人才币");
        // AlertDialog sets this flag when its content has no text input; clearing it lets an input
        // method show above this window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOkItemClick();
            }
        });

    }

    private Window window;

    public interface OnItemClickListener {
        void OnCancelItemClick();

        void OnOkItemClick();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // An empty or null title hides the title view, and a non-empty one makes it visible again,
        // so repeated calls can toggle it.
        if (tv_title != null) {
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String content) {
        // Empty content hides the view; a later non-empty call sets the text but leaves the
        // visibility as it was.
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            // cancel also dismisses the dialog and runs any cancel listener registered on it.
            dlg.cancel();
        }
    }

    /**
     * 设置按钮文本
     */
    public void setButton(String yes, String no) {
        // The first argument labels the confirm view and the second labels the cancel view,
        // replacing the labels from the layout.
        button_yes.setText(yes);
        button_no.setText(no);
    }

}
