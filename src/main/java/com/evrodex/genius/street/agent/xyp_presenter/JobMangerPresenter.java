/*
 * Handles a job management screen: it lists jobs by page and type, and it refreshes, unpublishes
 * and publishes single jobs, all through HttpEngine with anonymous observers. The list call sets
 * the page state. When the result has a data object, the call first passes that data and its job
 * list to DateUtils.performTransformWithEvaluation, and only then does the view receive the
 * result. The three single-job actions forward the server result unchanged; on a network error
 * they close the progress dialog and show a fixed message. Every callback checks the one shared
 * view reference, which attachView sets and detachView clears.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_pview.JobMangerView;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobMangerPresenter implements BasePrecenter<JobMangerView> {
    /**
     * Null while no view is attached; any result that arrives then is dropped.
     */
    private JobMangerView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobMangerPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobMangerView jobMangerView) {
        mView = jobMangerView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * No LOADING state is set before the request starts; only NORMAL or ERROR is set afterwards.
     */
    public void getJobMangerList(int page, int pageSize, String type) {
        httpEngine.getJobMangerList(page, pageSize, type, new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobManagerResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    // Without braces this check covers only the next statement; the view call
                    // below runs whether or not data is null. The check is needed because
                    // getData() is dereferenced again inside the call.
                    if (jobManagerResult.getData() != null)
                    DateUtils.performTransformWithEvaluation( jobManagerResult.getData(),String.format("setJob"),jobManagerResult.getData().getJob(), JobReleaseListResult.DataBean.JobBean.class);
                    mView.getJobMangerResult(jobManagerResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // On failure the view gets no result object, only the ERROR page state.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * On a network error the view hides its progress dialog and shows the error.
     */
    public void getJobrefresh(int jobId) {
        httpEngine.getJobrefresh(jobId, new Observer<BaseResult>() {



            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobManagerResult) {
                if (mView != null) {
                    // On success the presenter leaves the progress dialog open; only the error
                    // path closes it.
                    mView.getJobrefresh(jobManagerResult);


                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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
    /**
     * Unpublish: network errors close the progress dialog with a message, as for refresh.
     */
    public void getJobUnPublish(int jobId) {
        httpEngine.getJobUnPublish(jobId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobManagerResult) {
                if (mView != null) {
                    // The raw result goes to the view unchanged, as it does for refresh.
                    mView.getJobUnPublish(jobManagerResult);


                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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

    /**
     * Unlike refresh and unpublish, the job id here is a String, and it goes to the engine as
     * given.
     */
    public void getJobPublish(String  jobId) {
        httpEngine.getJobPublish(jobId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobManagerResult) {

                if (mView != null) {
                    mView.getJobPublish(jobManagerResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The error handling matches refresh and unpublish: close the dialog, show the
                    // fixed message, then log.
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
