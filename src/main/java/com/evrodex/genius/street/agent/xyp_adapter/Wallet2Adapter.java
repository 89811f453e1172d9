/*
 * Reuses the invite-reward list, holder and row layout to show withdrawal records. Each row shows
 * a prefixed account name, the time, and the amount with a leading minus in a dark colour. A
 * visible status label takes its text and colour from the record's status code.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;

import java.util.List;

/**
 * 钱包·提现记录：支付宝账号、金额、时间、审核状态（行布局同邀请奖励）
 */
public class Wallet2Adapter extends Wallet1Adapter {

    public Wallet2Adapter(Activity context, List<WalletIndexResult.WalletListBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHolder holder, int position) {
        // Replaces the parent's bind entirely rather than calling super. Every view state,
        // including tv_status visibility, must therefore be set here for recycled rows.
        WalletIndexResult.WalletListBean bean = listBeans.get(position);
        holder.tv_name.setText("提现到支付宝 " + (bean.getName() == null ? "" : bean.getName()));
        holder.tv_time.setText(bean.getCreate_time());
        holder.tv_amount.setText("-" + bean.getAmount() + "元");
        holder.tv_amount.setTextColor(context.getResources().getColor(R.color.color_262626));
        holder.tv_status.setVisibility(View.VISIBLE);
        //0 审核中 1 已到账 2 未通过
        switch (bean.getStatus()) {
            case 1:
                holder.tv_status.setText("已到账");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 2:
                holder.tv_status.setText("未通过");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_f4514a));
                break;
            default:
                holder.tv_status.setText("审核中");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_8c8c8c));
                break;
        }
    }
}
