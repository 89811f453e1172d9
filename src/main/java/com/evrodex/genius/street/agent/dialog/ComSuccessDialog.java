/*
 * Builds and immediately shows a modal success dialog whose confirm button opens
 * ReleaseJobStep1Activity and then closes it, while the close text only closes it. It uses the
 * same show-then-set-layout order as the other dialogs, and it cannot be left by the back key or
 * an outside touch.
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
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class ComSuccessDialog {
    private AlertDialog dlg;
    private TextView mCheckButton,tv_close;
    private Context mContext;
    private Window window;


    /**
     * The context must be an Activity, because the confirm click casts it to one.
     */
    public ComSuccessDialog(Context context) {
        mContext = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_auth_success);
        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        tv_close = window.findViewById(R.id.tv_close);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCheckButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The navigation call is made before hide(); if the context is not an Activity,
                // the cast fails here and the dialog stays open.
                UIUtils.intentActivity(ReleaseJobStep1Activity.class, null, (Activity) mContext);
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
            // cancel also notifies any cancel listener before dismiss removes the window; none is
            // registered in this class.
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
