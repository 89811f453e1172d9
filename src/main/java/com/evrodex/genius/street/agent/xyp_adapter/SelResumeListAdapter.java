/*
 * Shows resume entries in a RecyclerView and falls back to a single placeholder row when there is
 * nothing to show. The listBeans field alone decides the rows. If it is null, there is one blank
 * NullHolder row. If it is empty, there is one NothingHolder row with a no-data image and text.
 * Otherwise there is one MainJobListHolder row per entry. updateListView replaces or extends the
 * list and redraws all rows. A tap on a row's top area reports the entry's id and the entry itself
 * to the listener set through setOnItemClickListener.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class SelResumeListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NULL = 3;
    private Activity context;
    /**
     * Null and empty lead to different placeholders. The field is public, but direct changes to it
     * show only after a notify call.
     */
    public List<SelResumeResult.DataBean.ListBean> listBeans;
    /**
     * When isadd is true, the given entries are appended, and the list is created on first use;
     * the argument must then be non-null for addAll. When isadd is false, the caller's list object
     * itself becomes the field, so later appends also add to that caller's list.
     */
    public void updateListView(List<SelResumeResult.DataBean.ListBean> listBeans, boolean isadd){
        if (isadd){
            if (this.listBeans==null){
                this.listBeans=new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        }else {
            this.listBeans=listBeans;
        }
        // A full redraw is needed because the item count can switch between one placeholder row
        // and the real entries.
        notifyDataSetChanged();
    }
    public SelResumeListAdapter(Activity context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams layoutParams;
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                // Each row fills the parent's width and takes its content height; these params
                // replace the ones from inflation.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_manger2, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new NullHolder(view);
                break;
            // getItemViewType only returns the three codes above, so this branch is not reached.
            default:
                break;
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        if (viewholder instanceof MainJobListHolder) {
            MainJobListHolder holder = (MainJobListHolder) viewholder;

            // Only the last entry shows viewBtm: with 5 entries it is visible at position 4 and
            // hidden elsewhere. The else branch resets recycled rows.
            if (listBeans!=null&&position==listBeans.size()-1){
                holder.viewBtm.setVisibility(View.VISIBLE);
            }else {
                holder.viewBtm.setVisibility(View.GONE);
            }
            // Exactly one sex icon shows: male for sex 1, and female for any other value,
            // including 0.
            holder.iv_male.setVisibility(listBeans.get(position).getSex()==1?View.VISIBLE:View.GONE);
            holder.iv_female.setVisibility(listBeans.get(position).getSex()!=1?View.VISIBLE:View.GONE);
            holder.tv_job_name.setText(listBeans.get(position).getMajor());
            holder.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
            // Age with a unit suffix, then education and intended job, joined by spaced bars on
            // one line.
            holder.tv_job_info.setText(listBeans.get(position).getAge()+"岁  |  "+listBeans.get(position).getEducation()+"  |  "+listBeans.get(position).getIntention_job());
            holder.tv_name.setText(listBeans.get(position).getNickname());
            holder.tv_shcool.setText(listBeans.get(position).getSchool());
            // These sections and the unread marker are hidden in every row of this list, so their
            // text views are never filled here.
            holder.ll1.setVisibility(View.GONE);
            holder.ll2.setVisibility(View.GONE);
            holder.ll3.setVisibility(View.GONE);
            holder.tvViewStatus.setVisibility(View.GONE);
            holder.viewUnread.setVisibility(View.GONE);
            GlideDisplay.display(context, holder.img_head, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            // A new listener is set on each bind. Taps are ignored while no listener has been set.
            holder.rlTop.setOnClickListener(view -> {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(listBeans.get(position).getId(),listBeans.get(position));
                }
            });
            // A has_chat value of 1 shows the tag; any other value hides it.
            if (listBeans.get(position).getHas_chat() == 1) {
                holder.tv_has_chat.setVisibility(View.VISIBLE);
            } else {
                holder.tv_has_chat.setVisibility(View.GONE);
            }
            // When is_fee, is_download and lastly_send are all 0, name, school, major and salary
            // get dark bold text. If any one is nonzero, for example is_download 1, they get
            // lighter #666666 normal text. Both branches set all four views, so recycled rows
            // never keep old styling.
            if (listBeans.get(position).getIs_fee() == 0 && listBeans.get(position).getIs_download() == 0 && listBeans.get(position).getLastly_send() == 0) {
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.tv_name.setTypeface(null, Typeface.BOLD);
                holder.tv_shcool.setTextColor(Color.parseColor("#333333"));
                holder.tv_shcool.setTypeface(null, Typeface.BOLD);
                holder.tv_job_name.setTextColor(Color.parseColor("#333333"));
                holder.tv_job_name.setTypeface(null, Typeface.BOLD);
                holder.tv_job_salary.setTextColor(Color.parseColor("#333333"));
                holder.tv_job_salary.setTypeface(null, Typeface.BOLD);
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#666666"));
                holder.tv_name.setTypeface(null, Typeface.NORMAL);
                holder.tv_shcool.setTextColor(Color.parseColor("#666666"));
                holder.tv_shcool.setTypeface(null, Typeface.NORMAL);
                holder.tv_job_name.setTextColor(Color.parseColor("#666666"));
                holder.tv_job_name.setTypeface(null, Typeface.NORMAL);
                holder.tv_job_salary.setTextColor(Color.parseColor("#666666"));
                holder.tv_job_salary.setTypeface(null, Typeface.NORMAL);


            }

        } else if (viewholder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewholder;
            // Text and image are set on every bind, so the placeholder never depends on the
            // layout's defaults.
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无简历信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (viewholder instanceof NullHolder) {
            // The null placeholder has nothing to fill.
            NullHolder holder = (NullHolder) viewholder;
        }
    }
    /**
     * Holder for an entry row; ButterKnife.bind fills the annotated fields in the constructor, so
     * item_resume_manger2 must contain each of these ids.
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
        @BindView(R.id.ll1)
        LinearLayout ll1;
        @BindView(R.id.tvSenJob)
        TextView tvSenJob;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.tvViewTime)
        TextView tvViewTime;
        @BindView(R.id.tvViewStatus)
        TextView tvViewStatus;
        @BindView(R.id.ll3)
        LinearLayout ll3;
        @BindView(R.id.tvJob2)
        TextView tvJob2;
        @BindView(R.id.tvTime3)
        TextView tvTime3;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;
        @BindView(R.id.tv_has_chat)
        TextView tv_has_chat;


        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
     * Holder with no bound views, used while listBeans is null.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public int getItemCount() {
        // Never below 1: a null or empty list reports one placeholder row (0 entries gives 1),
        // while 3 entries give 3.
        int result = 0;
        if (listBeans == null||listBeans.size()==0) {
            result = 1;
        } else {
            result = listBeans.size();
        }
        return result;
    }
    @Override
    public int getItemViewType(int position) {
        // Depends only on the list's state and not on position, so all rows share one type. Null
        // is checked before size so size is never called on null.
        int result = 0;
        if (listBeans == null) {
            result = TYPE_NULL;
        } else if (listBeans.size() == 0) {
            result = TYPE_NOTHING;
        } else {
            result = TYPE_CONTENT;
        }
        return result;
    }

    /**
     * Null until setOnItemClickListener is called, and checked for null at tap time.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called when a row's top area is tapped, with the entry's id and the entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int id,SelResumeResult.DataBean.ListBean dataBean);
    }
}
