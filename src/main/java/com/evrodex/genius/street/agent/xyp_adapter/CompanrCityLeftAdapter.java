/*
 * Renders top-level district entries as labelled rows in which the row whose layout position
 * equals pos is highlighted. The highlight uses fixed text and background colors. showView picks
 * between two styles. When it is true, the first row starts highlighted, the view_tag marker shows
 * on the highlighted row and plain rows are white. When it is false, no row starts highlighted,
 * the marker stays hidden on every row and plain rows use color_f9f9f9. setPos moves the highlight
 * and rebinds every row.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;

public class CompanrCityLeftAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX, BaseViewHolder> {
    private boolean showView;
    /**
     * Compared with each row's layout position; 0 highlights the first row, and -1 highlights
     * none.
     */
    private int pos=0;
    public CompanrCityLeftAdapter(Context context, boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView=showView;
        this.mContext=context;
        if(!showView){
            pos=-1;
        }
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX item) {
        View view = helper.getView(R.id.view_tag);
        TextView view1 = helper.getView(R.id.tv_name);
        view1.setText(item.getLabel());
        if(pos==helper.getLayoutPosition()){
            view.setVisibility(View.VISIBLE);
            view1.setTextColor(Color.parseColor("#0c64c6"));
            view1.setBackgroundColor(Color.parseColor("#eaf9f7"));
        }else{
            view.setVisibility(View.GONE);
            view1.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            if(showView){
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else{
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9f9));
            }
        }
        // Runs after the branch so the marker stays hidden in this style even on the highlighted
        // row.
        if(!showView){
            view.setVisibility(View.GONE);
        }
    }
}
