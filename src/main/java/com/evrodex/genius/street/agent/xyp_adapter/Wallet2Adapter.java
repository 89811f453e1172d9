package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;

import java.util.List;

/**
 * 钱包·提现记录：支付宝账号、金额、时间、审核状态
 */
public class Wallet2Adapter extends RecyclerView.Adapter<Wallet2Adapter.WalletHolder> {
    private Activity context;
    public List<WalletIndexResult.WalletListBean> listBeans;

    public Wallet2Adapter(Activity context, List<WalletIndexResult.WalletListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    public void setDataBeanList(List<WalletIndexResult.WalletListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet, parent, false);
        return new WalletHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHolder holder, int position) {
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

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class WalletHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_amount;
        TextView tv_status;

        WalletHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
