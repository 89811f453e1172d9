/*
 * Feeds a RecyclerView from a list of HomeSubListResult entries, with separate row layouts for
 * content, an empty list and a null list. updateListView replaces or extends listBeans and redraws
 * everything. getItemViewType picks the row kind from the state of that list, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills content rows or the empty placeholder.
 * A click on the main layout of a content row goes to the listener set through
 * setOnItemClickListener, if one is set, together with the entry's id.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeSchoolDetailListAdapter extends RecyclerView.Adapter {
    /**
     * Every method below reads this list; null and empty are distinct states that getItemViewType
     * maps to different row types.
     */
    public List<HomeSubListResult.DataBean.ListBean> listBeans;

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    Activity context;

    OnItemClickListener onItemClickListener;

    public HomeSchoolDetailListAdapter(Activity context) {

        this.context = context;
    }


    /**
     * With isAdd true, list is appended to the existing entries, and the backing list is created
     * first if none exists, so list must not be null then. With isAdd false, the adapter keeps the
     * caller's list object itself, and a null list switches to the null-placeholder state. Either
     * way every row is rebound.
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
        // Each branch inflates without attaching to parent, then overrides the layout params with
        // full width and content height; any other type code returns null.
        switch (viewType) {
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_sub_list, parent, false);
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

    /**
     * Maps the sex value, given as text, to a fallback image: for example, sex 2 becomes "2" and
     * yields R.mipmap.female, while any value other than "1" or "2" gives the default icon.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder homePageHolder = (MainJobListHolder) holder;
            homePageHolder.tv_job_name.setText(listBeans.get(position).getIntention_job());
            homePageHolder.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
            // Joins age, education and major with spaced bars; for example, age 23 gives "23岁  |
            // " followed by the education, another bar and the major.
            homePageHolder.tv_job_info.setText(listBeans.get(position).getAge() + "岁  |  " + listBeans.get(position).getEducation() + "  |  " + listBeans.get(position).getMajor());
            homePageHolder.tv_name.setText(listBeans.get(position).getNickname());
            // Only sex 1 shows 男; every other value shows 女.
            homePageHolder.tv_shcool.setText(listBeans.get(position).getSex()==1?"男":"女");
            homePageHolder.tv_time.setText(listBeans.get(position).getUpdate_time());

            GlideDisplay.display(context, homePageHolder.img_head, listBeans.get(position).getAvatar(), getImgId("" + listBeans.get(position).getSex()));
            // The listener is read when the click happens, so one set after binding still applies;
            // the entry is looked up again by the position captured here.
            homePageHolder.ll_item_main.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(), listBeans.get(position));
                }
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 while listBeans is null, so one row of the null type is shown; otherwise it
        // returns the list size.
        if (listBeans != null) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result is the same for every position: a null list gives TYPE_NULL, an empty list
        // TYPE_NOTHING, and any other list TYPE_CONTENT.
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
     * Called with the entry's getId value and the entry itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int id, HomeSubListResult.DataBean.ListBean commJobBean);
    }

    /**
     * Holds the content-row views; ButterKnife.bind fills the annotated fields from the inflated
     * view, so each listed id must exist in fragment_home_sub_list.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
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
        @BindView(R.id.tv_time)
        TextView tv_time;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the empty-list placeholder, bound from nothing_layout.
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
     * Holds no views; its null_layout row is left as inflated.
     */
    class NullHolder extends RecyclerView.ViewHolder {


        public NullHolder(View view) {
            super(view);

        }
    }
}
