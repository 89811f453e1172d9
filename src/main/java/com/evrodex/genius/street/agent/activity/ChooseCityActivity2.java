/*
 * Lets the user pick a province, city and district from a tree loaded through ChooseCityPresenter
 * and shown in three side-by-side lists. Every edit in the search box reloads the tree with the
 * typed keyword, and every load refills the province list and restores the caller's pick through
 * setSelPos. A tap moves down one level and clears the levels below. A tap on a node with no
 * children, or on any district, returns the pick through setSelCity and closes the screen.
 * cityPos1 and cityPos2 hold the selected province and city indices, which the lower-level taps
 * use to rebuild the full path.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityLeftAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityRightAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityRightAdapter2;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.DataManager;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_dagger.AppModule;
import com.evrodex.genius.street.agent.xyp_dagger.AppModule_ProvideAPIServiceFactory;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ChooseCityView;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-level region picker (province, city, district) for addresses. The caller's current pick
 * comes in as "labelText0".."labelText2" and is shown selected; the new pick goes back with
 * RESULT_OK as String extras "labelText0".."labelText2" and "labelId0".."labelId2". A province
 * or city without children is a complete pick, with the lower levels empty.
 */
public class ChooseCityActivity2 extends BaseActivity implements ChooseCityView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rcv_city1)
    RecyclerView rcvCity1;
    @BindView(R.id.rcv_city2)
    RecyclerView rcvCity2;
    @BindView(R.id.rcv_city3)
    RecyclerView rcvCity3;

    /**
     * Owned by this screen rather than injected, so onDestroy detaches it.
     */
    private ChooseCityPresenter chooseCityPresenter;
    private CompanrCityLeftAdapter leftAdapter;
    private CompanrCityRightAdapter centerAdapter;
    private CompanrCityRightAdapter2 rightAdapter;
    /**
     * -1 means no province is selected; set by a left-list tap or by setSelPos.
     */
    private int cityPos1 = -1;
    /**
     * Index into the current city list; reset to -1 whenever the province changes, so a city from
     * the old list is never used.
     */
    private int cityPos2 = -1;
    /**
     * The caller's current pick, any of which may be null; used only to preselect rows after each
     * load.
     */
    private String labelText0, labelText1, labelText2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_city2);
        // The component injects nothing here, so the district presenter is built by hand on the
        // same API service setup as every other screen.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        chooseCityPresenter = new ChooseCityPresenter(new HttpEngine(new DataManager(
                AppModule_ProvideAPIServiceFactory.proxyProvideAPIService(new AppModule(BaseApplication.getInstance())))));
        chooseCityPresenter.attachView(this);
        tv_page_name.setText("选择地区");
        labelText0 = getIntent().getStringExtra("labelText0");
        labelText1 = getIntent().getStringExtra("labelText1");
        labelText2 = getIntent().getStringExtra("labelText2");

        rcvCity1.setLayoutManager(new LinearLayoutManager(this));
        rcvCity2.setLayoutManager(new LinearLayoutManager(this));
        rcvCity3.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new CompanrCityLeftAdapter(this, true);
        centerAdapter = new CompanrCityRightAdapter(this, false);
        rightAdapter = new CompanrCityRightAdapter2(this, false);
        rcvCity1.setAdapter(leftAdapter);
        rcvCity2.setAdapter(centerAdapter);
        rcvCity3.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changing the province makes the city index stale, so it is cleared before the
                // lists below are replaced or emptied.
                cityPos1 = position;
                cityPos2 = -1;
                leftAdapter.setPos(position);
                LocationBeanUtils.DistrictBeanX province = leftAdapter.getData().get(position);
                // With no children the pick ends here: city and district go back empty.
                if (province.getChildren() == null || province.getChildren().size() == 0) {
                    setSelCity(province, null, null);
                    return;
                }
                centerAdapter.setNewData(province.getChildren());
                // Selection cleared because the list now holds a different province's cities.
                centerAdapter.setPos(-1);
                // Districts of the previous city are dropped until a city is tapped.
                rightAdapter.setNewData(new ArrayList<>());
                rightAdapter.setPos(-1);
                // Scroll reset, so the new list starts at the top instead of at the old offset.
                rcvCity2.scrollToPosition(0);
            }
        });
        centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cityPos2 = position;
                centerAdapter.setPos(position);
                LocationBeanUtils.DistrictBeanX.DistrictsBeanXX city = centerAdapter.getData().get(position);
                if (city.getChildren() == null || city.getChildren().size() == 0) {
                    // cityPos1 still points at the province tapped earlier, so the path is rebuilt
                    // from the left list.
                    setSelCity(leftAdapter.getData().get(cityPos1), city, null);
                    return;
                }
                rightAdapter.setNewData(city.getChildren());
                rightAdapter.setPos(-1);
                rcvCity3.scrollToPosition(0);
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rightAdapter.setPos(position);
                // The full path comes from the two stored indices plus this row.
                setSelCity(leftAdapter.getData().get(cityPos1), centerAdapter.getData().get(cityPos2),
                        rightAdapter.getData().get(position));
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including deletions, sends a new request with the trimmed text.
                getLocationResult();
            }
        });
        // The error page's reload shows the loading state and repeats the request with the current
        // search text.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            getLocationResult();
        });
        setPageState(PageState.LOADING);
        getLocationResult();
    }

    private void getLocationResult() {
        // Same request as ChooseCityActivity; the keyword narrows the tree.
        chooseCityPresenter.getDistrict(1, et_search.getText().toString().trim());
    }

    /**
     * The shown part of a district label: "Xihu-330106" shows as "Xihu", as CompanrCityRightAdapter2
     * draws it.
     */
    private String areaName(String label) {
        // A null label, an empty label or one without '-' comes back unchanged; with several
        // dashes only the part before the first is kept, so a-b-c gives a.
        if (!TextUtils.isEmpty(label) && label.contains("-")) {
            return label.split("-")[0];
        }
        return label;
    }

    /**
     * Returns the pick; city and area may be null for a province or city without children, and
     * their text and id then go back empty.
     */
    private void setSelCity(LocationBeanUtils.DistrictBeanX province,
                            LocationBeanUtils.DistrictBeanX.DistrictsBeanXX city,
                            LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX area) {
        Intent intent = new Intent();
        // Ids go back as strings through "" + value, so a value 330100 is returned as "330100".
        intent.putExtra("labelText0", province.getLabel());
        intent.putExtra("labelId0", "" + province.getValue());
        intent.putExtra("labelText1", city != null ? city.getLabel() : "");
        intent.putExtra("labelId1", city != null ? "" + city.getValue() : "");
        // The district text goes back without its suffix, in the same form setSelPos compares
        // labelText2 against next time.
        intent.putExtra("labelText2", area != null ? areaName(area.getLabel()) : "");
        intent.putExtra("labelId2", area != null ? "" + area.getValue() : "");
        // Finishing here means any tap that completes a path closes the screen at once.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the caller's pick by matching labels level by level; levels that do not match stay
     * unselected.
     */
    private void setSelPos() {
        // Both indices are reset first, so a failed match leaves nothing selected from an earlier
        // load.
        cityPos1 = -1;
        cityPos2 = -1;
        List<LocationBeanUtils.DistrictBeanX> provinces = leftAdapter.getData();
        for (int i = 0; i < provinces.size(); i++) {
            // Exact label match against labelText0; a null labelText0 never matches, because
            // equals(null) is false.
            if (provinces.get(i).getLabel() != null && provinces.get(i).getLabel().equals(labelText0)) {
                cityPos1 = i;
                break;
            }
        }
        leftAdapter.setPos(cityPos1);
        // No province matched, so the lower lists are emptied instead of showing the previous
        // load's entries.
        if (cityPos1 == -1) {
            centerAdapter.setNewData(new ArrayList<>());
            rightAdapter.setNewData(new ArrayList<>());
            return;
        }
        rcvCity1.scrollToPosition(cityPos1);
        // Only null children is checked here; an empty list fills the city list with no rows, and
        // the loop below finds no match.
        if (provinces.get(cityPos1).getChildren() == null) {
            centerAdapter.setNewData(new ArrayList<>());
            rightAdapter.setNewData(new ArrayList<>());
            return;
        }
        centerAdapter.setNewData(provinces.get(cityPos1).getChildren());
        // Read back from the adapter, so the indices below refer to exactly the rows on screen.
        List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX> cities = centerAdapter.getData();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getLabel() != null && cities.get(i).getLabel().equals(labelText1)) {
                cityPos2 = i;
                break;
            }
        }
        centerAdapter.setPos(cityPos2);
        // No city matched, so the district list is cleared and the province stays selected on its
        // own.
        if (cityPos2 == -1) {
            rightAdapter.setNewData(new ArrayList<>());
            return;
        }
        rcvCity2.scrollToPosition(cityPos2);
        if (cities.get(cityPos2).getChildren() == null) {
            rightAdapter.setNewData(new ArrayList<>());
            return;
        }
        rightAdapter.setNewData(cities.get(cityPos2).getChildren());
        // Kept local: the district index is never stored, because a district tap returns straight
        // away.
        int areaPos = -1;
        List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX> areas = rightAdapter.getData();
        for (int i = 0; i < areas.size(); i++) {
            // Compared through areaName, because district labels carry a suffix after '-' and
            // labelText2 is stored without it; for example, "Xihu" matches "Xihu-330106".
            if (!TextUtils.isEmpty(labelText2) && labelText2.equals(areaName(areas.get(i).getLabel()))) {
                areaPos = i;
                break;
            }
        }
        rightAdapter.setPos(areaPos);
        if (areaPos != -1) {
            rcvCity3.scrollToPosition(areaPos);
        }
    }

    @Override
    public void getDistrictResult(LocationBeanUtils codeModle) {
        // A reply that arrives after the user has left is dropped, so the lists of a finishing
        // screen are not refilled.
        if (isFinishing()) {
            return;
        }
        // Code 1 is success; anything else shows the error page with the server message.
        if (codeModle.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // Missing data or a missing list is treated as an empty tree, so setSelPos still
            // clears the lower lists.
            List<LocationBeanUtils.DistrictBeanX> list = codeModle.getData() != null ? codeModle.getData().getList() : null;
            leftAdapter.setNewData(list != null ? list : new ArrayList<>());
            // Runs after every load, search results included, so the caller's pick is selected
            // again whenever it is still in the list.
            setSelPos();
        } else {
            setPageState(PageState.ERROR);
            showMessage(codeModle.getMsg());
        }
    }

    /**
     * Left empty: this screen only requests the district tree.
     */
    @Override
    public void getCityByLatResult(CityCodeModle2 cityByLatResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        chooseCityPresenter.detachView();
    }
}
