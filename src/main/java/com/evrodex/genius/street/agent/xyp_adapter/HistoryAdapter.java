/*
 * Feeds saved search keywords to a grid, one keyword per cell, reusing recycled cells through a
 * holder stored in the view tag. The list is held by reference, and setDataList swaps it without
 * refreshing.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.db.HistoryKeyword;

import java.util.List;

/**
 * 搜索历史（GridView）：每格一个关键字
 */
public class HistoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not a copy; null counts as empty.
     */
    private List<HistoryKeyword> dataList;

    public HistoryAdapter(Context context, List<HistoryKeyword> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * null 表示清空
     */
    public void setDataList(List<HistoryKeyword> dataList) {
        // Does not notify; the caller must call notifyDataSetChanged for the grid to show the new
        // list.
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null guard here; it is only reached for positions below getCount, which is 0 when the
        // list is null.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell inflates the layout and stores its holder in the tag; a recycled cell reuses
        // that holder so findViewById runs once per cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_keyword, parent, false);
            holder = new ViewHolder();
            holder.tvKey = convertView.findViewById(R.id.tv_key);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Shows the keyword string from the stored HistoryKeyword entry.
        holder.tvKey.setText(dataList.get(position).getHistoryKey());
        return convertView;
    }

    static final class ViewHolder {
        TextView tvKey;
    }
}
