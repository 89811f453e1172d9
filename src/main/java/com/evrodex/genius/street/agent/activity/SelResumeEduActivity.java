/*
 * Shows a single-choice list of work-experience or education options and returns the chosen entry
 * to the caller. onCreate reads the selType and index extras, injects and attaches the presenter,
 * shows the loading state and requests the data. The same request is repeated on reload. When a
 * result with code 1 arrives, getMySelMsgResult picks the list that matches selType, builds the
 * adapter and preselects the caller's index. The OK button returns the selected position and its
 * value with RESULT_OK. onDestroy detaches the presenter.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelEduAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MySelMsgView;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择工作经验和学历要求
 */
public class SelResumeEduActivity extends BaseActivity implements MySelMsgView {

    /**
     * Stays null until the inject call in onCreate fills it.
     */
    @Inject
    SelJobMsgPresenter selJobMsgPresenter;
    //工作经验=1    其他=学历要求
    private int selType = 1;
    /**
     * Position preselected when the list arrives; comes from the caller's "index" extra and
     * defaults to the first row.
     */
    private int index = 0;
    @BindView(R.id.lv_area)
    ListView lv_area;
    /**
     * Holds the work_age or education list, depending on selType; stays null until a result with
     * code 1 arrives.
     */
    private List<SimpModle> listCity;
    private SelEduAdapter selEduAdapter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_resume_edu);
        // Injection has to come before attachView and the first request, because both use the
        // presenter field.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Any value other than 1, for example 2, makes the screen show and return education
        // options.
        selType = getIntent().getIntExtra("selType", 1);
        index = getIntent().getIntExtra("index", 0);
        tv_page_name.setText(selType == 1 ? "工作经验" : "学历要求");
        selJobMsgPresenter.attachView(this);
        // The reload action repeats the same request that onCreate makes below.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                selJobMsgPresenter.getSelJobMsg();
            }
        });
        setPageState(PageState.LOADING);
        selJobMsgPresenter.getSelJobMsg();
        // Ignores the tap until the result has arrived and a row within the list is selected.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selEduAdapter == null || listCity == null || selEduAdapter.getLocation() < 0
                        || selEduAdapter.getLocation() >= listCity.size()) {
                    return;
                }
                // For example, if the third row is selected, the result carries index 2 and that
                // row's value as indexName.
                Intent intent = new Intent();
                //返回选中的位置
                intent.putExtra("index", selEduAdapter.getLocation());
                //返回选中的名称
                intent.putExtra("indexName", listCity.get(selEduAdapter.getLocation()).getValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        // For any other code, the list and adapter stay unset, so the OK button keeps ignoring
        // taps.
        if (selJobTypeResult.getCode() == 1) {
            if (selType == 1) {
                listCity = selJobTypeResult.getData().getWork_age();
            } else {
                listCity = selJobTypeResult.getData().getEducation();
            }
            // The adapter starts with no row selected (-1); the caller's index is applied a few
            // lines below, once the tap handler is in place.
            selEduAdapter = new SelEduAdapter(this, listCity, -1);
            lv_area.setAdapter(selEduAdapter);
            lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each tap rebuilds the adapter with the tapped position, which the OK handler
                    // then reads back through getLocation.
                    selEduAdapter.updateListView(listCity, position);
                }
            });
            selEduAdapter.updateListView(listCity, index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter stop referring to this activity once it is destroyed.
        selJobMsgPresenter.detachView();
    }

}
