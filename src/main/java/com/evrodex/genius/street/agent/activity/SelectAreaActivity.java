/*
 * Loads the districts of one region, lets the user tap one and returns it on confirm. onCreate
 * resolves pid, injects and attaches the presenter, then requests the list. The reply arrives in
 * getSubCity, which stores it in areaList and repaints the adapter. selIndex is shared by the row
 * tap, the confirm button and the reply handler, and must match the adapter's highlight.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.AreaAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelSubCityResult;
import com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SubCityView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择区域: the districts under one region (common/district/list), one picked in the list and
 * returned with the confirm button. Extras in: "pid" (the parent region id, default the stored
 * city_id2) and "index" (the row to preselect). Out: RESULT_OK with "id", "name" and "index".
 */
public class SelectAreaActivity extends BaseActivity implements SubCityView {

    @Inject
    SubCityPresenter subCityPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_area)
    ListView lv_area;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Null until a successful reply; until then confirm returns nothing.
     */
    private List<SelSubCityResult.SelSubCityModel> areaList;
    private AreaAdapter areaAdapter;
    /**
     * Kept so the reload handler asks for the same region as the first request.
     */
    private String pid;
    /**
     * The picked row; -1 until the user taps one or the "index" extra names a row.
     */
    private int selIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        subCityPresenter.attachView(this);
        tv_page_name.setText("选择区域");
        pid = getIntent().getStringExtra("pid");
        // An empty extra counts as missing. The stored city_id2 is then used, or the default
        // passed here if none is stored.
        if (TextUtils.isEmpty(pid)) {
            pid = SPUtils.getString(this, "city_id2", "");
        }
        // With no "index" extra, the default -1 leaves no row preselected.
        selIndex = getIntent().getIntExtra("index", -1);

        // Created before any data arrives; getSubCity supplies the rows and the highlight later
        // through updateListView.
        areaAdapter = new AreaAdapter(this, null, -1);
        lv_area.setAdapter(areaAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selIndex and the adapter's highlight are updated together, so the row returned
                // is the row shown as picked.
                selIndex = position;
                areaAdapter.setLocation(position);
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers every invalid state: no data yet, nothing picked (-1), or an index beyond
                // the list, e.g. 5 with 3 rows.
                if (areaList == null || selIndex < 0 || selIndex >= areaList.size()) {
                    showMessage("请选择区域");
                    return;
                }
                Intent intent = new Intent();
                // Sent as a String, so the caller reads "id" with getStringExtra.
                intent.putExtra("id", "" + areaList.get(selIndex).getId());
                intent.putExtra("name", areaList.get(selIndex).getName());
                // Returning the index lets a caller pass it back as the "index" extra to preselect
                // this row next time.
                intent.putExtra("index", selIndex);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            subCityPresenter.getSubCity(pid);
        });
        setPageState(PageState.LOADING);
        subCityPresenter.getSubCity(pid);
    }

    @Override
    public void getSubCity(SelSubCityResult selSubCityResult) {
        // Only code 1 counts as success. Otherwise the message is shown, and areaList and the
        // adapter keep their earlier content.
        if (selSubCityResult.getCode() == 1) {
            areaList = selSubCityResult.getData();
            // A preselected row past the end of the list is dropped.
            if (areaList == null || selIndex >= areaList.size()) {
                selIndex = -1;
            }
            areaAdapter.updateListView(areaList, selIndex);
        } else {
            showMessage(selSubCityResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subCityPresenter.detachView();
    }
}
