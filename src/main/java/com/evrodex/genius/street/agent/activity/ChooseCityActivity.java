/*
 * Lets the user pick a province and one of its cities, then returns the choice to the caller as an
 * activity result and, unless the caller turned it off, stores it in SPUtils. The presenter loads
 * the province list, filtered by the search text, and it comes back through getDistrictResult. The
 * left list shows provinces and the right list shows the chosen province's children. A choice can
 * also come from a horizontal list of saved history entries, or from the current location. For the
 * current location, the base class's location callback triggers getCityByLat, whose reply fills
 * the current province and city ids. Each choice path ends in setSelCity, which sets the result
 * and finishes.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.agent.xyp_adapter.CityHistoryAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityLeftAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityRightAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseGpsLocationActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_model.HistoryCity;
import com.evrodex.genius.street.agent.xyp_model.LocationModle;
import com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ChooseCityView;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ChooseCityView, so the injected presenter reports district lists and location lookups
 * back through getDistrictResult and getCityByLatResult.
 */
public class ChooseCityActivity extends BaseGpsLocationActivity implements ChooseCityView {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rcv_history)
    RecyclerView rcv_history;
    @BindView(R.id.rcv_city1)
    RecyclerView rcvCity1;
    @BindView(R.id.rcv_city2)
    RecyclerView rcvCity2;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_loca_tag)
    TextView tv_loca_tag;
    @BindView(R.id.ll_cur_location)
    LinearLayout ll_cur_location;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * The left adapter holds top-level entries, each carrying a children list. The right adapter
     * is filled from the children of whichever left entry is selected or matched.
     */
    private CompanrCityLeftAdapter leftAdapter;
    private CompanrCityRightAdapter rightAdapter;
    private LinearLayoutManager layoutManager1;
    private LinearLayoutManager layoutManager2;
    private LinearLayoutManager layoutManager3;
    @Inject
    ChooseCityPresenter mainFragmentPresenter;
    private boolean isLoadingCity = true;
    /**
     * Selected positions in the left and right lists, with -1 meaning nothing is selected. The
     * right-list click handler relies on cityPos1 being -1 to fall back to the first left entry.
     */
    private int cityPos1 = -1;
    private int cityPos2 = -1;
    private LocationBeanUtils locationUtils;
    /**
     * Labels passed in by the caller; setSelPos matches them against list labels to preselect
     * entries after each load.
     */
    private String city, city2;
    /**
     * The field default is false, but onCreate overwrites it with the intent extra, which defaults
     * to true when absent.
     */
    private boolean isSave = false;
    private CityHistoryAdapter cityHistoryAdapter;
    private List<HistoryCity> citys = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Stays 0 until getCityByLatResult parses a usable reply; the current-location row ignores
     * clicks while either id is still 0.
     */
    private int curProvinceId;
    private int curCityId;
    private String curProvinceName;
    private String curCityName;
    /**
     * Last fix from the base class; getCityByLatResult reads its admin area and locality as the
     * display names for the ids it parses.
     */
    private LocationModle modle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_city);
        layout_base_top.setBackgroundColor(Color.parseColor("#F4F5FA"));
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_background)//状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1f)//状态栏字体是深色，不写默认为亮色
                .init();
        // Injection must come before attachView, because the presenter field is only filled by
        // inject.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainFragmentPresenter.attachView(this);
        tv_page_name.setText("选择城市");
        isSave = getIntent().getBooleanExtra("isSave", true);
        city = getIntent().getStringExtra("city");
        city2 = getIntent().getStringExtra("city2");
        layoutManager1 = new LinearLayoutManager(this);
        rcvCity1.setLayoutManager(layoutManager1);
        layoutManager2 = new LinearLayoutManager(this);
        rcvCity2.setLayoutManager(layoutManager2);
        leftAdapter = new CompanrCityLeftAdapter(this, true);
        rcvCity1.setAdapter(leftAdapter);
        rightAdapter = new CompanrCityRightAdapter(this, false);
        rcvCity2.setAdapter(rightAdapter);
        layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_history.setLayoutManager(layoutManager3);
        cityHistoryAdapter = new CityHistoryAdapter(this);
        rcv_history.setAdapter(cityHistoryAdapter);
        // A history tap returns that saved pair as it is and does not call saveHistoryCity, so the
        // history list is not reordered or duplicated.
        cityHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSave) {
                    SPUtils.put("city_id", "" + cityHistoryAdapter.getData().get(position).getProvinceId());
                    SPUtils.put("city_name", cityHistoryAdapter.getData().get(position).getProvinceName());
                    SPUtils.put("city_id2", "" + cityHistoryAdapter.getData().get(position).getCityId());
                    SPUtils.put("city_name2", cityHistoryAdapter.getData().get(position).getCityName());
                }
                setSelCity("" + cityHistoryAdapter.getData().get(position).getProvinceId(),
                        cityHistoryAdapter.getData().get(position).getProvinceName(),
                        "" + cityHistoryAdapter.getData().get(position).getCityId(),
                        cityHistoryAdapter.getData().get(position).getCityName());
            }
        });
        // The list is only shown when non-empty; without saved JSON the adapter keeps its initial
        // data.
        citys = getHistoryCity();
        if (citys != null && citys.size() > 0) {
            cityHistoryAdapter.setNewData(citys);
        }
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected province does nothing. Otherwise the right list is
                // replaced, its selection reset to -1 and scrolled to the top.
                if (cityPos1 != position) {
                    cityPos1 = position;
                    leftAdapter.setPos(position);
                    rightAdapter.setNewData(leftAdapter.getData().get(position).getChildren());
                    cityPos2 = -1;
                    rightAdapter.setPos(cityPos2);
                    rcvCity2.scrollToPosition(0);
                    // A province with no children is a complete choice on its own, so it returns
                    // at once with empty second-level id and name. This path does not add a
                    // history entry.
                    if (leftAdapter.getData().get(position).getChildren() == null || leftAdapter.getData().get(position).getChildren().size() == 0) {
                        if (isSave) {
                            SPUtils.put("city_id", "" + leftAdapter.getData().get(position).getValue());
                            SPUtils.put("city_name", leftAdapter.getData().get(position).getLabel());
                            SPUtils.put("city_id2", "");
                            SPUtils.put("city_name2", "");
                        }
                        setSelCity("" + leftAdapter.getData().get(position).getValue(), leftAdapter.getData().get(position).getLabel(),
                                "", "");
                    }
                }
            }
        });
        // The loading state is cleared only by a successful district result; a failed one switches
        // to the error state, whose reload asks again.
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            getLocationResult();
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cityPos2 = position;
                // cityPos1 is -1 when no province was tapped and none matched the caller's label.
                // setSelPos then shows the first province's children, so index 0 is the matching
                // parent here.
                if (cityPos1 == -1) {
                    if (isSave) {
                        SPUtils.put("city_id", "" + leftAdapter.getData().get(0).getValue());
                        SPUtils.put("city_name", leftAdapter.getData().get(0).getLabel());
                        SPUtils.put("city_id2", "" + rightAdapter.getData().get(cityPos2).getValue());
                        SPUtils.put("city_name2", rightAdapter.getData().get(cityPos2).getLabel());
                    }
                    saveHistoryCity(leftAdapter.getData().get(0).getValue(), leftAdapter.getData().get(0).getLabel(),
                            rightAdapter.getData().get(cityPos2).getValue(), rightAdapter.getData().get(cityPos2).getLabel());
                    setSelCity("" + leftAdapter.getData().get(0).getValue(), leftAdapter.getData().get(0).getLabel(),
                            "" + rightAdapter.getData().get(cityPos2).getValue(), rightAdapter.getData().get(cityPos2).getLabel());
                } else {
                    if (isSave) {
                        SPUtils.put("city_id", "" + leftAdapter.getData().get(cityPos1).getValue());
                        SPUtils.put("city_name", leftAdapter.getData().get(cityPos1).getLabel());
                        SPUtils.put("city_id2", "" + rightAdapter.getData().get(cityPos2).getValue());
                        SPUtils.put("city_name2", rightAdapter.getData().get(cityPos2).getLabel());
                    }
                    // History is written before setSelCity, because setSelCity finishes the
                    // activity.
                    saveHistoryCity(leftAdapter.getData().get(cityPos1).getValue(), leftAdapter.getData().get(cityPos1).getLabel(),
                            rightAdapter.getData().get(cityPos2).getValue(), rightAdapter.getData().get(cityPos2).getLabel());
                    setSelCity("" + leftAdapter.getData().get(cityPos1).getValue(), leftAdapter.getData().get(cityPos1).getLabel(),
                            "" + rightAdapter.getData().get(cityPos2).getValue(), rightAdapter.getData().get(cityPos2).getLabel());
                }
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPersimmions();
            }
        });
        // Every edit sends a fresh district request with the trimmed text, with no delay between
        // keystrokes. Each reply rebuilds both lists through getDistrictResult.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getLocationResult();
            }
        });
        // Initial load with whatever the search box holds, normally empty.
        getLocationResult();
        ll_cur_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids must be non-zero, meaning a location lookup has succeeded; until then
                // the row does nothing.
                if (curProvinceId != 0 && curCityId != 0) {
                    if (isSave) {
                        SPUtils.put("city_id", "" + curProvinceId);
                        SPUtils.put("city_name", curProvinceName);
                        SPUtils.put("city_id2", "" + curCityId);
                        SPUtils.put("city_name2", curCityName);
                    }
                    setSelCity("" + curProvinceId, curProvinceName,
                            "" + curCityId, curCityName);
                }
            }
        });
    }

    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult so the reply can be
     * told apart.
     */
    private final int SDK_PERMISSION_REQUEST = 128;

    /**
     * Collects whichever of the fine and coarse location permissions are not yet granted. Before
     * API 23 permissions are granted at install, so that branch only shows the located state. If a
     * previous refusal is stored under reject_location, it shows a toast instead of asking again.
     */
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            RDZLog.i("申请权限：" + permissions.size());
            if (permissions.size() > 0) {
                // The flag is set by a cancel in the dialog or a denial in
                // onRequestPermissionsResult, and cleared only by a grant.
                if ((Boolean) SPUtils.get("reject_location", false)) {
                    ToastUtil.getInstance(this, "请先开启定位权限").show();
                } else {
                    // Switches the header to the not-enabled state, with the open button visible,
                    // before offering the explanation dialog.
                    tv_addr.setVisibility(View.GONE);
                    tv_open.setVisibility(View.VISIBLE);
                    tv_loca_tag.setText("定位未开启");
                    PermissionDialog dialog = new PermissionDialog(this);
                    dialog.setTitle(getResources().getString(R.string.permisson_title_location));
                    dialog.setContent(getResources().getString(R.string.permisson_content_location));
                    dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // The permissions list is effectively final, so the inner listener can
                            // read it when OK is tapped.
                            ActivityCompat.requestPermissions(ChooseCityActivity.this, permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            SPUtils.put("reject_location", true);
                            ToastUtil.getInstance(ChooseCityActivity.this, getResources().getString(R.string.permisson_no_location)).show();
                        }
                    });
                }
            } else {
                tv_loca_tag.setText("当前定位");
                tv_addr.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.GONE);
            }
        } else {
            tv_loca_tag.setText("当前定位");
            tv_addr.setVisibility(View.VISIBLE);
            tv_open.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            // Only the first result is checked, which is the first permission that was requested.
            // For example, with fine granted and coarse denied, the request counts as granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SPUtils.put("reject_location", false);
            } else {
                SPUtils.put("reject_location", true);
                ToastUtil.getInstance(this, "权限被拒绝").show();
            }
        }
    }

    /**
     * Recomputes both selections from the caller's labels after each load. The loop has no break,
     * so with duplicate labels the last match wins; for labels A, B, A and city A, cityPos1
     * becomes 2.
     */
    private void setSelPos() {
        String city = this.city;
        cityPos1 = -1;
        cityPos2 = -1;
        if (leftAdapter.getData() != null && leftAdapter.getData().size() > 0) {
            for (int i = 0; i < leftAdapter.getData().size(); i++) {
                if (leftAdapter.getData().get(i).getLabel().equals(city)) {
                    cityPos1 = i;
                }
            }
            leftAdapter.setPos(cityPos1);
            // The children are searched only when a province matched and a second-level label was
            // given. When nothing matched, the first province's children fill the right list with
            // no selection.
            if (cityPos1 != -1 && !TextUtils.isEmpty(city2)) {
                rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                for (int i = 0; i < rightAdapter.getData().size(); i++) {
                    if (rightAdapter.getData().get(i).getLabel().equals(city2)) {
                        cityPos2 = i;
                    }
                }
                rightAdapter.setPos(cityPos2);
            } else if (cityPos1 == -1) {
                rightAdapter.setNewData(leftAdapter.getData().get(0).getChildren());
            }
        } else {
            List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX> cityBeans = new ArrayList<>();
            rightAdapter.setNewData(cityBeans);
        }
        if (cityPos1 != -1) {
            moveToPosition(layoutManager1, rcvCity1, cityPos1);
        }
        if (cityPos2 != -1) {
            moveToPosition(layoutManager2, rcvCity2, cityPos2);
        }
    }

    /**
     * Scrolls so that item n comes into view. If n is at or above the first visible item, or below
     * the last, scrollToPosition just makes it visible. If it is on screen, scrolling by its
     * child's top moves it to the top; for example, with items 3 to 8 visible and n = 5, child 2's
     * top offset is scrolled away.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Waits one second before checking location, and skips the check if the activity is
        // already finishing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    checkLocation();
            }
        }, 1000);
    }

    /**
     * Shows the locality in the header label, then asks the presenter for ids, passing longitude
     * first and latitude second, both as text.
     */
    @Override
    protected void getLocationOk(LocationModle tencentLocation) {
        super.getLocationOk(tencentLocation);
        if (tencentLocation != null) {
            modle = tencentLocation;
            tv_loca_tag.setText(modle.getLocality());
            mainFragmentPresenter.getCityByLat("" + modle.getLongitude(), "" + modle.getLatitude());
        }
    }

    /**
     * Always asks for level 1 with the current trimmed search text.
     */
    private void getLocationResult() {
        isLoadingCity = true;
        mainFragmentPresenter.getDistrict(1, et_search.getText().toString().trim());
    }

    /**
     * The caller reads the extras id, city, id2 and city2. The ids are strings, and id2 and city2
     * are empty when a childless province was chosen.
     */
    private void setSelCity(String id, String city, String id2, String city2) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("city", city);
        intent.putExtra("id2", id2);
        intent.putExtra("city2", city2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns an empty list when nothing is stored; otherwise the stored JSON is parsed with Gson
     * into HistoryCity objects.
     */
    public List<HistoryCity> getHistoryCity() {
        List<HistoryCity> lists = new ArrayList<>();
        String cityJson = SPUtils.getString(this, "historyCity", null);
        if (!TextUtils.isEmpty(cityJson)) {
            Type type = new TypeToken<List<HistoryCity>>() {
            }.getType();
            lists = new Gson().fromJson(cityJson, type);
        }
        return lists;
    }

    /**
     * Appends the pair only if no stored entry has the same second-level id, then writes the whole
     * list back as JSON. For example, with a stored entry of city id 5, saving city id 5 again
     * writes nothing. The list has no size limit.
     */
    private void saveHistoryCity(int cityId, String city, int cityId2, String city2) {
        List<HistoryCity> lists = new ArrayList<>();
        String cityJson = SPUtils.getString(this, "historyCity", null);
        if (!TextUtils.isEmpty(cityJson)) {
            Type type = new TypeToken<List<HistoryCity>>() {
            }.getType();
            lists = new Gson().fromJson(cityJson, type);
            if (lists != null && lists.size() > 0) {
                int p = -1;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getCityId() == cityId2) {
                        p = i;
                        break;
                    }
                }
                if (p == -1) {
                    lists.add(new HistoryCity(cityId, city, cityId2, city2));
                    SPUtils.putString(this, "historyCity", new Gson().toJson(lists));
                }
            } else {
                lists.add(new HistoryCity(cityId, city, cityId2, city2));
                SPUtils.putString(this, "historyCity", new Gson().toJson(lists));
            }
        } else {
            lists.add(new HistoryCity(cityId, city, cityId2, city2));
            SPUtils.putString(this, "historyCity", new Gson().toJson(lists));
        }
    }

    @Override
    public void getCityByLatResult(CityCodeModle2 codeModle) {
        // A code of 1 marks success; any other reply leaves the current-location ids unchanged, so
        // that row stays inactive.
        if (codeModle.getCode() == 1) {
            if (codeModle.getData().getAddress_id() != null && codeModle.getData().getAddress_id().size() > 1) {
                // Reads index 1, so only a reply holding both a province id and a city id is used.
                // Both must be numeric text for parseInt.
                curProvinceId = Integer.parseInt(codeModle.getData().getAddress_id().get(0));
                curCityId = Integer.parseInt(codeModle.getData().getAddress_id().get(1));
                // The names come from the last location fix, not from the reply; modle is set in
                // getLocationOk before this request is made.
                curProvinceName = modle.getAdminArea();
                curCityName = modle.getLocality();
            }
        }
    }

    @Override
    public void getDistrictResult(LocationBeanUtils codeModle) {
        // Only code 1 fills the lists; anything else shows the error state, whose reload asks
        // again.
        if (codeModle.getCode() == 1) {
            // A reply can arrive after the user has chosen and the activity is finishing, so views
            // are left alone then.
            if (isFinishing())
                return;
            setPageState(PageState.NORMAL);
            locationUtils = codeModle;
            isLoadingCity = false;
            leftAdapter.setNewData(codeModle.getData().getList());
            // A non-empty list runs setSelPos to reapply the caller's labels; an empty one just
            // clears the right list.
            if (locationUtils.getData().getList() != null && locationUtils.getData().getList().size() > 0) {
                setSelPos();
            } else {
                List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX> cityBeans = new ArrayList<>();
                rightAdapter.setNewData(cityBeans);
            }
        } else {
            setPageState(PageState.ERROR);
        }
    }
}
