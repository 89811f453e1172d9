/*
 * Shows a confirm dialog whose message is built from iconNum when the dialog is created, and
 * forwards the two button taps to a listener. The listener must be set before the user taps,
 * because both handlers call it without a null check. Closing is left to the caller through hide,
 * or to the back key, since the dialog is cancelable but ignores outside touches. setTitle hides
 * the title for empty text, and setContent can replace the built message.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

/**
 * 两个按钮显示的弹窗
 */
public class XypDownLoadResumeTipDialog {
	private AlertDialog dlg;
	private Window window;
	private Context context;
	private TextView button_yes;
	private TextView button_no;
	private TextView tv_title;
	private TextView tv_content;
	/**
	 * Read only in initView, so the message reflects the value passed to the constructor.
	 */
	private int iconNum;
	public XypDownLoadResumeTipDialog(Context context,int iconNum) {
		this.context = context;
		this.iconNum = iconNum;
		initView();
	}


	public void initView(){
		dlg =new AlertDialog.Builder(context, R.style.MyDialog).create();
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);
		dlg.setCancelable(true);
		window = dlg.getWindow();
		window.setContentView(R.layout.dialog_dowload_resume_tips);
		tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
		tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
		button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
		button_no = (TextView) window.findViewById(R.id.send_news_no_three);

		// With iconNum 50 the content reads 是否消费50人才币下载简历？. A later setContent call overwrites it.
		tv_content.setText("是否消费"+iconNum+"人才币下载简历？");
		dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		button_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				listener.OnCancelItemClick();
			
			}
		});
		button_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				listener.OnOkItemClick();
				
			}
		});
		
	}

	public interface OnItemClickListener {
		public void OnCancelItemClick();

		public void OnOkItemClick();
	}

	private OnItemClickListener listener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * A null or empty title sets the view to GONE; any other text makes it visible and shows the
	 * text.
	 */
	public void setTitle(String titleStr) {
		if (null != tv_title) {
			if(!TextUtils.isEmpty(titleStr)) {
				tv_title.setVisibility(View.VISIBLE);
				tv_title.setText(titleStr);
			} else {
				tv_title.setVisibility(View.GONE);
			}
			
		}
	}
	/**
	 * An empty value hides the content view and still writes the empty text. A non-empty value
	 * sets the text but does not make a hidden view visible again.
	 */
	public void setContent(String contentStr) {
		if (TextUtils.isEmpty(contentStr)) {
			tv_content.setVisibility(View.GONE);
		}
		
		if (null != tv_content) {
			tv_content.setText(contentStr);
		}
	}
	
	
	
	/**
	 * Calls hide then cancel. cancel also dismisses the dialog and fires any cancel listener on
	 * it.
	 */
	public void hide(){
		if(dlg != null) {
			dlg.hide();
			dlg.cancel();
		}
	}
	public void setButton(String str1, String str2) {
		button_yes.setText(str1);
		button_no.setText(str2);
	}
}
