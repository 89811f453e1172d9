/*
 * Shows a full-screen, bottom-aligned filter dialog that pairs a keyword box with a three-column
 * grid of job types from the supplied data. Tapping a grid item stores its position in the adapter
 * as the selected index. Submit turns that index into the item's id and passes it, together with
 * the trimmed keyword, to the listener. Reset moves the selection back to the first item and
 * clears the keyword. Submit, reset and the close icon each dismiss the dialog without discarding
 * its state, so show can display it again with the same selection.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelHomeResumeAdapter;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

public class XypSelSchoolReumeDialog {

    private Context context;
    private AlertDialog dlg;
    private EditText edt_key;
    private TextView tv_reset;
    private TextView tv_submit;
    private RecyclerView rcv3;
    private SelHomeResumeAdapter selAdapter3;
    /**
     * May be null; in that case the grid is never filled, items get no click handler, and submit
     * sends id 0.
     */
    private SelJobTypeResult.DataBean selData;
    private ImageView img_close;

    public XypSelSchoolReumeDialog(Context context,SelJobTypeResult.DataBean selData) {
        this.context = context;
        this.selData = selData;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context,R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dlg.setCancelable(true);
        window= dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_school_resume);

        // MATCH_PARENT in both directions combined with bottom gravity makes the window cover the
        // whole screen, anchored at the bottom.
        WindowManager.LayoutParams lp =dlg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window dialogWindow = dlg.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框位置
        dialogWindow.setAttributes(lp);

        edt_key = (EditText) window.findViewById(R.id.edt_key);
        img_close = (ImageView) window.findViewById(R.id.img_close);
        rcv3 = (RecyclerView) window.findViewById(R.id.rcv3);
        // Three columns; for example, seven job types fill rows of 3, 3 and 1.
        rcv3.setLayoutManager(new GridLayoutManager(context, 3));
        // The cast requires the dialog to be built from an Activity context.
        selAdapter3 = new SelHomeResumeAdapter((Activity) context,true);
        rcv3.setAdapter(selAdapter3);

        if(selData!=null) {
            selAdapter3.setNewData(selData.getJob_type());
            selAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is stored in the adapter, which is where submit reads it
                        // back.
                        selAdapter3.setSelIndex(position);
                }
            });
        }
        tv_submit = (TextView) window.findViewById(R.id.tv_submit);
        tv_reset = (TextView) window.findViewById(R.id.tv_reset);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection and keyword are cleared only when a listener is set; the dialog
                // closes either way.
                if (listener != null) {
                    // Index 0 is the first job type, so after a reset the first item is selected
                    // rather than none.
                    selAdapter3.setSelIndex(0);
                    edt_key.setText("");
                    listener.OnResetItemClick();
                }
                hide();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int select_id = 0;
                if (listener != null) {
                    // Reads the id of the selected grid item; an empty list sends 0 (no job type),
                    // as reset does. Its items must be SimpModle, otherwise this throws.
                    if (!selAdapter3.getData().isEmpty())
                        select_id = ((SimpModle) selAdapter3.getData().get(selAdapter3.getSelIndex())).getId();
                    // The keyword is trimmed; for example, "  java " arrives as "java".
                    listener.OnOkItemClick(edt_key.getText().toString().trim(),select_id );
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

    public interface OnItemClickListener {
        /**
         * select_id is the id of the chosen grid item, or 0 when the grid is empty.
         */
        void OnOkItemClick(String keyword,int select_id);

        void OnResetItemClick();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }



    /**
     * Dismissing keeps the adapter and its selected index, so show reopens the dialog with the
     * earlier choice.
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
