/*
 * Shows a full-screen dialog that the back key and outside touches cannot close. The dialog opens
 * as soon as it is constructed, lets the user pick one of two payment rows, and reports the chosen
 * code to a listener when the submit area is tapped. The constructor runs initView, so the views
 * exist only after construction, and setAmount and the listener setter are called afterwards.
 * payType is the only selection state and is read only when submit fires. Submit does not close
 * the dialog, so closing is left to hide or the close icon.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class SelPayTypeDialog {
	
	private AlertDialog dlg;
	private ImageView imgClose;
	private TextView tv_amount;
	private RelativeLayout rl_parent,rl_submit;
	private Context mContext;
	private Window window;
	private ImageView iv_wx_pay,iv_zfb_pay;
	private LinearLayout ll_wx,ll_zfb;
	/**
	 * Code passed to onConfirmClick: 1 for the ll_wx row and 2 for the ll_zfb row. It starts at 1,
	 * so a dialog where neither row was tapped submits 1.
	 */
	private int payType = 1;//1微信  2支付宝
	
	/**
	 * Null or empty input does nothing and leaves tv_amount in its layout visibility. Otherwise
	 * the yuan sign is prefixed, so "12.50" shows as "￥12.50".
	 */
	public void setAmount(String amount){
		if(!TextUtils.isEmpty(amount)){
			tv_amount.setVisibility(View.VISIBLE);
			tv_amount.setText("￥"+amount);
		}
	}
    
    public SelPayTypeDialog(Context context) {
    	mContext = context;
        initView();
    }
    
    public void initView() {
    	
		dlg =new AlertDialog.Builder(mContext, R.style.mydialog).create();
		// show() comes before getWindow().setContentView so that AlertDialog's own content setup
		// on first show does not replace the custom layout that the findViewById calls below
		// depend on.
		dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
		window.setContentView(R.layout.dialog_sel_pay_type);
		dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		// Clearing FLAG_ALT_FOCUSABLE_IM lets views in this dialog window bring up the soft
		// keyboard.
		dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		rl_submit = window.findViewById(R.id.rl_submit);
		tv_amount = window.findViewById(R.id.tv_amount);
		rl_parent = window.findViewById(R.id.rl_parent);
		imgClose = window.findViewById(R.id.imgClose);
		
		iv_wx_pay = window.findViewById(R.id.iv_wx_pay);
		iv_zfb_pay = window.findViewById(R.id.iv_zfb_pay);
		
		ll_wx = window.findViewById(R.id.ll_wx);
		ll_zfb = window.findViewById(R.id.ll_zfb);
		
		imgClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hide();
			}
		});
		
		// The two row handlers keep the icons mutually exclusive: each one sets payType and swaps
		// ic_pressed and unchoose between the pair.
		ll_wx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				payType = 1;
				iv_wx_pay.setImageResource(R.mipmap.ic_pressed);
				iv_zfb_pay.setImageResource(R.mipmap.unchoose);
			}
		});
		
		ll_zfb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				payType = 2;
				iv_wx_pay.setImageResource(R.mipmap.unchoose);
				iv_zfb_pay.setImageResource(R.mipmap.ic_pressed);
			}
		});
		
		// Reports the current payType without hiding the dialog. With no listener set, the tap
		// does nothing.
		rl_submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (onSelTimeClickListener != null)
					onSelTimeClickListener.onConfirmClick(payType);
			}
		});
    }
    
    /**
     * Closes through hide, cancel and dismiss in turn. cancel also fires any cancel listener
     * attached to the AlertDialog.
     */
    public void hide() {
		if (dlg != null) {
			dlg.hide();
			dlg.cancel();
			dlg.dismiss();
		}
    }

    /**
     * Receives the payType code, 1 or 2, when submit is tapped.
     */
    public interface OnSelTimeClickListener{
        void onConfirmClick(int payType);
    }
    
    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener ){
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
