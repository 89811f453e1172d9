/*
 * Shows a full-screen popup holding a three-column grid of SimpModle options that the user can
 * toggle, clear or confirm. The constructor stores the activity and the list, then runs init,
 * which inflates the layout, binds the views, fills the adapter and wires every click handler.
 * Selection state lives in each item's isSel flag: tapping an item flips it, reset clears all
 * flags, and confirm joins the selected items into two pipe-separated strings handed to the
 * OnClicListener. The listener must be set through setClicListener before confirm is tapped, or
 * the joined strings are not delivered anywhere.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.WalfSelListAdapter;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

import java.util.List;

public class WealfSelPopWindow extends PopupWindow {
    private Activity baseActivity;
    /**
     * Items shown in the grid; their isSel flags are changed in place by the click handlers below,
     * and confirm reads them back from the adapter.
     */
    private List<SimpModle> job_weal_list;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private View mView;
    /**
     * Receives the joined names and ids on confirm; it may stay null, in which case confirm with a
     * selection still dismisses the popup.
     */
    private OnClicListener OnClicListenerConfirm;

    public WealfSelPopWindow(Activity baseActivity, List<SimpModle> job_weal_list) {
        super(baseActivity);
        this.baseActivity = baseActivity;
        this.job_weal_list = job_weal_list;
        init();
    }

    private void init() {
        mView = LayoutInflater.from(baseActivity).inflate(R.layout.layout_bottom_sheet_fuli, null); //设置PopupWindow显示的页面
        setContentView(mView);
        // Binding must follow inflation and precede any use of rcv, imgClose, tvReset or tvOk,
        // because those fields stay null until ButterKnife fills them from mView.
        ButterKnife.bind(this, mView);

        rcv.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        WalfSelListAdapter mAdapter = new WalfSelListAdapter(baseActivity);
        rcv.setAdapter(mAdapter);
        mAdapter.setNewData(job_weal_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item's flag; notifyDataSetChanged then redraws every cell so
                // the new state shows.
                if (mAdapter.getData().get(position).isSel()) {
                    mAdapter.getData().get(position).setSel(false);
                } else {
                    mAdapter.getData().get(position).setSel(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the flags and redraws; the popup stays open and the listener
                // is not called.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSel(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                // Collects each selected item in list order; with A (id 3) and C (id 7) selected
                // out of A, B and C, name becomes "A|C" and code becomes "3|7".
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSel()) {
                        // A separator goes into both buffers before every selected item after the
                        // first, decided by whether the name buffer already holds text, so the
                        // positions in the two strings stay paired.
                        if (!TextUtils.isEmpty(stringBuffer.toString())) {
                            stringBuffer.append("|");
                            stringBuffer1.append("|");
                        }
                        stringBuffer.append(mAdapter.getData().get(i).getValue());
                        stringBuffer1.append(String.valueOf(mAdapter.getData().get(i).getId()));
                    }
                }
                String name = stringBuffer.toString();
                String code = stringBuffer1.toString();
                // With nothing selected the name is empty, so a toast is shown and the popup stays
                // open for another choice.
                if (!TextUtils.isEmpty(name)) {
                    if (OnClicListenerConfirm != null) {
                        OnClicListenerConfirm.onSelOk(name, code);
                    }
                    dismiss();
                } else {
                    Toast.makeText(baseActivity, "请选择福利", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setAnimationStyle(R.style.pop_shop_anim);
        // 设置PopupWindow的宽和高，也可设置为WRAP_CONTENT,MATCH_PARENT
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(false); // 弹出窗体不获取焦点
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));  //实例化一个ColorDrawable颜色为透明
    }

    public void setClicListener(OnClicListener OnClicListenerConfirm) {
        this.OnClicListenerConfirm = OnClicListenerConfirm;
    }

    public interface OnClicListener {
        void onSelOk(String name, String code);
    }
}
