/*
 * Lists system messages in a RecyclerView, with one placeholder row while the list is unset or
 * empty. updateListView appends to or replaces dataBeanList and refreshes. getItemCount and
 * getItemViewType derive the row count and one shared view type from that list's state. Message
 * rows show title, content and time, styled by read state. Tapping a row opens the detail screen,
 * marks the record read locally, and refreshes so the row redraws as read.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.evrodex.genius.street.agent.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.VoteMessageListResult;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息的适配器
 */

public class SystemMessageAdapter extends RecyclerView.Adapter {

    private Activity context;

    /**
     * Null is the initial state and shows the blank initial row. After updateListView it is never
     * null, because both of its branches produce a list.
     */
    public List<VoteMessageListResult.DataBean.ListBean> dataBeanList;

    /**
     * Only swaps the reference and does not notify the adapter, so the caller must trigger a
     * refresh for the change to appear.
     */
    public void setApplyLeaveListList(List<VoteMessageListResult.DataBean.ListBean> listListBeans) {

        this.dataBeanList = listListBeans;
    }

    private static final int TYPE_CONTENT = 1;//内容
    private static final int TYPE_NOTHING = 2;//空数据
    private static final int TYPE_NULL = 3;//初始化的时候为Null,在请求成功后,集合会由Null变为size为0或者有数值,那么后两者会刷新

    public SystemMessageAdapter(Activity context) {
        this.context = context;
    }

    /**
     * 刷新列表
     */
    public void updateListView(List<VoteMessageListResult.DataBean.ListBean> list, boolean isAdd) {
        //判断是否是加载更多

        if (isAdd) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            // A null page is ignored when appending, so the list only grows by real records.
            if (list != null) {
                dataBeanList.addAll(list);
            }
        } else {
            // A replace keeps the caller's list object. A null list counts as empty ("no data").
            dataBeanList = list == null ? new ArrayList<>() : list;
        }
        // Example: going from an empty list to a page of 5 changes the count from 1 to 5 and the
        // type from TYPE_NOTHING to TYPE_CONTENT. notifyDataSetChanged rebinds every row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_CONTENT://内容
                ViewGroup.LayoutParams lpContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View viewContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_layout, parent,
                        false);
                viewContent.setLayoutParams(lpContent);
                return new NoticeListHolder(viewContent);
            case TYPE_NOTHING://空数据
                // Both placeholder layouts get MATCH_PARENT height, while content rows wrap their
                // content.
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                View viewNothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent,
                        false);
                viewNothing.setLayoutParams(params);
                return new NothingHolder(viewNothing);
            case TYPE_NULL://初始化状态
                ViewGroup.LayoutParams paramsNull = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                View viewNull = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent,
                        false);
                viewNull.setLayoutParams(paramsNull);
                return new NullHolder(viewNull);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        //状态
        if (holder instanceof NoticeListHolder) {
            final NoticeListHolder mHolder = (NoticeListHolder) holder;
            mHolder.tv_item_message_system_title.setText(dataBeanList.get(position).getTitle());
            // On API 24 and up, the HTML is turned into a plain, trimmed string, which drops any
            // styling. Older versions set the styled, untrimmed Spanned from the one-argument
            // fromHtml.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mHolder.tv_item_message_system_content.setText(Html.fromHtml(dataBeanList.get(position).getContent(),Html.FROM_HTML_MODE_COMPACT).toString().trim());
            }  else {
                mHolder.tv_item_message_system_content.setText(Html.fromHtml(dataBeanList.get(position).getContent()));
            }

            mHolder.tv_item_message_system_time.setText(dataBeanList.get(position).getCreate_time());
            // is_read 1 means read: the red marker is hidden and title and content use color_9.
            // Any other value shows the marker, with a color_1f title and color_6 content.
            if (dataBeanList.get(position).getIs_read()==1){
                mHolder.viewRed.setVisibility(View.GONE);
                mHolder.tv_item_message_system_title.setTextColor(context.getResources().getColor(R.color.color_9));
                mHolder.tv_item_message_system_content.setTextColor(context.getResources().getColor(R.color.color_9));
            }else{
                mHolder.viewRed.setVisibility(View.VISIBLE);
                mHolder.tv_item_message_system_title.setTextColor(context.getResources().getColor(R.color.color_1f));
                mHolder.tv_item_message_system_content.setTextColor(context.getResources().getColor(R.color.color_6));
            }
            // The listener uses the bind-time position to read dataBeanList at click time. The
            // detail screen starts before the record is marked read. The read flag changes only in
            // this local record, and the full refresh then rebinds the row in read styling.
            mHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", dataBeanList.get(position).getId());
                    bundle.putString("title", dataBeanList.get(position).getTitle());
                    UIUtils.intentActivity(SystemMsgDetailActivity.class, bundle, context);

                    dataBeanList.get(position).setIs_read(1);
                    notifyDataSetChanged();

                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder mHolder = (NothingHolder) holder;
            mHolder.tv_nothing.setVisibility(View.VISIBLE);
            mHolder.iv_nothing.setVisibility(View.VISIBLE);
            // Text and image are made visible on each bind. Only the text is set here, so the
            // image comes from nothing_layout.
            mHolder.tv_nothing.setText("暂时没有系统通知消息");
        } else if (holder instanceof NullHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Example: null or empty returns 1, the placeholder row; a list of 4 returns 4.
        return (dataBeanList == null || dataBeanList.size() == 0) ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result is the same for every position: TYPE_NULL while unset, TYPE_NOTHING when
        // empty, otherwise TYPE_CONTENT.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {

            return TYPE_CONTENT;
        }
    }

    /**
     * 系统消息布局
     */
    class NoticeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_message_system)
        LinearLayout ll_item_message_system;
        @BindView(R.id.tv_item_message_system_time)
        TextView tv_item_message_system_time;
        @BindView(R.id.tv_item_message_system_title)
        TextView tv_item_message_system_title;
        @BindView(R.id.tv_item_message_system_content)
        TextView tv_item_message_system_content;

        @BindView(R.id.viewRed)
        TextView viewRed;

        public NoticeListHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields through the NoticeListHolder _ViewBinding class; a
            // missing id fails here, at holder creation.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 空数据布局
     */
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
     * 初始化状态
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
