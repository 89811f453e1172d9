/*
 * Shows service records in a RecyclerView, with a single placeholder row while the list is unset
 * or empty. updateListView stores or appends records and refreshes everything. getItemCount and
 * getItemViewType then read listBeans to pick one initial row, one no-data row, or one row per
 * record. onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills record
 * rows and makes each one open the service detail screen with that record's values.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 */
public class ServiceListAdapter extends RecyclerView.Adapter {
    private Activity context;

    /**
     * Null means nothing has been loaded yet, and an empty list means a load returned no records.
     * The two states render different single rows, so they must not be merged.
     */
    public List<ServiceListResult.DataBean.ListBean> listBeans;
    private static final int TYPE_CONTENT = 1;  //内容
    private static final int TYPE_NOTHING = 2;  //空数据
    private static final int TYPE_NULL = 3;  //初始化的时候为Null,在请求成功后,集合会由Null变为size为0或者有数值,那么后两者会刷新


    public ServiceListAdapter(Activity context) {
        this.context = context;
    }

    //刷新列表
    public void updateListView(List<ServiceListResult.DataBean.ListBean> list, boolean isAdd) {
        // Appending to a null list first creates an empty one, so a first page can also come
        // through the append path. A replace stores the caller's list object itself.
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        // Example: going from null to a page of 10 changes the count from 1 to 10 and every row's
        // type, and notifyDataSetChanged rebinds them all.
        notifyDataSetChanged();
    }

    //创建View
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // The inflated view's params are replaced with full-width, content-height
                // LinearLayout params, as in the two placeholder branches.
                ViewGroup.LayoutParams lpContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View viewContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_list, parent,
                        false);
                viewContent.setLayoutParams(lpContent);
                return new MainJobListHolder(viewContent);
            case TYPE_NOTHING:
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View viewNothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent,
                        false);
                viewNothing.setLayoutParams(params);
                return new NothingHolder(viewNothing);
            case TYPE_NULL:
                ViewGroup.LayoutParams paramsNull = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View viewNull = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent,
                        false);
                viewNull.setLayoutParams(paramsNull);
                return new NullHolder(viewNull);
        }
        return null;
    }


    /**
     * 性别定位资源
     */
    private int getImgId(String sex) {
        // The sex arrives as text built from the record's number. 1 gives the male image, 2 the
        // female one, and anything else, 0 included, the default icon. The id is passed with the
        // avatar to GlideDisplay.display.
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // Only a sex of 1 shows iv_male; every other value shows iv_female, so exactly one of
            // the two marks is visible.
            mainHolder.iv_male.setVisibility(listBeans.get(position).getSex() == 1 ? View.VISIBLE : View.GONE);
            mainHolder.iv_female.setVisibility(listBeans.get(position).getSex() == 1 ? View.GONE : View.VISIBLE);
            // Example: age 28, education E and major M give "28岁  |  E  |  M".
            String text = listBeans.get(position).getAge() + "岁  |  " + listBeans.get(position).getEducation()
                    + "  |  " + listBeans.get(position).getMajor();
            mainHolder.tv_job_info.setText(text);
            mainHolder.tv_name.setText(listBeans.get(position).getUsername());
            mainHolder.tv_cf_time.setText("扣费时间：" + listBeans.get(position).getCheck_time());
            GlideDisplay.display(context, mainHolder.img_head, listBeans.get(position).getAvatar(),
                    getImgId("" + listBeans.get(position).getSex()));
            // The listener keeps the bind-time position and reads listBeans when tapped, so the
            // bundle holds the record at that index at click time.
            mainHolder.rlTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("rid", listBeans.get(position).getResume_id());
                    bundle.putString("entry_time", listBeans.get(position).getEntry_date());
                    bundle.putString("apply_time", listBeans.get(position).getApply_time());
                    bundle.putStringArrayList("refund_img", (ArrayList<String>) listBeans.get(position).getRefund_img());
                    UIUtils.intentActivity(ServiceDetailActivity.class, bundle, context);
                }
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder notHolder = (NothingHolder) holder;
            // Text, image and view_stub are forced visible on each bind, so their visibility in
            // nothing_layout does not matter.
            notHolder.tv_nothing.setVisibility(View.VISIBLE);
            notHolder.iv_nothing.setVisibility(View.VISIBLE);
            notHolder.tv_nothing.setText("暂无数据");
            notHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
            notHolder.view_stub.setVisibility(View.VISIBLE);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    //返回数量
    @Override
    public int getItemCount() {
        // Example: null or empty gives 1, the placeholder row; three records give 3.
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        }
        return 1; //返回1以显示空数据或初始化布局
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position and depends only on the list state, so placeholder rows and
        // record rows never appear together.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    //空数据
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.view_stub)
        View view_stub;

        public NothingHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // and fails at holder creation if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    //列表
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;
        @BindView(R.id.tv_ruzhi_time)
        TextView tv_ruzhi_time;
        @BindView(R.id.tv_cf_time)
        TextView tv_cf_time;
        @BindView(R.id.tv_service_amount)
        TextView tv_service_amount;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //初始化状态
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
