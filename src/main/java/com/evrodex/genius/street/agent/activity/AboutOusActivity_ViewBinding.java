/*
 * Connects AboutOusActivity to its views. It finds the two TextViews under a root view and assigns
 * them to the activity's fields, then gives four clickable views a listener that forwards to the
 * activity's onClick. The clickable views are kept in fields so unbind can detach their listeners
 * later. Unbind clears every reference it set and may run only once per binding.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
    private AboutOusActivity target;

    private View view2131297578;
    private View view2131297614;
    private View view2131297571;
    private View view2131297896;

    /**
     * The root is the window's decor view, so the activity's content view must be set before this
     * runs, or the required lookups fail.
     */
    public AboutOusActivity_ViewBinding(AboutOusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another class, instead of leaving the field null.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onClick'");
        view2131297578 = view;
        // The debouncing listener ignores a click that arrives before the main thread re-enables
        // clicks, so a fast double tap does not open a page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'onClick'");
        view2131297614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onClick'");
        view2131297571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvYYzz, "method 'onClick'");
        view2131297896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled at once, so a second unbind call
        // throws IllegalStateException instead of clearing twice.
        AboutOusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_page_name = null;
        target.tv_jsz_version = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // into the activity once unbinding finishes.
        view2131297578.setOnClickListener(null);
        view2131297578 = null;
        view2131297614.setOnClickListener(null);
        view2131297614 = null;
        view2131297571.setOnClickListener(null);
        view2131297571 = null;
        view2131297896.setOnClickListener(null);
        view2131297896 = null;
    }
}
