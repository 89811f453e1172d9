/*
 * Binds AuthCompanyActivity's multi-step form. Starting from a root view, it assigns 29 view
 * fields: labels, layouts, text inputs and three step views. It also wires five clickable views to
 * the activity's onClick. The clickable views are kept in fields so that unbind can remove their
 * listeners. unbind then nulls every field it assigned and refuses to run a second time.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_utils.ScrollEditText;

public class AuthCompanyActivity_ViewBinding implements Unbinder {
    private AuthCompanyActivity target;

    /**
     * These fields hold the five click views, which are assigned in the constructor in this order:
     * tv_next, tv_up, ll_return, rl_company_address and rl_sel.
     */
    private View view2131298084;
    private View view2131298196;
    private View view2131297162;
    private View view2131297547;
    private View view2131297591;

    public AuthCompanyActivity_ViewBinding(AuthCompanyActivity target) {
        // The window's decor view is used as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first view that is missing or has the wrong type. The
     * exception leaves every later field unassigned.
     */
    public AuthCompanyActivity_ViewBinding(final AuthCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.img_step = Utils.findRequiredViewAsType(source, R.id.img_step, "field 'img_step'", ImageView.class);
        target.scrview = Utils.findRequiredViewAsType(source, R.id.scrview, "field 'scrview'", NestedScrollView.class);
        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.ll_auth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
        // view_step1, view_step2 and view_step3 are looked up without a type, so they are plain
        // View fields and any view class with those ids passes.
        target.view_step1 = Utils.findRequiredView(source, R.id.view_step1, "field 'view_step1'");
        target.rl_header_picture = Utils.findRequiredViewAsType(source, R.id.rl_header_picture, "field 'rl_header_picture'", RelativeLayout.class);
        target.ll_input_cname = Utils.findRequiredViewAsType(source, R.id.ll_input_cname, "field 'll_input_cname'", RelativeLayout.class);
        target.ll_input_code = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'll_input_code'", RelativeLayout.class);
        target.ll_input_ctype = Utils.findRequiredViewAsType(source, R.id.ll_input_ctype, "field 'll_input_ctype'", RelativeLayout.class);
        target.ll_input_ctime = Utils.findRequiredViewAsType(source, R.id.ll_input_ctime, "field 'll_input_ctime'", RelativeLayout.class);
        // The field edRegister is bound to the layout id et_register. The description string names
        // the field, so a failed lookup reports 'edRegister'.
        target.edRegister = Utils.findRequiredViewAsType(source, R.id.et_register, "field 'edRegister'", EditText.class);
        target.et_lage_name = Utils.findRequiredViewAsType(source, R.id.et_lage_name, "field 'et_lage_name'", EditText.class);
        target.view_step2 = Utils.findRequiredView(source, R.id.view_step2, "field 'view_step2'");
        target.rl_logo_picture = Utils.findRequiredViewAsType(source, R.id.rl_logo_picture, "field 'rl_logo_picture'", RelativeLayout.class);
        target.ll_input_cate = Utils.findRequiredViewAsType(source, R.id.ll_input_cate, "field 'll_input_cate'", RelativeLayout.class);
        target.ll_input_scale = Utils.findRequiredViewAsType(source, R.id.ll_input_scale, "field 'll_input_scale'", RelativeLayout.class);
        target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        // tv_desc must be a ScrollEditText in the layout despite its tv_ prefix. A plain TextView
        // under that id fails the type check.
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ScrollEditText.class);
        target.view_step3 = Utils.findRequiredView(source, R.id.view_step3, "field 'view_step3'");
        // tv_next is both a field and a click target. The view is found once, cast to TextView for
        // the field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        view2131298084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
        target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
        target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
        view2131298196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_addr_detail is typed as EditText despite its tv_ prefix, so the layout must hold an
        // editable view under that id.
        target.tv_addr_detail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tv_addr_detail'", EditText.class);
        target.tv_fail_info = Utils.findRequiredViewAsType(source, R.id.tv_fail_info, "field 'tv_fail_info'", TextView.class);
        target.ll_xy = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'll_xy'", LinearLayout.class);
        target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
        // ll_return, rl_company_address and rl_sel have no activity field. They are kept here only
        // so their listeners can be cleared later.
        view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
        view2131297162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_address, "method 'onClick'");
        view2131297547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sel, "method 'onClick'");
        view2131297591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy plus the immediate null makes a repeated unbind throw instead of running
        // twice.
        AuthCompanyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor assigned is nulled here, so the activity keeps no view
        // references after unbinding. A new binding added above needs a matching line here.
        target.tv_page_name = null;
        target.img_step = null;
        target.scrview = null;
        target.ll_btm = null;
        target.ll_auth = null;
        target.view_step1 = null;
        target.rl_header_picture = null;
        target.ll_input_cname = null;
        target.ll_input_code = null;
        target.ll_input_ctype = null;
        target.ll_input_ctime = null;
        target.edRegister = null;
        target.et_lage_name = null;
        target.view_step2 = null;
        target.rl_logo_picture = null;
        target.ll_input_cate = null;
        target.ll_input_scale = null;
        target.tv_company_address = null;
        target.tv_desc = null;
        target.view_step3 = null;
        target.tv_next = null;
        target.et_contact_name = null;
        target.et_contact_phone = null;
        target.tv_reason = null;
        target.tv_up = null;
        target.tv_addr_detail = null;
        target.tv_fail_info = null;
        target.ll_xy = null;
        target.img_sel = null;

        // Listeners are detached before each reference is dropped, so clicks no longer reach the
        // activity after unbind.
        view2131298084.setOnClickListener(null);
        view2131298084 = null;
        view2131298196.setOnClickListener(null);
        view2131298196 = null;
        view2131297162.setOnClickListener(null);
        view2131297162 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;
        view2131297591.setOnClickListener(null);
        view2131297591 = null;
    }
}
