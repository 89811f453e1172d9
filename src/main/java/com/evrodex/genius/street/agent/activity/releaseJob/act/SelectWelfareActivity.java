/*
 * Lets the user pick several welfare tags from a grid and returns the picks. onCreate injects and
 * attaches the presenter, reads the already chosen ids and sets up a four-column grid whose taps
 * toggle each item's sel flag. It then requests the list. getWelfareList flattens the reply's
 * groups into one list, marks items whose ids appear in selId and shows them. The confirm button
 * joins the marked items, in list order, into two parallel pipe-separated strings.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelectWelfarePresenter;
import com.evrodex.genius.street.agent.activity.releaseJob.view.WelfareListView;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择职位福利（从服务端取福利列表，可多选）
 * 入参 selId：已选福利 id，以"|"分隔；返回 welfare（名称）、welfareId，都以"|"分隔
 */
public class SelectWelfareActivity extends BaseActivity implements WelfareListView {

    @Inject
    SelectWelfarePresenter selectWelfarePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    private WelfareAdapter welfareAdapter;
    /**
     * Read once in onCreate and applied to every list that arrives, including one loaded through
     * reload.
     */
    private String selId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_welfare);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selectWelfarePresenter.attachView(this);
        tv_page_name.setText("福利待遇");
        selId = getIntent().getStringExtra("selId");

        rcv.setLayoutManager(new GridLayoutManager(this, 4));
        welfareAdapter = new WelfareAdapter(this);
        rcv.setAdapter(welfareAdapter);
        welfareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SimpModle item = welfareAdapter.getData().get(position);
                // The item is changed in place. notifyDataSetChanged then redraws the whole grid
                // so convert repaints the cell's colors.
                item.setSel(!item.isSel());
                welfareAdapter.notifyDataSetChanged();
            }
        });

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                // Reload sends the same request again without changing the page state.
                selectWelfarePresenter.getWelfareList();
            }
        });
        selectWelfarePresenter.getWelfareList();
    }

    @Override
    public void getWelfareList(WelfareListModle welfareListModle) {
        // Any code other than 1 shows msg and keeps the current grid.
        if (welfareListModle.getCode() != 1) {
            showMessage(welfareListModle.getMsg());
            return;
        }
        // 各分组的福利合成一个列表
        List<SimpModle> list = new ArrayList<>();
        // A null data list or a null group list is skipped, so an empty reply yields an empty grid
        // rather than an exception.
        if (welfareListModle.getData() != null) {
            for (WelfareListModle.DataBean group : welfareListModle.getData()) {
                if (group.getList() != null) {
                    list.addAll(group.getList());
                }
            }
        }
        // 标出已选的
        if (!TextUtils.isEmpty(selId)) {
            // The pipe is escaped because split takes a regular expression. "3|7" gives ["3",
            // "7"].
            String[] ids = selId.split("\\|");
            for (SimpModle modle : list) {
                // Each item id is compared as a string against every selected id, so 7 matches
                // "7". An id with no matching item is ignored.
                for (String id : ids) {
                    if (id.equals("" + modle.getId())) {
                        modle.setSel(true);
                    }
                }
            }
        }
        welfareAdapter.setNewData(list);
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // An empty welfareId marks the first selected item. With items 3 "A" and 7 "B"
                // selected, the loop yields welfare "A|B" and welfareId "3|7", in grid order.
                String welfare = "";
                String welfareId = "";
                for (SimpModle modle : welfareAdapter.getData()) {
                    if (modle.isSel()) {
                        if (TextUtils.isEmpty(welfareId)) {
                            welfare = modle.getValue();
                            welfareId = "" + modle.getId();
                        } else {
                            welfare = welfare + "|" + modle.getValue();
                            welfareId = welfareId + "|" + modle.getId();
                        }
                    }
                }
                // Confirming with nothing selected shows a prompt and stays on the screen, without
                // setting a result.
                if (TextUtils.isEmpty(welfareId)) {
                    showMessage("请选择福利待遇");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("welfare", welfare);
                intent.putExtra("welfareId", welfareId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectWelfarePresenter.detachView();
    }

    /**
     * 福利格子：选中为实心底白字
     */
    public class WelfareAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {

        public WelfareAdapter(Context context) {
            super(R.layout.item_sel_welfare);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SimpModle item) {
            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
            TextView tv_title = helper.getView(R.id.tv_title);
            helper.setText(R.id.tv_title, item.getValue());
            // Both branches set the background and text color because cells are reused. Styling
            // only the selected case would leave old colors on recycled cells.
            if (item.isSel()) {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all5));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
        }
    }
}
