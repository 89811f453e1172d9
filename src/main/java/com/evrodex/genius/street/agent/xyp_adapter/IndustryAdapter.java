/*
 * Shows a list of IndustryList.DataBean entries as one text row each, using each entry's name. The
 * row whose index equals the stored location is coloured main_color, and every other row gets
 * color_1f. The caller swaps in a new list and a new highlighted index together through
 * updateListView, which triggers a redraw. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.IndustryList;

import java.util.List;

public class IndustryAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndustryList.DataBean> list = null;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * updateListView sets another value; an index outside the list highlights no row.
     */
    private int location = 0;

    public IndustryAdapter(Context mContext, List<IndustryList.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<IndustryList.DataBean> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached before data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //绑定数据
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        // Both branches set a colour because a recycled row keeps the colour it had for its
        // previous position.
        if(location == position){
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
    }

}
