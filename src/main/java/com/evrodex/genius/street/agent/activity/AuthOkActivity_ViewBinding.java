/*
 * Binds AuthOkActivity. It assigns tv_page_name from the root view and attaches one debounced
 * listener each to llHome, tvRelease and tvInfo, all forwarding to the activity's onClick. The
 * three click views are kept in fields so that unbind can remove their listeners. unbind also
 * nulls tv_page_name and throws on a second call.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class AuthOkActivity_ViewBinding implements Unbinder {
    private AuthOkActivity target;

    private View view2131297054;
    private View view2131297883;
    private View view2131297878;

    /**
     * The root is the window's decor view, so this constructor only works after setContentView.
     */
    public AuthOkActivity_ViewBinding(AuthOkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthOkActivity_ViewBinding(final AuthOkActivity target, View source) {
        this.target = target;

        View view;
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        // None of the three click views has a field in the activity. Each is held here only so its
        // listener can be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.llHome, "method 'onClick'");
        view2131297054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRelease, "method 'onClick'");
        view2131297883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInfo, "method 'onClick'");
        view2131297878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling the target straight after the check makes unbind usable only once per binding.
        AuthOkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_page_name = null;

        // Removing each listener before dropping the reference stops later clicks from reaching a
        // finished activity.
        view2131297054.setOnClickListener(null);
        view2131297054 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        view2131297878.setOnClickListener(null);
        view2131297878 = null;
    }
}
