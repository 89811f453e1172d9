/*
 * Shows a download progress dialog on construction that the back key and outside touches cannot
 * close. The caller pushes updates through setProgress and setProgressText and closes it with hide
 * when done. The cancel text hides the dialog first and then notifies the listener.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

/**
 * 弹窗
 */
public class XypDownloadProgressDialog {
	private AlertDialog dlg;
	private Window window;
	private Context context;
	private TextView tv_updata_progress;
	private TextView tv_cancel;
	private ProgressBar mProgress;
	public XypDownloadProgressDialog(Context context) {
		this.context = context;
		initView();
	}


	public void initView(){
		dlg =new AlertDialog.Builder(context, R.style.MyDialog).create();
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);
		// With the back key and outside touch both off, only tv_cancel or a hide call from the
		// caller closes the dialog.
		dlg.setCancelable(false);
		window = dlg.getWindow();
		window.setContentView(R.layout.dialog_download_progress_dialog);
		
		mProgress = (ProgressBar) window.findViewById(R.id.update_progress);
		tv_updata_progress = (TextView) window.findViewById(R.id.tv_updata_progress);
		tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
		dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		
		// Hiding before notifying means the dialog is already gone when the listener runs. The
		// listener is called without a check, so it must be set before this tap.
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
				listener.OnItemClick();
			}
		});
		
	}

	public interface OnItemClickListener {
		public void OnItemClick();
	}

	private OnItemClickListener listener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	public void setProgressText(String text){
		if(tv_updata_progress != null){
			tv_updata_progress.setText(text);;
		}
	}
	
	/**
	 * The null check covers a layout without update_progress. Otherwise the value goes to the
	 * ProgressBar as is.
	 */
	public void setProgress(int progress){
		if(mProgress != null){
			mProgress.setProgress(progress);
		}
	}
	
	
	
	/**
	 * cancel also dismisses the dialog and fires any cancel listener on it.
	 */
	public void hide(){
		if(dlg != null) {
			dlg.hide();
			dlg.cancel();
		}
	}
	
}
