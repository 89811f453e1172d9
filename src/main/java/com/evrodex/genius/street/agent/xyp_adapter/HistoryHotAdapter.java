/*
 * Feeds a grid of plain strings, such as hot search terms, one per cell, reusing recycled cells
 * through a holder kept in the view tag. The list is held by reference and has no setter, so it
 * changes only by mutating that list and notifying.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;

import java.util.List;

/**
 * 热门搜索（GridView），如本地院校名
 */
public class HistoryHotAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not a copy; null counts as empty.
     */
    private List<String> dataList;

    public HistoryHotAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null guard; only called for positions below getCount.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a cell inflates it and tags it with its holder; later uses read the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_keyword, parent, false);
            holder = new ViewHolder();
            holder.tvKey = convertView.findViewById(R.id.tv_key);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each string is shown as is.
        holder.tvKey.setText(dataList.get(position));
        return convertView;
    }

    static final class ViewHolder {
        TextView tvKey;
    }
}
