/*
 * Hosts one InvestMoneyFragment in the fl_trade_record container, passing the "type" extra on as
 * the fragment's argument and setting the page title.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

/**
 * 交易记录：一页人才币交易列表（InvestMoneyFragment），extra "type" 选择列表（"1" 充值，其他为消费；缺省 "1"）
 */
public class TradeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("交易记录");

        String type = getIntent().getStringExtra("type");
        // On re-creation the fragment manager restores the fragment already in the container, so
        // adding one here again would stack a second copy.
        if (savedInstanceState == null) {
            InvestMoneyFragment fragment = new InvestMoneyFragment();
            Bundle bundle = new Bundle();
            // Same default as InvestMoneyFragment itself.
            bundle.putString("type", TextUtils.isEmpty(type) ? "1" : type);
            fragment.setArguments(bundle);
            // commit only schedules the transaction, so the fragment is not yet attached when
            // onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_trade_record, fragment)
                    .commit();
        }
    }
}
