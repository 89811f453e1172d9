/*
 * Fills each conversation row with the other party's name, avatar, last-message text and time.
 * Name and avatar are looked up by the conversation's user ID in a map filled through setUsers.
 * Rows bound before that map has an entry show the raw account ID and no avatar URL. setUsers
 * refreshes every row, so the user data may arrive after the conversation list.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessageBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息页的聊天会话：对方的名字和头像（company/resume/accidUsers）、最后一条消息和时间
 */
public class ConversationAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {

    /**
     * Keyed by IM account (accid); a later entry with the same accid replaces the earlier one.
     */
    private final Map<String, AccidUserBean.DataBean> users = new HashMap<>();

    public ConversationAdapter(Context context) {
        super(R.layout.item_conversation);
        this.mContext = context;
    }

    /**
     * Merges into the map without clearing it, so users from earlier calls stay; the list itself
     * must be non-null because it is iterated directly.
     */
    public void setUsers(List<AccidUserBean.DataBean> list) {
        for (AccidUserBean.DataBean user : list) {
            users.put(user.getAccid(), user);
        }
        notifyDataSetChanged();
    }

    /** 对方的名字，未查到时用 IM 账号 */
    public String nameOf(String accid) {
        AccidUserBean.DataBean user = users.get(accid);
        return user == null ? accid : user.getNickname();
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMConversation item) {
        V2TIMMessage last = item.getLastMessage();
        String text;
        // No last message gives an empty text and an empty time, so both fields of a recycled row
        // are overwritten.
        if (last == null) {
            text = "";
        } else if (last.getCustomElem() != null) {
            // For a custom message, the row shows the bean's extra field as filled by
            // onProcessMessage, not any text element.
            CustomDefineMessageBean bean = new CustomDefineMessageBean();
            bean.onProcessMessage(last);
            text = bean.getExtra();
        } else {
            text = last.getTextElem() == null ? "" : last.getTextElem().getText();
        }
        // Looked up again here because the avatar needs the bean, while nameOf only returns the
        // name.
        AccidUserBean.DataBean user = users.get(item.getUserID());
        helper.setText(R.id.tv_name, nameOf(item.getUserID()))
                .setText(R.id.tv_msg, text)
                .setText(R.id.tv_time, last == null ? "" : DateUtils.currentTimeDeatil(new Date(last.getTimestamp() * 1000)));
        // An unknown user passes a null URL, with ic_header_defalut passed alongside it.
        GlideDisplay.display(mContext, (ImageView) helper.getView(R.id.iv_avatar),
                user == null ? null : user.getAvatar(), R.mipmap.ic_header_defalut);
    }
}
