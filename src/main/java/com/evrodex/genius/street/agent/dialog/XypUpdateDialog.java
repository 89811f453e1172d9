/*
 * Builds and immediately shows a two-button dialog that neither outside taps nor the back key can
 * close. The caller sets its title and content text, and taps on either button go to a registered
 * listener. The dialog therefore stays open until code calls hide, for example from that listener.
 * isShow and show let a caller check the dialog's state and display it again after hiding it.
 * setCancelButtonVisble can remove the cancel button so that only the confirm button remains.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class XypUpdateDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView button_yes;
    private TextView button_no;
    private TextView tv_title, tv_content;

    public XypUpdateDialog(Context context) {
        this.context = context;
        initView();

    }

    /**
     * Returns true only while the dialog window is showing; after hide it returns false.
     */
    public boolean isShow(){
        if(dlg!=null){
            return dlg.isShowing();
        }
        return false;
    }

    public void show(){
        if(dlg!=null){
            dlg.show();
        }
    }
    public void initView() {
        dlg = new AlertDialog.Builder(context,R.style.mydialog).create();
        // The dialog is shown before its window content is set because AlertDialog installs its
        // own layout when first shown, which would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        // With both outside taps and the back key disabled, only hide closes the dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_update2);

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
        // Unlike the other dialogs, an empty title is written as text and the view stays visible.
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            // cancel also dismisses the dialog, and show can display it again afterwards.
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

    public void setCancelButtonVisble(boolean visble) {
        if (visble) {
            button_no.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden cancel view takes no space in the layout.
            button_no.setVisibility(View.GONE);
        }
    }

}
