/*
 * Shows IndustrySubList.DataModle entries as text rows by name. The row at the stored location
 * index gets white text on a main_color background, and every other row gets color_1f text on a
 * transparent background. updateListView replaces the list and the marked index in one call and
 * redraws. getView inflates a row only when no recycled view is given; otherwise it reads the
 * ViewHolder back from the view's tag.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.IndustrySubList;

import java.util.List;

public class IndustryInnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndustrySubList.DataModle> list = null;
    /**
     * Marked row index; it is 0 by default, so the first row is marked before any update.
     */
    private int location = 0;

    public IndustryInnerAdapter(Context mContext, List<IndustrySubList.DataModle> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<IndustrySubList.DataModle> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //绑定数据
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        // The second title view is hidden on every bind but still takes up its space, because
        // INVISIBLE, unlike GONE, keeps it in the layout.
        viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);

        // Text colour and background are both reset in each branch, so a recycled row never keeps
        // the marked look from another position.
        if(position == location){
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }

}
