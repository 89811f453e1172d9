/*
 * Feeds SimpModle options to a bottom-sheet list, one text row each, reusing recycled rows through
 * a holder in the view tag. Each row shows the option's value, or its name when the value is
 * empty. The list is held by reference and only read here.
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
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

import java.util.List;

/**
 * 底部弹出列表里的选项（学历、经验、行业、性质、规模……）：显示 value，没有 value 的（行业）显示 name
 */
public class ProvinceAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not a copy; null counts as empty.
     */
    private List<SimpModle> list;

    public ProvinceAdapter(Context context, List<SimpModle> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole SimpModle so the click handler can read both name and value.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates it and tags it with its holder; recycled rows read it
        // back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_sheet_text, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SimpModle modle = list.get(position);
        // Value wins when non-empty: value "A" with name "B" shows "A", while an empty or null
        // value with name "B" shows "B".
        holder.tvTitle.setText(TextUtils.isEmpty(modle.getValue()) ? modle.getName() : modle.getValue());
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
    }
}
