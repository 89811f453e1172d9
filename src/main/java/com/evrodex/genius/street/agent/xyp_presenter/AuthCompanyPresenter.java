/*
 * Presenter for the company verification screen. It keeps a nullable view reference that
 * attachView sets and detachView clears. Each request method hands HttpEngine an RxJava Observer
 * whose callbacks pass the reply to that view. Every callback checks the view for null first, so a
 * reply arriving after detachView is dropped. getCompanyScale hides the progress dialog on each
 * terminal event and only logs failures. getSelJobMsg turns a failure into a result with code -1,
 * so the view gets errors and data through the same method.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthCompanyView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 功能：企业认证实现类
 */

public class AuthCompanyPresenter implements BasePrecenter<AuthCompanyView> {
    private final HttpEngine httpEngine;
    /**
     * Non-null only between attachView and detachView; callbacks read this field when they fire,
     * not when the request starts.
     */
    private AuthCompanyView mView;

    @Inject
    public AuthCompanyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthCompanyView authCompanyView) {
        this.mView = authCompanyView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getCompanyScale() {
        httpEngine.getCompanyScale(new Observer<SimpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SimpResult result) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getCompanyScale(result);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // The failure is only logged, and only inside the null check, so nothing is
                    // logged once the view is detached.
                    L.e("error=" + t.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }

    public void getSelJobMsg() {
        // Sends the same arguments, an empty first argument and 1, as
        // AuthEditPresenter.getSelJobMsg.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult selJobTypeResult) {
                if (mView != null) {
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Built locally with code -1 and a retry message, so getMySelMsgResult
                    // receives a network failure in the same shape as a server reply.
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
