/*
 * Shows a resume-management screen with four tabs, each an instance of the same sub-fragment that
 * is told by a "location" argument which list to show, and keeps all four filtered by one keyword
 * and one job. onCreate injects the presenter, builds the fragments and the tab strip, and wires
 * the search box. Both the search box and the job filter end in search(), which hands the current
 * keyword and jobId to every fragment. The job filter loads its choices from the presenter on
 * first use; the reply arrives in getJobMangerResult, which caches them in jobList and opens the
 * picker. Only the first tab shows a badge, driven by the unread count its fragment reports.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.MessageUnreadCountCallBack;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_pop.SelJobPopWindow2;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMangerView;
import com.evrodex.genius.street.agent.xyp_utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 简历管理
 */

public class ResumeMangerActivity extends BaseActivity implements ResumeMangerView {

    /**
     * 类别名称
     */
    private static final String[] CHANNELS = new String[]{"已收到", "已下载", "已邀约", "不合适"};

    /**
     * Tab titles in display order; title i must match the fragment at position i in list, because
     * the navigator and the pager are indexed separately.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Pager pages, filled in onCreate in the order one, three, four, five.
     */
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;

    /**
     * Kept as fields so search() can reach each page directly instead of going through the
     * adapter.
     */
    private ResumeMangerSubFragment one;
    private ResumeMangerSubFragment three;
    private ResumeMangerSubFragment four;
    private ResumeMangerSubFragment five;
    /**
     * Tab selected on open, read from the "pos" intent extra; a missing extra gives 0, the first
     * tab.
     */
    private int posIndex = 0;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;

    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @Inject
    ResumeMangerPresenter resumeMangerPresenter;

