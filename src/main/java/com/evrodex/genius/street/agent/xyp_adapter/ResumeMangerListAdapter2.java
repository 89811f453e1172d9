/*
 * Feeds a RecyclerView with candidate résumé rows and their application progress, falling back to
 * a single placeholder row when there is no data. updateListView replaces or appends to the shared
 * listBeans and refreshes. getItemViewType and getItemCount read that list to pick one of three
 * row kinds, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills content
 * rows. A row's status panel is chosen from the item's process value. Taps on the row header go to
 * OnItemClickListener with the id, process and read flag, and taps on the job text open
 * JobDetailActivity.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeMangerListAdapter2 extends RecyclerView.Adapter {
    private Activity context;
    private int location;//当前选中的
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Null means nothing loaded yet, while an empty list means a loaded but empty result; the two
     * states render different placeholder rows.
     */
    public List<HomeSubListResult.DataBean.ListBean> listBeans;

    /**
     * With isAdd true, list is appended for paging, and the backing list is created first if there
     * is none. With false, the adapter keeps the caller's list object itself, so later changes the
     * caller makes to it show up here. When appending, list must be non-null.
     */
    public void updateListView(List<HomeSubListResult.DataBean.ListBean> list, boolean isAdd, int location) {
        this.location = location;
        if (isAdd) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(list);
        } else {
            this.listBeans = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Maps a sex code given as text to a fallback avatar: "1" gives male, "2" gives female, and
     * anything else, including null, gives the default icon.
     */
    private int getImgId(String tv) {
        int res = R.mipmap.default_icon;
        if ("1".equals(tv)) {
            res = R.mipmap.male;
        } else if ("2".equals(tv)) {
            res = R.mipmap.female;
        }
        return res;
    }

    public ResumeMangerListAdapter2(Activity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT: {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resume_manger2, viewGroup, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            }
            case TYPE_NOTHING: {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            }
            case TYPE_NULL: {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // Content rows exist only when listBeans is non-empty, so i addresses a real item.
        if (viewHolder instanceof MainJobListHolder) {
            MainJobListHolder holder = (MainJobListHolder) viewHolder;
            // Only the last item shows the bottom spacer. For example, with 5 items, position 4
            // shows it and positions 0 to 3 hide it.
            if (listBeans != null && i == listBeans.size() - 1) {
                holder.viewBtm.setVisibility(View.VISIBLE);
            } else {
                holder.viewBtm.setVisibility(View.GONE);
            }
            holder.tv_name.setText(listBeans.get(i).getNickname());
            // Sex 1 shows the male icon; any other value, including 2 or an unknown code, shows
            // the female icon.
            holder.iv_male.setVisibility(listBeans.get(i).getSex() == 1 ? View.VISIBLE : View.GONE);
            holder.iv_female.setVisibility(listBeans.get(i).getSex() == 1 ? View.GONE : View.VISIBLE);

            // Client type 5 hides the description block and shows only the age, e.g. "23岁". Other
            // types fill major, salary and school, plus a line of age, education and intended job
            // separated by bars.
            if (listBeans.get(i).getClient_type() == 5) {
                holder.llDesc.setVisibility(View.GONE);
                holder.tv_job_info.setText(listBeans.get(i).getAge() + "岁");
            } else {
                holder.llDesc.setVisibility(View.VISIBLE);
                holder.tv_job_name.setText(listBeans.get(i).getMajor());
                holder.tv_job_salary.setText(listBeans.get(i).getIntention_salary());
                holder.tv_shcool.setText(listBeans.get(i).getSchool());
                holder.tv_job_info.setText(listBeans.get(i).getAge() + "岁" + "" + "  |  "
                        + listBeans.get(i).getEducation() + "  |  " + listBeans.get(i).getIntention_job());
            }

            int process = listBeans.get(i).getProcess();
            // Every status panel is hidden first because holders are recycled and would otherwise
            // keep the previous row's panel.
            holder.ll1.setVisibility(View.GONE);
            holder.ll2.setVisibility(View.GONE);
            holder.ll3.setVisibility(View.GONE);
            holder.tvViewStatus.setVisibility(View.GONE);

            if (process == 1) {//投递简历
                // An empty view time marks an unread delivery, which shows the unread dot and the
                // darker name colour. Read deliveries and all other process values get the grey
                // name colour.
                if (TextUtils.isEmpty(listBeans.get(i).getView_time())) {//未查看
                    holder.viewUnread.setVisibility(View.VISIBLE);
                    holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_3));
                } else {//已查看
                    holder.viewUnread.setVisibility(View.GONE);
                    holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_999999));
                }
            } else {
                holder.viewUnread.setVisibility(View.GONE);
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_999999));
            }

            // Process 1 and 2 both show the delivery panel with job and send time. Process 3, 5
            // and 6 show the interview panel, 4 shows the refusal panel, and 7 or any unlisted
            // value leaves every panel hidden.
            if (process == 1) {//投递简历
                holder.ll1.setVisibility(View.VISIBLE);
                holder.tvSenJob.setText(listBeans.get(i).getJob());
                holder.tvSendTime.setText(listBeans.get(i).getSend_time());
            } else if (process == 2) {
                holder.ll1.setVisibility(View.VISIBLE);
                holder.tvSenJob.setText(listBeans.get(i).getJob());
                holder.tvSendTime.setText(listBeans.get(i).getSend_time());
            } else if (process == 3) {//面试邀请
                holder.ll2.setVisibility(View.VISIBLE);
                holder.tvViewTime.setText(listBeans.get(i).getInterview_time());
                holder.tvViewStatus.setVisibility(View.VISIBLE);
                // For an invite status other than 0, 1 or 2, the text is made visible but no text
                // or colour is set, so it keeps whatever it last held.
                if (listBeans.get(i).getInvite_status() == 0) {//0未接收 1已接收 2已拒绝
                    holder.tvViewStatus.setText("待接受");
                    holder.tvViewStatus.setTextColor(Color.parseColor("#FFA63E"));
                } else if (listBeans.get(i).getInvite_status() == 1) {
                    holder.tvViewStatus.setText("已接受");
                    holder.tvViewStatus.setTextColor(Color.parseColor("#FFA63E"));
                } else if (listBeans.get(i).getInvite_status() == 2) {
                    holder.tvViewStatus.setText("已拒绝");
                    holder.tvViewStatus.setTextColor(Color.parseColor("#FF4646"));
                }
            } else if (process == 7) {
                // 此状态不显示任何信息行
            } else if (process == 4) {//面试失败
                holder.ll3.setVisibility(View.VISIBLE);
                holder.tvJob2.setText(listBeans.get(i).getJob_name());
                holder.tvTime3.setText(listBeans.get(i).getRefuse_time());
            } else if (process == 5) {//面试通过
                // Process 5 and 6 reuse the interview panel with the interview time and differ
                // only in the fixed status text and its colour.
                holder.ll2.setVisibility(View.VISIBLE);
                holder.tvViewStatus.setVisibility(View.VISIBLE);
                holder.tvViewTime.setText(listBeans.get(i).getInterview_time());
                holder.tvViewStatus.setText("面试通过");
                holder.tvViewStatus.setTextColor(context.getResources().getColor(R.color.color_green2));
            } else if (process == 6) {//面试不通过
                holder.ll2.setVisibility(View.VISIBLE);
                holder.tvViewStatus.setVisibility(View.VISIBLE);
                holder.tvViewTime.setText(listBeans.get(i).getInterview_time());
                holder.tvViewStatus.setText("面试未通过");
                holder.tvViewStatus.setTextColor(context.getResources().getColor(R.color.color_f4514a));
            }

            // A new listener is set on every bind and captures i, so the tap uses the position
            // from bind time. The job id text is parsed to an integer and passed under "jid" to
            // the detail screen.
            holder.tvSenJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jid", Integer.valueOf(listBeans.get(i).getJob_id()));
                    UIUtils.intentActivity(JobDetailActivity.class, bundle);
                }
            });

            // The avatar loads from the item's URL with the sex-based icon from getImgId as
            // fallback. The int sex becomes text by concatenation with an empty string, so 2
            // becomes "2".
            GlideDisplay.display(context, holder.img_head, listBeans.get(i).getAvatar(), getImgId("" + listBeans.get(i).getSex()));
            // The click passes id, process and is_read to the listener if one is set; with none
            // set, taps do nothing.
            holder.rlTop.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(i).getId(), process, listBeans.get(i).getIs_read());
                }
            });

        } else if (viewHolder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewHolder;

            // The empty-data row always shows both views, with a fixed message and image.
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无数据");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (viewHolder instanceof NullHolder) {
            // The null-data row has nothing to fill.
            NullHolder holder = (NullHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data still yields one row, the placeholder, so the list is never blank.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list's state, not on position, so every row in one pass shares a
        // type: null gives the blank row, empty gives the no-data row.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Optional; the click handler checks it for null at tap time, so it can be set before or after
     * binding.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * id and isRead come from the item at tap time, while process is the value read when the
         * row was bound.
         */
        void onItemClick(int id, int process, int isRead);
    }

    /**
     * Holder for content rows; ButterKnife.bind fills its annotated fields through the matching
     * binding class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.tv_job_salary)
        TextView tv_job_salary;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_shcool)
        TextView tv_shcool;
        @BindView(R.id.viewBtm)
        View viewBtm;
        @BindView(R.id.viewUnread)
        View viewUnread;
        //        投递记录
        @BindView(R.id.ll1)
        LinearLayout ll1;
        @BindView(R.id.tvSenJob)
        TextView tvSenJob;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;

        //        面试邀请
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.tvViewTime)
        TextView tvViewTime;
        @BindView(R.id.tvViewStatus)
        TextView tvViewStatus;
        //        面试失败
        @BindView(R.id.ll3)
        LinearLayout ll3;
        @BindView(R.id.tvJob2)
        TextView tvJob2;
        @BindView(R.id.tvTime3)
        TextView tvTime3;


        @BindView(R.id.llDesc)
        LinearLayout llDesc;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;

        public MainJobListHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures every view field is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, itemView);

        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for the blank row shown while listBeans is null; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
