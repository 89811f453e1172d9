/*
 * Renders third-level district entries with the shared item_company_city_left layout and
 * highlights the row whose layout position equals pos. Labels containing a dash are cut to the
 * part before the first dash. With showView true, the first row starts highlighted, the view_tag
 * marker shows on it and plain rows are white. With showView false, nothing starts highlighted,
 * the marker is always hidden and plain rows use color_f1f1f1. setPos moves the highlight and
 * rebinds every row.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;

public class CompanrCityRightAdapter2 extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX, BaseViewHolder> {

    private boolean showView;
    /**
     * Row to highlight by layout position; -1, set when showView is false, highlights none.
     */
    private int pos=0;
    public CompanrCityRightAdapter2(Context context, boolean showView) {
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
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX item) {
        View view = helper.getView(R.id.view_tag);
        TextView view1 = helper.getView(R.id.tv_name);
        // A label "A-B-C" shows "A", and "-B" shows an empty string; null, empty or dash-free
        // labels are shown unchanged.
        if(!TextUtils.isEmpty(item.getLabel())&&item.getLabel().contains("-")){
            view1.setText(item.getLabel().split("-")[0]);
        }else{
            view1.setText(item.getLabel());
        }
        // Both branches reset every styled property so recycled rows pick up the current selection
        // only.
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
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1f1f1));
            }
        }
        // Applied last so this style hides the marker even on the highlighted row.
        if(!showView){
            view.setVisibility(View.GONE);
        }
    }
}
