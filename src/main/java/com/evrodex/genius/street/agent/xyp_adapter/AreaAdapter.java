/*
 * Lists sub-city areas by name in a ListView and marks one row, the index held in location, as
 * selected. The selected row gets main_color text and a visible background view, and every other
 * row gets color_1f text and an invisible background. setLocation moves the mark alone, while
 * updateListView swaps the list and the mark together. Both call notifyDataSetChanged so visible
 * rows rebind with the new state.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.SelSubCityResult;

import java.util.List;

/**
 * 区域适配器
 */
public class AreaAdapter extends BaseAdapter {

	private Context mContext;
	private List<SelSubCityResult.SelSubCityModel> list = null;
	/**
	 * Index of the highlighted row; any value outside 0 to size-1, such as -1, highlights no row.
	 */
	private int location = -1;

	public AreaAdapter(Context context, List<SelSubCityResult.SelSubCityModel> list, int location) {
		super();
		this.mContext = context;
		this.list = list;
		this.location = location;
	}

	public void setLocation(int location) {
		this.location = location;
		this.notifyDataSetChanged();
	}

	// 当ListView数据发生变化时,调用此方法来更新ListView
	public void updateListView(List<SelSubCityResult.SelSubCityModel> list, int location) {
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// New rows cache both text views in the tag so recycled rows skip the id lookups.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_area_layout, null);
			holder.tvTitle = convertView.findViewById(R.id.tv_title);
			holder.tvTitleBg = convertView.findViewById(R.id.tv_title_bg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvTitle.setText(this.list.get(position).getName());

		// With location 2, row 2 is drawn highlighted and rows 0, 1, 3 and later are drawn plain;
		// both branches set every property so recycled rows lose stale styling.
		if (position == location) {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
			holder.tvTitleBg.setVisibility(View.VISIBLE);
		} else {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
			// INVISIBLE keeps the background view's space, so rows keep their size when the
			// selection moves.
			holder.tvTitleBg.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	static final class ViewHolder {
		TextView tvTitle;
		TextView tvTitleBg;
	}
}
