/*
 * Builds the dialog, shows it at once in the constructor, and blocks back-key and outside-touch
 * dismissal. The close icon only dismisses it. The buy text opens EarnestActivity and then
 * dismisses it. setTitle works only after construction, because initView is where the title view
 * is looked up.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class BzjTipsDialog {
    private AlertDialog dlg;

    private ImageView iv_close;
    private TextView tv_buy;
    private Context mContext;
    private Window window;
    private TextView tv_upversion_title;


    public BzjTipsDialog(Context context) {
        mContext = context;
        initView();
    }


    public void initView() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
        dlg = builder.create();
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when first shown. Setting the window content afterwards replaces that layout, and the
        // findViewById calls below rely on this order.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_bzj_tips);
        iv_close=window.findViewById(R.id.iv_close);
        tv_buy = window.findViewById(R.id.tv_buy);
        tv_upversion_title = window.findViewById(R.id.tv_upversion_title);

        // Clearing this flag lets input fields in the layout bring up the soft keyboard.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close.setOnClickListener(view -> {
            hide();
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(EarnestActivity.class, null);
                hide();
            }
        });



    }

    public void setTitle(String title) {
        tv_upversion_title.setText(title);
    }


    public void hide() {
        if (dlg != null) {
            // Does nothing if dlg is null; otherwise hides the window and then dismisses the
            // dialog.
            dlg.hide();
            dlg.dismiss();
        }
    }


}