    /**
     * Cached job choices for the filter popup; while it is empty, each filter click fetches it
     * again.
     */
    private List<SimpModle> jobList = new ArrayList<SimpModle>();

    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.tv_gw_name)
    TextView tv_gw_name;
    /**
     * Id of the job picked in the popup; it stays 0 until a pick is made and is sent to the
     * fragments as is.
     */
    private int jobId;

    /**
     * 关键字
     */
    public String keyword;

    /**
     * Badge of the first tab; it is set only when the navigator builds the title for index 0, so
     * initTextCount checks it for null.
     */
    private TextView badgeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_viewpager);
        // Injection must run before attachView below, since resumeMangerPresenter is null until
        // then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        resumeMangerPresenter.attachView(this);
        tv_page_name.setText("简历管理");
        super.initView();
        posIndex = getIntent().getIntExtra("pos", 0);

        ll_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty cache opens the picker at once; otherwise the list is requested, and
                // the picker opens from getJobMangerResult, which also hides this progress dialog.
                if (jobList != null && jobList.size() != 0) {
                    showSelJodPop();
                } else {
                    showProgressDialog();
                    resumeMangerPresenter.getJobList();
                }
            }
        });
        list = new ArrayList<>();
        one = new ResumeMangerSubFragment();
        // Only the first fragment reports counts, and only the first of its three values drives
        // the badge; the other two are ignored here.
        one.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack() {
            @Override
            public void onGetUnreadCount(int count,int jobCount,int zbTuiSongCount) {
                initTextCount(count);
            }
        });
        Bundle bundle = new Bundle();
        // Location codes run 1, 5, 3, 4 in tab order, so a code is not the tab index.
        bundle.putInt("location", 1);
        one.setArguments(bundle);
        list.add(one);


        three = new ResumeMangerSubFragment();
        Bundle b3 = new Bundle();
        b3.putInt("location", 5);
        three.setArguments(b3);
        list.add(three);

        four = new ResumeMangerSubFragment();
        Bundle b4 = new Bundle();
        b4.putInt("location", 3);
        four.setArguments(b4);
        list.add(four);

        five = new ResumeMangerSubFragment();
        Bundle b5 = new Bundle();
        b5.putInt("location", 4);
        five.setArguments(b5);
        list.add(five);


        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        // A limit of 5 is above the four pages, so no page's fragment is destroyed while swiping
        // between tabs.
        vp_send_cv.setOffscreenPageLimit(5);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the four titles share the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every title is wrapped in a badge container, but only index 0 is given a badge
                // view below.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager; the indicator follows through the
                        // ViewPagerHelper binding made below.
                        vp_send_cv.setCurrentItem(index);
                    }
                });

                badgeTitleView.setInnerPagerTitleView(simplePagerTitleView);
                if (index == 0) {
                    //自定义layout
                    badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout2, null);
                    badgeTitleView.setBadgeView(badgeTextView);
                }

                // The badge is offset 4dp from the right edge of the title text and 2px from its
                // top.
                badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 4)));
                badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                // With auto-cancel off, the badge stays when its tab is selected; only
                // initTextCount hides it.
                badgeTitleView.setAutoCancelBadge(false);

                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The divider is a ColorDrawable with no color set, so it draws nothing and only adds a
        // 15dp gap between titles through its intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(ResumeMangerActivity.this, 15);
            }
        });

        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
        // Runs after binding, so the indicator receives the page change and marks the initial tab.
        vp_send_cv.setCurrentItem(posIndex);

        // Hides the badge until the first fragment reports a positive count.
        initTextCount(0);

        // The keyboard shows a search action on a single line, but no editor-action listener is
        // set; searching runs from the text watcher instead.
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        edtSearch.setSingleLine(true);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, deletions included, so each keystroke refilters all four
                // tabs; clearing the box sends an empty keyword.
                keyword = edtSearch.getText().toString().trim();
                search();
            }
        });

    }

    /**
     * Toggles only the badge's visibility; the count is not written into the badge text, and a
     * zero or negative count hides it.
     */
    private void initTextCount(int count) {
        if (badgeTextView != null) {
            if (count > 0) {
                badgeTextView.setVisibility(View.VISIBLE);
            } else {
                badgeTextView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void getResumeMangerList(HomeSubListResult homeSubListResult) {

    }

    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        // The progress dialog shown by the filter click is hidden on success and on failure.
        hideProgressDialog();
        // Code 1 is success; any other code shows the server message and leaves jobList unchanged.
        if (jobResult.getCode() == 1) {
            // The cache is rebuilt rather than appended to, so a refetch adds no duplicates; each
            // job keeps its id, and its title becomes the display name.
            jobList.clear();
            for (JobReleaseListResult.DataBean.ListBean bean : jobResult.getData().getList()) {
                SimpModle job = new SimpModle();
                job.setId(bean.getId());
                job.setName(bean.getTitle());
                jobList.add(job);
            }
            // The picker opens even when the reply is empty, and the empty cache then makes the
            // next click fetch again.
            showSelJodPop();
        } else {
            showMessage(jobResult.getMsg());
        }
    }

    private void showSelJodPop() {
        // A new popup is built for each opening from the current cache.
        SelJobPopWindow2 pop = new SelJobPopWindow2(this, 0, jobList);
        pop.setClickListener(new SelJobPopWindow2.OnClickListener() {
            @Override
            public void onItemClick(int position, String content, int id) {
                // The picked id and name are stored, and search() sends them with the current
                // keyword so all tabs update together.
                jobId = id;
                tv_gw_name.setText(content);
                search();
            }
        });
        pop.show();
    }


    /**
     * Sends the same keyword and jobId to all four pages; the null checks cover a call made before
     * onCreate has created the fragments.
     */
    public void search() {

        if (one != null) {
            one.setSearch(keyword, jobId);
        }
        if (three != null) {
            three.setSearch(keyword, jobId);
        }
        if (four != null) {
            four.setSearch(keyword, jobId);
        }
        if (five != null) {
            five.setSearch(keyword, jobId);
        }
    }
}
