/*
 * Adapter for an AdapterView such as a grid, showing one RoundImageView per path in dataList, each
 * loaded through GlideDisplay. A tap stores the position in location and passes it to
 * GridAdapterListener.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.view.RoundImageView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;

import java.util.List;

public class ImgAdapter extends BaseAdapter {

    List<String> dataList;
    Context context;
    GridAdapterListener gridAdapterListener;
    int type, location;

    public ImgAdapter(Context context, List<String> dataList, GridAdapterListener gridAdapterListener) {
        this.dataList = dataList;
        this.context = context;
        this.gridAdapterListener = gridAdapterListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cells are shown.
        if (null == dataList) {
            return 0;
        } else {
            return dataList.size();
        }

    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getLocation() {
        return location;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null);
        final RoundImageView roundImageView = view.findViewById(R.id.roundImageView);
        GlideDisplay.display(context, roundImageView, dataList.get(position), R.mipmap.default_image_bg);
        roundImageView.setOnClickListener(v -> {
            // location is updated before the listener runs, so calling getLocation inside
            // onPosition already returns the tapped index. The listener must be non-null when a
            // cell is tapped.
            location = position;
            gridAdapterListener.onPosition(position);
        });
        return view;
    }

    public interface GridAdapterListener {
        void onPosition(int position);
    }
}
