/*
 * Lists a company's job posts as single-choice rows for sending one in a chat. Data comes through
 * updateListView, which either appends a page or replaces the list. The selected index lives in
 * selPos. A tap sets selPos, redraws every row so only that row shows the chosen icon, and passes
 * the job to onSel. An empty or null list is shown as one "暂无岗位" row.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天中发送岗位：公司的岗位列表，单选，点一行选中它并回调 onSel
 */
public class JobListAdapter extends RecyclerView.Adapter {

    /**
     * Every position is the same type: TYPE_NOTHING when there are no jobs and TYPE_CONTENT
     * otherwise.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;

    /**
     * Null until the first update, and null again after a replace with null; both show the empty
     * row.
     */
    public List<JobReleaseListResult.DataBean.ListBean> listBeans;
    private Activity context;
    //选中的位置，-1为未选
    private int selPos = -1;
    private OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        //选择
        void onSel(JobReleaseListResult.DataBean.ListBean listBean);
    }

    public JobListAdapter(Activity context) {
        this.context = context;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * isAdd 为 true 时追加，否则替换（并清除选择）
     */
    public void updateListView(List<JobReleaseListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            if (list != null) {
                listBeans.addAll(list);
            }
        } else {
            listBeans = list;
            selPos = -1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // When empty the whole list is the single empty row at position 0.
        return listBeans == null || listBeans.isEmpty() ? TYPE_NOTHING : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOTHING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
            return new NothingHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_list, parent, false);
        return new JobHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setText("暂无岗位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
            return;
        }
        JobHolder jobHolder = (JobHolder) holder;
        JobReleaseListResult.DataBean.ListBean bean = listBeans.get(position);
        jobHolder.tv_title.setText(bean.getTitle());
        jobHolder.tv_price.setText(bean.getSalary());
        jobHolder.tv_desc.setText(bean.getCity_name() + " | " + bean.getArea_name() + " | " + bean.getEducation_name());
        jobHolder.tv_update_time.setText(TextUtils.isEmpty(bean.getUpdate_time()) ? "" : bean.getUpdate_time() + " 更新");
        // The chosen icon follows selPos, not the row's view, so recycled rows never keep a stale
        // check.
        jobHolder.img_check.setImageResource(position == selPos ? R.mipmap.chosen : R.mipmap.unchoose);
        jobHolder.ll_main.setOnClickListener(v -> {
            // The position is read at tap time because the bound position goes stale after
            // inserts.
            int pos = jobHolder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // A full redraw clears the previous check: with row 2 selected, tapping row 5 redraws
            // row 2 unchosen and row 5 chosen.
            selPos = pos;
            notifyDataSetChanged();
            if (onItemChildClickListener != null) {
                // Receives the bean at the tapped position from the current list.
                onItemChildClickListener.onSel(listBeans.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // 空列表显示一行“暂无岗位”
        return listBeans == null || listBeans.isEmpty() ? 1 : listBeans.size();
    }

    static class JobHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView tv_title;
        TextView tv_price;
        TextView tv_desc;
        TextView tv_update_time;
        ImageView img_check;

        JobHolder(View itemView) {
            super(itemView);
            ll_main = itemView.findViewById(R.id.ll_main);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);
            img_check = itemView.findViewById(R.id.img_check);
        }
    }

    static class NothingHolder extends RecyclerView.ViewHolder {
        TextView tv_nothing;
        ImageView iv_nothing;

        NothingHolder(View itemView) {
            super(itemView);
            tv_nothing = itemView.findViewById(R.id.tv_nothing);
            iv_nothing = itemView.findViewById(R.id.iv_nothing);
        }
    }
}
