/*
 * Backs a ListView-style list of SimpModle options in which one position is highlighted as
 * selected. location holds the selected index, and setLocation and updateListView change it, or
 * the data, and redraw. getView gives the selected row the main colour and shows its background
 * marker. Rows reuse a ViewHolder kept in the view's tag.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

import java.util.List;

public class SelEduAdapter extends BaseAdapter {
    private List<SimpModle> list = null;
    private Context context;
    /**
     * -1 matches no position, so nothing is highlighted.
     */
    private int location = -1;

    public SelEduAdapter(Context context, List<SimpModle> list, int location) {
        this.context=context;
        this.list = list;
        this.location = location;
    }

    public void setLocation(int location) {
        this.location = location;
        this.notifyDataSetChanged();
    }
    public int getLocation() {
        return location;
    }

    public void updateListView(List<SimpModle> list, int location) {
        this.list = list;
        this.location = location;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; getItem and getView index the list directly and are
        // reached only for counted positions.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with a null parent, so the item layout's root layout params are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sel_edu, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(list.get(position).getValue());
        // Unselected rows hide the marker with INVISIBLE rather than GONE, so they keep the same
        // size as the selected row.
        if (position == location) {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.tvTitleBg.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_1f));
            holder.tvTitleBg.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }


    final static class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;

    }
}
