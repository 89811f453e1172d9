/*
 * Drives a password-reset flow: getSmsCode requests a verification code for a phone number, and
 * getForgetPassword submits the phone, the new password and the code. Each call shows a progress
 * dialog first. When HttpEngine answers and a view is still attached, it hides the dialog and
 * passes the result to the view, or on failure hides it and logs. The view is stored by attachView
 * and cleared by detachView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_pview.ForgetPasswordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgetPasswordPresenter implements BasePrecenter<ForgetPasswordView> {
    /**
     * Read by the callbacks when the response arrives, so a detach between request and reply
     * suppresses the result.
     */
    private ForgetPasswordView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ForgetPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ForgetPasswordView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Requires an attached view, because showProgressDialog is called without a null check.
     * codeType is passed unchanged to HttpEngine.getSmsCode.
     */
    public void getSmsCode(String user_phone, String codeType) {
        mView.showProgressDialog();
        httpEngine.getSmsCode(user_phone, codeType, new Observer<SmsCodeResult>() {


            // The Disposable is dropped, so detachView cannot cancel a pending request.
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

            // A failure gives the view no SmsCodeResult, only a hidden dialog, and the error is
            // logged only while a view is attached.
            @Override
            public void onError(Throwable e) {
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

    /**
     * Requires an attached view; like getSmsCode, the dialog is hidden on success or error only
     * while a view is still attached.
     */
    public void getForgetPassword(String user_phone, String password, String code) {
        mView.showProgressDialog();
        httpEngine.getForgetPassword(user_phone, password, code, new Observer<BaseResult>() {



            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getModifyPassword(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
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
