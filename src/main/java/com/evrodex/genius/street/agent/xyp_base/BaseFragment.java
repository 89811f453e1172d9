/*
 * Base for fragments. onCreateView builds a frame that holds the subclass layout with the shared
 * page-state overlays above it, binds Butterknife to that frame and calls initView. The
 * page-state, reload-callback, loading-dialog and toast helpers mirror BaseActivity, but they
 * depend on the host activity and the fragment's view lifecycle.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrodex.genius.street.agent.R;

import butterknife.ButterKnife;

/**
 * Fragment 基类：填充 setContentViewLayoutID() 的布局并绑定 Butterknife，再调用 initView()；
 * 提供页面状态、加载框和提示。不注册 EventBus（子类自己注册）。
 */
public abstract class BaseFragment extends Fragment {

    private PageStateViews pageStateViews;
    private ReloadInterface reloadInterface;
    private ProgressDialog progressDialog;

    public interface ReloadInterface {
        void reloadClickListener();
    }

    /**
     * Must be a real layout id unless the subclass overrides onCreateView.
     */
    protected abstract int setContentViewLayoutID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page sits under the page-state overlays of layout_base_state.
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Takes layout params from root but is attached separately as the first child, under the
        // overlays.
        View page = inflater.inflate(setContentViewLayoutID(), root, false);
        root.addView(page);
        // Attached after the page so the overlays draw above it.
        inflater.inflate(R.layout.layout_base_state, root, true);
        pageStateViews = new PageStateViews(root);
        pageStateViews.setReload(() -> {
            if (reloadInterface != null) {
                reloadInterface.reloadClickListener();
            }
        });
        // Bound against the frame, so ids in both the page and the overlays are found.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    /**
     * 视图绑定之后调用
     */
    protected void initView() {
    }

    public void showProgressDialog() {
        // A detached fragment or a finishing host cannot show a dialog, so nothing happens.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            // Created with the host activity on first use and kept for later calls.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中…");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(String msg) {
        // Skipped when detached or when the message is null or empty.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fragments that inflate their own view (ComAuthFragment1/2) have no overlays; for them this
     * does nothing.
     */
    public void setPageState(PageState pageState) {
        if (pageStateViews != null) {
            pageStateViews.show(pageState);
        }
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    @Override
    public void onDestroyView() {
        // Dismissed with the view, so a dialog left open while a request runs does not outlive it.
        hideProgressDialog();
        super.onDestroyView();
    }
}
