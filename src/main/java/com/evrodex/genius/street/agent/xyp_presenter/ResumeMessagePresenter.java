/*
 * Fetches a page of resume messages through HttpEngine and passes the outcome to whichever
 * ResumeMessageView is attached. attachView has to run before getMessageListResult, or no result
 * reaches a view. The callbacks read mView when they fire, so a view detached in the meantime is
 * skipped. A success sets NORMAL and then hands over the result. A failure sets ERROR and only
 * logs, so on error the view gets a state change but no result object.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.ResumeMessageListResult;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMessageView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeMessagePresenter implements BasePrecenter<ResumeMessageView> {

    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. Each callback checks it for null before any
     * use.
     */
    private ResumeMessageView mView;

    @Inject
    public ResumeMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeMessageView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * num and len go to HttpEngine unchanged, and no LOADING state is set first. The page state
     * changes only when a response or error arrives.
     */
    public void getMessageListResult(int num, int len) {
        httpEngine.getResumeMessageListResult(num, len, new Observer<ResumeMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeMessageListResult s) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeMessage(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // The log call sits inside the null check, so an error that arrives after
                    // detachView is not logged at all.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
