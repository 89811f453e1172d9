/*
 * Binds the resume-detail screen's views to fields of a ResumeDetailActivity2 and routes their
 * clicks to its onClick method, using ButterKnife's lookup helpers. The constructor looks up each
 * view by resource id in the given root and stores it on the activity. For sixteen of those views
 * it also installs a debouncing click listener that hands the clicked view to target.onClick.
 * Those sixteen views are kept in this object's own fields, which are the only way unbind can
 * reach them later to detach the listeners. The object is meant to be built once and unbound once;
 * a second unbind throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CircleImageView;

public class ResumeDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind nulls it and uses that null to reject a second
     * call.
     */
    private ResumeDetailActivity2 target;

    /**
     * Each of these sixteen fields keeps a view that received a click listener. That includes the
     * chat, phone and phone-top views, which have no field on the activity. Unbind needs these
     * references to clear the listeners.
     */
    private View tvLoadView;
    private View tvNolikeView;
    private View tvYaoqiuView;
    private View tvPassView;
    private View tvGonoView;
    private View tvTagMsg1View;
    private View tvTagMsg2View;
    private View ivReportView;
    private View ivPrintView;
    private View llIntentionView;
    private View tvChatView;
    private View imgPhoneView;
    private View llPhoneTopView;
    private View tvChat2View;
    private View tvChat3View;
    private View tvChat4View;

    /**
     * Uses the window's decor view as the search root, so the whole content tree is searched. Call
     * it only after the activity's content view is set; otherwise the required lookups find
     * nothing and throw.
     */
    public ResumeDetailActivity2_ViewBinding(ResumeDetailActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, with the quoted description in its
     * message, when the id is missing from source or the view has the wrong type. Every id below
     * must therefore exist in the layout being bound. target is final because the listener classes
     * capture it.
     */
    public ResumeDetailActivity2_ViewBinding(final ResumeDetailActivity2 target, View source) {
        this.target = target;

        // Views with no click handler use the one-step lookup, which finds and casts together.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.civ_cv_header = Utils.findRequiredViewAsType(source, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
        target.tv_cv_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_name, "field 'tv_cv_name'", TextView.class);
        target.tv_cv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info, "field 'tv_cv_base_info'", TextView.class);
        target.tv_cv_phone = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone, "field 'tv_cv_phone'", TextView.class);
        target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
        target.tv_cv_email = Utils.findRequiredViewAsType(source, R.id.tv_cv_email, "field 'tv_cv_email'", TextView.class);
        target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.tv_shcool_status = Utils.findRequiredViewAsType(source, R.id.tv_shcool_status, "field 'tv_shcool_status'", TextView.class);
        target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
        target.tv_school_time2 = Utils.findRequiredViewAsType(source, R.id.tv_school_time2, "field 'tv_school_time2'", TextView.class);
        target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
        target.tv_shool_desc = Utils.findRequiredViewAsType(source, R.id.tv_shool_desc, "field 'tv_shool_desc'", TextView.class);
        target.tv_shool_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_shool_desc2, "field 'tv_shool_desc2'", TextView.class);
        target.tv_my_cv_modify_self_assessment = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_modify_self_assessment, "field 'tv_my_cv_modify_self_assessment'", TextView.class);
        target.tv_cv_location = Utils.findRequiredViewAsType(source, R.id.tv_cv_location, "field 'tv_cv_location'", TextView.class);
        target.tv_cv_job = Utils.findRequiredViewAsType(source, R.id.tv_cv_job, "field 'tv_cv_job'", TextView.class);
        target.tv_cv_wage = Utils.findRequiredViewAsType(source, R.id.tv_cv_wage, "field 'tv_cv_wage'", TextView.class);
        target.tv_cv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_cv_job_type, "field 'tv_cv_job_type'", TextView.class);
        target.tv_cv_industry = Utils.findRequiredViewAsType(source, R.id.tv_cv_industry, "field 'tv_cv_industry'", TextView.class);
        target.tv_my_cv_modify_school_experience = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_modify_school_experience, "field 'tv_my_cv_modify_school_experience'", TextView.class);
        // Reused for each view that also gets a listener, because the listener has to be set on
        // the plain View the lookup returns.
        View view;
        // Finds the view first and casts it second, so one object serves both as the typed field
        // and as the listener host saved below. The description names both the field and onClick,
        // so a missing id reports both uses.
        target.tv_load = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_load, "field 'tv_load' and method 'onClick'"), R.id.tv_load, "field 'tv_load'", TextView.class);
        // Saved for unbind; without this reference the listener, and its hold on the activity,
        // would stay on the view.
        tvLoadView = view;
        // The debouncing listener drops extra clicks that arrive before the main thread re-enables
        // clicking, so a double tap reaches onClick once. The gate is shared by all such
        // listeners, so a tap on a second view in that window is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All sixteen listeners call this same method with the clicked view. onClick has
                // to tell them apart from the view it receives, for example by its id.
                target.onClick(p0);
            }
        });
        // Each lookup is independent of the others, so the order of these bindings does not change
        // the result, only which missing id is reported first.
        target.ll_download = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'll_download'", LinearLayout.class);
        target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", TextView.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.ll_nomal = Utils.findRequiredViewAsType(source, R.id.ll_nomal, "field 'll_nomal'", LinearLayout.class);
        target.ll_mianshi = Utils.findRequiredViewAsType(source, R.id.ll_mianshi, "field 'll_mianshi'", LinearLayout.class);
        target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
        target.tv_nolike = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_nolike, "field 'tv_nolike' and method 'onClick'"), R.id.tv_nolike, "field 'tv_nolike'", TextView.class);
        tvNolikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_yaoqiu = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu' and method 'onClick'"), R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
        tvYaoqiuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_pass = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'onClick'"), R.id.tv_pass, "field 'tv_pass'", TextView.class);
        tvPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_gono = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_gono, "field 'tv_gono' and method 'onClick'"), R.id.tv_gono, "field 'tv_gono'", TextView.class);
        tvGonoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_tag_msg1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tag_msg1, "field 'tv_tag_msg1' and method 'onClick'"), R.id.tv_tag_msg1, "field 'tv_tag_msg1'", TextView.class);
        tvTagMsg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_tag_msg2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tag_msg2, "field 'tv_tag_msg2' and method 'onClick'"), R.id.tv_tag_msg2, "field 'tv_tag_msg2'", TextView.class);
        tvTagMsg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These layouts are bound for display only and get no listener.
        target.rlSizeTips = Utils.findRequiredViewAsType(source, R.id.rlSizeTips, "field 'rlSizeTips'", RelativeLayout.class);
        target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.llStatus1, "field 'llStatus1'", LinearLayout.class);
        target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.llStatus2, "field 'llStatus2'", LinearLayout.class);
        target.ll_invite_status = Utils.findRequiredViewAsType(source, R.id.ll_invite_status, "field 'll_invite_status'", LinearLayout.class);
        target.tv_invite_status = Utils.findRequiredViewAsType(source, R.id.tv_invite_status, "field 'tv_invite_status'", TextView.class);
        target.tv_invite_time = Utils.findRequiredViewAsType(source, R.id.tv_invite_time, "field 'tv_invite_time'", TextView.class);
        target.llMsg = Utils.findRequiredViewAsType(source, R.id.llMsg, "field 'llMsg'", LinearLayout.class);
        target.llTot = Utils.findRequiredViewAsType(source, R.id.llTot, "field 'llTot'", LinearLayout.class);
        target.llUserMsg = Utils.findRequiredViewAsType(source, R.id.llUserMsg, "field 'llUserMsg'", LinearLayout.class);
        target.tv_cv_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone2, "field 'tv_cv_phone2'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
        target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
        target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
        // The report and print icons are bound as ImageView; castView throws if the layout puts
        // another view type under these ids.
        target.iv_report = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'onClick'"), R.id.iv_report, "field 'iv_report'", ImageView.class);
        ivReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_print = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_print, "field 'iv_print' and method 'onClick'"), R.id.iv_print, "field 'iv_print'", ImageView.class);
        ivPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A whole LinearLayout is clickable here, so a tap anywhere in that row goes to onClick.
        target.ll_intention = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_intention, "field 'll_intention' and method 'onClick'"), R.id.ll_intention, "field 'll_intention'", LinearLayout.class);
        llIntentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
        target.tv_intention_job = Utils.findRequiredViewAsType(source, R.id.tv_intention_job, "field 'tv_intention_job'", TextView.class);
        // Only the reference is stored; this class sets up nothing else on the list.
        target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
        // From here on, views are bound for clicks alone. The activity has no field for them, so
        // no cast is needed and the description names only the method.
        view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
        tvChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgPhone, "method 'onClick'");
        imgPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPhoneTop, "method 'onClick'");
        llPhoneTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat2, "method 'onClick'");
        tvChat2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat3, "method 'onClick'");
        tvChat3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the sixteen listeners. Any new clickable view needs its own saved field here and
        // a matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.tv_chat4, "method 'onClick'");
        tvChat4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the null check and the nulling below
        // work on one value.
        ResumeDetailActivity2 target = this.target;
        // A second unbind lands here, because the first one left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as unbound even if a later step throws.
        this.target = null;

        // Dropping the activity's view references lets the views be collected with the layout. Any
        // activity code that touches these fields after unbind gets null.
        target.tv_page_name = null;
        target.ll_right = null;
        target.civ_cv_header = null;
        target.tv_cv_name = null;
        target.tv_cv_base_info = null;
        target.tv_cv_phone = null;
        target.ll_email = null;
        target.tv_cv_email = null;
        target.tv_school_name = null;
        target.tv_shcool_status = null;
        target.tv_school_time = null;
        target.tv_school_time2 = null;
        target.tv_xueli = null;
        target.tv_shool_desc = null;
        target.tv_shool_desc2 = null;
        target.tv_my_cv_modify_self_assessment = null;
        target.tv_cv_location = null;
        target.tv_cv_job = null;
        target.tv_cv_wage = null;
        target.tv_cv_job_type = null;
        target.tv_cv_industry = null;
        target.tv_my_cv_modify_school_experience = null;
        target.tv_load = null;
        target.ll_download = null;
        target.tv_icon = null;
        target.ll_tips = null;
        target.ll_nomal = null;
        target.ll_mianshi = null;
        target.ll_msg = null;
        target.tv_nolike = null;
        target.tv_yaoqiu = null;
        target.tv_pass = null;
        target.tv_gono = null;
        target.tv_tag_msg1 = null;
        target.tv_tag_msg2 = null;
        target.rlSizeTips = null;
        target.llStatus1 = null;
        target.llStatus2 = null;
        target.ll_invite_status = null;
        target.tv_invite_status = null;
        target.tv_invite_time = null;
        target.llMsg = null;
        target.llTot = null;
        target.llUserMsg = null;
        target.tv_cv_phone2 = null;
        target.llPhone = null;
        target.tv_work_experience = null;
        target.ll_print = null;
        target.iv_report = null;
        target.iv_print = null;
        target.ll_intention = null;
        target.tv_send_time = null;
        target.tv_intention_job = null;
        target.rv_work_experience = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // captured target creates. The saved fields are non-null here, because the constructor set
        // all sixteen before returning.
        tvLoadView.setOnClickListener(null);
        // Nulling the saved view lets it be collected even if this binder object is kept around.
        tvLoadView = null;
        tvNolikeView.setOnClickListener(null);
        tvNolikeView = null;
        tvYaoqiuView.setOnClickListener(null);
        tvYaoqiuView = null;
        tvPassView.setOnClickListener(null);
        tvPassView = null;
        tvGonoView.setOnClickListener(null);
        tvGonoView = null;
        tvTagMsg1View.setOnClickListener(null);
        tvTagMsg1View = null;
        tvTagMsg2View.setOnClickListener(null);
        tvTagMsg2View = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
        ivPrintView.setOnClickListener(null);
        ivPrintView = null;
        llIntentionView.setOnClickListener(null);
        llIntentionView = null;
        // The chat and phone views have no activity field, so these saved references were this
        // class's only hold on them.
        tvChatView.setOnClickListener(null);
        tvChatView = null;
        imgPhoneView.setOnClickListener(null);
        imgPhoneView = null;
        llPhoneTopView.setOnClickListener(null);
        llPhoneTopView = null;
        tvChat2View.setOnClickListener(null);
        tvChat2View = null;
        tvChat3View.setOnClickListener(null);
        tvChat3View = null;
        // After this the binder holds no views and no activity.
        tvChat4View.setOnClickListener(null);
        tvChat4View = null;
    }
}
