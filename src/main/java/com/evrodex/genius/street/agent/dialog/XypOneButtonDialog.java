/*
 * Shows a modal prompt with an optional title, a message, a confirm button and an optional second
 * button, configured through the nested Builder and displayed as soon as build() runs. Back press
 * and outside taps are disabled, so the buttons are the only way out. The confirm button closes
 * the dialog and then calls the listener; the second button, when shown, only closes it with no
 * callback. Null texts keep the layout defaults, and zero colors keep the layout colors.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

/**
 * Description:一个按钮按钮的提示框
 */
public class XypOneButtonDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;
    private TextView tv_title, tv_content,tv_1_px;
    private Button button_yes, button_no;

    private String title;
    /**
     * Holds an R.color resource id, not an ARGB value, because initView resolves it through
     * Resources.getColor.
     */
    private int title_color;
    /**
     * False hides the title view even when title text was set.
     */
    private boolean isHaveTitle;
    private String content;
    private int content_color;
    private String button_yes_conent;
    private int button_yes_color;
    /**
     * Defaults to false, so without setBtnNo only the confirm button shows and the divider tv_1_px
     * is hidden too.
     */
    private boolean isHaveNo;
    private String button_no_conent;
    private int button_no_color;
    /**
     * The confirm button calls this without a null check, so setListener must receive a listener
     * before the dialog can be confirmed.
     */
    private OnItemClickListener listener;//点击事件的处理

    public interface OnItemClickListener {
        void OnItemClick();
    }

    /**
     * Private and reached only through Builder.build(), which therefore also shows the dialog.
     */
    private XypOneButtonDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.title_color = builder.title_color;
        this.isHaveTitle = builder.isHaveTitle;
        this.content = builder.content;
        this.content_color = builder.content_color;
        this.button_yes_conent = builder.button_yes_conent;
        this.button_yes_color = builder.button_yes_color;
        this.isHaveNo = builder.isHaveNo;
        this.button_no_conent = builder.button_no_conent;
        this.button_no_color = builder.button_no_color;
        this.listener = builder.listener;
        initView();
    }

    private void initView() {

        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // show() must come before setContentView, because AlertDialog builds its default layout
        // when shown and the later call replaces it with the custom one.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // With both disabled and the second button hidden, the confirm button is the only way to
        // close the dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_one_button);

        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        // For example, setTitle(true, null, 0) leaves the title visible with the layout's own text
        // and color.
        if (title != null) {
            tv_title.setText(title);
        }
        if (title_color != 0) {
            tv_title.setTextColor(context.getResources().getColor(title_color));
        }
        if (isHaveTitle){
            tv_title.setVisibility(View.VISIBLE);
        }else {
            tv_title.setVisibility(View.GONE);
        }

        // A divider whose visibility is tied to the second button's.
        tv_1_px=(TextView) window.findViewById(R.id.tv_1_px);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        if (content != null) {
            tv_content.setText(content);
        }
        if (content_color != 0) {
            tv_content.setTextColor(context.getResources().getColor(content_color));
        }

        button_yes = (Button) window.findViewById(R.id.btn_one_button_yes);
        if (button_yes_conent != null) {
            button_yes.setText(button_yes_conent);
        }
        if (button_yes_color != 0) {
            button_yes.setTextColor(context.getResources().getColor(button_yes_color));
        }

        button_no = (Button) window.findViewById(R.id.btn_one_button_no);
        if (button_no_conent != null) {
            button_no.setText(button_no_conent);
        }
        if (button_no_color != 0) {
            button_no.setTextColor(context.getResources().getColor(button_no_color));
        }
        if (isHaveNo) {
            button_no.setVisibility(View.VISIBLE);
            tv_1_px.setVisibility(View.VISIBLE);
        } else {
            button_no.setVisibility(View.GONE);
            tv_1_px.setVisibility(View.GONE);
        }

        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no text field; clearing it
        // lets the soft keyboard appear for inputs in the custom layout.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Closing before the callback lets the listener open a new screen or dialog without this
        // one on top.
        button_yes.setOnClickListener(v -> {
            hide();
            listener.OnItemClick();
        });
        // No callback is made here, so the caller is not told that this button closed the dialog.
        button_no.setOnClickListener(v -> {
            hide();
        });

    }

    /**
     * hide() makes the window invisible, then cancel() dismisses it.
     */
    private void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Every setter returns the builder for chaining. build() creates and shows the dialog, so it
     * needs the UI thread and a context that can host a window, such as an Activity.
     */
    public static class Builder {
        private Context context;


        private String title;
        private int title_color;
        private boolean isHaveTitle;

        private String content;
        private int content_color;

        private String button_yes_conent;
        private int button_yes_color;

        private boolean isHaveNo;
        private String button_no_conent;
        private int button_no_color;

        private  OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(boolean isTitle,String title, int title_color) {
            this.isHaveTitle = isTitle;
            this.title = title;
            this.title_color = title_color;
            return this;
        }

        public Builder setContent(String content, int content_color) {
            this.content = content;
            this.content_color = content_color;
            return this;
        }

        public Builder setBtnNo(boolean isnomal,String button_no_conent, int button_no_color) {
            this.isHaveNo = isnomal;
            this.button_no_conent = button_no_conent;
            this.button_no_color = button_no_color;
            return this;
        }

        public Builder setBtnYes(String button_yes_conent, int button_yes_color) {
            this.button_yes_conent = button_yes_conent;
            this.button_yes_color = button_yes_color;
            return this;
        }

        public Builder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }
        public XypOneButtonDialog build() {
            return new XypOneButtonDialog(this);
        }
    }
}
