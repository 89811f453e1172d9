/*
 * Shows the screen that follows a withdrawal request: it sets the layout, runs dependency
 * injection, titles the page and lets the tv_look view close the screen.
 */
package com.evrodex.genius.street.agent.activity.releaseJob;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

public class DrawMoneyOkActivity extends BaseActivity {

    /******************************************* 生命周期 *******************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cashe_ok);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("提现申请");

        // Tapping tv_look only finishes this activity, which returns the user to whatever lies
        // beneath it on the back stack.
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @BindView(R.id.tv_look) TextView tv_look;
    @BindView(R.id.tv_page_name) TextView tv_page_name;

}
