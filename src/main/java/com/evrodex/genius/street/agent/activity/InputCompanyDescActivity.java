/*
 * Lets the user edit one block of text and hands it back to the calling activity. The "type" extra
 * (1 to 3) sets the title and hint, and a non-empty "msg" extra pre-fills the field. Saving trims
 * the text, rejects an empty result, and returns the text under "et_msg" with RESULT_OK before
 * finishing.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

public class InputCompanyDescActivity extends BaseActivity {

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Defaults to 1; any value other than 1, 2 or 3 leaves the layout's own title and hint.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_input_company_desc);
        BaseApplication.getInstance().getActivityComponent().inject(this);

        type = this.getIntent().getIntExtra("type", 1);
        String msg = this.getIntent().getStringExtra("msg");
        // A null or empty msg leaves the field blank, so the hint stays visible.
        if (!TextUtils.isEmpty(msg)) {
            et_msg.setText(msg);
        }

        if (type == 1) {
            tv_page_name.setText("公司简介");
            et_msg.setHint("请输入公司简介");
        }
        if (type == 2) {
            tv_page_name.setText("工作职责");
            et_msg.setHint("请输入工作职责");
        }
        if (type == 3) {
            tv_page_name.setText("岗位要求");
            et_msg.setHint("请输入岗位要求");
        }

        // The right-hand header area is hidden by default in the layout's setup and is shown here
        // to hold the save action.
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setTextColor(getResources().getColor(R.color.main_color));
        tv_add.setText("保存");

    }

    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Whitespace-only input counts as empty, and the text sent back is the same
                // trimmed value.
                if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                    showMessage("请输入内容");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("et_msg", et_msg.getText().toString().trim());
                // The caller gets the text in onActivityResult; leaving with back instead returns
                // no data.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
