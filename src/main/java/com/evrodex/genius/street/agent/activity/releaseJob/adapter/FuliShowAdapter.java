/*
 * Shows a list of strings, one per row, by inflating item_fuli_sel for each row and writing the
 * string into its tv_title text view.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;

public class FuliShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FuliShowAdapter(Context context) {
        super(R.layout.item_fuli_sel);
        // Stores the context in the base adapter's mContext field.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);

    }


}
