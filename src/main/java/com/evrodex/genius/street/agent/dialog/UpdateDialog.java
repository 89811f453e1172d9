/*
 * Shows an update prompt on construction that the back key and outside touches cannot close, and
 * can switch in place from the prompt to a download progress view. The caller drives it in order:
 * fill title, content and version, react to the yes and no taps through the listener, then call
 * showDownloadProgress and feed setProgress and setProgressText during the download. isShow
 * reports whether the dialog is on screen, and show displays the same instance again. Setters
 * check for null views, so they do nothing for ids missing from the layout.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

/**
 * 弹窗
 */
public class UpdateDialog {
	private AlertDialog dlg;
	private Window window;
	private Context context;
	private TextView button_yes;
	private TextView button_no;
	private TextView tv_title;
	private TextView tv_content,tv_version,tv_updata_progress;
	private RelativeLayout rl_version;
	private ProgressBar update_progress;
	private LinearLayout ll_progress,ll_bottom;
	public UpdateDialog(Context context) {
		this.context = context;
		initView();
	}


	public void initView(){
		dlg =new AlertDialog.Builder(context, R.style.mydialog).create();
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);
		// Back key and outside touches are both ignored, so within this class the dialog closes
		// only through hide.
		dlg.setCancelable(false);
		window = dlg.getWindow();
		window.setContentView(R.layout.dialog_update);
		tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
		ll_progress = window.findViewById(R.id.ll_progress);
		ll_bottom = window.findViewById(R.id.ll_bottom);
		tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
		tv_version = (TextView) window.findViewById(R.id.tv_version);
		rl_version = window.findViewById(R.id.rl_version);
		update_progress = window.findViewById(R.id.update_progress);
		tv_updata_progress = window.findViewById(R.id.tv_updata_progress);
		button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
		button_no = (TextView) window.findViewById(R.id.send_news_no_three);
		dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		// The handlers call listener without a null check, so setOnItemClickListener must be
		// called before the user can tap. Neither button closes the dialog itself.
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
	
	/**
	 * Swaps the bottom button row for the progress row. It does nothing unless both containers
	 * were found.
	 */
	public void showDownloadProgress(){
		if(ll_bottom != null){
			if(ll_progress != null){
				ll_progress.setVisibility(View.VISIBLE);
				ll_bottom.setVisibility(View.GONE);
			}
		}
	}
	
	public void setProgressText(String text){
		if(tv_updata_progress != null){
			tv_updata_progress.setText(text);;
		}
	}
	
	/**
	 * The value goes straight to the ProgressBar, which clamps it to its own 0 to max range.
	 */
	public void setProgress(int progress){
		if(update_progress != null){
			update_progress.setProgress(progress);
		}
	}

	public interface OnItemClickListener {
		public void OnCancelItemClick();

		public void OnOkItemClick();
	}

	private OnItemClickListener listener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	public void setTitle(String titleStr) {
		if (null != tv_title) {
			tv_title.setText(titleStr);
		}
	}
	
	/**
	 * Returns false while dlg is null; otherwise returns whether the dialog is currently on
	 * screen.
	 */
	public boolean isShow(){
		if(dlg != null){
			return dlg.isShowing();
		}
		return false;
	}
	
	public void show(){
		if(dlg != null){
			dlg.show();
		}
	}
	
	public void setContent(String contentStr) {
		if (null != tv_content) {
			tv_content.setText(contentStr);
		}
	}
	/**
	 * Reveals rl_version only for a non-empty version. A null or empty value leaves the row in its
	 * layout state and keeps the old text.
	 */
	public void setVersion(String versionStr) {
		if (null != tv_version && !TextUtils.isEmpty(versionStr) ) {
			rl_version.setVisibility(View.VISIBLE);
			tv_version.setText(versionStr);
		}
	}
	public void hide(){
		if(dlg != null) {
			dlg.dismiss();
			dlg.hide();
			dlg.cancel();
		}
	}
	/**
	 * str1 labels the yes button and str2 labels the no button.
	 */
	public void setButton(String str1, String str2) {
		button_yes.setText(str1);
		button_no.setText(str2);
	}
	
	/**
	 * Uses GONE rather than INVISIBLE, so the hidden cancel button takes no space in the row.
	 */
	public void setCancelButtonVisble(boolean isVisble) {
		if(isVisble) {
			button_no.setVisibility(View.VISIBLE);
		} else {
			button_no.setVisibility(View.GONE);
		}
	}
}
