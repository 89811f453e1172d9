/*
 * Shows one onboarding-service fee. The dates and proof images come straight from the intent
 * extras and are drawn at once. The candidate card is fetched by resume id through the presenter.
 * Of the shared resume-view callbacks, only getResumeDetailResult does any work here. Retry reruns
 * only the resume request, because the intent data is already on screen.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CircleImageView;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.agent.xyp_utils.DensityUtils;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 服务详情：一笔从保证金扣除的入职服务费，显示入职的求职者、入职日期、申请时间和入职凭证图片。
 * extras：rid（简历id）、entry_time、apply_time、refund_img（凭证图片地址）
 */
public class ServiceDetailActivity extends BaseActivity implements ResumeDetailView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_entry_time)
    TextView tv_entry_time;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;
    @BindView(R.id.tv_no_img)
    TextView tv_no_img;

    @Inject
    ResumeDetailPresenter detailPresenter;

    /**
     * Resume id from the extras; it is 0 when the extra is absent and is still sent as is.
     */
    private int rid;
    /**
     * Null when the extra is missing, which showImages treats like an empty list; the same list
     * object is passed on to the image viewer.
     */
    private ArrayList<String> refundImgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        tv_page_name.setText("服务详情");

        rid = getIntent().getIntExtra("rid", 0);
        String entryTime = getIntent().getStringExtra("entry_time");
        String applyTime = getIntent().getStringExtra("apply_time");
        refundImgs = getIntent().getStringArrayListExtra("refund_img");

        tv_entry_time.setText(entryTime);
        tv_apply_time.setText(applyTime);
        // Images are built before the request because they need no server data.
        showImages();

        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            getDatas();
        });
        setPageState(PageState.LOADING);
        getDatas();
    }

    /**
     * The fee list sends the candidate's resume id, so it is looked up as a recommended resume
     * (is_recommend 1), not as a delivery id.
     */
    private void getDatas() {
        detailPresenter.getResumeDetail(rid, 1);
    }

    /**
     * 入职凭证：每张一行，点击大图查看
     */
    private void showImages() {
        // Old views are removed first, so a second call does not stack duplicate rows.
        ll_imgs.removeAllViews();
        if (refundImgs == null || refundImgs.isEmpty()) {
            tv_no_img.setVisibility(View.VISIBLE);
            return;
        }
        tv_no_img.setVisibility(View.GONE);
        // Sizes are given in dp and converted, e.g. 180dp becomes 540px at density 3.
        int height = (int) DensityUtils.dip2px(this, 180);
        int margin = (int) DensityUtils.dip2px(this, 10);
        for (int i = 0; i < refundImgs.size(); i++) {
            // The loop index is copied into a final so each click opens the viewer at its own
            // picture.
            final int position = i;
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            lp.topMargin = margin;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideDisplay.display(this, imageView, refundImgs.get(i), R.mipmap.default_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The viewer gets the whole list plus the start index, so it can page through
                    // all the proofs.
                    bundle.putStringArrayList("image_urls", refundImgs);
                    bundle.putInt("position", position);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle, ServiceDetailActivity.this);
                }
            });
            ll_imgs.addView(imageView);
        }
    }

    /**
     * Fallback avatar by sex code: 1 gives male, 2 gives female, anything else the default icon.
     */
    private int getImgId(int sex) {
        if (sex == 1) {
            return R.mipmap.male;
        } else if (sex == 2) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    @Override
    public void getResumeDetailResult(ResumeDetailResult result) {
        // Code 1 with data fills the card, code -5 opens DialogUtils.showTokenAccess, and any
        // other code shows the server message.
        if (result.getCode() == 1 && result.getData() != null) {
            ResumeDetailResult.DataBean bean = result.getData();
            tv_name.setText(bean.getNickname());
            // Codes other than 1 and 2 give an empty string, which drops the first segment and its
            // divider; e.g. sex 2 and age 25 start the line with 女  |  25岁.
            String sex = bean.getSex() == 1 ? "男" : bean.getSex() == 2 ? "女" : "";
            StringBuilder info = new StringBuilder();
            if (!TextUtils.isEmpty(sex)) {
                info.append(sex).append("  |  ");
            }
            info.append(bean.getAge()).append("岁  |  ").append(bean.getEducation())
                    .append("  |  ").append(bean.getMajor());
            tv_base_info.setText(info.toString());
            tv_school.setText(bean.getSchool());
            // The avatar loads with the sex-based placeholder from getImgId.
            GlideDisplay.display(this, civ_head, bean.getAvatar(), getImgId(bean.getSex()));
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    // This screen only reads the resume; the action and job-list replies never come here.
    @Override
    public void getResumeActionResult(BaseResult result) {
    }

    @Override
    public void getResumeActionNoLikeResult(BaseResult result) {
    }

    @Override
    public void getResumeActionMsgResult(BaseResult result) {
    }

    @Override
    public void getResumeActionNoLikeMsgResult(BaseResult result) {
    }

    @Override
    public void printResult(String result) {
    }

    @Override
    public void getJonListResult(HomeJobResult result) {
    }

    @Override
    public void getLoadResumeResult(JobrefreshResult result) {
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        detailPresenter.detachView();
    }
}
