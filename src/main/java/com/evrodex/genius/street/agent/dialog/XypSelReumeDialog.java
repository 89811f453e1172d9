/*
 * Shows a full-screen, bottom-aligned filter dialog that collects a keyword and, optionally, a
 * school and a major picked in another screen. Tapping either name view starts SelSchoolActivity
 * for a result with selType 1 or 2 and stores that same value in clickType. The caller then passes
 * the picked name to setTitleSelNmae, which uses clickType to choose the view to fill. Submit
 * sends the trimmed keyword to the listener, and reset first clears all three fields; both then
 * dismiss the dialog. The instance keeps its views after dismissal, so show can reopen it with the
 * values already entered.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class XypSelReumeDialog {

    private Context context;
    private AlertDialog dlg;
    private EditText edt_key;
    private TextView tv_shool_name;
    private TextView tv_moarj_name;
    private TextView tv_reset;
    private TextView tv_submit;
    private LinearLayout ll_shcool_top;
    /**
     * When false, initView hides the school row container; the value is read only during
     * construction.
     */
    public boolean showSchool =true;


    public XypSelReumeDialog(Context context,boolean showSchool) {
        this.context = context;
        // This must be assigned before initView runs, because initView reads it.
        this.showSchool =showSchool;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context,R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dlg.setCancelable(true);
        window= dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_resume);

        // MATCH_PARENT in both directions combined with bottom gravity makes the window cover the
        // whole screen, anchored at the bottom.
        WindowManager.LayoutParams lp =dlg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window dialogWindow = dlg.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框位置
        dialogWindow.setAttributes(lp);

        tv_shool_name = (TextView) window.findViewById(R.id.tv_shool_name);
        tv_moarj_name = (TextView) window.findViewById(R.id.tv_moarj_name);
        edt_key = (EditText) window.findViewById(R.id.edt_key);
        img_close = (ImageView) window.findViewById(R.id.img_close);
        ll_shcool_top = (LinearLayout) window.findViewById(R.id.ll_shcool_top);
        if(!showSchool){
            ll_shcool_top.setVisibility(View.GONE);
        }
        tv_submit = (TextView) window.findViewById(R.id.tv_submit);
        tv_reset = (TextView) window.findViewById(R.id.tv_reset);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_shool_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views start the picker with the same request code, so clickType is the only
                // record of which field the next picked name belongs to.
                clickType = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("selType",1);
                // The cast requires the dialog to be built from an Activity context.
                UIUtils.intentActivityForResult(SelSchoolActivity.class, bundle, Constants.selSchool, (Activity) context);
            }
        });
        tv_moarj_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("selType",2);
                UIUtils.intentActivityForResult(SelSchoolActivity.class, bundle, Constants.selSchool, (Activity) context);
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fields are cleared only when a listener is set; without one, the dialog just
                // closes and keeps its values.
                if (listener != null) {
                    edt_key.setText("");
                    tv_shool_name.setText("");
                    tv_moarj_name.setText("");
                    listener.OnResetItemClick();
                }

                hide();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // Only the keyword is passed, trimmed, so input made only of spaces arrives as
                    // an empty string; the school and major names stay in their views.
                    listener.OnOkItemClick(edt_key.getText().toString().trim());
                }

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

    private Window window;

    /**
     * Stays -1 until a name view is tapped, and while it is -1 setTitleSelNmae changes nothing.
     */
    public  int clickType = -1;

    /**
     * The id argument is unused, and clickType is not reset. For example, after the major view is
     * tapped (clickType 2), every later call writes to the major view until the school view is
     * tapped.
     */
    public void setTitleSelNmae(String name,String id){

        if(clickType == 1){
            tv_shool_name.setText(name);
        }
        if(clickType == 2){
            tv_moarj_name.setText(name);
        }


    }

    public interface OnItemClickListener {

        void OnOkItemClick(String keyword);
        void OnResetItemClick();


    }

    private OnItemClickListener listener;
    private ImageView img_close;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }



    /**
     * dismiss removes the window, but this object keeps the dialog and its views, so show
     * redisplays the same state.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }
    public void show(){
        if (dlg != null) {
            dlg.show();
        }
    }


}
