/*
 * Shows a two-button confirm dialog as soon as it is constructed and forwards each button tap to a
 * listener. Closing is left to the caller through hide. Unlike the full-screen dialogs, the back
 * key can dismiss it, but touching outside cannot. The title, content and label setters write into
 * views found during initView and do nothing for a view the layout lacks.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

/**
 * 弹窗 两个按钮显示的弹窗 无标题
 */
public class TwoButtonNotTitleDialog {
	private AlertDialog dlg;
	private Window window;
	private Context context;
	private TextView button_yes;
	private TextView button_no;
	private TextView tv_title;
	private TextView tv_content;
	public TwoButtonNotTitleDialog(Context context) {
		this.context = context;
		initView();
	}


	public void initView(){
		dlg =new AlertDialog.Builder(context, R.style.MyDialog).create();
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);
		// Back-key cancellation closes the dialog without calling either listener method.
		dlg.setCancelable(true);
		window = dlg.getWindow();
		window.setContentView(R.layout.dialog_two_button_not_title);
		tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
		tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
		button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
		button_no = (TextView) window.findViewById(R.id.send_news_no_three);
		dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		// Button taps only call the listener: neither handler closes the dialog, and with no
		// listener set a tap does nothing.
		button_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.OnCancelItemClick();
				}
			
			}
		});
		button_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.OnOkItemClick();
				}
				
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
	 * findViewById returns null for an id missing from the layout, and these null checks turn the
	 * setters into no-ops in that case.
	 */
	public void setTitle(String titleStr) {
		if (null != tv_title) {
			tv_title.setText(titleStr);
		}
	}
	public void setContent(String contentStr) {
		if (null != tv_content) {
			tv_content.setText(contentStr);
		}
	}
	public void setYesText(String str){
		if (null != button_yes) {
			button_yes.setText(str);
		}
	}
	public void setNoText(String str){
		if (null != button_no) {
			button_no.setText(str);
		}
	}
	
	/**
	 * Closes through hide, cancel and dismiss in turn.
	 */
	public void hide(){
		if(dlg != null) {
			dlg.hide();
			dlg.cancel();
			dlg.dismiss();
		}
	}
	/**
	 * Sets both labels at once: str1 goes to the yes button and str2 to the no button.
	 */
	public void setButton(String str1, String str2) {
		button_yes.setText(str1);
		button_no.setText(str2);
	}
}
