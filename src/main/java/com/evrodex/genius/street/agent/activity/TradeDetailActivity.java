/*
 * Shows a two-tab transaction screen. A pager holds two InvestMoneyFragment pages built by
 * newPage, and a MagicIndicator tab strip is kept in step with that pager. onCreate builds the
 * pager first, then the navigator, and links the two with ViewPagerHelper. Only after that does it
 * jump to the page chosen by the "page" extra, so the strip also shows the selection. Tab titles
 * come from CHANNELS in the same order as the fragments, so a title's index is its page's index.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragmentPagerAdapter;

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
 * 交易明细：充值记录 / 消费记录两个 InvestMoneyFragment 页，extra "page"（0 充值，1 消费）选择打开的页
 */
public class TradeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;

    /**
     * The order must match the order in which fragments are added to list. getCount reads this
     * list's size, so a title with no matching fragment would give a tab that points at no page.
     */
    private static final String[] CHANNELS = new String[]{"充值记录", "消费记录"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trde_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("交易明细");
        // MeFragment sends no extra, so it opens on the recharge page.
        int page = getIntent().getIntExtra("page", 0);

        list = new ArrayList<>();
        // The fragments tell the lists apart by "type": "1" recharge, "2" spending.
        list.add(newPage("1"));
        list.add(newPage("2"));
        vp_my_collection.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), list));
        // With two pages, a limit of 2 keeps both fragments alive, so neither is torn down when
        // the user switches tabs.
        vp_my_collection.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Colour-transition titles blend between the normal and selected colours while the
                // pager is being dragged.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(getResources().getColor(R.color.main_color));
                titleView.setTextSize(16);
                titleView.setText(mDataList.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the second title selects page 1.
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
        });
        mi_my_collection.setNavigator(commonNavigator);
        // Sends pager scroll and page-change events to the indicator, so the highlight follows
        // swipes as well as taps.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);

        // Out-of-range values such as -1 or 5 are ignored and the pager stays on page 0. For
        // example, page=1 opens the spending list.
        if (page >= 0 && page < list.size()) {
            vp_my_collection.setCurrentItem(page);
        }
    }

    /**
     * The type travels only in the arguments Bundle, which the fragment manager restores when it
     * re-creates the fragment; constructor parameters would be lost.
     */
    private InvestMoneyFragment newPage(String type) {
        InvestMoneyFragment fragment = new InvestMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
