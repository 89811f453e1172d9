/*
 * Renders second-level district entries as labelled rows, reusing the item_company_city_left
 * layout. The row whose layout position equals pos is highlighted with fixed text and background
 * colors. showView picks the style. When it is true, the first row starts highlighted, the
 * view_tag marker shows on it and plain rows are white. When it is false, no row starts
 * highlighted, the marker is always hidden and plain rows use color_f9f9f9. setPos moves the
 * highlight and calls notifyDataSetChanged so all rows rebind.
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

public class CompanrCityRightAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX, BaseViewHolder> {

    private boolean showView;
    /**
     * Highlighted layout position; 0 starts on the first row, and -1 highlights nothing.
     */
    private int pos=0;
    public CompanrCityRightAdapter(Context context, boolean showView) {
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
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX item) {
        View view = helper.getView(R.id.view_tag);
        TextView view1 = helper.getView(R.id.tv_name);
        view1.setText(item.getLabel());
        // Both branches set visibility, text color and background, so a recycled row never keeps a
        // previous row's highlight.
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
        // Overrides the branch above, so the marker never shows when showView is false.
        if(!showView){
            view.setVisibility(View.GONE);
        }
    }
}
