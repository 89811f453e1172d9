/*
 * Shows a non-cancellable dialog at once in the constructor, with three exits. The edit text opens
 * EditAuthInfoActivity, the release text opens ReleaseJobStep1Activity, and the close icon only
 * dismisses. Both navigation clicks cast mContext to Activity, so the dialog must be built with an
 * Activity context or those clicks throw ClassCastException. Each exit dismisses the dialog after
 * any navigation.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class ComAliSuccessDialog {

    private AlertDialog dlg;

    private Context mContext;
    private Window window;

    private TextView tvEdit, tv_release;

    private ImageView imgClose;

    public ComAliSuccessDialog(Context context) {
        mContext = context;
        initView();
    }

    public void initView() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
        dlg = builder.create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_ali_auth_success);

        tvEdit = (TextView) window.findViewById(R.id.tv_edit);
        tv_release = (TextView) window.findViewById(R.id.tv_release);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);

        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(EditAuthInfoActivity.class,null, (Activity) mContext);
                hide();
            }
        });

        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(ReleaseJobStep1Activity.class,null, (Activity) mContext);
                hide();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Reports false when no dialog was created; otherwise reports whether its window is currently
     * showing.
     */
    public boolean isShow() {

        if (dlg != null) {
            return dlg.isShowing();
        }

        return false;
    }

    /**
     * cancel() also runs any cancel listener set on dlg before the dialog is dismissed.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


    /**
     * Re-displays the same dialog after hide(), since dlg is kept.
     */
    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }
}
