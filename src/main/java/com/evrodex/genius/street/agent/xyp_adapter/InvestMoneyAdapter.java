/*
 * Feeds a RecyclerView with rows built from InvestMoneyListResult list entries, or with a single
 * placeholder row when there is no data. getItemViewType picks one row kind for the whole list
 * from the state of listBeans. A null list gives a bare placeholder, an empty list gives a no-data
 * image and text, and anything else gives one content row per entry. For content rows, the type
 * string fixed at construction decides the layout: "1" fills the recharge block and hides the buy
 * block, and any other value does the reverse. Tapping a content row opens InvestDetailActivity
 * with the entry's id and the type string.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.evrodex.genius.street.agent.activity.InvestDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class InvestMoneyAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType; a given list state yields the same kind for every
     * row.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private Activity context;
    /**
     * Public and may be null. Null and empty are distinct states that select different placeholder
     * rows.
     */
    public List<InvestMoneyListResult.DataBean.ListBean> listBeans;
    /**
     * Must not be null, since every content bind calls type.equals on it.
     */
    private String type;

    public InvestMoneyAdapter(Activity context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * With isAdd true, the entries are appended to the current list, creating one first if none
     * exists, so earlier rows are kept. With isAdd false, the given list object itself replaces
     * the old one, so passing null brings back the bare placeholder, and later appends go into
     * that same caller-owned list. Either way the whole list is redrawn.
     */
    public void updateListView(List<InvestMoneyListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            this.listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        LinearLayout.LayoutParams lp;
        switch (viewType) {
            case TYPE_CONTENT:
                // Each row kind is set to full width and content height, replacing the layout
                // params that inflate produced from the row layout.
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invest_money, viewGroup, false);
                view.setLayoutParams(lp);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(lp);
                return new NothingHolder(view);
            case TYPE_NULL:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                view.setLayoutParams(lp);
                return new NullHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;
            // Type "1" rows show the recharge block. Trade type 6 uses the second status block
            // with a fixed title and the creation time. Every other trade type uses the first
            // block, with a pay-type title from getMsg2, the paid amount and the order number.
            if (type.equals("1")) {
                holder1.ll_recharge.setVisibility(View.VISIBLE);
                holder1.ll_buy.setVisibility(View.GONE);
                if (listBeans.get(position).getTrade_type() == 6) {
                    holder1.ll_status1.setVisibility(View.GONE);
                    holder1.ll_status2.setVisibility(View.VISIBLE);
                    holder1.tv_dealline.setText("请于 " + listBeans.get(position).getDead_line() + " 内使用");
                    holder1.tv_dealline.setVisibility(View.GONE);
                    holder1.tv_time2.setText("赠送时间：" + listBeans.get(position).getCreate_time());
                    holder1.tv_title.setText("首次缴纳保证金赠送");
                    holder1.tv_price.setText(listBeans.get(position).getCoin());
                } else {
                    holder1.ll_status1.setVisibility(View.VISIBLE);
                    holder1.ll_status2.setVisibility(View.GONE);
                    holder1.tv_title.setText(getMsg2(listBeans.get(position).getPay_type()));
                    holder1.tv_time1.setText("充值时间：" + listBeans.get(position).getCreate_time());
                    holder1.tv_price.setText(listBeans.get(position).getCoin());
                    holder1.tv_amount.setText("实付金额：￥" + listBeans.get(position).getAmount());
                    holder1.tv_code.setText("流水单号：" + listBeans.get(position).getOrder_no());
                }
                // Tapping the row passes the entry's id as invest_id and the type string as status
                // to InvestDetailActivity.
                holder1.ll_parent.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("invest_id", listBeans.get(position).getId());
                    bundle.putString("status", type);
                    UIUtils.intentActivity(InvestDetailActivity.class, bundle, context);
                });
            } else {
                // Any type other than "1" shows the buy block. The title comes from getMsg on the
                // trade type, and the coin value is prefixed with a minus sign, so coin "20" is
                // shown as "-20".
                holder1.ll_recharge.setVisibility(View.GONE);
                holder1.ll_buy.setVisibility(View.VISIBLE);
                holder1.tv_title_buy.setText(getMsg(listBeans.get(position).getTrade_type()));
                holder1.tv_time_buy.setText(listBeans.get(position).getCreate_time());
                holder1.tv_price_buy.setText("-" + listBeans.get(position).getCoin());
                holder1.ll_parent.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("invest_id", listBeans.get(position).getId());
                    bundle.putString("status", type);
                    UIUtils.intentActivity(InvestDetailActivity.class, bundle, context);
                });
            }
        } else if (holder instanceof NothingHolder) {
            NothingHolder holder1 = (NothingHolder) holder;
            // The no-data row sets its fixed text and image on each bind.
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无交易信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder holder1 = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null list still counts as one row so the placeholder can be shown. An empty list
        // also counts as one row, so the "no data" row from getItemViewType is shown.
        return listBeans != null && listBeans.size() > 0 ? listBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: null gives one TYPE_NULL row, an empty list gives one TYPE_NOTHING row, and
        // three entries give three TYPE_CONTENT rows. The position is not consulted.
        if (listBeans == null) {
            return TYPE_NULL;//无数据
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Holder for content rows; ButterKnife.bind fills its views in the constructor. The recharge
     * block and the buy block live in the same layout, so onBindViewHolder only toggles which one
     * is visible.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_recharge)
        LinearLayout ll_recharge;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ll_status1)
        LinearLayout ll_status1;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_time1)
        TextView tv_time1;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.ll_status2)
        LinearLayout ll_status2;
        @BindView(R.id.tv_dealline)
        TextView tv_dealline;
        @BindView(R.id.tv_time2)
        TextView tv_time2;
        @BindView(R.id.ll_buy)
        LinearLayout ll_buy;
        @BindView(R.id.tv_title_buy)
        TextView tv_title_buy;
        @BindView(R.id.tv_price_buy)
        TextView tv_price_buy;
        @BindView(R.id.tv_time_buy)
        TextView tv_time_buy;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

        public MainJobListHolder(View itemView) {
            super(itemView);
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
     * Holder for the null-list placeholder; it needs no view fields because nothing is bound into
     * it.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps a trade type to a label for buy rows. Types 2 to 7 each have their own label, and every
     * other value, including 1, keeps the default label set first.
     */
    private String getMsg(int type) {
        String msg = "人才币充值";
        switch (type) {
            case 2:
                msg = "提现";
                break;
            case 3:
                msg = "分润";
                break;
            case 4:
                msg = "下载简历";
                break;
            case 5:
                msg = "刷新简历";
                break;
            case 6:
                msg = "收藏简历";
                break;
            case 7:
                msg = "查看简历";
                break;
        }
        return msg;
    }

    /**
     * Maps a pay type to a recharge title. Types 1, 2 and 3 have their own labels, and any other
     * value keeps the default label.
     */
    private String getMsg2(int type) {
        String msg = "人才币充值";
        switch (type) {
            case 1:
                msg = "微信充值";
                break;
            case 2:
                msg = "支付宝充值";
                break;
            case 3:
                msg = "首次缴纳保证金赠送";
                break;
        }
        return msg;
    }


}
