/*
 * Shows a searchable list of schools, majors or job titles and returns the tapped entry to the
 * caller. onCreate injects and attaches the presenter, sets the title and hint from type, and
 * wires the list, search box and reload action. It then requests the list with no keyword; every
 * later request carries the trimmed search text. Replies arrive in getSelSchoolResult, which fills
 * the adapter and switches between the list and the empty view.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelAllMajorPresenter;
import com.evrodex.genius.street.agent.activity.releaseJob.view.SelAllMahorView;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;

import javax.inject.Inject;

/**
 * 选择专业（可搜索）
 * 入参 type：1 学校，2 专业（默认），3 职位；返回 selId（字符串）、selName
 */
public class SelAllMajorActivity extends BaseActivity implements SelAllMahorView {

    @Inject
    SelAllMajorPresenter allMajorPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.view_empty)
    View viewEmpty;

    /**
     * A missing extra falls back to 2. Any value other than 1 or 3 gets the major title and hint
     * but is still passed unchanged to the presenter.
     */
    private int type = 2;
    private MajorAdapter majorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sel_all_major);
        // Injection must come before attachView, because attachView dereferences the injected
        // field.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        allMajorPresenter.attachView(this);

        type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            tv_page_name.setText("选择学校");
            et_search.setHint("搜索学校名称");
        } else if (type == 3) {
            tv_page_name.setText("选择职位");
            et_search.setHint("搜索职位名称");
        } else {
            tv_page_name.setText("选择专业");
            et_search.setHint("搜索专业名称");
        }

        rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        majorAdapter = new MajorAdapter(this);
        rcv.setAdapter(majorAdapter);
        majorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The int id is turned into a string, so 37 is returned as "37". position indexes
                // the adapter's current data, so it refers to the list most recently shown.
                intent.putExtra("selId", "" + majorAdapter.getData().get(position).getId());
                intent.putExtra("selName", majorAdapter.getData().get(position).getName());
                // A result with extras is set only on a tap. Leaving with back returns the
                // platform's default cancelled result with no extras.
                setResult(RESULT_OK, intent);
                finish();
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
                // Every edit sends a new request with the whole trimmed text, so typing three
                // letters sends three. Nothing here waits for or cancels an earlier request.
                allMajorPresenter.getSchoolList(type, et_search.getText().toString().trim());
            }
        });

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                // Reload shows the loading state again and repeats the current search, not the
                // first empty one.
                setPageState(PageState.LOADING);
                allMajorPresenter.getSchoolList(type, et_search.getText().toString().trim());
            }
        });
        setPageState(PageState.LOADING);
        // The first request is sent before any text is typed, with an empty keyword.
        allMajorPresenter.getSchoolList(type, "");
    }

    @Override
    public void getSelSchoolResult(SelSchoolResult result) {
        // Only code 1 counts as success. Any other code shows msg and leaves the current list and
        // visibility as they were.
        if (result.getCode() == 1) {
            // A missing data object is passed as null. BaseQuickAdapter.setNewData treats null as
            // an empty list, so size is 0 and the empty view is shown.
            majorAdapter.setNewData(result.getData() != null ? result.getData().getList() : null);
            if (majorAdapter.getData().size() == 0) {
                rcv.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            } else {
                viewEmpty.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        allMajorPresenter.detachView();
    }

    /**
     * 列表适配器
     */
    public class MajorAdapter extends BaseQuickAdapter<SelSchoolResult.DataBean.ListBean, BaseViewHolder> {

        public MajorAdapter(Context context) {
            super(R.layout.item_sel_all_major);
            this.mContext = context;
        }

        /**
         * Rows show only the name. The id stays on the item and is read back by the click listener
         * in onCreate.
         */
        @Override
        protected void convert(BaseViewHolder helper, SelSchoolResult.DataBean.ListBean item) {
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
