/*
 * Shows a full-screen year-range picker on construction, made of two date-picker wheels whose
 * results are cut down to four-digit years. It returns the start and end year to a listener once
 * they pass validation. startDate and endDate are shared by the picker callbacks, initDate, the
 * reset button and the submit check. initDate first fills any empty value with the current year,
 * and each picker is then positioned at January 1 of its value. setTitle and setResetable touch
 * views found in initView, so they work only after construction.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.datepicker.MyDatePickerView;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Full-screen start/end year picker. startDate and endDate hold a bare year such as "2023".
 */
public class SelYearDialog {
	
	private AlertDialog dlg;
	private ImageView imgClose;
	private RelativeLayout rl_parent;
	private Context mContext;
	private Window window;
	private String startDate;
	private String endDate;
	private MyDatePickerView myPickerView,myPickerView2;
	private TextView tvReset;
	private TextView tvSubmit;
	/**
	 * Decides what tvReset does when tapped. The default, false, keeps tvReset in its layout
	 * visibility until setResetable is called.
	 */
	private boolean resetable = false;
	private TextView tvTitle;
	
	public void setTitle(String title){tvTitle.setText(title);}
	/**
	 * The flag is read at click time, so changing it while the dialog is open changes the next
	 * reset tap.
	 */
	public void setResetable(boolean resetable){
		this.resetable = resetable;
		if(resetable){
			tvReset.setVisibility(View.VISIBLE);
		}else{
			tvReset.setVisibility(View.GONE);
		}
	}
    public SelYearDialog(Context context,String startDate,String endDate) {
		mContext = context;
		this.startDate = startDate;
		this.endDate = endDate;
		initView();
	}
    
    public void initView() {
    	dlg =new AlertDialog.Builder(mContext, R.style.mydialog).create();
		dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
		window.setContentView(R.layout.dialog_sel_year);
		dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		tvTitle = window.findViewById(R.id.tvTitle);
		tvSubmit = window.findViewById(R.id.tvSubmit);
		tvReset = window.findViewById(R.id.tvReset);
		rl_parent = window.findViewById(R.id.rl_parent);
		imgClose = window.findViewById(R.id.imgClose);
		myPickerView = window.findViewById(R.id.myPickerView);
		myPickerView2 = window.findViewById(R.id.myPickerView2);
		// initDate runs before the pickers are set up so that show() below gets a year rather than
		// an empty string. For example, an empty startDate becomes the current year and the picker
		// opens at January 1 of that year.
		initDate();
		imgClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hide();
			}
		});
		
		// The empty handler makes the root clickable, so taps on it are consumed and do nothing.
		rl_parent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Checks run in order: missing start, missing end, then end before start. Each
				// failure shows a toast and leaves the dialog open.
				if(TextUtils.isEmpty(startDate)){
					ToastUtil.getInstance(mContext,"请选择开始时间").show();
					return;
				}
				if(TextUtils.isEmpty(endDate)){
					ToastUtil.getInstance(mContext,"请选择结束时间").show();
					return;
				}
				// dateDiff2 is given bare year strings, and only a negative result is rejected.
				double d = DateUtils.dateDiff2(startDate, endDate);
				if(d < 0){
					ToastUtil.getInstance(mContext,"结束时间不能小于开始时间").show();
					return;
				}
				// The dialog closes only when a listener exists. Without one, a submit that passes
				// validation does nothing.
				if(onSelTimeClickListener != null){
					onSelTimeClickListener.onConfirmClick(startDate, endDate);
					hide();
				}
			}
		});
    	String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        myPickerView.setCustomDatePicker(mContext,"",new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first four characters of the part before the first space, so a result
                // like "2023-05-01 00:00" stores "2023".
                startDate = time.split(" ")[0].substring(0,4);
            }
        }, "1900-01-01 00:00", "2058-01-01 00:00");
		myPickerView.showSpecificTime2(false);
		myPickerView.setIsLoop(false);
		// Turns the stored year back into a full timestamp for positioning, so "2023" becomes
		// "2023-01-01 00:00".
		myPickerView.show(startDate+"-01-01 00:00");
		
		tvReset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With resetable set, reset reports (null, null) and closes, but only if a
				// listener is set. Otherwise initDate runs, which changes only empty values and
				// does not reposition the pickers.
				if(resetable){
					if (onSelTimeClickListener != null) {
						onSelTimeClickListener.onConfirmClick(null,null);
						hide();
					}
				}else{
					initDate();
				}
			}
		});
		showEndPickView();
    }
    
    /**
     * Same setup as the start picker, but the callback writes endDate. Running it again rebuilds
     * the end picker at the current endDate.
     */
    public void showEndPickView(){
    	String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        myPickerView2.setCustomDatePicker(mContext,"",new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
            	endDate = time.split(" ")[0].substring(0,4);
            }
        }, "1900-01-01 00:00", "2058-01-01 00:00");
        myPickerView2.showSpecificTime2(false);
        myPickerView2.setIsLoop(false);
        myPickerView2.show(endDate+"-01-01 00:00");
    }
    
    /**
     * Fills only empty values with DateUtils.getYear() as text. Non-empty years, including ones
     * already picked, are kept.
     */
    private void initDate(){
    	if(TextUtils.isEmpty(startDate)){
    		startDate = DateUtils.getYear()+"";
    	}
		if(TextUtils.isEmpty(endDate)){
			endDate = DateUtils.getYear()+"";
		}
    }
    
    public void hide() {
		if (dlg != null) {
			dlg.hide();
			dlg.cancel();
			dlg.dismiss();
		}
    }

    /**
     * Gets two four-digit year strings on submit, or two nulls from reset when resetable is set.
     */
    public interface OnSelTimeClickListener{
        void onConfirmClick(String startDate,String endDate);
    }
    
    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener ){
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
