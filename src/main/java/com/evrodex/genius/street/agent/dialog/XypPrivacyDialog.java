/*
 * Shows a non-cancellable consent dialog as soon as it is constructed, with a fixed message that
 * names the app and two clickable links that open a web page activity. The agree and cancel
 * buttons each close the dialog and then call their own listener, so both listeners must be set
 * before the user can tap. Title, content and agree-button text can be changed through setters
 * after construction. setContent replaces the linked text that userAgreement builds with plain
 * text.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.X5WebViewActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.AppStatusManager;

/**
 * 用户提示信息
 */
public class XypPrivacyDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;

    private TextView mTitle;
    private TextView mContent;
    private TextView mCheckButton;
    private TextView mCancelButton;



    /**
     * Each listener is called by its button without a null check.
     */
    private OnCheckClickListener onCheckClickListener;
    private OnCancelClickListener onCancelClickListener;

    public interface OnCheckClickListener{
        void onClick();
    }
    public interface OnCancelClickListener{
        void onClick();
    }


    public XypPrivacyDialog(Context context){
        this.mContext=context;
        initView();
    }

    public void initView() {

        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // show() runs before setContentView so that the custom layout replaces the one AlertDialog
        // installs when shown.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Back presses and outside taps are ignored; only the two buttons close the dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_privacy_layout);
        mTitle = (TextView) window.findViewById(R.id.tv_upversion_title);
        mContent = (TextView) window.findViewById(R.id.upversion_tv);
        mCheckButton= (TextView) window.findViewById(R.id.toupdate_btn);
        mCancelButton= (TextView) window.findViewById(R.id.toupdate_cancel);

        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no text field; clearing it
        // lets the soft keyboard appear for inputs in the layout.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Closing first lets the listener start another screen or finish the activity without this
        // window still attached.
        mCheckButton.setOnClickListener(view -> {
                hide();
                onCheckClickListener.onClick();
        });
        mCancelButton.setOnClickListener(view -> {
                hide();
                onCancelClickListener.onClick();
        });
        // Runs last because it needs mContent, found above, and it overwrites the text the layout
        // gave that view.
        userAgreement();
    }

    public void setTitle(String text){
        if (mTitle != null){
            mTitle.setText(text);
        }
    }

    /**
     * Plain text set here replaces the spanned agreement text, so its links no longer respond.
     */
    public void setContent(String text){
        if (mContent!=null){
            mContent.setText(text);
        }
    }

    public void setButton(String yes){
        if (mCheckButton!=null){
            mCheckButton.setText(yes);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener listener){
        this.onCheckClickListener=listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener){
        this.onCancelClickListener=listener;
    }
    /**
     * 用户隐私协议
     */
    private void userAgreement(){
        String app = mContent.getResources().getString(R.string.app_name);
        // The app name is inserted twice, and the first copy comes before both linked ranges.
        SpannableString spannableString = new SpannableString("尊敬的用户您好，欢迎您使用"+app+"！根据相关法律法规，在您使用"+app+"之前，请认真阅读本平台的《用户协议》和《隐私政策》，帮助您更好的了解本平台的相关政策、规范以及您享有的一切权益。\n如您同意，请点击“同意”开始接受我们的服务。");

        // The span ranges are fixed character offsets counted from the start of this built string.
        // They therefore land on the intended words only for the current wording and the current
        // length of the app name.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Records status 1 in the shared AppStatusManager before starting the web page
                // activity with the agreement page constant.
                AppStatusManager.getInstance().setAppStatus(1);
                Intent intent = new Intent(mContext, X5WebViewActivity.class);
                intent.putExtra(X5WebViewActivity.URL, X5WebViewActivity.userAgreenment);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are drawn in the header color, without underline or shadow.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));// 设置链接颜色
                ds.setUnderlineText(false);// 设置去下划线
                ds.clearShadowLayer();// 清除阴影
            }
        }, 51, 57, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Draws the same way as the first link and records the same status, but opens the page
        // given by the conceal constant.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppStatusManager.getInstance().setAppStatus(1);
                Intent intent = new Intent(mContext, X5WebViewActivity.class);
                intent.putExtra(X5WebViewActivity.URL, X5WebViewActivity.conceal);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));// 设置链接颜色
                ds.setUnderlineText(false);// 设置去下划线
                ds.clearShadowLayer();// 清除阴影
            }
        }, 58, 64, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight removes the background color that LinkMovementMethod paints
        // behind a pressed link.
        mContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(spannableString);
    }
}
