/*
 * Presenter for the BindAliAccount flow. getSmsCode requests a verification code for an account,
 * and bindAliAccount submits the name, account and code. Both share one nullable view reference
 * that attachView sets and detachView clears. Each callback hides the progress dialog before
 * handing over a result. A bind failure reaches bindResult as code -2, while an SMS failure is
 * only logged.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_pview.BindAliAccountView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 功能：绑定支付宝账号
 */

public class BindAliAccountPresenter implements BasePrecenter<BindAliAccountView> {

    private final HttpEngine httpEngine;
    /**
     * Set by attachView, cleared by detachView; getSmsCode reads it once before the request as
     * well as in the callbacks.
     */
    private BindAliAccountView mView;

    @Inject
    public BindAliAccountPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(BindAliAccountView takeCaheView) {
        this.mView = takeCaheView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Hides the progress dialog when a reply or failure arrives but does not show one itself.
     */
    public void bindAliAccount(String name, String account, String code) {

        httpEngine.bindAliAccount(name, account, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.bindResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    // Code -2 here, not the -1 the other presenters use, with a check-the-network
                    // message; bindResult receives it like a server reply.
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.bindResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSmsCode(String account, String type) {
        // mView is used here without a null check, so getSmsCode must be called only while a view
        // is attached.
        mView.showProgressDialog();
        httpEngine.getSmsCode(account, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // Only logged, so the view gets no SmsCodeResult on failure, just the hidden
                    // dialog.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
