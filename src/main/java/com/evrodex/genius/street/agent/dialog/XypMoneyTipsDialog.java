/*
 * Shows a two-button confirmation prompt from a fixed layout as soon as it is constructed. Each
 * tap is passed to the listener without closing the dialog, so the caller decides when to call
 * hide(). A back press can still cancel it, but an outside tap cannot.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

/**
 * 金额校验提示框
 */
public class XypMoneyTipsDialog {

    private Context context;
    private AlertDialog dlg;
    private Window window;

    /**
     * The click handlers call this without a null check, so it must be set through
     * setOnItemClickListener before a tap.
     */
    private OnItemClickListener listener;
    private TextView button_yes, button_no;

    public interface OnItemClickListener {
         void OnOkItemClick();
         void OnCancelItemClick();
    }

    public XypMoneyTipsDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Shown before setContentView so that the custom layout replaces the one AlertDialog
        // installs on show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_money_tips);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Neither handler hides the dialog; the listener must call hide() once it has acted.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }
}
