/*
 * Builds and immediately shows a modal dialog that displays a caller-supplied failure message and
 * offers two exits: the check button opens AuthCompanyActivity and then closes the dialog, while
 * the close text only closes it. The back key and outside touches are disabled, so these two views
 * are the only way out.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class ComAuthFailedDialog {
    private AlertDialog dlg;
    private TextView mCheckButton,tv_close,tv_upversion_title;
    private Context mContext;
    private Window window;
    private String failed_msg;

    /**
     * The context must be an Activity, because the check button casts it to one when starting the
     * next screen.
     */
    public ComAuthFailedDialog(Context context, String msg) {
        mContext = context;
        failed_msg = msg;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        // Shown before setContentView because AlertDialog installs its own content on first show,
        // which would otherwise replace the custom layout that the lookups below depend on.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_auth_fail);
        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        tv_close = window.findViewById(R.id.tv_close);
        tv_upversion_title = window.findViewById(R.id.tv_upversion_title);
        // Clearing this flag lets the soft keyboard work with views inside the dialog window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_upversion_title.setText(failed_msg);
        mCheckButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UIUtils.intentActivity(AuthCompanyActivity.class,null,(Activity) mContext);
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
        } else {
            return false;
        }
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
}
