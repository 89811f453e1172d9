/*
 * Feeds a RecyclerView with service entries. Each entry becomes a row showing an avatar, a gender
 * icon, an age/education/major line, a name and a confirm time, and tapping the row opens
 * ServiceDetailActivity with that entry's details in a Bundle. listBeans drives three states
 * through getItemCount and getItemViewType. A null list gives one blank NullHolder row, an empty
 * list gives one "no data" NothingHolder row, and otherwise there is one content row per entry.
 * updateListView appends or replaces entries and then rebinds every row. Each holder binds its
 * views in its constructor through ButterKnife.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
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

public class EarnestListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null and empty are distinct states here: null shows a blank row, empty shows the no-data
     * row.
     */
    public List<ServiceListResult.DataBean.ListBean> listBeans;
    /**
     * The three view-type constants come from getItemViewType and are matched in
     * onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    public EarnestListAdapter(Context context) {
        this.context = context;
    }

    //刷新列表
    public void updateListView(List<ServiceListResult.DataBean.ListBean> listModels, boolean isAdd) {
        // Append mode creates the list on first use, so appending 10 entries and then 10 more
        // gives 20 rows; listModels must be non-null for addAll.
        if (isAdd) {
            if(listBeans==null){
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listModels);
        } else {
            // Replace mode keeps the caller's list object itself, so passing null or an empty list
            // switches to the blank or no-data row.
            this.listBeans = listModels;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch inflates without attaching and then forces full width and wrapped height on
        // the row.
        LinearLayout.LayoutParams params = null;
        View view=null;
        switch (viewType) {
            case TYPE_CONTENT:
                //内容
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_list, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                //无数据
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
        }
        return null;
    }

    /**
     * Maps "1" to the male mipmap, "2" to the female mipmap and anything else to default_icon; the
     * result is passed to GlideDisplay.display with the avatar URL.
     */
    private int getImgId(String sex) {
        return "1".equals(sex) ? R.mipmap.male : "2".equals(sex) ? R.mipmap.female : R.mipmap.default_icon;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Sex 1 shows the male icon and hides the female one; any other value, such as 0 or 2,
        // shows the female icon.
        if (holder instanceof MainJobListHolder) {
            ((MainJobListHolder) holder).iv_male.setVisibility(listBeans.get(position).getSex()==1?View.VISIBLE : View.GONE);
            ((MainJobListHolder) holder).iv_female.setVisibility(listBeans.get(position).getSex()==1? View.GONE : View.VISIBLE);
            ((MainJobListHolder) holder).tv_job_info.setText(listBeans.get(position).getAge() + "岁  |  " +listBeans.get(position).getEducation() + "  |  " + listBeans.get(position).getMajor());
            ((MainJobListHolder) holder).tv_name.setText(listBeans.get(position).getUsername());
            ((MainJobListHolder) holder).tv_cf_time.setText("确认时间：" + listBeans.get(position).getCheck_time());
            // The int sex is turned into a string for getImgId, so sex 2 becomes "2" and picks the
            // female mipmap.
            GlideDisplay.display(context, ((MainJobListHolder) holder).img_head, listBeans.get(position).getAvatar(), getImgId(listBeans.get(position).getSex()+""));
            ((MainJobListHolder) holder).rlTop.setOnClickListener(v -> {
                // The bundle carries the entry's resume id, entry date, apply time and refund
                // images under the keys rid, entry_time, apply_time and refund_img.
                Bundle bundle = new Bundle();
                bundle.putInt("rid", listBeans.get(position).getResume_id());
                bundle.putString("entry_time", listBeans.get(position).getEntry_date());
                bundle.putString("apply_time", listBeans.get(position).getApply_time());
                // The cast needs getRefund_img to hold an ArrayList at run time; any other List
                // type throws ClassCastException.
                bundle.putStringArrayList("refund_img", (ArrayList<String>) listBeans.get(position).getRefund_img());
                // The target activity class and the bundle are handed to UIUtils.intentActivity.
                UIUtils.intentActivity(ServiceDetailActivity.class, bundle);
            });
        } else if (holder instanceof NothingHolder) {
            ((NothingHolder) holder).tv_nothing.setVisibility(View.VISIBLE);
            ((NothingHolder) holder).iv_nothing.setVisibility(View.VISIBLE);
            ((NothingHolder) holder).tv_nothing.setText("暂无数据");
            ((NothingHolder) holder).iv_nothing.setImageResource(R.mipmap.base_no_data);
            ((NothingHolder) holder).view_stub.setVisibility(View.VISIBLE);
        } else if (holder instanceof NullHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // At least one row is always reported: null gives 1, empty gives 1, and five entries give
        // 5.
        return (listBeans!=null&&listBeans.size()>0)?listBeans.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before size so a null list is never dereferenced.
        if (listBeans == null) {
            return TYPE_NULL;

        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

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
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Empty-state views; each bind sets all of them visible with the no-data text and image.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.view_stub)
        View view_stub;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no views; the bind step leaves null_layout exactly as inflated.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }


}
