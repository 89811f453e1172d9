/*
 * Feeds plain text options to a bottom-sheet list, one string per row, reusing recycled rows
 * through a holder kept in the view tag. The list is held by reference and only read here.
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
 * 底部弹出列表（BottomSheetListView）里的一行文字选项
 */
public class OrderCancelReasonAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not a copy; null counts as empty.
     */
    private List<String> list;

    public OrderCancelReasonAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No null guard; only reached for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates it and tags it with its holder; recycled rows read the
        // holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_sheet_text, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each option string is shown unchanged; row position is also its item id.
        holder.tvTitle.setText(list.get(position));
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
    }
}
