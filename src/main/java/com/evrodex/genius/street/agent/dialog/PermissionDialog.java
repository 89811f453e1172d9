/*
 * Shows a modal two-button prompt at construction, with a title that starts with the app name.
 * Back presses and outside taps are disabled, so only the two buttons close it. Each button first
 * hides the dialog and then reports the choice to the listener.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class PermissionDialog {

    private Context context;

    private AlertDialog dlg;
    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;
    private Window window;

    public PermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Called by the constructor; the dialog is already visible before its views are looked up.
     */
    public void initView() {
        // 先得到构造器
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口里的内容
        window.setContentView(R.layout.dialog_permisssion);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出软键盘

        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before either button can be tapped.
                hide();
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnOkItemClick();
            }
        });
    }


    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();

    }

    private PermissionDialog.OnItemClickListener listener;

    /**
     * 设置事件回调
     */
    public void setOnItemClickListener(PermissionDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        if (tv_title != null) {
            // The result is the app name from string resources in Chinese curly quotes, followed
            // directly by the given text with no separator.
            tv_title.setText("“" + context.getResources().getString(R.string.app_name) + "”" + text);
        }
    }

    public void setContent(String text) {
        if (tv_content != null) {
            tv_content.setText(text);
        }
    }

    /**
     * Hides and cancels the dialog; nothing in this class shows it again.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();

        }
    }


}
