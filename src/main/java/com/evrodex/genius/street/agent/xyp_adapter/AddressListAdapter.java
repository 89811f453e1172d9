/*
 * Shows one text row per address entry in a ListView, joining province, city, area and working
 * address into a single string with no separators. The constructor keeps the list it is given, and
 * getCount reports zero rows for a null list. getView inflates a row layout only when no recycled
 * view is offered. It stores the row's TextView in a ViewHolder set as the view's tag, so
 * rebinding a recycled row reuses that reference instead of searching the layout again.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {


    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater; // 动态布局映射
    private List<AddressListResult.ListBean> mDatas;

    public AddressListAdapter(Context mContext, List<AddressListResult.ListBean> mDatas) {

        mInflater = LayoutInflater.from(mContext);

        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {

        // A null list gives zero rows rather than an exception.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row index doubles as the item id, so ids are not stable if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder = null; // 自定义视图
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the layout's own params resolve
            // against the list without adding the row twice.
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);

            mViewHolder = new ViewHolder();

             mViewHolder.titleTv = (TextView) convertView.findViewById(R.id.tv);

            // 通过ViewHolder保存这个convertView中textview的引用
            convertView.setTag(mViewHolder);
        } else {
            // 得到缓存的容器
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Empty or null parts are skipped, for example province "A", empty city, area "C" and
        // address "D" give "ACD".
        String address_str = "";
        if (!TextUtils.isEmpty(mDatas.get(position).getProvince_name())) {
            address_str = mDatas.get(position).getProvince_name();
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getCity_name())) {
            address_str = address_str + mDatas.get(position).getCity_name();
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getArea_name())) {
            address_str = address_str + mDatas.get(position).getArea_name();
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getWorking_address())) {
            address_str = address_str + mDatas.get(position).getWorking_address() ;
        }
        if (!TextUtils.isEmpty(address_str)) {
            mViewHolder.titleTv.setText(address_str);
        }

        return convertView;
    }

    /**
     * Row cache kept as the convertView tag, holding the single text view of item_one_text_layout.
     */
    private class ViewHolder {

        TextView titleTv;
    }
}
