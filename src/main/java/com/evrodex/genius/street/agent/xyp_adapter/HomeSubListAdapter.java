/*
 * Drives a RecyclerView of HomeSubListResult entries, switching between content rows, a single
 * empty-list placeholder row and a single null-list placeholder row. updateListView sets or
 * extends listBeans and redraws. getItemCount and getItemViewType read the state of that list,
 * onCreateViewHolder inflates the layout for the chosen type, and onBindViewHolder fills it.
 * Content rows show a sex icon, a chat marker, and bold or normal text chosen from three flags. A
 * tap on the top layout goes to the registered listener with the entry's id.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class HomeSubListAdapter extends RecyclerView.Adapter {
    /**
     * The single source for count, type and binding; null and empty are separate states that
     * select different placeholder rows.
     */
    public List<HomeSubListResult.DataBean.ListBean> listBeans;

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private Activity context;

    private OnItemClickListener onItemClickListener;

    public HomeSubListAdapter(Activity context) {

        this.context = context;
    }


    /**
     * With isAdd true, list is appended and the backing list is created when absent, so list must
     * be non-null then. With isAdd false, the adapter adopts the caller's list object, so later
     * changes to that list appear on the next redraw, and null selects the null placeholder.
     */
    public void updateListView(List<HomeSubListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams layoutParams;
        View view;
        // All three branches inflate detached from parent and then set full-width, wrap-content
        // params; an unknown type returns null.
        switch (viewType) {
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
                view.setLayoutParams(layoutParams);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NullHolder(view);
            default:
                return null;
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder homePageHolder = (MainJobListHolder) holder;
            // tv_job_name shows the major here, while tv_job_info below ends with the intention
            // job.
            homePageHolder.tv_job_name.setText(listBeans.get(position).getMajor());
            homePageHolder.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
            // Exactly one sex icon is visible: sex 1 shows iv_male, and any other value shows
            // iv_female.
            homePageHolder.iv_male.setVisibility(listBeans.get(position).getSex() == 1 ? View.VISIBLE : View.GONE);
            homePageHolder.iv_female.setVisibility(listBeans.get(position).getSex() == 1 ? View.GONE : View.VISIBLE);
            // For example, age 25 gives "25岁  |  ", then the education, another bar and the
            // intention job.
            homePageHolder.tv_job_info.setText(listBeans.get(position).getAge() + "岁  |  " + listBeans.get(position).getEducation() + "  |  " + listBeans.get(position).getIntention_job());
            homePageHolder.tv_name.setText(listBeans.get(position).getNickname());
            homePageHolder.tv_shcool.setText(listBeans.get(position).getSchool());
            // Visibility is set in both branches, so a recycled row never keeps the marker from a
            // previous entry.
            if (listBeans.get(position).getHas_chat() == 1) {
                homePageHolder.tv_has_chat.setVisibility(View.VISIBLE);
            } else {
                homePageHolder.tv_has_chat.setVisibility(View.GONE);
            }
            // Text is bold dark #333333 only when is_fee, is_download and lastly_send are all 0; a
            // nonzero value in any of them gives normal #666666 text. Both branches restyle all
            // four views, so a recycled row keeps no style from its last entry.
            if (listBeans.get(position).getIs_fee() == 0 && listBeans.get(position).getIs_download() == 0 && listBeans.get(position).getLastly_send() == 0) {
                homePageHolder.tv_name.setTextColor(Color.parseColor("#333333"));
                homePageHolder.tv_name.setTypeface(null, Typeface.BOLD);
                homePageHolder.tv_shcool.setTextColor(Color.parseColor("#333333"));
                homePageHolder.tv_shcool.setTypeface(null, Typeface.BOLD);
                homePageHolder.tv_job_name.setTextColor(Color.parseColor("#333333"));
                homePageHolder.tv_job_name.setTypeface(null, Typeface.BOLD);
                homePageHolder.tv_job_salary.setTextColor(Color.parseColor("#333333"));
                homePageHolder.tv_job_salary.setTypeface(null, Typeface.BOLD);
            } else {
                homePageHolder.tv_name.setTextColor(Color.parseColor("#666666"));
                homePageHolder.tv_name.setTypeface(null, Typeface.NORMAL);
                homePageHolder.tv_shcool.setTextColor(Color.parseColor("#666666"));
                homePageHolder.tv_shcool.setTypeface(null, Typeface.NORMAL);
                homePageHolder.tv_job_name.setTextColor(Color.parseColor("#666666"));
                homePageHolder.tv_job_name.setTypeface(null, Typeface.NORMAL);
                homePageHolder.tv_job_salary.setTextColor(Color.parseColor("#666666"));
                homePageHolder.tv_job_salary.setTypeface(null, Typeface.NORMAL);
            }
            // The fallback image comes from getImgId, given the sex as text; for example, sex 1
            // becomes "1" and selects R.mipmap.male.
            GlideDisplay.display(context, homePageHolder.img_head, listBeans.get(position).getAvatar(), getImgId("" + listBeans.get(position).getSex()));
            // The listener is read at click time, so one set after binding still applies; the
            // entry is fetched again by the position captured here.
            homePageHolder.rlTop.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(), listBeans.get(position));
                }
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both placeholder views are made visible and given the no-data text and image each
            // time this row binds.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * Only "1" and "2" map to their own images; any other string falls back to the default icon.
     */
    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    /**
     * One row for a null or empty list so the matching placeholder shows.
     */
    @Override
    public int getItemCount() {
        // For example, an empty list returns 1, and getItemViewType then yields TYPE_NOTHING for
        // that single position.
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position: null gives TYPE_NULL, size 0 gives TYPE_NOTHING,
        // and any other list gives TYPE_CONTENT.
        if (listBeans == null) {
            return TYPE_NULL;
        } else {
            if (listBeans.size() == 0) {
                return TYPE_NOTHING;
            } else {
                return TYPE_CONTENT;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the entry's getId value together with the entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int id, HomeSubListResult.DataBean.ListBean commJobBean);
    }

    /**
     * Content-row views filled by ButterKnife.bind from item_home_list; each annotated id must be
     * present there.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.tv_job_salary)
        TextView tv_job_salary;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_shcool)
        TextView tv_shcool;
        @BindView(R.id.tv_has_chat)
        TextView tv_has_chat;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the empty-list placeholder, inflated from nothing_layout.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no bound views; its null_layout row is shown as inflated.
     */
    class NullHolder extends RecyclerView.ViewHolder {


        public NullHolder(View view) {
            super(view);

        }
    }
}
