/*
 * Lists SimpModle values as text items whose background and text colour show whether each item is
 * selected.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

public class WalfSelListAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {

    public WalfSelListAdapter(Context context) {
        // The context kept here is used in convert to resolve colour resources.
        super(R.layout.item_walf_sel);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpModle item) {

        TextView ivItem = helper.getView(R.id.iv_item);

        ivItem.setText(item.getValue());
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // previous item's style.
        if (item.isSel()){

            ivItem.setBackgroundResource(R.drawable.shape_weal_s);
            ivItem.setTextColor(mContext.getResources().getColor(R.color.color_007df2));
        }else {
            ivItem.setBackgroundResource(R.drawable.shape_weal_n);
            ivItem.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }
    }
}
