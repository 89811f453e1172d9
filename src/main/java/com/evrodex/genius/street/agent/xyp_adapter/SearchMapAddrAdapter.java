/*
 * Shows search address results in a quick adapter list, one item_search_address2 row per
 * SearchAddrModle. convert fills each row's three text views from the item, and the context is
 * kept in the base class field mContext.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SearchAddrModle;

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {

    public SearchMapAddrAdapter(Context context){
        super(R.layout.item_search_address2);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddrModle item) {
        // Each setter returns the helper, so the three texts are set in one chain, with the
        // distance shown as the model returns it.
        helper
                .setText(R.id.tv_name,item.getAddress())
                .setText(R.id.tv_address,item.getName())
                .setText(R.id.tv_distance,item.getDistance());

    }
}
