/*
 * Loads a job list for an attached view with one fixed request: page 1, page size 100 and type
 * "1", sent through the engine's job manager list call. A value sets the page state to NORMAL and
 * goes to the view. An error sets ERROR and is logged, and nothing is passed to the view. The
 * callbacks share one view reference, which is null before attachView and after detachView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_pview.JobListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobListPresenter implements BasePrecenter<JobListView> {
    private JobListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobListView resumeDetailView) {
        // The view is stored as given; a later attachView replaces it.
        mView = resumeDetailView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getJobList() {
        // Because the arguments are fixed, only the first page of 100 is ever requested from here.
        httpEngine.getJobMangerList(1, 100, "1", new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobManagerResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobMangerResult(jobManagerResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // On failure the view gets no result object, only the ERROR page state.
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
