package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

/**
 * Shows a non-cancellable dialog at once, with optional replacement titles. auth_status picks the
 * main button's label and action: 1 opens AuthCompanyActivity, 2 only acknowledges, 3 opens
 * ReleaseJobStep1Activity or, on the home page, calls the right-click listener. The close text
 * always just dismisses. The main button dismisses after its action. Navigation casts mContext to
 * Activity, so an Activity context is required.
 */
public class ComAuthDialog {

    private AlertDialog dlg;

    private Context mContext;
    private Window window;

    private TextView mCheckButton, tv_title1, tv_title2;

    private String t1, t2;
    private int auth_status;
    private TextView tv_close;

    public ComAuthDialog(Context context, String t1, String t2, int auth_status) {
        this.t1 = t1;
        this.t2 = t2;
        mContext = context;
        this.auth_status = auth_status;
        initView();
    }

    /**
     * Defaults to 0. It is read when the main button is clicked, so calling setHomeTips after
     * construction still takes effect.
     */
    private int is_home_tips; // 是否是首页弹窗
    public void setHomeTips(int is_home_tips) {
        this.is_home_tips = is_home_tips;
    }

    public void initView() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
        dlg = builder.create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_com_auth);

        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        tv_close = (TextView) window.findViewById(R.id.tv_close);
        tv_title1 = (TextView) window.findViewById(R.id.tv_title1);
        tv_title2 = (TextView) window.findViewById(R.id.tv_title2);


        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        // t2 is applied only when t1 is non-empty; if t1 is empty, both titles keep their layout
        // text even when t2 is set.
        if (!TextUtils.isEmpty(t1)) {
            tv_title1.setText(t1);
            tv_title2.setText(t2);
        }

        // Any other status leaves the layout's labels, and the main button then only dismisses.
        // Status 3 does not change tv_close visibility, so the close text keeps whatever
        // visibility the layout gives it.
        if (auth_status == 1) {
            tv_close.setText("下次再说");
            mCheckButton.setText("立即认证");
            tv_close.setVisibility(View.VISIBLE);

        } else if (auth_status == 2) {
            mCheckButton.setText("我知道了");
            tv_close.setVisibility(View.GONE);
        } else if (auth_status == 3) {

            mCheckButton.setText("发布岗位");
            tv_close.setText("下次再说");
        }
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 2 and any unknown status fall through to hide() without navigating.
                if (auth_status == 1) {
                    UIUtils.intentActivity(AuthCompanyActivity.class,null, (Activity) mContext);
                } else if (auth_status == 3) {
                    // Both a home-tips flag of 1 and a listener are needed to replace navigation;
                    // if either is missing, it falls back to opening ReleaseJobStep1Activity.
                    if (is_home_tips==1 && onClickRightListener!=null){
                        onClickRightListener.onClick();
                    }else {
                        UIUtils.intentActivity(ReleaseJobStep1Activity.class,null, (Activity) mContext);
                    }
                }

                hide();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public boolean isShow() {

        if (dlg != null) {
            return dlg.isShowing();
        }

        return false;
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    /**
     * Optional callback used only for status 3 on the home page; null means the default navigation
     * runs.
     */
    private OnClickRightListener onClickRightListener;
    public interface OnClickRightListener {
        void onClick();
    }
    public void setOnClickRightListener(OnClickRightListener onClickRightListener) {
        this.onClickRightListener = onClickRightListener;
    }
}
