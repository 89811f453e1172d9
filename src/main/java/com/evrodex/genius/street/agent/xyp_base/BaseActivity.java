/*
 * Base for every screen. onCreate registers the activity with the app-wide list and component,
 * reads two stored deposit values, and registers with EventBus only when a subclass declares
 * subscribers. Subclasses call setContentView, which wraps their layout in a shared shell with a
 * title bar and page-state overlays, wires the back button and the reload callback, binds
 * Butterknife, and then runs initView. Activity and permission results are passed on to every
 * attached fragment. onDestroy dismisses the loading dialog and undoes the registrations.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_pop.ImagePopWindow;
import com.evrodex.genius.street.agent.xyp_utils.AppManager;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：标题栏包装布局、Butterknife 绑定、Dagger 组件、EventBus、页面状态和加载框
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 标题栏（返回 ll_return、标题 tv_page_name、右侧 ll_right + tv_add）
     */
    protected View layout_base_top;
    /**
     * 包装布局的根
     */
    protected View ll_root_base_view;

    /**
     * 保证金门槛和每人扣除金额，读自登录后保存的用户信息
     */
    protected String earnest_amount;
    protected String earnest_deduct;

    protected ImagePopWindow imagePopWindow;

    private PageStateViews pageStateViews;
    private ReloadInterface reloadInterface;
    private ProgressDialog progressDialog;
    /**
     * Records whether this instance registered itself, so onDestroy unregisters only what onCreate
     * registered.
     */
    private boolean eventBusRegistered;

    public interface ReloadInterface {
        void reloadClickListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses inject right after setContentView, so the component must exist already.
        BaseApplication.getInstance().createActivityComponent(this);
        AppManager.getInstance().addActivity(this);
        // Stored values come back as Object and are cast to String; the defaults apply only when
        // nothing was saved.
        earnest_amount = (String) SPUtils.get(SPUtils.EARNEST_AMOUNT, "3048");
        earnest_deduct = (String) SPUtils.get(SPUtils.EARNEST_DEDUCT, "0");
        // EventBus refuses a class without @Subscribe methods, so only subscribers register.
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    private boolean hasSubscriber() {
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps the layout in layout_base, then binds Butterknife against the whole window. The base's
     * own back listener is set first, so a subclass that binds ll_return replaces it.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent; the shell's layout params come from the window when it becomes
        // the content view.
        View root = LayoutInflater.from(this).inflate(R.layout.layout_base, null);
        ViewGroup content = root.findViewById(R.id.fl_base_content);
        // Given content as parent only for its layout params and not attached yet, so the next
        // line can choose the insertion index.
        View page = LayoutInflater.from(this).inflate(layoutResID, content, false);
        // Index 0 keeps the page-state overlays above the page.
        content.addView(page, 0);
        super.setContentView(root);

        ll_root_base_view = root;
        layout_base_top = root.findViewById(R.id.layout_base_top);
        root.findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        // Built from the whole shell so it finds the overlays. The reload lambda reads
        // reloadInterface at click time, so setReloadInterface works whether it is called before
        // or after this.
        pageStateViews = new PageStateViews(root);
        pageStateViews.setReload(() -> {
            if (reloadInterface != null) {
                reloadInterface.reloadClickListener();
            }
        });

        ButterKnife.bind(this);
        // Runs after binding, so overrides can use bound views; the default sets a white status
        // bar and pages that style their own should override it.
        initView();
    }

    /**
     * 默认状态栏样式：白底深色字；自己设置状态栏的页面重写为空
     */
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1f)
                .init();
    }

    /**
     * 宿主不转发，由这里把结果交给所有 fragment（它们用 getActivity() 打开选择器）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets the same request code whether or not it started the request, so each
        // fragment must ignore codes it does not own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same fan-out for permission results; BaseChooseImgPermissionFragment filters them by its
        // pending request code so only the requester reacts.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void showProgressDialog() {
        // A finishing activity cannot host a new dialog, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        // Created on first use and reused afterwards; calling show twice in a row still leaves one
        // dialog on screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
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
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * LOADING / EMPTY / ERROR cover the page with their overlay, NORMAL shows the page.
     */
    public void setPageState(PageState pageState) {
        // Null until setContentView has run, so state changes requested before that are ignored.
        if (pageStateViews != null) {
            pageStateViews.show(pageState);
        }
    }

    /**
     * 错误页"重新加载"的回调
     */
    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the given view; with a null view nothing happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * IM 登录成功后的回调，MainActivity 重写
     */
    protected void loginImOk() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog does not outlive the activity's window.
        hideProgressDialog();
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        // Removed from the app-wide list before the framework teardown in super runs.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
