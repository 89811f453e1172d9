/*
 * Holds the three overlay views found under a root and toggles them so at most one is visible.
 * show makes the overlay for the given state visible and hides the others, so NORMAL hides all
 * three. The reload view's listener reads the runnable at click time, so setReload may be called
 * after construction.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.view.View;

import com.evrodex.genius.street.agent.R;

/**
 * The loading / empty / error overlays of layout_base_state, shared by BaseActivity and
 * BaseFragment. A root without them (a fragment that inflates its own view) makes every call a
 * no-op.
 */
final class PageStateViews {

    private final View loading;
    private final View empty;
    private final View error;
    private Runnable reload;

    PageStateViews(View root) {
        // A null root or a missing id leaves the field null, and every later call on that view is
        // skipped.
        loading = root == null ? null : root.findViewById(R.id.ll_base_loading);
        empty = root == null ? null : root.findViewById(R.id.ll_base_empty);
        error = root == null ? null : root.findViewById(R.id.ll_base_error);
        View reloadView = root == null ? null : root.findViewById(R.id.tv_base_reload);
        if (reloadView != null) {
            reloadView.setOnClickListener(v -> {
                if (reload != null) {
                    reload.run();
                }
            });
        }
    }

    /**
     * Any state other than the three overlay states, including null, hides all three overlays.
     */
    void show(PageState state) {
        setVisible(loading, state == PageState.LOADING);
        setVisible(empty, state == PageState.EMPTY);
        setVisible(error, state == PageState.ERROR);
    }

    void setReload(Runnable reload) {
        this.reload = reload;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
