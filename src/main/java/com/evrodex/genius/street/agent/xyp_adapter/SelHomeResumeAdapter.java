/*
 * Renders selectable option chips from SimpModle items in a quick adapter, in one of two selection
 * modes fixed at construction. With isPos true, a single position, selIndex, is highlighted and
 * setSelIndex moves it. With isPos false, each item's own isSel flag decides, so several chips can
 * be highlighted at once. convert sets the title and picks background and text colour on every
 * bind.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

public class SelHomeResumeAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {
    /**
     * Starts at 0, so in position mode the first chip is highlighted until setSelIndex is called.
     */
    int selIndex = 0;
    boolean isPos;

    public SelHomeResumeAdapter(Context context, boolean isPos) {
        super(R.layout.item_home_sel_welfare);
        this.mContext = context;
        this.isPos = isPos;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    public int getSelIndex() {
        return selIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpModle item) {

        RelativeLayout rlBg = (RelativeLayout) helper.getView(R.id.rl_bg);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        helper
                .setText(R.id.tv_title, item.getValue());
        if (isPos) {
            // Both branches set background and colour, so a recycled chip never keeps a previous
            // highlight.
            if (helper.getLayoutPosition() == selIndex) {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
            }

        } else {
            // In flag mode selIndex is ignored, and setSelIndex only triggers a refresh.
            if (item.isSel()) {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
            }
        }
    }
}
