/*
 * Backs the login screen by forwarding an SMS code request, an update check, a credential login
 * and a getWxLoginData code exchange to HttpEngine. Each request uses an anonymous RxJava Observer
 * that posts the outcome to the attached LoginView. getSmsCode and login show a progress dialog
 * before the request and hide it in both onNext and onError. login and getWxLoginData turn errors
 * into a LoginResult with code -1, so the view handles both outcomes in one callback. getSmsCode
 * only logs its errors. Every callback checks mView, so responses that arrive after detachView are
 * dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;
import com.evrodex.genius.street.agent.xyp_pview.LoginView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter implements BasePrecenter<LoginView> {

    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView; read by every callback below.
     */
    private LoginView mView;

    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView loginView) {
        this.mView = loginView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Precondition: a view must be attached, because showProgressDialog is called on mView with no
     * null check. Only the callbacks tolerate a detached view.
     */
    public void getSmsCode(String phone, String sms_type) {
        mView.showProgressDialog();
        httpEngine.getSmsCode(phone, sms_type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult result) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSmsCode(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is hidden but mView.getSmsCode is not called, so the view
                // gets no result object; the message goes only to the log.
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

    public void getUpdate(){
        // The first argument is the fixed string "1". No dialog is shown, and only a successful
        // response reaches the view.
        httpEngine.getUpdateResult("1", new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult result) {
                if(mView!=null){
                    mView.getUpdateResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same precondition as getSmsCode: mView must be non-null when this is called. The five
     * arguments reach HttpEngine.getLogin unchanged and in the same order.
     */
    public void login(String phone, int user_type, String code, String password, String device_token) {
        mView.showProgressDialog();
        httpEngine.getLogin(phone, user_type, code, password, device_token, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.login(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    RDZLog.i("error=" + e.getMessage());

                    // Failures go through the same login callback, with code -1 marking a
                    // client-side error. The message is the fixed prefix followed by
                    // e.getMessage(); by Java string concatenation, that becomes the prefix plus
                    // "null" when the exception has no message.
                    LoginResult failResult=new LoginResult();
                    failResult.setCode(-1);
                    failResult.setMsg("网络错误，请检查网络" + e.getMessage());
                    mView.login(failResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A failed request reaches getWxLoginResult with code -1, so the view can reset its state.
     */
    public void getWxLoginData(String code) {
        httpEngine.getWxLoginData(code, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (mView != null) {
                    mView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // Unlike login, this message does not include the exception text.
                    LoginResult failResult=new LoginResult();
                    failResult.setCode(-1);
                    failResult.setMsg("网络错误，请检查网络");
                    mView.getWxLoginResult(failResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
