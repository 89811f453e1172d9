/*
 * Single-list bottom sheet for picking a job from listBeans, with a reset action that reports a
 * cleared choice. The constructor fills the selector with job names in list order and preselects a
 * position derived from id. It then attaches the content and keeps the sheet in its expanded state
 * through a behaviour callback. Results reach the caller only through the OnClickListener set with
 * setClickListener; closing reports nothing.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.ScrollSelector;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位筛选弹窗
 */

public class SelJobPopWindow2 extends BottomSheetDialog {
    private Context context;
    private ImageView img_close;
    private TextView tv_ok, tvReset;
    private ScrollSelector scrollSelector1;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Names in listBeans order, so one selector position indexes both lists.
     */
    private ArrayList<String> mDatas;

    private View view;

    public SelJobPopWindow2(Context context, int id, List<SimpModle> listBeans) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.industry_item3, null);

        img_close = view.findViewById(R.id.img_close);
        tv_ok = view.findViewById(R.id.tv_ok);
        tvReset = view.findViewById(R.id.tvReset);
        scrollSelector1 = view.findViewById(R.id.sel_view1);


        mDatas = new ArrayList<>();
        for (SimpModle simpModle : listBeans){
            mDatas.add(simpModle.getName());
        }

        scrollSelector1.setTextNormalColor(context.getResources().getColor(android.R.color.darker_gray));
        scrollSelector1.setTextSelectorColor(context.getResources().getColor(R.color.main_color));

        scrollSelector1.setItemContents(mDatas);
        // No search is done here: the id argument plus one goes straight to the selector. For
        // example, an id of 2 passes 3 whatever ids listBeans holds.
        scrollSelector1.setSelectedIndex(id + 1);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here reports nothing to the listener.
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, OK neither reports nor dismisses.
                if (onClickListener!=null){
                        // This lookup is valid because mDatas mirrors listBeans one to one.
                        String title = mDatas.get(scrollSelector1.getSelectedIndex());
                            int id = listBeans.get(scrollSelector1.getSelectedIndex()).getId();
                        RDZLog.i("选择的岗位 title："+title);
                        RDZLog.i("选择的岗位 id："+id);
                        onClickListener.onItemClick(scrollSelector1.getSelectedIndex(), title,id);
                        dismiss();
                }
            }
        });
        // Reset reports index -1, id 0 and a fixed title instead of a list entry. It then
        // dismisses even when no listener is set.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.onItemClick(-1, "筛选岗位",0);
                }
                dismiss();
            }
        });

        // init attaches view first, because view.getParent() is the sheet container only after
        // that.
        init();
        setmBottomSheetCallback((View) view.getParent());
    }

    // 让弹窗始终保持展开状态
    public void setmBottomSheetCallback(View view) {
        // Cached on the first call; every call adds the callback once more.
        if (bottomSheetBehavior==null){
            bottomSheetBehavior = BottomSheetBehavior.from(view);
        }

        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
    }

    /**
     * Requests STATE_EXPANDED for every listed state, so dragging down cannot collapse or hide the
     * sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View view, int i) {
            if (i == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_SETTLING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };

    private void init() {

        setContentView(view);
        // Material's container around the content. Its background is cleared so the layout's own
        // background shows, and the sheet then opens at full height rather than at the peek
        // height.
        FrameLayout bottomSheet = (FrameLayout) this.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * index is the selector position or -1 from reset; id is the job's id or 0 from reset.
         */
        void onItemClick(int index, String title, int id);
    }


}
