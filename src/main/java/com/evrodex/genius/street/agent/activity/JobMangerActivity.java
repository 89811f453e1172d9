/*
 * Shows two job-list pages in a swipeable pager under a tab strip and gates the publish-job action
 * behind certification and deposit checks. onCreate creates two JobMangerFragment instances, told
 * apart by a "type" argument of "1" or "2", and hands them to the pager. It then binds a
 * MagicIndicator to the same pager, so swipes and tab taps stay in step. getNewDataOne and
 * getNewDataTwo let other code ask either page to reload. The add button runs toRelease, which
 * reads stored values through SPUtils and either shows a dialog or opens the first release step.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.agent.xyp_utils.DensityUtils;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class JobMangerActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;

    /**
     * These are the tab titles in page order: title i labels pager page i, so CHANNELS and list
     * must keep the same length and order. CHANNELS is static, so it is already set when this
     * instance field reads it.
     */
    private List<String>                mDataList = Arrays.asList(CHANNELS);
    private BaseFragmentPagerAdapter    adapter;
    private List<Fragment>              list;
    private JobMangerFragment one;
    private JobMangerFragment two;

    private static final String[] CHANNELS = new String[]{"在招职位", "下架职位"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trde_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("职位管理");
        tv_add.setText("发布岗位");
        ll_right.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        one = new JobMangerFragment();
        Bundle bundle = new Bundle();
        // The page type travels as a string argument: "1" for the first tab and "2" for the
        // second.
        bundle.putString("type", 1 + "");
        one.setArguments(bundle);
        list.add(one);
        two = new JobMangerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", 2 + "");
        two.setArguments(bundle1);
        list.add(two);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive. Switching tabs does not
        // rebuild the other page.
        vp_my_collection.setOffscreenPageLimit(2);

        // 构造一个CommonNavigator 配置 CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);


        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // The title sits inside a badge wrapper, and auto-cancel is off so a badge would
                // survive selecting its tab. No badge is set here.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // ColorTransition blends the text between black and the selected blue as the pager
                // scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each title jumps to its own page.
                        vp_my_collection.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline is as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });

        mi_my_collection.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles. A ColorDrawable with no colour set is transparent,
        // so it acts as a 15dp gap through the overridden width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(JobMangerActivity.this, 15);
            }
        });

        // The helper forwards pager scroll and selection events to the indicator. Tab taps drive
        // the pager through setCurrentItem above.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);
    }

    /**
     * The null check covers calls made before onCreate has created the fragments.
     */
    public void getNewDataOne(){
        if (this.one != null) {
            this.one.getRefreshData();
        }
    }

    public void getNewDataTwo(){
        if(this.two!=null){
            this.two.getRefreshData();
        }
    }

    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                toRelease();
                break;
        }
    }

    private void toRelease(){
        // Stored values are read with these defaults: not certified, status -1, and an empty
        // reject reason.
        Boolean isAuth = (Boolean) SPUtils.get("is_auth", false);
        int authStatus = (int) SPUtils.get("auth_status", -1);
        String reject_location= (String) SPUtils.get("reject_reson", "");
        // For an account that is not certified, status 1 or 2 builds the certification dialog with
        // different second lines. Status 4 or 5 builds the failure dialog with the stored reason.
        // Any other status, including the default -1, does nothing.
        if (!isAuth) {
            if (authStatus == 1) {
                new ComAuthDialog(this,"发布岗位前，需企业认证","企业认证能提升招聘效率",authStatus);
            } else if (authStatus == 2) {
                new ComAuthDialog(this,"发布岗位前，需企业认证","您的企业认证信息正在审核中",authStatus);
            } else if (authStatus == 4 || authStatus == 5) {
                new ComAuthFailedDialog(this,reject_location);
            }
        } else {
            String  use_earnest = (String) SPUtils.get("use_earnest", "0");
            int  is_white_list = (int) SPUtils.get("is_white_list", 0);
            // For a certified account that is not whitelisted, an empty, "0" or zero-valued
            // deposit builds the deposit tip dialog; e.g. "0.00" parses to 0.0. Whitelisted
            // accounts (is_white_list == 1) skip both deposit checks.
            if((TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0.0) && is_white_list != 1){
                new BzjTipsDialog(JobMangerActivity.this);
            }else {
                // is_white_list is tested first, so a whitelisted account with an empty deposit
                // never reaches parseDouble. Example: use_earnest "500" against earnest_amount
                // "1000" offers to pay, while "1000" against "1000" proceeds to release.
                if(is_white_list != 1 && Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)){
                    TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(this);
                    twoButtonNotTitleDialog.setButton("去缴纳", "取消");
                    twoButtonNotTitleDialog.setContent("您的保证金不足，请您及时补充");
                    twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // The OK button opens QybzjActivity and hides the dialog. Cancel only
                            // hides it.
                            UIUtils.intentActivity(QybzjActivity.class, null);
                            twoButtonNotTitleDialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            twoButtonNotTitleDialog.hide();
                        }
                    });
                }else {
                    // The release flow starts at step 1, with this activity passed as the
                    // launching context.
                    UIUtils.intentActivity(ReleaseJobStep1Activity.class, null,JobMangerActivity.this);
                }
            }

        }
    }
}
