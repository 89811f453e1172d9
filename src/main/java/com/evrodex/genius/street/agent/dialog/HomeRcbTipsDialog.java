/*
 * Shows a modal tips dialog with an agreement toggle and a buy button, and reports the toggle
 * state to a caller-supplied listener. Tapping the agreement row flips isxy and swaps its icon,
 * tapping buy passes the current isxy to the listener, and the close icon dismisses the dialog.
 * The buy button does not close the dialog itself; that is left to the listener.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class HomeRcbTipsDialog {
    private AlertDialog dlg;
    private TextView tv_buy;
    /**
     * Starts false and flips on each tap of ll_xy; it is the only value handed to the listener.
     */
    private boolean isxy = false;
    private LinearLayout ll_xy;

    private ImageView iv_close, iv_xy;
    private Context mContext;
    private Window window;

    private OnSubmitClickListener onSubmitClickListener;

    public HomeRcbTipsDialog(Context context) {
        mContext = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_home_rcb_tips);
        iv_close = (ImageView) window.findViewById(R.id.iv_close);
        tv_buy = (TextView) window.findViewById(R.id.tv_buy);
        ll_xy = (LinearLayout) window.findViewById(R.id.ll_xy);
        iv_xy = (ImageView) window.findViewById(R.id.iv_xy);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close.setOnClickListener(view -> {
            hide();
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is already showing when the constructor returns, so a tap made before
                // setOnSubmitClickListener is called is ignored.
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onSubmit(isxy);
                }
            }
        });
        ll_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isxy = !isxy;
                // The icon follows the new value, so two taps return both the flag and the image
                // to unchosen.
                if (isxy) {
                    iv_xy.setImageResource(R.mipmap.chosen);
                } else {
                    iv_xy.setImageResource(R.mipmap.unchoose);
                }
            }
        });
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    /**
     * Receives true only if the agreement row was tapped an odd number of times since the dialog
     * was built.
     */
    public interface OnSubmitClickListener {
        void onSubmit(boolean isxy);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

}
