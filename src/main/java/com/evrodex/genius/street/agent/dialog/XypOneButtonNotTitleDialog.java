/*
 * Shows a non-cancellable message dialog with a single confirm button as soon as it is
 * constructed. Setters change its texts afterwards, and tapping the button closes the dialog and
 * then calls the listener.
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
 * 只有一个按钮的弹框提示
 */
public class XypOneButtonNotTitleDialog {

    private Context context;
    private AlertDialog dlg;
    private Window window;

    /**
     * Called without a null check, so it must be set through setOnItemClickListener before the
     * user can tap.
     */
    private OnItemClickListener listener;
    private TextView tv_title, button_yes;

    public interface OnItemClickListener {
         void OnItemClick();
    }

    public XypOneButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Shown first so that the custom layout set next replaces the one AlertDialog installs on
        // show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Back presses and outside taps are ignored, so the button is the only way to close the
        // dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_one_button_not_title);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnItemClick();
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * tv_title is null only if the layout has no view with that id, and then the call does
     * nothing.
     */
    public void setTitle(String title){
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setButtonText(String text){
        if (button_yes!=null){
            button_yes.setText(text);
        }
    }


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Applies the first argument to the confirm button's text.
     */
    public void setButton(String sure,String fail) {
        button_yes.setText(sure);
    }
}
