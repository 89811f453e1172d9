/*
 * Edit screen for company details. It hosts two fragment pages in a CustomViewPager and keeps two
 * tab labels in sync with the current page in both directions. On creation it asks
 * AuthCompanyNewPresenter for the stored auth details. A successful result is handed to both
 * fragments, while a failed one shows the message and closes the screen. The reload hook repeats
 * the same request, and back on the first page is delegated to that page's fragment.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des : 编辑企业资料
 */
public class EditAuthInfoActivity extends BaseActivity implements AuthView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.tv_has_idcard2)
    TextView tv_has_idcard2;
    @BindView(R.id.tv_not_idcard2)
    TextView tv_not_idcard2;
    @Inject
    AuthCompanyNewPresenter authCompanyPresenter;
    /**
     * Order matters: index 0 is one and index 1 is two. The tabs map 1 to page 0 and 2 to page 1.
     */
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    private ComAuthFragment1 one;
    private ComAuthFragment2 two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_outh);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        authCompanyPresenter.attachView(this);

        tv_page_name.setText("编辑企业信息");

        list = new ArrayList<>(2);
        one = new ComAuthFragment1();
        list.add(one);
        two = new ComAuthFragment2();
        list.add(two);

        customViewPager.setScanScroll(true);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both fragments alive. That way both can receive
        // setDetailMsg and keep their input while the user switches pages.
        customViewPager.setOffscreenPageLimit(2);
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page index 0 highlights the first tab (selectLocation 1) and index 1 the second
                // (selectLocation 2).
                if (i==0) {
                    selectLocation(1);
                }else if (i==1) {
                    selectLocation(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                // Re-sends the same detail request when the base layout's reload control is used.
                authCompanyPresenter.getAuthDetail();
            }
        });
        // The first load; its answer arrives in getAuthDetailResult.
        authCompanyPresenter.getAuthDetail();
    }

    /**
     * Returns the current page index, 0 or 1.
     */
    public int getIndexPage() {
        return customViewPager.getCurrentItem();
    }

    /**
     * A value of 1 styles the first tab as selected and the second as plain, and 2 does the
     * reverse. Any other value changes nothing.
     */
    private void selectLocation(int postion) {
        if (postion==1){
            tv_has_idcard2.setBackgroundResource(R.drawable.shape_selector_more_blue_blue5);
            tv_has_idcard2.setTextColor(getResources().getColor(R.color.main_color));
            tv_not_idcard2.setBackgroundResource(R.drawable.shape_transparent);
            tv_not_idcard2.setTextColor(getResources().getColor(R.color.color_595959));
        } else {
            if (postion==2) {
                tv_has_idcard2.setBackgroundResource(R.drawable.shape_transparent);
                tv_has_idcard2.setTextColor(getResources().getColor(R.color.color_595959));
                tv_not_idcard2.setBackgroundResource(R.drawable.shape_selector_more_blue_blue5);
                tv_not_idcard2.setTextColor(getResources().getColor(R.color.main_color));
            }
        }
    }

    /**
     * Styles the tabs first, then moves the pager. If the page actually changes, onPageSelected
     * calls selectLocation again with the same value, which repeats harmlessly.
     */
    @OnClick({R.id.tv_has_idcard2,R.id.tv_not_idcard2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_has_idcard2:
                selectLocation(1);
                customViewPager.setCurrentItem(0);
                break;
            case R.id.tv_not_idcard2:
                selectLocation(2);
                customViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page the default back handling is skipped and one.Back() alone decides what
        // happens. On the second page back behaves normally.
        if (customViewPager.getCurrentItem()==0){
            one.Back();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void checkIdCardResult(BaseResult baseResponse) {

    }

    @Override
    public void checkCompanyResult(BaseResult baseResponse) {

    }

    @Override
    public void getYyzzResult(YyzzResult yyzzResultModle) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle cityCodeModle) {

    }

    @Override
    public void getPonitByAddr(PonitLocationResult ponitByAddrModle) {

    }

    @Override
    public void upCompanyInfoResult(BaseResult baseResponse) {

    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult resultMsg) {

    }

    @Override
    public void getSelComTypeResult(SelComTypeResult selTypeModle) {

    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult authResultModle) {
        // A code of 1 is success, and the same result object is passed to both fragments. Any
        // other code shows the server message and closes, since there is nothing to edit.
        if (authResultModle.getCode() == 1) {
            one.setDetailMsg(authResultModle);
            two.setDetailMsg(authResultModle);
        }else {
            showMessage(authResultModle.getMsg());
            finish();
        }
    }
}
