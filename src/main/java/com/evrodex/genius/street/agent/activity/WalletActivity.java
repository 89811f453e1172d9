/*
 * Builds the wallet screen: a header showing balance, total income and invite count, a right-hand
 * action, and a two-tab pager of WalletFragment1 and WalletFragment2 linked to a MagicIndicator.
 * The header stays empty until setTopMsg receives a result, which also stores balance and
 * allowance_amount. onClick reads those two fields: withdrawing passes balance to
 * DrawMoneyActivity, and the rule button passes allowance_amount to InviteRuleDialog. Both
 * therefore carry whatever the latest setTopMsg left in them.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.InviteRuleDialog;
import com.evrodex.genius.street.agent.fragment.WalletFragment1;
import com.evrodex.genius.street.agent.fragment.WalletFragment2;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的钱包（邀请有礼）：可提现余额、累计奖励、邀请数，邀请记录 / 提现记录两页（WalletFragment1/2），
 * 去提现、绑定支付宝账户、提现记录、邀请规则
 */
public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_total_income)
    TextView tv_total_income;
    @BindView(R.id.tv_invite_count)
    TextView tv_invite_count;
    @BindView(R.id.mi_wallet)
    MagicIndicator mi_wallet;
    @BindView(R.id.vp_wallet)
    CustomViewPager vp_wallet;

    /**
     * Title order must follow the fragment order in list, because a title's index is used as the
     * pager position.
     */
    private static final String[] CHANNELS = new String[]{"邀请记录", "提现记录"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> list;

    /**
     * Header figures of the last page-1 result; "" until the first one arrives.
     */
    private String balance = "";
    private String allowance_amount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("我的钱包");
        tv_add.setText("提现记录");
        // Making ll_right visible exposes tv_add, which onClick turns into a link to
        // TakeMoneyRecordActivity.
        ll_right.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        list.add(new WalletFragment1());
        list.add(new WalletFragment2());
        vp_wallet.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), list));
        // With two pages, a limit of 2 keeps both fragments alive across tab switches.
        vp_wallet.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(getResources().getColor(R.color.main_color));
                titleView.setTextSize(16);
                titleView.setText(mDataList.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so the first title selects page 0 and the
                        // second selects page 1.
                        vp_wallet.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
        });
        mi_wallet.setNavigator(commonNavigator);
        // Keeps the tab highlight and underline in step with swipes on the pager.
        ViewPagerHelper.bind(mi_wallet, vp_wallet);
    }

    /**
     * 头部数据：WalletFragment1 第一页结果带回
     */
    public void setTopMsg(WalletIndexResult.DataBean data) {
        // A null result leaves the header and both stored fields unchanged.
        if (data == null) {
            return;
        }
        // A null or empty balance becomes "0", so after any result DrawMoneyActivity never
        // receives an empty string. For example, "" becomes "0" and "12.50" stays "12.50".
        balance = TextUtils.isEmpty(data.getBalance()) ? "0" : data.getBalance();
        // Unlike balance, an empty allowance keeps the earlier value instead of being reset, so
        // the rule dialog still gets the last known amount.
        if (!TextUtils.isEmpty(data.getAllowance_amount())) {
            allowance_amount = data.getAllowance_amount();
        }
        tv_balance.setText(balance);
        // Total income is only displayed, not stored; a null or empty value shows as "0".
        tv_total_income.setText(TextUtils.isEmpty(data.getTotal_income()) ? "0" : data.getTotal_income());
        // If the count is an int, handing it to setText directly would be read as a string
        // resource id; String.valueOf avoids that.
        tv_invite_count.setText(String.valueOf(data.getInvite_count()));
    }

    /**
     * WalletActivity_ViewBinding wires these four ids to this method through debouncing listeners.
     */
    @OnClick({R.id.tv_add, R.id.tv_draw, R.id.ll_bind_ali, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                UIUtils.intentActivity(TakeMoneyRecordActivity.class, null, this);
                break;
            case R.id.tv_draw:
                // Sends the balance from the last setTopMsg; before any result arrives it is the
                // empty string.
                Bundle bundle = new Bundle();
                bundle.putString("balance", balance);
                UIUtils.intentActivity(DrawMoneyActivity.class, bundle, this);
                break;
            case R.id.ll_bind_ali:
                UIUtils.intentActivity(BindAliAccountActivity.class, null, this);
                break;
            case R.id.tv_rule:
                // Only the constructor is called and the instance is not kept. The amount is ""
                // until setTopMsg has stored a non-empty one.
                new InviteRuleDialog(this, allowance_amount);
                break;
        }
    }
}
