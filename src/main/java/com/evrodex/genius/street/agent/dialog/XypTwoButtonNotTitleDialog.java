/*
 * Builds and immediately shows a two-button prompt whose optional title and content text are set
 * by the caller. Taps on either button go to a listener registered afterwards. With a null
 * context, initView builds nothing and leaves the dialog and every view field null. The setters
 * write into the views kept by initView, so they only apply after construction.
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

public class XypTwoButtonNotTitleDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView button_yes;
    private TextView button_no;
    private TextView tv_title, tv_content;

    public XypTwoButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        if(context==null){
            // Returning here leaves dlg null, so hide does nothing.
            return;
        }
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The dialog is shown before its window content is set because AlertDialog installs its
        // own layout when first shown, which would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        // Outside taps cannot close the dialog, but the back key still cancels it.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_tow_button_not_title);

        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        // Clearing this flag lets an input method show above this window.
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
        // An empty or null title hides the title view, and a non-empty one makes it visible again.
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
        // The first argument labels the confirm view and the second labels the cancel view.
        button_yes.setText(yes);
        button_no.setText(no);
    }

}
