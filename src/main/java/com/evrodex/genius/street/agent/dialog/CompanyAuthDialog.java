/*
 * Builds and immediately shows a modal company-verification prompt whose text and button behaviour
 * depend on the status passed in. For status 2 it switches to an under-review notice whose button
 * only closes the dialog; for any other value the button opens AuthCompanyActivity before closing.
 * The close image only closes the dialog, and the back key and outside touches are disabled.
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
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class CompanyAuthDialog {

    private AlertDialog dlg;
    private TextView mCheckButton,tv_tag1,tv_tag2;
    private Context mContext;
    /**
     * Read once in initView to set the text and again on each button click, so it decides both the
     * look and the action.
     */
    private int status;
    private Window window;
    private ImageView img_close;

    public CompanyAuthDialog(Context context,int type) {
        mContext = context;
        status = type;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_reseume_layout);
        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        tv_tag1 = window.findViewById(R.id.tv_tag1);
        tv_tag2 = window.findViewById(R.id.tv_tag2);
        img_close = window.findViewById(R.id.img_close);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Any other status, for example 1 or 3, keeps the layout's own texts and leaves tv_tag2
        // visible.
        if(status == 2){
            tv_tag1.setText("您的企业认证信息正在审核中");
            // INVISIBLE rather than GONE keeps the second line's space, so the dialog height does
            // not change.
            tv_tag2.setVisibility(View.INVISIBLE);
            mCheckButton.setText("我知道了");
        }

        mCheckButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without braces the if guards only the navigation call; hide() runs for every
                // status.
                if(status != 2)
                UIUtils.intentActivity(AuthCompanyActivity.class,null,(Activity) mContext);
                hide();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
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
