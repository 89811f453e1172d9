/*
 * Shows a list of options that the presenter loads, picks the page title from the "selType" intent
 * extra, and returns the tapped row to the caller. Each edit of the search box sends a new request
 * with selType and the trimmed text. The presenter answers through getSelSchoolResult, which fills
 * the adapter and switches between the list and the empty view. The presenter is attached in
 * onCreate right after injection and detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;
import com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelSchoolView;

import javax.inject.Inject;

/**
 * @Description 选择院校
 */
public class SelSchoolActivity extends BaseActivity implements SelSchoolView {

    /**
     * Set by the inject call in onCreate. That call must run before attachView, or this field is
     * still null.
     */
    @Inject public SelSchoolPresenter selSchoolPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify)
    EditText et_modify;
    @BindView(R.id.rcv_shop)
    RecyclerView rcvShop;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * Defaults to 0 when the extra is missing. Any value other than 1, 2 or 3 leaves the title and
     * the search row as the layout has them. The value is passed unchanged with every list
     * request.
     */
    private int selType;
    private SelSchoolAdapter selSchoolAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_schoole);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selSchoolPresenter.attachView(this);
        selType = getIntent().getIntExtra("selType", 0);
        if (selType == 1) {
            tv_page_name.setText("选择学校");
        }
        if (selType == 2) {
            tv_page_name.setText("选择专业");
        }
        if (selType == 3) {
            // Type 3 hides the search row and its separator, so the box can't be edited and the
            // query stays empty.
            tv_line.setVisibility(View.GONE);
            rl_search.setVisibility(View.GONE);
            tv_page_name.setText("选择职位");
        }

        rcvShop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selSchoolAdapter = new SelSchoolAdapter(this);
        rcvShop.setAdapter(selSchoolAdapter);
        selSchoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The id is turned into a String by concatenation, e.g. id 12 becomes "12". The
                // caller reads both extras as strings.
                intent.putExtra("selId", "" + selSchoolAdapter.getData().get(position).getId());
                intent.putExtra("selName", selSchoolAdapter.getData().get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        et_modify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change, so each keystroke sends a request. Trimming makes "
                // ab " and "ab" the same query.
                selSchoolPresenter.getSchoolList(selType, et_modify.getText().toString().trim());
            }
        });

        // A reload shows the loading state again and repeats the request with whatever text the
        // box holds now.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                selSchoolPresenter.getSchoolList(selType, et_modify.getText().toString().trim());
            }
        });
        setPageState(PageState.LOADING);
        selSchoolPresenter.getSchoolList(selType, et_modify.getText().toString().trim());
    }

    @Override
    public void getSelSchoolResult(final SelSchoolResult selSchoolResult) {
        // Only code 1 changes the screen. Any other code leaves the previous list and views as
        // they were.
        if (selSchoolResult.getCode() == 1) {
            selSchoolAdapter.setNewData(selSchoolResult.getData().getList());
            // A null or empty list hides the RecyclerView and shows the empty view. Otherwise it
            // is the other way round.
            if (selSchoolResult.getData().getList() == null || selSchoolResult.getData().getList().size() == 0) {
                rcvShop.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            } else {
                viewEmpty.setVisibility(View.GONE);
                rcvShop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from reporting back to an activity that is going away.
        selSchoolPresenter.detachView();
    }

    /**
     * 选择列表数据
     */
    public class SelSchoolAdapter extends BaseQuickAdapter<SelSchoolResult.DataBean.ListBean, BaseViewHolder> {


        public SelSchoolAdapter(Context context) {
            super(R.layout.item_sel_school);
            this.mContext = context;
        }

        /**
         * A row with a null or empty name is hidden. Visibility is set in both branches, so a
         * recycled row doesn't keep the state of its last item.
         */
        protected void convert(BaseViewHolder helper, SelSchoolResult.DataBean.ListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            if (!TextUtils.isEmpty(item.getName())) {
                tv_name.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, item.getName());
            } else {
                tv_name.setVisibility(View.GONE);
            }
        }
    }
}
