/*
 * Renders a row of title tabs from SimpModle items and marks one of them as selected. selIndex
 * starts at 0; setSelIndex stores a new position and redraws every item. convert styles each item
 * by comparing its layout position with selIndex.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

public class HomeTitleAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {

    /**
     * Position of the highlighted tab; it is not range-checked, so a value outside the data leaves
     * every tab unselected.
     */
    private int selIndex;

    public HomeTitleAdapter(Context context) {
        super(R.layout.item_home_title);
        this.selIndex = 0;
        // convert reads colors through mContext, so it must be set here.
        this.mContext = context;

    }

    public int getIndex() {
        return selIndex;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpModle item) {
        helper.setText(R.id.tv_title1, item.getName());//类别
        // view_line receives the same name text as the title; only its visibility changes with the
        // selection.
        helper.setText(R.id.view_line, item.getName());
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView view_line = helper.getView(R.id.view_line);
        if (helper.getLayoutPosition() == selIndex) {
            tv_title1.setTextColor(mContext.getResources().getColor(R.color.main_color));
            view_line.setVisibility(View.VISIBLE);
            tv_title1.setTypeface(null, Typeface.BOLD);
        } else {
            tv_title1.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            // INVISIBLE rather than GONE keeps the line's space, so tabs do not shift when the
            // selection moves.
            view_line.setVisibility(View.INVISIBLE);
            tv_title1.setTypeface(null, Typeface.NORMAL);
        }
    }

}
