/*
 * Presenter that requests a verification link for a category and source and drives the attached
 * view's page state from the reply. On success the view is switched to PageState.NORMAL and then
 * given the SelUrlResult. On failure it is switched to PageState.ERROR. The view reference is
 * nullable and cleared by detachView, and each callback checks it first.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthUrlView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 功能：获取认证链接实现类
 */

public class AuthUrlPresenter implements BasePrecenter<AuthUrlView> {
    private final HttpEngine httpEngine;
    private AuthUrlView mView;

    @Inject
    public AuthUrlPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthUrlView authUrlView) {
        this.mView = authUrlView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * category and source are passed to the request as given; the presenter holds no state besides
     * the view, so repeated calls simply start new requests.
     */
    public void getAuthUrlResult(int category, int source) {
        httpEngine.getAuthUrlResult(category, source, new Observer<SelUrlResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelUrlResult pageResult) {
                if (mView != null) {
                    // Page state is set before the result is delivered, so getAuthUrlResult runs
                    // with the page already in NORMAL state.
                    mView.setPageState(PageState.NORMAL);
                    mView.getAuthUrlResult(pageResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelUrlResult selUrlResult = new SelUrlResult();
                    selUrlResult.setCode(-1);
                    selUrlResult.setMsg("请求失败，请稍后重试！");
                    mView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
