/*
 * Shows a bottom-aligned, full-size dialog that lists the caller's items in a vertical
 * RecyclerView through EarnestListAdapter. The dialog is created, shown and filled inside the
 * constructor, so the list must be ready before construction; the close image or the back key
 * dismisses it.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.EarnestListAdapter;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;

import java.util.List;

public class EarnestListDialog {
    private Context context;
    private AlertDialog dlg;
    private Window window;
    /**
     * Kept as the given reference and handed to the adapter once, at the end of initView; this
     * class passes no later changes to the adapter.
     */
    private List<ServiceListResult.DataBean.ListBean> list;
    private RecyclerView rcv;
    private ImageView img_close;

    public EarnestListDialog(Context context, List<ServiceListResult.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back key closes this dialog, but touches outside it still do not.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_earnest_list);
        // Width and height take effect only when written back with setAttributes below, after the
        // content view is set.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置高度
        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置 弹窗 位于屏幕底部
        window.setAttributes(lp);

        rcv = (RecyclerView) window.findViewById(R.id.rcv);
        img_close = window.findViewById(R.id.img_close);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        img_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hide();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);
        EarnestListAdapter listAdapter = new EarnestListAdapter(context);
        rcv.setAdapter(listAdapter);

        listAdapter.updateListView(list,false);

    }

    /**
     * Only dismisses, with no cancel step, so a cancel listener would not be notified.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }
}
