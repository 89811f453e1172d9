/*
 * Search screen with four tabs, titled from CHANNELS, in a CustomViewPager that a MagicIndicator
 * tab strip drives. Each tab's fragment gets its index as "location" and the "acode" intent extra
 * as "adcode". toSearch sends the trimmed keyword from edt_key to all four fragments. It runs when
 * the find button is tapped, when setKey is called, and whenever the box becomes empty. The
 * keyboard is opened when the screen starts.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.agent.xyp_utils.DensityUtils;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * @Description 综合查询
 */
public class SelectAllActivity extends BaseActivity {


    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;
    @BindView(R.id.edt_key)
    EditText edt_key;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Page fragments in tab order. Index i here must match title i in mDataList.
     */
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * The title count feeds the navigator's getCount, so it has to equal the four fragments added
     * in onCreate.
     */
    private String[] CHANNELS = new String[]{"综合",  "岗位", "院校", "专业"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Only read, never assigned here, so it stays 0 and the first tab opens.
     */
    private int posIndex;

    /**
     * Kept as fields so toSearch can reach each page. The null checks cover a call made before
     * onCreate has built them.
     */
    private SearchAllFragment one;
    private SelectAllSubFragment two;
    private SelectAllSubFragment three;
    private SelectAllSubFragment four;
    private String adcode;

    /**
     * @param editText 让editText获取焦点
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Hides the base class's top bar. This screen uses its own back (ll_backe) and find
        // (tv_find) controls.
        layout_base_top.setVisibility(View.GONE);
        // Read under "acode" but passed on under "adcode". A missing extra is passed on as null.
        adcode = getIntent().getStringExtra("acode");
        list = new ArrayList<>();
        one = new SearchAllFragment();
        Bundle bundle = new Bundle();
        // "location" tells each fragment which tab it sits on, 0 to 3, matching the CHANNELS
        // index.
        bundle.putInt("location", 0);
        bundle.putString("adcode", adcode);
        one.setArguments(bundle);
        list.add(one);

        two = new SelectAllSubFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("location", 1);
        bundle1.putString("adcode", adcode);
        two.setArguments(bundle1);
        list.add(two);
        three = new SelectAllSubFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("location", 2);
        bundle2.putString("adcode", adcode);
        three.setArguments(bundle2);
        list.add(three);
        four = new SelectAllSubFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("location", 3);
        bundle3.putString("adcode", adcode);
        four.setArguments(bundle3);
        list.add(four);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        // A limit of 5 is above the page count of 4, so every page is kept alive once created.
        vp_send_cv.setOffscreenPageLimit(5);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                // This title view blends between the normal and selected colors as the pager
                // scrolls. It is wrapped in a BadgePagerTitleView below.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);//设置默认颜色
                simplePagerTitleView.setTextSize(14);//设置字体大小
                simplePagerTitleView.setPadding(5, 0, 5, 0);//设置内边距
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));//设置选中的颜色
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final per title, so each title jumps to its own page.
                        vp_send_cv.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles. The ColorDrawable has no color set, so it adds only
        // space, 15dp wide through its intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(SelectAllActivity.this, 15);
            }
        });
        // Keeps the tab strip's selection and underline in step with pager scrolls and page
        // changes.
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);

        vp_send_cv.setCurrentItem(posIndex);

        edt_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box triggers a search here, so clearing the text resets all tabs.
                // Typing waits for tv_find or setKey.
                if (TextUtils.isEmpty(edt_key.getText().toString().trim())) {
                    toSearch();
                }
            }
        });

        showSoftInputFromWindow(this, edt_key);
    }

    @OnClick({R.id.ll_backe, R.id.tv_find})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backe:
                finish();
                break;
            case R.id.tv_find:
                toSearch();
                break;
        }
    }

    /**
     * Puts key in the box, moves the cursor to its end and searches. An empty or null key also
     * fires the watcher's empty-text search, so toSearch runs twice in that case.
     */
    public void setKey(String key) {
        this.edt_key.setText(key);
        if (!TextUtils.isEmpty(key)) {
            this.edt_key.setSelection(key.length());
        }
        toSearch();
    }

    /**
     * 搜索
     */
    private void toSearch() {
        // The first tab's fragment takes the keyword through addKey. The other three take it
        // through setKey.
        if (one != null) {
            one.addKey(edt_key.getText().toString().trim());
        }
        if (two != null) {
            two.setKey(edt_key.getText().toString().trim());
        }
        if (three != null) {
            three.setKey(edt_key.getText().toString().trim());
        }
        if (four != null) {
            four.setKey(edt_key.getText().toString().trim());
        }
    }


}
