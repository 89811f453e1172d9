/*
 * Loads job-type options for a MySelMsgView through HttpEngine. getSelJobMsg sends an empty tag
 * with the fixed value 1 and sets no LOADING state beforehand. While a view is attached, both
 * success and failure end in getMySelMsgResult. A failure first sets ERROR and then delivers a
 * result built here with code -1 and a network-error message, so the view needs one handler for
 * both paths.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_pview.MySelMsgView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelJobMsgPresenter implements BasePrecenter<MySelMsgView> {

    private final HttpEngine httpEngine;
    /**
     * Read when a callback fires. It is null after detachView, so late responses do nothing.
     */
    private MySelMsgView mView;

    @Inject
    public SelJobMsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MySelMsgView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getSelJobMsg(){
        // Makes the same request as SchoolListPresenter.getSelJobMsg, but with an empty tag in
        // place of a caller-supplied one and without setting LOADING first.
        httpEngine.getSelJobMsg("",1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The result is built before the state is set to ERROR and is delivered after
                    // it. The view therefore receives the -1 result with the page already in the
                    // error state.
                    SelJobTypeResult jobTypeResult = new SelJobTypeResult();
                    jobTypeResult.setCode(-1);
                    jobTypeResult.setMsg("网络错误，请重试!");

                    mView.setPageState(PageState.ERROR);
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
