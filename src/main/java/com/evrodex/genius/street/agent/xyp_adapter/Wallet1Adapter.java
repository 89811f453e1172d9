/*
 * Shows one invite-reward entry per RecyclerView row using the item_wallet layout: the invited
 * name after a fixed prefix, the creation time, and the amount with a leading plus in the main
 * colour, with the status view hidden. The list is held by reference and replaced as a whole
 * through setDataBeanList, which redraws every row. Wallet2Adapter reuses this holder, the fields
 * and getItemCount, and replaces only the binding.
 */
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
 * 钱包·邀请奖励：邀请的企业、奖励金额、时间
 */
public class Wallet1Adapter extends RecyclerView.Adapter<Wallet1Adapter.WalletHolder> {
    /**
     * Used only for colour lookups while binding; protected so Wallet2Adapter can reach it.
     */
    protected Activity context;
    /**
     * Public and not copied; a null list shows zero rows because getItemCount guards it, but
     * onBindViewHolder assumes a non-null list once rows exist.
     */
    public List<WalletIndexResult.WalletListBean> listBeans;

    public Wallet1Adapter(Activity context, List<WalletIndexResult.WalletListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Swaps the reference without copying and calls notifyDataSetChanged, so every visible row
     * rebinds and no per-item animation runs.
     */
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
        // A null name becomes an empty string, so the row shows the prefix alone rather than the
        // text null.
        holder.tv_name.setText("邀请 " + (bean.getName() == null ? "" : bean.getName()));
        holder.tv_time.setText(bean.getCreate_time());
        // The amount is concatenated as the bean returns it, with no rounding or formatting. For
        // example, an amount of 12.5 shows as +12.5 followed by the unit.
        holder.tv_amount.setText("+" + bean.getAmount() + "元");
        holder.tv_amount.setTextColor(context.getResources().getColor(R.color.main_color));
        // Hidden on every bind because this adapter has no status column; Wallet2Adapter makes it
        // visible again in its own bind.
        holder.tv_status.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does no view lookups;
     * package-private fields let the subclass write to them directly.
     */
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
