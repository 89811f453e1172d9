/*
 * Drives a job detail view through three HttpEngine calls keyed by job id: loading the job,
 * refreshing it and unpublishing it. Each call passes an anonymous observer whose callbacks
 * forward the server result to the matching view method, but only while a view is attached.
 * Loading reports failure through the ERROR page state and a substitute result. Refresh and
 * unpublish report failure by closing the progress dialog and showing a fixed message, and they
 * never touch the page state. All three share the one view reference that attachView sets and
 * detachView clears.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_pview.JobDetailView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobDetailPresenter implements BasePrecenter<JobDetailView> {
    /**
     * Null until attachView and again after detachView; every callback checks it before use.
     */
    private JobDetailView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobDetailView jobDetailView) {
        mView = jobDetailView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * No LOADING state is set before the request; the page only becomes NORMAL or ERROR once it
     * ends.
     */
    public void getJobDetail(int  jobId) {
        httpEngine.getJobDetail(jobId, new Observer<JobEditResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobEditResult jobEditResult) {
                if (mView != null) {
                    // Any delivered value sets NORMAL, whatever code the server put in it.
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobDetail(jobEditResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // This substitute result carries code -1 and a fixed message. It lets the view
                    // handle both outcomes through getJobDetail, although the page has already
                    // been set to ERROR above.
                    JobEditResult jobEditResult = new JobEditResult();
                    jobEditResult.setCode(-1);
                    jobEditResult.setMsg("网络错误，请重试!");
                    mView.getJobDetail(jobEditResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A network error closes the view's progress dialog with a message.
     */
    public void getJobrefresh(int  jobId) {
        httpEngine.getJobrefresh(jobId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    // On success the presenter does not close the progress dialog; only the error
                    // path closes it.
                    mView.getJobrefresh(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.showMessage("网络错误，请重试!");
                    // Logged only while a view is attached.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same contract as refresh.
     */
    public void getJobUnPublish(int  jobId) {
        httpEngine.getJobUnPublish(jobId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    // The raw server result goes to the view unchanged, as it does for refresh.
                    mView.getJobUnPublish(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The dialog is closed before the message is shown, in the same order as for
                    // refresh.
                    mView.hideProgressDialog();
                    mView.showMessage("网络错误，请重试!");
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
