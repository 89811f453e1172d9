/*
 * Fills a RecyclerView with map search results, showing each place's name, address and distance
 * from a fixed starting point. The state of the list decides what is drawn: a null list shows one
 * blank row, an empty list shows one "no data" row, and any other list shows one row per place.
 * Tapping a row stores the place in the activity's result, notifies an optional callback and
 * closes the activity. Callers replace or extend the results through setDataBeanList or
 * updateListView, and both redraw the whole list.
 */
package com.evrodex.genius.street.agent.xyp_location.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.evrodex.genius.street.agent.R;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Adapter_SearchAddress extends RecyclerView.Adapter {

    /**
     * Null and empty mean different things to getItemViewType. The list passed in is kept, not
     * copied, so append mode adds into the caller's list.
     */
    List<PoiInfo> dataBeanList;
    Activity context;
    /**
     * Origin for every distance shown. It is set only in the constructors.
     */
    private LatLng currentLatLng;
    private static final int TYPE_CONTENT = 1;//有数据
    private static final int TYPE_NOTHING = 2;//列表空
    private static final int TYPE_NULL = 3;//页面空
    /**
     * Null when the two-argument constructor is used, so the click handler checks it.
     */
    private LocationProvider.Callback callback;

    public void setDataBeanList(List<PoiInfo> strings) {
        this.dataBeanList = strings;
        notifyDataSetChanged();
    }

    /**
     * When append is true the items are added to the current list, and the list is created first
     * if it is null; strings must then be non-null. Otherwise the list is replaced outright, and
     * null is allowed.
     */
    public void updateListView(List<PoiInfo> strings, boolean append) {
        if (append) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(strings);
        } else {
            this.dataBeanList = strings;
        }
        notifyDataSetChanged();
    }

    public Adapter_SearchAddress(Activity context, LatLng currentLatLng) {
        this.context = context;
        this.currentLatLng = currentLatLng;
    }
    public Adapter_SearchAddress(Activity context, LatLng currentLatLng,LocationProvider.Callback callback) {
        this.context = context;
        this.currentLatLng = currentLatLng;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ViewGroup.LayoutParams layoutParams;
        View itemView;
        switch (position) {
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                itemView.setLayoutParams(layoutParams);
                return new NothingHolder(itemView);
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_address, parent, false);
                itemView.setLayoutParams(layoutParams);
                return new MessageWorkHolder(itemView);
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                itemView.setLayoutParams(layoutParams);
                return new NullHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Rows are told apart by holder class, which follows the type chosen in getItemViewType.
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageWorkHolder = (MessageWorkHolder) holder;
            if (!TextUtils.isEmpty(dataBeanList.get(position).getName())){


                // Hyphens are removed from the displayed name only, and the result intent still
                // carries the original name. A null or empty name leaves tv_name as it was.
                if(dataBeanList.get(position).getName().contains("-")){
                    messageWorkHolder.tv_name.setText(dataBeanList.get(position).getName().replaceAll("-",""));

                }else {
                    messageWorkHolder.tv_name.setText(dataBeanList.get(position).getName());

                }
            }
            messageWorkHolder.tv_address.setText(dataBeanList.get(position).getAddress());
            LatLng latLngable = dataBeanList.get(position).getLocation();//定位点坐标
            // The distance is in metres. For example, 1234.5 becomes "1.23千米" in formatDistance.
            double distance = DistanceUtil.getDistance(currentLatLng, latLngable);//计算距离
            messageWorkHolder.tv_distance.setText(formatDistance(distance));

            // The listener captures this position and reads dataBeanList again when tapped. The
            // intent gets the coordinates as strings, while the callback gets the raw doubles.
            messageWorkHolder.rl_address.setOnClickListener(v -> {
                Intent data = new Intent();
                data.putExtra("name", dataBeanList.get(position).getName());
                data.putExtra("address", dataBeanList.get(position).getAddress());
                data.putExtra("longitude", dataBeanList.get(position).getLocation().longitude + "");
                data.putExtra("latitude", dataBeanList.get(position).getLocation().latitude + "");

                // The result is set before finish so that the calling activity receives it.
                context.setResult(Activity.RESULT_OK, data);
                if (callback != null) {
                    callback.onSuccess(dataBeanList.get(position).getLocation().longitude,
                            dataBeanList.get(position).getLocation().latitude,
                            dataBeanList.get(position).getName());
                }

                context.finish();
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setText("暂无定位数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.default_not_employee);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, which holds the blank or "no data"
        // placeholder.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        int type;
        if (dataBeanList == null) {
            type = TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            type = TYPE_NOTHING;
        } else {
            type = TYPE_CONTENT;
        }
        return type;
    }

    /**
     * Holds the blank layout shown while the list is null and binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_address)
        RelativeLayout rl_address;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_distance)
        TextView tv_distance;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private String formatDistance(double distance) {
        // At 1000 m or more the value is shown in kilometres with two decimals, so 1234.5 becomes
        // 1.23千米. Below that it is rounded to whole metres, so 87.6 becomes 88米.
        String distanceStr;
        if (distance >= 1000) {
            distanceStr = new DecimalFormat("#.00").format(distance / 1000) + "千米";
        } else {
            distanceStr = new DecimalFormat("######0").format(distance) + "米";
        }
        return distanceStr;
    }

}
