/*
 * Multi-select grid of welfare options. The caller passes the full option list as "list" and an
 * earlier selection as "selId", with ids joined by "|". Options whose ids match are flagged and
 * collected in selList. A tap flips an item's flag and adds it to or removes it from selList.
 * Confirming joins the chosen values and ids with "|" and returns them with RESULT_OK. The adapter
 * styles each cell by its flag.
 */
package com.evrodex.genius.street.agent.activity;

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
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择福利待遇
 */
public class SelWelfareActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    private SelWelfareAdapter selWelfareAdapter;
    /**
     * Chosen items in the order they were added. It starts with the preselected ones in list order
     * and then takes taps as they happen.
     */
    private List<SimpModle> selList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_welfare);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("福利待遇");
        // The selection loops call list.size(), so a non-empty selId needs this extra to be
        // present.
        ArrayList<SimpModle> list = (ArrayList<SimpModle>) this.getIntent().getSerializableExtra("list");
        // Only logged. The selection is restored from selId.
        String sel = this.getIntent().getStringExtra("sel");
        String selId = getIntent().getStringExtra("selId");
        RDZLog.i("选择福利：" + sel);
        RDZLog.i("选择福利Id：" + selId);
        if (!TextUtils.isEmpty(selId)) {
            // E.g. "2|5" splits into "2" and "5". Each part is parsed as an int and compared with
            // every option id, so options 2 and 5 are flagged and added. A part that isn't a
            // number makes Integer.valueOf throw.
            if (selId.contains("|")) {
                String[] _selId = selId.split("\\|");
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < _selId.length; j++) {
                        if (Integer.valueOf(_selId[j]) == list.get(i).getId()) {
                            list.get(i).setSel(true);
                            selList.add(list.get(i));
                        }
                    }
                }
            } else {
                // A single id is compared as text, e.g. "5" matches the option whose id is 5.
                for (int i = 0; i < list.size(); i++) {
                    if (selId.equals("" + list.get(i).getId())) {
                        list.get(i).setSel(true);
                        selList.add(list.get(i));
                    }
                }
            }
        }

        rcv.setLayoutManager(new GridLayoutManager(this, 4));
        selWelfareAdapter = new SelWelfareAdapter(this);
        rcv.setAdapter(selWelfareAdapter);
        selWelfareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag and keeps selList in step, removing the object or
                // appending it at the end.
                if (selWelfareAdapter.getData().get(position).isSel()) {
                    selWelfareAdapter.getData().get(position).setSel(false);
                    selList.remove(selWelfareAdapter.getData().get(position));
                } else {
                    selWelfareAdapter.getData().get(position).setSel(true);
                    selList.add(selWelfareAdapter.getData().get(position));
                }
                // Redraws the whole grid so the tapped cell picks up its new style.
                selWelfareAdapter.notifyDataSetChanged();
            }
        });
        // Items already carry their restored flags, so the first draw shows the earlier selection.
        selWelfareAdapter.setNewData(list);
    }


    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // An empty selection shows a message and keeps the screen open.
                if (selList.size() == 0) {
                    showMessage("请选择福利待遇");
                    return;
                }
                String welfare = "";
                String welfareId = "";
                for (int i = 0; i < selList.size(); i++) {
                    // Builds "|"-joined strings, e.g. values A and B with ids 2 and 5 give "A|B"
                    // and "2|5". This is the same format the selId extra is parsed from.
                    if (selList.get(i).isSel()) {
                        if (i == 0) {
                            welfare = selList.get(i).getValue();
                            welfareId = selList.get(i).getId() + "";
                        } else {
                            welfare = welfare + "|" + selList.get(i).getValue();
                            welfareId = welfareId + "|" + selList.get(i).getId();
                        }
                    }
                }
                RDZLog.i("选择福利：" + welfare);
                RDZLog.i("选择福利id：" + welfareId);
                Intent intent = new Intent();
                intent.putExtra("welfare", welfare);
                intent.putExtra("welfareId", welfareId);
                // Returns only the chosen items, not the full option list passed in.
                intent.putExtra("list", (ArrayList) selList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 适配器
     */
    public class SelWelfareAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {

        public SelWelfareAdapter(Context context) {
            super(R.layout.item_sel_welfare);
            this.mContext = context;
        }

        protected void convert(final BaseViewHolder helper, final SimpModle item) {

            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
            TextView tv_title = helper.getView(R.id.tv_title);

            helper.setText(R.id.tv_title, item.getValue());
            // Selected cells get a filled background with white text. Others get the plain
            // background with main_color text. Both branches set both, so recycled cells are
            // restyled.
            if (item.isSel()) {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all5));
                tv_title.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.main_color));
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
            }
        }
    }
}
