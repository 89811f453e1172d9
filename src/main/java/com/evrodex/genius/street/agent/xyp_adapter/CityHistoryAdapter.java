/*
 * Fills a quick-adapter list with recent history cities, writing only each HistoryCity's name into
 * the tv_loca_tag text of an item_city_history row.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.HistoryCity;

public class CityHistoryAdapter extends BaseQuickAdapter<HistoryCity, BaseViewHolder> {

    public CityHistoryAdapter(Context context) {
        super(R.layout.item_city_history);
        // The context goes into the base adapter's mContext field.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCity item) {
            helper.setText(R.id.tv_loca_tag,item.getCityName());
    }
}
