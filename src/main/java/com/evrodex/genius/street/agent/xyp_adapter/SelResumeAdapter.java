/*
 * Binds SimpModle items into item_sel_welfare rows, showing each item's value as the title and
 * styling the row as highlighted (shape_main_all5 background, white text) or plain
 * (shape_main_nomal_all5 background, main_color text). Two modes share this styling. When selType
 * is true, each item's own isSel flag decides, so several rows can be highlighted at once.
 * Otherwise only the row whose layout position equals selIndex is highlighted. setSelIndex redraws
 * all rows; setSelType does not.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

public class SelResumeAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {
    /**
     * Position highlighted in single-index mode; it starts at 0, so the first row is selected
     * before any call.
     */
    int selIndex = 0;
    boolean selType = false;

    public SelResumeAdapter(Context mContext) {
        super(R.layout.item_sel_welfare);
        this.mContext = mContext;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    public int getSelIndex() {
        return this.selIndex;
    }

    public void setSelType(boolean selType) {
        // No notify call here, so the new mode appears only after the next rebind, such as a later
        // setSelIndex.
        this.selType = selType;
    }

    public boolean isSelType() {
        return this.selType;
    }

    @Override
    protected void convert(BaseViewHolder bd, SimpModle t) {
        RelativeLayout rlBg = bd.getView(R.id.rl_bg);
        TextView tvTitle = bd.getView(R.id.tv_title);
        bd.setText(R.id.tv_title,t.getValue());
        // Every branch sets both the background and the text colour, so a recycled row never keeps
        // the previous item's styling.
        if (selType){
            if (t.isSel()){
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));

            }
        }else {
            // With selIndex 2 only the third row is highlighted; a value outside the list, such as
            // -1, highlights none.
            if (selIndex == bd.getLayoutPosition()){
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
            }
        }

    }
}
