/*
 * Presenter that loads one page of VoteMessageListResult for a given page and limit and reports it
 * to the attached view. A reply sets the page state to NORMAL and then delivers the result. A
 * failure sets ERROR and logs the message without delivering a result. The view reference is
 * nullable and cleared by detachView, and each callback checks it first.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.VoteMessageListResult;
import com.evrodex.genius.street.agent.xyp_pview.CVMessageView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 功能：竞选活动消息实现类
 */

public class CVMessagePresenter implements BasePrecenter<CVMessageView> {
    private final HttpEngine httpEngine;
    private CVMessageView mView;

    @Inject
    public CVMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVMessageView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Passes page and limit to the request as given. This presenter keeps no paging state, so the
     * view must track which page to request next.
     */
    public void getMessageListResult(int page, int limit) {
        httpEngine.getMessageListResult(page, limit, new Observer<VoteMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VoteMessageListResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getCVMessage(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
