/*
 * Shows a list of résumé notification messages in a RecyclerView, or a single placeholder row when
 * there are none. Which row is shown is decided by the list's state, not by position: a null list
 * gives a null-layout row, an empty list gives a "nothing" row with a fixed message, and a
 * non-empty list gives one message row per entry. Tapping a message row opens the résumé detail
 * screen for that entry, marks it read in memory and redraws the list.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.widget.CircleImageView;
import com.evrodex.genius.street.agent.xyp_model.ResumeMessageListResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.List;

public class ResumeListMessageAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    private Activity context;
    /**
     * Null and empty mean different things here: null selects the null layout and empty selects
     * the "nothing" message.
     */
    public List<ResumeMessageListResult.DataBean.ListBean> dataBeanList;

    /**
     * Swaps in the new list and redraws every row, which also allows switching between the
     * placeholder and content modes.
     */
    public void setDataBeanList(List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public ResumeListMessageAdapter(Activity context, List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // The inflated root's layout params are replaced so a message row spans the width
                // and wraps its height.
                LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cv_message_list_layout, parent, false);
                contentView.setLayoutParams(contentParams);
                return new MessageWorkHolder(contentView);
            case TYPE_NOTHING:
                // Placeholder rows fill the parent in both directions, so the single empty-state
                // row occupies the whole list area.
                LinearLayout.LayoutParams nothingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View nothingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(nothingParams);
                return new NothingHolder(nothingView);
            case TYPE_NULL:
                LinearLayout.LayoutParams nullParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View nullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nullView.setLayoutParams(nullParams);
                return new NullHolder(nullView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageWorkHolder = (MessageWorkHolder) holder;
            // The avatar is loaded through GlideDisplay, with the default icon as the image
            // resource argument.
            GlideDisplay.display(context, ((MessageWorkHolder) holder).iv_cv_message_list, dataBeanList.get(position).getAvatar(), R.mipmap.default_icon);
            // Each text view is set to "" when its value is empty, so a recycled holder never
            // keeps the previous row's text.
            if (!TextUtils.isEmpty(dataBeanList.get(position).getName())) {
                messageWorkHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getName());
            } else {
                messageWorkHolder.tv_cv_message_list_name.setText("");
            }
            if (!TextUtils.isEmpty(dataBeanList.get(position).getMessage())) {
                messageWorkHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getMessage());
            } else {
                messageWorkHolder.tv_cv_message_list_comment.setText("");
            }
            // An is_read value of 0 shows the unread badge; any other value hides it.
            if (dataBeanList.get(position).getIs_read() == 0) {
                messageWorkHolder.tv_cv_message_list_number.setVisibility(View.VISIBLE);
            } else {
                messageWorkHolder.tv_cv_message_list_number.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBeanList.get(position).getTime())) {
                messageWorkHolder.tv_cv_message_list_time.setText(dataBeanList.get(position).getTime());
            } else {
                messageWorkHolder.tv_cv_message_list_time.setText("");
            }

            // The click handler uses the bound position to send the entry's id as "rid" with
            // is_message true, then sets is_read to 1 and redraws so the badge disappears.
            messageWorkHolder.ll_cv_message_list.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("rid", dataBeanList.get(position).getId());
                bundle.putBoolean("is_message",true);
                UIUtils.intentActivity(ResumeDetailActivity.class, bundle, context);
                dataBeanList.get(position).setIs_read(1);
                notifyDataSetChanged();
            });
        } else if (holder instanceof NothingHolder) {
            ((NothingHolder) holder).tv_nothing.setText("暂时没有简历通知消息");
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * Returns the list size, or 1 when the list is null or empty so one placeholder row exists.
     * For example, null gives 1, an empty list gives 1, and three entries give 3.
     */
    @Override
    public int getItemCount() {
        if (dataBeanList != null && dataBeanList.size() != 0) {
            return dataBeanList.size();
        }
        return 1;
    }

    /**
     * The position is not used; every row gets the same type, which matches getItemCount returning
     * exactly 1 for the null and empty cases.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor via the matching
     * binding class.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cv_message_list)
        CircleImageView iv_cv_message_list;
        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;
        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;
        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;
        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;
        @BindView(R.id.tv_cv_message_list_number)
        TextView tv_cv_message_list_number;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds no views and onBindViewHolder sets nothing on it; it only carries the
     * inflated null layout.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
