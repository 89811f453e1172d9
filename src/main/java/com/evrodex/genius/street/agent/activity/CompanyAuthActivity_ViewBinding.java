/*
 * Binds a CompanyAuthActivity's layout views to its fields and routes clicks to its single onClick
 * method. The constructor looks up each view by resource id under a root view, assigns the typed
 * fields, keeps every clickable view in its own field and attaches a debouncing listener that
 * forwards to target.onClick. unbind then clears the activity's fields and detaches those
 * listeners. It may run once per binding, and a second call throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CircleImageView;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there; that null is how a repeated unbind is detected.
     */
    private CompanyAuthActivity target;

    /**
     * Each of these twelve fields holds one view that gets a click listener in the constructor, so
     * unbind can detach it later.
     */
    private View view7f0900e7;
    private View view7f0905c3;
    private View view7f0902a5;
    private View view7f0903ca;
    private View view7f0903cb;
    private View view7f0903cd;
    private View view7f090409;
    private View view7f0903e8;
    private View view7f0903c2;
    private View view7f09040d;
    private View view7f0903fb;
    private View view7f0903cc;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * required lookups below will fail.
     */
    public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first missing id or wrong view class, which throws and
     * leaves the later fields unassigned.
     */
    public CompanyAuthActivity_ViewBinding(final CompanyAuthActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, optionally cast into an activity field,
        // stored for unbind, then given a listener.
        View view;
        // The quoted description is used only in the exception message when the id is absent or
        // the view has another class.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        // civ_header needs both a typed field and a click handler, so it is fetched as a plain
        // View and cast separately, one lookup serving both uses.
        view = Utils.findRequiredView(source, R.id.civ_header, "field 'civ_header' and method 'onClick'");
        target.civ_header = Utils.castView(view, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
        view7f0900e7 = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap reaches onClick once. All twelve listeners call the same target.onClick,
        // which must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edt_cname = Utils.findRequiredViewAsType(source, R.id.edt_cname, "field 'edt_cname'", EditText.class);
        target.tv_categroy = Utils.findRequiredViewAsType(source, R.id.tv_categroy, "field 'tv_categroy'", TextView.class);
        target.tv_company_nature = Utils.findRequiredViewAsType(source, R.id.tv_company_nature, "field 'tv_company_nature'", TextView.class);
        target.tv_company_scale = Utils.findRequiredViewAsType(source, R.id.tv_company_scale, "field 'tv_company_scale'", TextView.class);
        // This and the other EditText lookups check for EditText rather than TextView, so the
        // matching activity fields need a type an EditText can be assigned to.
        target.tv_user_cname = Utils.findRequiredViewAsType(source, R.id.tv_user_cname, "field 'tv_user_cname'", EditText.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", EditText.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
        target.tv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tv_register_time'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
        target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_addr_detail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tv_addr_detail'", EditText.class);
        target.tv_yyzz_status = Utils.findRequiredViewAsType(source, R.id.tv_yyzz_status, "field 'tv_yyzz_status'", TextView.class);
        target.tv_pics_status = Utils.findRequiredViewAsType(source, R.id.tv_pics_status, "field 'tv_pics_status'", TextView.class);
        // tv_save follows the same pattern as civ_header: typed field plus click handler from a
        // single lookup.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view7f0905c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views have no activity field, only a click handler, so the description
        // names just the method; the View is still kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
        view7f0902a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_cate, "method 'onClick'");
        view7f0903ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_nature, "method 'onClick'");
        view7f0903cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_scale, "method 'onClick'");
        view7f0903cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_company_desc, "method 'onClick'");
        view7f090409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_register_time, "method 'onClick'");
        view7f0903e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_addr, "method 'onClick'");
        view7f0903c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_location, "method 'onClick'");
        view7f09040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yyzz, "method 'onClick'");
        view7f0903fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last binding. Adding a clickable view means a new field, a block like this one and
        // matching lines in unbind, or its listener is never removed.
        view = Utils.findRequiredView(source, R.id.rl_company_pics, "method 'onClick'");
        view7f0903cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the activity's fields can still be
        // cleared through it below.
        CompanyAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity stops referring to this
        // layout's views.
        target.tv_page_name = null;
        target.tv_reason = null;
        target.civ_header = null;
        target.edt_cname = null;
        target.tv_categroy = null;
        target.tv_company_nature = null;
        target.tv_company_scale = null;
        target.tv_user_cname = null;
        target.tv_user_phone = null;
        target.tv_desc = null;
        target.tv_code = null;
        target.tv_register_time = null;
        target.tv_money = null;
        target.tv_addr = null;
        target.tv_location = null;
        target.tv_addr_detail = null;
        target.tv_yyzz_status = null;
        target.tv_pics_status = null;
        target.tv_save = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable. The view fields are then nulled too.
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
        view7f0905c3.setOnClickListener(null);
        view7f0905c3 = null;
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f0903ca.setOnClickListener(null);
        view7f0903ca = null;
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
        view7f0903cd.setOnClickListener(null);
        view7f0903cd = null;
        view7f090409.setOnClickListener(null);
        view7f090409 = null;
        view7f0903e8.setOnClickListener(null);
        view7f0903e8 = null;
        view7f0903c2.setOnClickListener(null);
        view7f0903c2 = null;
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f0903fb.setOnClickListener(null);
        view7f0903fb = null;
        view7f0903cc.setOnClickListener(null);
        view7f0903cc = null;
    }
}
