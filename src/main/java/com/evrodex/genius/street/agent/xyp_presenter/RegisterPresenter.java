/*
 * Runs the sign-up flow: it requests an SMS code for a mobile number, then submits the
 * registration with the passwords and that code, and passes HttpEngine results to the attached
 * RegisterView. Each request opens a progress dialog first. Each of onNext, onError and onComplete
 * hides it, so after a successful reply it is hidden twice. mView is shared state that attachView
 * sets and detachView clears. Every callback returns early when it is null, so responses after
 * detach are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_pview.RegisterView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter implements BasePrecenter<RegisterView> {

    private final HttpEngine httpEngine;
    private  RegisterView mView;

    @Inject
    public RegisterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(RegisterView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * The view must be attached, because showProgressDialog uses mView without a null check.
     */
    public void getSmsCode(String mobile, String type) {
        mView.showProgressDialog();
        // Failures are logged, but the view gets no result object, so the hidden dialog is the
        // only sign of an error.
        httpEngine.getSmsCode(mobile, type, new Observer<SmsCodeResult>(){
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
                mView.getSmsCode(smsCodeResult);
            }

            @Override
            public void onError(Throwable throwable) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
                L.e("error=" + throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
            }
        });
    }

    /**
     * Same precondition as getSmsCode: the view must be attached when this is called.
     */
    public void getRegister(String mobile, String password, String password_confirmation,String sms_code) {
        mView.showProgressDialog();
        // password and password_confirmation are sent as given; this method does not check that
        // they match.
        httpEngine.getRegister(mobile, password, password_confirmation,sms_code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
                mView.getRegister(baseResult);
            }

            @Override
            public void onError(Throwable throwable) {

                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
                L.e("error=" + throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
            }
        });
    }
}
