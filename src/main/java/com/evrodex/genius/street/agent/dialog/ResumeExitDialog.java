/*
 * Shows a two-button confirmation at construction, and its title, content and button labels are
 * set afterwards. A button tap does not close the dialog; it only tells the listener, which must
 * call hide itself. The back key can still cancel it, but outside taps cannot.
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

public class ResumeExitDialog {
    private Context context;

    private AlertDialog dlg;
    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes, button_no;
    private Window window;

    public ResumeExitDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        // 先得到构造器
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        // 设置窗口里的内容
        window.setContentView(R.layout.dialog_resuem_exit);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出软键盘
        // The listener is used without a null check, so one must be registered before either
        // button is tapped.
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


    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();

    }

    private ResumeExitDialog.OnItemClickListener listener;

    /**
     * 设置事件回调
     *
     * @param listener
     */
    public void setOnItemClickListener(ResumeExitDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        if (tv_title != null) {
            // An empty or null title hides the title view instead of leaving a blank line;
            // non-empty text makes it visible and sets it.
            if (!TextUtils.isEmpty(text)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(text);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String text) {
        // Empty text hides the content view, and the text is still set on it afterwards.
        if (TextUtils.isEmpty(text)) {
            tv_content.setVisibility(View.GONE);
        }
        if (tv_content != null) {
            tv_content.setText(text);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * The first argument labels the confirm button and the second the cancel button; both views
     * exist once the constructor returns.
     */
    public void setButton(String btnTxt1, String btnTxt2) {
        button_yes.setText(btnTxt1);
        button_no.setText(btnTxt2);
    }
}
