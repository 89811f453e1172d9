/*
 * Lets the user type a search keyword or pick one from a stored history grid, then opens
 * SelResumeNewActivity with that keyword and the acode extra. onCreate loads history through
 * HistoryKeywordDaoUtil in getHistory, which builds the grid adapter when it finishes. The find
 * button re-queries the store, skips duplicates, keeps the count capped, inserts the new keyword
 * and refreshes the same adapter. delHistory deletes every entry held in the historyKeywords list.
 * The historyKeywords list, the adapter and the isHas flag are shared between these callbacks and
 * the click handler.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.db.HistoryKeyword;
import com.evrodex.genius.street.agent.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.agent.widget.MyGridView;
import com.evrodex.genius.street.agent.xyp_adapter.HistoryAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_model.KeywordBean;
import com.evrodex.genius.street.agent.xyp_pop.DelSelectPopWindow;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.evrodex.genius.street.agent.xyp_utils.RxJavaUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectKeywordActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.gv_keyword_history)
    MyGridView gv_keyword_history;
    @BindView(R.id.iv_select_keyword_cancel)
    ImageView iv_select_keyword_cancel;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.edt_key)
    EditText edt_key;
    /**
     * The latest list read from the store; a history grid click indexes into it by position, so it
     * must match what the adapter shows.
     */
    private List<HistoryKeyword> historyKeywords;
    private HistoryAdapter historyKeywordAdapter;
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;
    /**
     * Set during the duplicate scan in onClick and reset to false after every search, so each
     * search starts with no match.
     */
    boolean isHas = false;
    /**
     * Read from the launching intent and passed unchanged to the result screen; it is null if the
     * extra is absent.
     */
    private String acode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_keyword);
        BaseApplication.getInstance().getActivityComponent().inject(SelectKeywordActivity.this);

        // layout_base_top belongs to BaseActivity and is hidden on this screen.
        layout_base_top.setVisibility(View.GONE);

        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(this);
        acode = getIntent().getStringExtra("acode");
        // A LengthFilter stops input at 26 characters, so keywords typed here and stored in
        // history never exceed that length.
        edt_key.setFilters(new InputFilter[]{new InputFilter.LengthFilter(26)});
        // Tapping a history entry searches it directly; it does not add to the history or reorder
        // it.
        gv_keyword_history.setOnItemClickListener((parent, view, position, id) -> toSearchDetail(historyKeywords.get(position).getHistoryKey()));
        getHistory();
    }


    private void getHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<List<HistoryKeyword>>() {
            @Override
            public List<HistoryKeyword> doInBackground() throws Exception {
                // The result is also stored in the field, and onFinish reads the field rather than
                // its result argument.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                return historyKeywords;
            }

            @Override
            public void onFinish(List<HistoryKeyword> result) {
                historyKeywordAdapter = new HistoryAdapter(SelectKeywordActivity.this, historyKeywords);
               gv_keyword_history.setAdapter(historyKeywordAdapter);
                // The clear icon is shown only when at least one keyword is stored.
                if (historyKeywords.size() > 0) {
                    iv_select_keyword_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_select_keyword_cancel.setVisibility(View.GONE);
                }
            }

            // Errors are ignored: the grid gets no adapter, and the icon keeps its layout
            // visibility.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


    @OnClick({R.id.ll_backe, R.id.iv_select_keyword_cancel, R.id.tv_find})
    public void onClick(View view) {

        if (view.getId() == R.id.ll_backe) {
            finish();
        } else if (view.getId() == R.id.iv_select_keyword_cancel) {
            // Opens a confirmation popup anchored at the title; history is cleared only through
            // its del callback.
            new DelSelectPopWindow.Builder(SelectKeywordActivity.this)
                    .setParentView(tv_page_name)
                    .setListener(new DelSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void del() {
                            delHistory();
                        }
                    })
                    .build();
        } else if (view.getId() == R.id.tv_find) {
            // The text is trimmed, so input made only of whitespace counts as empty and shows the
            // prompt.
            if (!TextUtils.isEmpty(edt_key.getText().toString().trim())) {

                List<KeywordBean> hor = new ArrayList<>();
                hor.add(new KeywordBean(DateUtils.currentTimeDeatil(new Date()), edt_key.getText().toString().trim()));
                // Re-queried so the duplicate check and the cap see the stored rows, not a list
                // that may be stale.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                for (HistoryKeyword keyword : historyKeywords) {
                    // The match is exact and case-sensitive through equals.
                    if (keyword.getHistoryKey().equals(edt_key.getText().toString().trim())) {
                        isHas = true;
                    }
                }
                if (!isHas) {
                    // history holds at most ten entries
                    if (historyKeywords.size() >= 10) {
                        // With ten rows stored, the row at index 9 is deleted and the new keyword
                        // is added, leaving ten; which keyword sits at index 9 depends on the
                        // order queryAll returns.
                        HistoryKeyword keyword = historyKeywords.get(9);
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    HistoryKeyword historyKeyword = new HistoryKeyword();
                    historyKeyword.setHistoryKey(edt_key.getText().toString().trim());
                    historyKeywordDaoUtil.insertHistoryKeyword(historyKeyword);
                }
                isHas = false;
                // Reloaded after the insert so the grid and later position lookups include the new
                // keyword.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                // historyKeywordAdapter is only assigned once getHistory() finishes; a search
                // before then builds the adapter here.
                if (historyKeywordAdapter == null) {
                    historyKeywordAdapter = new HistoryAdapter(SelectKeywordActivity.this, historyKeywords);
                    gv_keyword_history.setAdapter(historyKeywordAdapter);
                }
                historyKeywordAdapter.setDataList(historyKeywords);
                historyKeywordAdapter.notifyDataSetChanged();
                // The same trimmed text that was stored is the one sent to the search.
                toSearchDetail(edt_key.getText().toString().trim());
            } else {
                showMessage("请输入搜索关键字");
            }
        }
    }

    private void toSearchDetail(String s) {
        // The keyword goes in the bundle under key_word and the acode under acode.
        hideKeyboard(edt_key);
        Bundle bundle = new Bundle();
        bundle.putString("key_word", s);
        bundle.putString("acode", acode);
        UIUtils.intentActivity(SelResumeNewActivity.class, bundle, this);
    }

    private void delHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {

            @Override
            public Boolean doInBackground() throws Exception {
                // Deletes only the rows held in historyKeywords; it returns false when that list
                // is null or empty, so onFinish then does nothing.
                if (historyKeywords != null && historyKeywords.size() > 0) {
                    for (HistoryKeyword keyword : historyKeywords) {
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    return true;
                }
                return false;
            }

            // A failure part-way through is ignored, which leaves the grid showing entries that
            // may already be deleted.
            @Override
            public void onError(Throwable e) {

            }

            // The grid is emptied on the main thread, and only when something was deleted.
            @Override
            public void onFinish(Boolean result) {
                if (result) {
                    // historyKeywords still holds the deleted entries until the next search
                    // re-queries the store, and the clear icon keeps its visibility.
                    historyKeywordAdapter = new HistoryAdapter(SelectKeywordActivity.this, historyKeywords);
                    historyKeywordAdapter.setDataList(null);
                    gv_keyword_history.setAdapter(historyKeywordAdapter);
                    historyKeywordAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
