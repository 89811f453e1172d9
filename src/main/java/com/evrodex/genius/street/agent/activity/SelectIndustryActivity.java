/*
 * Lets the user pick a job category in two levels, or search categories by keyword, and hands the
 * choice back to the caller as string extras. The industries sit on the left and the positions of
 * the selected industry on the right. Presenter replies arrive in getIndustryList,
 * getIndustryList2 and getSelCateResult, which refill the shared lists and then redraw their
 * adapters. industryPos, subPos and isAllSel together hold the current choice, and selIndustry
 * must reset subPos before the new position list arrives. Typing a keyword swaps the two lists for
 * a paged search list until the text is cleared.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.CateSelSearchResult;
import com.evrodex.genius.street.agent.xyp_adapter.IndustryAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.IndustryInnerAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.IndustryList;
import com.evrodex.genius.street.agent.xyp_model.IndustrySubList;
import com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelectIndustryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择职位类别：左边行业，右边行业下的职位；也可按关键字搜索。
 * 返回 id1、name1（行业）和 id2、name2（职位），都是字符串。
 */
public class SelectIndustryActivity extends BaseActivity implements SelectIndustryView {

    /**
     * Set by the injector in onCreate; it has to be in place before attachView or any request.
     */
    @Inject
    SelectIndustryPresenter selectIndustryPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_industry)
    ListView lv_industry;          //行业
    @BindView(R.id.lv_industry_inner)
    ListView lv_industry_inner;    //职位
    @BindView(R.id.tv_all)
    TextView tv_all;               //整个行业
    @BindView(R.id.ed_search)
    EditText ed_search;            //搜索框
    @BindView(R.id.ll_middlo_content)
    LinearLayout ll_content;       //两级列表
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;           //确定按钮栏
    @BindView(R.id.srl)
    SmartRefreshLayout srl;        //搜索结果
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.view_empty)
    View viewEmpty;

    /**
     * Page size for the keyword search, and also the threshold that decides whether another page
     * may exist.
     */
    private static final int SIZE = 20;

    private IndustryAdapter industryAdapter;
    private IndustryInnerAdapter industryInnerAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Filled only by getIndustryList and read by index through industryPos; IndustryAdapter holds
     * this same list object, so it is cleared and refilled rather than replaced.
     */
    private List<IndustryList.DataBean> industryList = new ArrayList<>();
    /**
     * Positions of the selected industry; selIndustry clears it before sending the new request.
     */
    private List<IndustrySubList.DataModle> subList = new ArrayList<>();

    /**
     * Index into industryList; getIndustryList sets it to -1 just before selecting 0, so the first
     * row always counts as a new choice.
     */
    private int industryPos = 0;   //选中的行业
    private int subPos = -1;       //选中的职位，-1 未选
    private boolean isAllSel = false;  //选了整个行业
    /**
     * Search page being shown or requested; each new keyword starts again at 1.
     */
    private int page = 1;
    /**
     * Trimmed search text; load-more reuses it so that later pages match the first.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_industry);
        // Injection must run before attachView because it is what sets selectIndustryPresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selectIndustryPresenter.attachView(this);
        tv_page_name.setText("选择职位类别");

        industryAdapter = new IndustryAdapter(this, industryList);
        lv_industry.setAdapter(industryAdapter);
        lv_industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the industry that is already highlighted is ignored; otherwise it would
                // clear the chosen position and fetch the same list again.
                if (position == industryPos) {
                    return;
                }
                selIndustry(position);
            }
        });

        industryInnerAdapter = new IndustryInnerAdapter(this, subList);
        lv_industry_inner.setAdapter(industryInnerAdapter);
        lv_industry_inner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a position cancels the whole-industry choice; the two are exclusive, and
                // onClick relies on this when it builds the result.
                subPos = position;
                setAllSel(false);
                industryInnerAdapter.updateListView(subList, subPos);
            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new SearchAdapter(this);
        rcv.setAdapter(searchAdapter);
        // 搜索结果点一条即返回
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Search rows carry both levels: pid and parent_name fill the industry half and id
                // and name the position half, e.g. pid 3 and id 17 give id1 "3" and id2 "17".
                CateSelSearchResult.ListBean bean = searchAdapter.getData().get(position);
                backResult("" + bean.getPid(), "" + bean.getId(), bean.getParent_name(), bean.getName());
            }
        });
        // Pull-to-refresh is off, so a new search starts only when the text is edited; pulling up
        // asks for page + 1 with the same keyword.
        srl.setEnableRefresh(false);
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            selectIndustryPresenter.getCateSearch(keyword, page, SIZE);
        });

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-empty text restarts the search at page 1; clearing
                // the text only switches back to the two-level lists and sends no request.
                keyword = ed_search.getText().toString().trim();
                showSearch(!TextUtils.isEmpty(keyword));
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    selectIndustryPresenter.getCateSearch(keyword, page, SIZE);
                }
            }
        });

        // Retry asks again for whichever stage failed: the industry list when none is loaded,
        // otherwise the positions of the selected industry.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                if (industryList.size() == 0) {
                    selectIndustryPresenter.getIndustryList();
                } else {
                    selectIndustryPresenter.getIndustryList2("" + industryList.get(industryPos).getId());
                }
            }
        });
        // Starts on the two-level view in the loading state until the industry list arrives.
        showSearch(false);
        setPageState(PageState.LOADING);
        selectIndustryPresenter.getIndustryList();
    }

    @Override
    public void getIndustryList(IndustryList result) {
        // On success the old industries are replaced; when none come back the adapter is still
        // redrawn so an empty list shows, and selIndustry is skipped because it reads index 0.
        if (result.getCode() == 1) {
            industryList.clear();
            if (result.getData() != null) {
                industryList.addAll(result.getData());
            }
            if (industryList.size() > 0) {
                // Forcing -1 first makes selIndustry(0) run its full reset even when index 0 was
                // already selected before a reload.
                industryPos = -1;
                selIndustry(0);
            } else {
                industryAdapter.updateListView(industryList, 0);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Accepts a position list only if its first row's pid equals the selected industry's id; e.g.
     * after switching from industry 3 to 5, a late list whose rows have pid 3 is dropped, while
     * empty or failed replies pass through.
     */
    @Override
    public void getIndustryList2(IndustrySubList result) {
        // 先前选的行业晚到的职位列表不要
        if (result.getCode() == 1 && result.getData() != null && result.getData().size() > 0 && industryPos >= 0
                && result.getData().get(0).getPid() != industryList.get(industryPos).getId()) {
            return;
        }
        // subPos is passed through unchanged, so after selIndustry the fresh list appears with
        // nothing highlighted.
        if (result.getCode() == 1) {
            subList.clear();
            if (result.getData() != null) {
                subList.addAll(result.getData());
            }
            industryInnerAdapter.updateListView(subList, subPos);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getSelCateResult(CateSelSearchResult result) {
        // The load-more footer is closed first so it stops spinning whatever the outcome.
        srl.finishLoadMore();
        if (result.getCode() != 1) {
            // A failed later page takes back the increment so the next pull asks for that page
            // again; page 1 stays at 1.
            if (page > 1) page--;
            showMessage(result.getMsg());
            return;
        }
        List<CateSelSearchResult.ListBean> list = result.getData() != null ? result.getData().getList() : null;
        // Page 1 replaces the rows, so a null list empties them; later pages only ever append.
        if (page == 1) {
            searchAdapter.setNewData(list);
        } else if (list != null) {
            searchAdapter.addData(list);
        }
        // 不足一页即没有更多
        srl.setEnableLoadMore(list != null && list.size() >= SIZE);
        // The empty view follows the total row count, not just the latest page.
        if (searchAdapter.getData().size() == 0) {
            rcv.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选中一个行业并加载它的职位，之前选的职位作废
     */
    private void selIndustry(int position) {
        industryPos = position;
        subPos = -1;
        setAllSel(false);
        // The adapter takes the position so it can highlight the chosen row.
        industryAdapter.updateListView(industryList, industryPos);
        // The whole-industry button shows the current industry's name, so it is updated on every
        // switch.
        tv_all.setText("全部" + industryList.get(industryPos).getName());
        // Old positions are cleared at once, so a tap during the request cannot index into the
        // previous industry's list.
        subList.clear();
        industryInnerAdapter.updateListView(subList, subPos);
        // The reply comes back in getIndustryList2, which checks its pid against this industry.
        selectIndustryPresenter.getIndustryList2("" + industryList.get(industryPos).getId());
    }

    /**
     * Changes only the flag and the text colour; the caller decides what happens to subPos.
     */
    private void setAllSel(boolean sel) {
        isAllSel = sel;
        tv_all.setTextColor(getResources().getColor(sel ? R.color.main_color : R.color.color_1f));
    }

    /**
     * 关键字不为空时显示搜索结果，否则显示两级列表
     */
    private void showSearch(boolean search) {
        ll_content.setVisibility(search ? View.GONE : View.VISIBLE);
        ll_btm.setVisibility(search ? View.GONE : View.VISIBLE);
        srl.setVisibility(search ? View.VISIBLE : View.GONE);
        // Only leaving the search hides the empty view here; on entering, getSelCateResult decides
        // whether it shows.
        if (!search) {
            viewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Returns RESULT_OK with the ids as strings; an empty id2 means the whole industry was chosen.
     */
    private void backResult(String id1, String id2, String name1, String name2) {
        Intent intent = new Intent();
        intent.putExtra("id1", id1);
        intent.putExtra("id2", id2);
        intent.putExtra("name1", name1);
        intent.putExtra("name2", name2);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.tv_all, R.id.tv_select_industry_true, R.id.ll_backe_top, R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Before any industry has loaded there is nothing to choose.
                if (industryList.size() == 0) {
                    return;
                }
                // Choosing the whole industry clears any highlighted position.
                subPos = -1;
                industryInnerAdapter.updateListView(subList, subPos);
                setAllSel(true);
                break;
            case R.id.tv_select_industry_true:
                // Needs either the whole-industry flag or a highlighted position; isAllSel false
                // with subPos -1 means nothing was picked.
                if (industryList.size() == 0 || (!isAllSel && subPos == -1)) {
                    showMessage("请选择职位类别");
                    return;
                }
                IndustryList.DataBean industry = industryList.get(industryPos);
                if (isAllSel) {
                    // 整个行业：不指定职位
                    backResult("" + industry.getId(), "", industry.getName(), "全部");
                } else {
                    // subPos is set only by a tap on the current subList and is reset to -1 on
                    // every industry switch, so it indexes this industry's positions.
                    IndustrySubList.DataModle sub = subList.get(subPos);
                    backResult("" + industry.getId(), "" + sub.getId(), industry.getName(), sub.getName());
                }
                break;
            case R.id.ll_backe_top:  //取消搜索
                // Clearing the text fires afterTextChanged, which switches back to the two-level
                // lists.
                ed_search.setText("");
                hideKeyboard(ed_search);
                break;
            case R.id.ll_return:
                // While search results are shown, the return button leaves the search instead of
                // closing the screen; onBackPressed does the same.
                if (srl.getVisibility() == View.VISIBLE) {
                    ed_search.setText("");
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (srl.getVisibility() == View.VISIBLE) {
            ed_search.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        selectIndustryPresenter.detachView();
    }

    /**
     * 搜索结果：职位名，下面一行是所属行业
     */
    public class SearchAdapter extends BaseQuickAdapter<CateSelSearchResult.ListBean, BaseViewHolder> {

        /**
         * mContext is set by hand because the layout-only super constructor takes no context.
         */
        public SearchAdapter(Context context) {
            super(R.layout.item_cate_search);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, CateSelSearchResult.ListBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_parent, item.getParent_name());
        }
    }
}
