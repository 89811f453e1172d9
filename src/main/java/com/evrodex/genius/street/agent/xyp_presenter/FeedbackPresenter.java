/*
 * Sends a complaint or suggestion for a FeedbackView. getFeedbackResult shows a progress dialog
 * and posts the content, pictures and job_id through HttpEngine. It then hands the server's
 * BaseResult to the view's getComplaintSuggestResult. Callbacks check the stored view first, so
 * nothing reaches a view removed by detachView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_pview.FeedbackView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FeedbackPresenter implements BasePrecenter<FeedbackView> {
    private final HttpEngine httpEngine;
    private FeedbackView mView;


    @Inject
    public FeedbackPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(FeedbackView feedbackView) {
        mView = feedbackView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Must be called with a view attached, since the dialog is shown on mView without a null
     * check.
     */
    public void getFeedbackResult(String content, String pictures, String job_id) {
        mView.showProgressDialog();
        httpEngine.getFeedbackResult(content, pictures, job_id, new Observer<BaseResult>() {



            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    // The success path does not hide the progress dialog here; only onError does.
                    mView.getComplaintSuggestResult(baseResult);
                }
            }

            // Errors are only logged; the view just hides its spinner.
            @Override
            public void onError(Throwable e) {
                // Logged before the view check, so failures are logged even after detach.
                L.e("error=" + e.getMessage());
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
