/*
 * Shows a payment result screen. It reads the "order_no" and "amount" string extras from the
 * launching Intent and shows them in two TextViews under the title "支付". Tapping tv_ok closes the
 * screen.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

/**
 * 加块支付成功页面
 */
public class AddMoneyOkActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * These fields only copy the Intent extras and are not read again after onCreate.
     */
    private String order_no;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_ok);
        BaseApplication.getInstance().getActivityComponent()
                .inject(this);
        tv_page_name.setText("支付");
        // If the sender omitted an extra, getStringExtra returns null, and the matching TextView
        // is then set with null, which shows empty text.
        order_no = getIntent().getStringExtra("order_no");
        amount = getIntent().getStringExtra("amount");
        tv_num.setText(order_no);
        tv_price.setText(amount);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish goes back to whichever activity started this one.
                finish();
            }
        });
    }
}
