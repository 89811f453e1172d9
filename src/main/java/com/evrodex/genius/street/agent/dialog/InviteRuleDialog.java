/*
 * Shows a full-screen invitation rule notice as soon as it is constructed, with the reward amount
 * inserted in red into the first rule line. Back presses and outside taps cannot close it, so the
 * apply button, through hide, is the only way out.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class InviteRuleDialog {

    private Context mContext;
    private TextView tv_apply, tv_content;
    private String allowance_amount;
    private AlertDialog dlg;
    private Window window;


    public InviteRuleDialog(Context mContext, String allowance_amount) {
        this.mContext = mContext;
        this.allowance_amount = allowance_amount;
        initView();
    }

    /**
     * Called from the constructor. After the content is set, the window is sized to match its
     * parent in both directions.
     */
    public void initView() {
        // 先得到构造器
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口里的内容
        window.setContentView(R.layout.dialog_invite_rule);

        // 设置窗口长宽
        dlg.getWindow().setLayout(-1, -1);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出软键盘

        tv_apply = (TextView) window.findViewById(R.id.tv_apply);
        tv_content = (TextView) window.findViewById(R.id.tv_content);

        setSpannableText(tv_content, allowance_amount);

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }

    /**
     * 邀请企业人职一个 补贴邀请奖励金额
     *
     * @param tvMsg
     * @param Money
     */
    public void setSpannableText(TextView tvMsg, String Money) {

        // 创建一个 SpannableStringBuilder 对象， 往这里面加内容
        SpannableStringBuilder builder = new SpannableStringBuilder("1.通过您分享的链接注册的企业，该企业成功招聘员工后，您可获得奖励 ");
        // Example: a Money value of "50" gives "50 元/人", and the colour span covers the whole
        // piece, suffix included.
        SpannableString spannableString = new SpannableString(Money + " 元/人");

        // 设置红色，也可以增加其他效果，继承CharacterStyle类
        int end = spannableString.length();
        // Overriding updateDrawState replaces the underline styling: the text is drawn in red and
        // the underline is turned off.
        spannableString.setSpan(new UnderlineSpan() {//超链接形式的下划线，默认蓝色，重写后支持自定义颜色和去掉下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FD4B40"));
                ds.setUnderlineText(false);
            }
        }, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The final text is the fixed prefix, then the styled amount, then "，上不封顶；".
        builder.append(spannableString);
        builder.append("，上不封顶；");

        tvMsg.setText(builder);
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsg.setHighlightColor(Color.TRANSPARENT);//重置highlight的颜色，避免长按时出现蓝色背景

    }

    /**
     * Hides, cancels, then dismisses the dialog in turn; this class has no way to reopen it.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

}
