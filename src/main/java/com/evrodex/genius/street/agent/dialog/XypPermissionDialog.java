/*
 * Shows a non-cancellable two-button prompt as soon as it is constructed; its title and message
 * are set afterwards through setters. Each button closes the dialog and then reports the choice to
 * the listener. The listener must be registered before the user taps, because it is called without
 * a null check.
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
 * 权限提示信息
 */
public class XypPermissionDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;
    private OnItemClickListener listener;
    private TextView tv_title, tv_content;
    private TextView button_yes, button_no;

    public interface OnItemClickListener {
         void OnOkItemClick();
         void OnCancelItemClick();
    }

    public XypPermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {

        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // show() comes first so that the custom layout replaces the one AlertDialog installs on
        // show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Only the two buttons can close the dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_permisssion);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback so the listener can open settings or
                // another dialog without this one on top.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title){
        if (tv_title != null) {
            // Prefixes the text with the app name in curly quotes; for example, setTitle("X")
            // shows “<app name>”X.
            tv_title.setText("“"+context.getResources().getString(R.string.app_name) +"”"+title);
        }
    }

    public void setContent(String content){
        if (tv_content!=null){
            tv_content.setText(content);
        }
    }


    /**
     * hide() and cancel() already close the window; dismiss() after them returns without effect on
     * a dialog that is already dismissed.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
