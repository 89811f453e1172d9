/*
 * Shows a list of coin and money amounts as selectable cards, with exactly one position drawn in
 * the selected style. setSelIndex stores the chosen position and redraws all rows. convert then
 * gives the matching row the teal text and tinted background, and the others the default grey text
 * and white background. getSelIndex lets callers read which entry is selected.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.MoneyModle;

public class MyMoneyAdapter extends BaseQuickAdapter<MoneyModle, BaseViewHolder> {

    /**
     * Starts at 0, so the first entry is shown as selected before any call to setSelIndex.
     */
    private int selIndex = 0;

    public MyMoneyAdapter(Context context) {
        super(R.layout.item_my_money);
        // mContext is the BaseQuickAdapter field that convert uses to load colors and drawables.
        mContext = context;
    }

    public int getSelIndex() {
        return selIndex;
    }

    public void setSelIndex(int pos) {
        this.selIndex = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyModle item) {
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);

        TextView tvTag2 = helper.getView(R.id.tv_tag2);
        TextView tvTag1 = helper.getView(R.id.tv_tag1);

        tvTitle.setText(item.getCoin());
        tvSubTitle.setText(item.getMoney());

        // Matched by layout position rather than by item. All five views are restyled in both
        // branches, because a reused row would otherwise keep the selected look.
        if (helper.getLayoutPosition() == selIndex) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            tvSubTitle.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            tvTag2.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            tvTag1.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            llBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_e4f6f4_all10));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_3));
            tvSubTitle.setTextColor(mContext.getResources().getColor(R.color.color_9));
            tvTag2.setTextColor(mContext.getResources().getColor(R.color.color_9));
            tvTag1.setTextColor(mContext.getResources().getColor(R.color.color_9));
            llBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_bfall5));
        }

    }
}
