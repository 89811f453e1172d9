/*
 * Renders a row of named titles in which one entry, chosen by selIndex, is drawn highlighted. The
 * highlight uses the main color, bold text and a visible underline view. setSelIndex moves the
 * highlight and redraws every row, so the previously selected row loses its styling.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;

public class MajorTitleAdapter extends BaseQuickAdapter<HomeSubListResult.DataBean.ListBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so nothing is highlighted until setSelIndex is called.
     */
    private int selIndex = -1;

    public MajorTitleAdapter(Context context) {
        super(R.layout.item_major_title);
        // mContext comes from BaseQuickAdapter and is set here because convert reads colors
        // through it.
        mContext = context;
    }

    public int getIndex() {
        return selIndex;
    }

    public void setSelIndex(int pos) {
        this.selIndex = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSubListResult.DataBean.ListBean item) {
        helper.setText(R.id.tv_title1, item.getName());
        TextView tvTitle1 = helper.getView(R.id.tv_title1);
        View viewLine = helper.getView(R.id.view_line);


        // Both branches set color, underline and typeface, so a reused row never keeps the look of
        // a previously selected row.
        if (helper.getLayoutPosition() == selIndex) {
            tvTitle1.setTextColor(mContext.getResources().getColor(R.color.main_color));
            viewLine.setVisibility(View.VISIBLE);
            tvTitle1.setTypeface(null, Typeface.BOLD);
        } else {
            tvTitle1.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            viewLine.setVisibility(View.GONE);
            tvTitle1.setTypeface(null, Typeface.NORMAL);
        }


    }
}
