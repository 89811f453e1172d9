/*
 * Feeds a resume-management screen with the company's posted jobs and a paged, filtered resume
 * list. Both methods call HttpEngine with an anonymous Observer. On success they set the page
 * state to NORMAL and hand the result to the attached ResumeMangerView; on failure they set ERROR
 * and log the message without passing any result. detachView nulls the view, and both callbacks
 * check for null, so late replies are ignored.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMangerView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeMangerPresenter implements BasePrecenter<ResumeMangerView> {
    private final HttpEngine httpEngine;
    /**
     * Null outside the attachView/detachView window; read by the callbacks when each reply
     * arrives.
     */
    private ResumeMangerView mView;

    @Inject
    public ResumeMangerPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeMangerView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * @Function: 获取职位发布列表
     */
    public void getJobList() {
        // Asks for page 1 with a page size of 100 and the string "1" as the third argument, so
        // only that single page of jobs is loaded.
        httpEngine.getJobMangerList(1, 100, "1", new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobReleaseListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobMangerResult(jobReleaseListResult);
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

    /**
     * 获取简历列表
     *
     * @param page          页码
     * @param page_size     每页显示记录数
     * @param status        简历状态
     * @param keyword       搜索关键字
     * @param jobId         职位ID
     * @param invite_status 邀约状态
     */
    public void getResumeMangerList(int page, int page_size, String status, String keyword, int jobId, int invite_status) {
        // Paging is left to the caller, which supplies page and page_size on each call; every
        // filter goes to the engine unchanged.
        httpEngine.getResumeMangerList(page, page_size, status, keyword, jobId, invite_status, new Observer<HomeSubListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeSubListResult homeSubListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeMangerList(homeSubListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Only the page state changes here. No list object is delivered, so a caller
                    // loading further pages gets no empty page to append.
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
