/*
 * Drives a login screen's WeChat sign-in, SMS code request and phone binding. Each public method
 * hands its arguments to HttpEngine with an anonymous RxJava Observer, and that observer passes
 * the server result or a failure to the attached WxLoginView. attachView must run before
 * getWxSmsCode or getBandPhone, because both use mView before the request starts. The callbacks
 * check mView for null, so a result that arrives after detachView is dropped. No Disposable is
 * kept, so detaching does not cancel a request that is still running.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_pview.WxLoginView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WxLoginPresenter implements BasePrecenter<WxLoginView> {
    /**
     * Set by attachView and cleared by detachView; while it is null, the observers discard their
     * results.
     */
    private WxLoginView mView;
    private final HttpEngine httpEngine;

    @Inject
    public WxLoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WxLoginView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 获取微信登录信息
     * @param wxCode
     */
    public void getWxLoginData(String wxCode) {
        // No progress dialog is shown for this request, unlike the other two; the view receives a
        // LoginResult whether the call succeeds or fails.
        httpEngine.getWxLoginData(wxCode,new Observer<LoginResult>(){

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (mView!=null){
                    mView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reaches the view as code -1, so it can reset its state.
                if (mView!=null){
                    // A fresh LoginResult carries only the code and message set here, so other
                    // fields keep their defaults.
                    LoginResult failResult = new LoginResult();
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


    /**
     * 获取短信验证码
     */
    public void getWxSmsCode(String phone,int mark){
        // The dialog is shown before the request and hidden in onNext or onError, because
        // onComplete here does nothing.
        mView.showProgressDialog();
        // mark goes out as its decimal string, e.g. 2 becomes "2".
        httpEngine.getSmsCode(phone,mark+"",new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView!=null){
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);}
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view only has its dialog hidden and gets no getSmsCode call; the
                // error message goes to the log instead.
                if (mView!=null){
                    mView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
    public void getBandPhone(String open_id,String account,String code){
        mView.showProgressDialog();
        // The dialog stays up after onNext passes the result on, and onComplete or onError hides
        // it.
        httpEngine.getBandPhone(open_id, account,code,new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult smsCodeResult) {
                if (mView!=null){
                    mView.getBandPhone(smsCodeResult);}
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (mView!=null){
                    mView.hideProgressDialog();
                }
            }
        });
    }

}
