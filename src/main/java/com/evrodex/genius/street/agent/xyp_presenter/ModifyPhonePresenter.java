/*
 * Drives a phone-number change: it asks HttpEngine for an SMS code, then submits the new number
 * with that code, and passes each result to the attached ModifyPhoneView. The view reference is
 * shared state that attachView sets and detachView clears. Every callback that uses it checks it
 * for null, so a response arriving after detach is dropped. Both requests show a progress dialog
 * before starting and hide it in onNext or onError.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_pview.ModifyPhoneView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePrecenter<ModifyPhoneView> {

    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; callbacks read it when the response
     * arrives, not when the request is made.
     */
    private  ModifyPhoneView mView;

    @Inject
    public ModifyPhonePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;

    }

    @Override
    public void attachView(ModifyPhoneView modifyPhoneView) {
        mView = modifyPhoneView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Must be called while a view is attached, since showProgressDialog runs on mView with no null
     * check. Errors are only logged, so on failure the view gets no result object.
     */
    public void getSmsCode(String mobile, String type) {
        mView.showProgressDialog();
        httpEngine.getSmsCode(mobile, type, new Observer<SmsCodeResult>(){

            @Override
            public void onComplete() {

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
            public void onNext(@NonNull SmsCodeResult smsCodeResult) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
                mView.getSmsCode(smsCodeResult);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }

    /**
     * Has the same attach precondition as getSmsCode. The server's BaseResult goes to the view as
     * received, while a failure only hides the dialog and logs the message.
     */
    public void modifyPhone(String mobile, String sms_code) {
        mView.showProgressDialog();
        httpEngine.getChangePhoneResult(mobile, sms_code, new Observer<BaseResult>(){

            @Override
            public void onComplete() {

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
            public void onNext(@NonNull BaseResult baseResult) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressDialog();
                mView.getModifyPhoneResult(baseResult);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
