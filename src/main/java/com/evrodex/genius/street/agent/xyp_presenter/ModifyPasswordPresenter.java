/*
 * Sends a change request through HttpEngine.getChangePasswordResult and returns the BaseResult to
 * the attached ModifyPasswordView. A progress dialog wraps the request and is hidden on both
 * success and error. Only successful responses reach getModifyPasswordResult. Callbacks check
 * mView, so a response after detachView is dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_pview.ModifyPasswordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPasswordPresenter implements BasePrecenter<ModifyPasswordView> {

    private final HttpEngine httpEngine;
    private ModifyPasswordView mView;

    @Inject
    public ModifyPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ModifyPasswordView modifyPasswordView) {
        this.mView = modifyPasswordView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Precondition: a view must be attached, because showProgressDialog is called on mView without
     * a null check. old_phone and new_phone go to the engine unchanged and in that order.
     */
    public void modifyPassword(String old_phone, String new_phone) {
        mView.showProgressDialog();
        httpEngine.getChangePasswordResult(old_phone, new_phone, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getModifyPasswordResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog is hidden and the message logged, but
                // getModifyPasswordResult is not called, so the view gets no result object.
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
