/*
 * Drives a SelResumeView through four HttpEngine requests: the user profile, a filtered resume
 * search, job-type options and a hot list. Every callback checks mView when it fires, so responses
 * that arrive after detachView are dropped. In all four methods a failure sets ERROR and delivers
 * a result built here with code -1 and a network-error message. The view thus gets the same
 * callback on success and failure and can branch on the code. The resume search also hides the
 * progress dialog on both paths, and getSelJobMsg and getHotListMsg set LOADING before sending.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelResumePresenter implements BasePrecenter<SelResumeView> {

    private final HttpEngine httpEngine;
    /**
     * Set only between attachView and detachView, and checked for null in every callback.
     */
    private SelResumeView mView;

    @Inject
    public SelResumePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelResumeView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Sets no LOADING state. The response moves the page to NORMAL, and a failure moves it to
     * ERROR.
     */
    public void getUserInfo(){
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (mView!=null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    // Code -1 marks this UserInfo as built locally after a failed request rather
                    // than returned by the server.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * All eleven arguments go to HttpEngine unchanged and in this order; page_num and length
     * select the page. This method shows no progress dialog itself, but both callbacks hide it.
     */
    public void getSelResume(
            int page_num, int length, String area, String resume_id, String job_keyword,
            String schoolType, int edurank, String jobType, String major, String level, int searchType) {
        httpEngine.getSelResumeResult(page_num,length,area,resume_id,job_keyword,schoolType,edurank, jobType, major, level, searchType, new Observer<SelResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelResumeResult s) {
                if (mView != null) {
                    // Hides the dialog on success too, so a dialog shown by the caller for this
                    // search is closed whichever way the request ends.
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    mView.getSelResumeResult(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors set ERROR and reach the view as a code -1 result, so its refresh stops;
                // the previous list stays as it was.
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    SelResumeResult result = new SelResumeResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getSelResumeResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends an empty tag and the fixed 1, the same request that SelJobMsgPresenter makes. It
     * differs by setting LOADING first while a view is attached.
     */
    public void getSelJobMsg(){
        if (mView!=null){
            mView.setPageState(PageState.LOADING);
        }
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
                    mView.setPageState(PageState.ERROR);
                    SelJobTypeResult jobTypeResult = new SelJobTypeResult();
                    jobTypeResult.setCode(-1);
                    jobTypeResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Hot list entries arrive as a SelJobTypeResult, the same type as the job-type options. They
     * are delivered through the separate getHotListMsg callback on both success and failure.
     */
    public void getHotListMsg(){
        if (mView!=null){
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getHotListMsg(new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getHotListMsg(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // On failure getHotListMsg receives a code -1 result, so the view's hot list
                    // handler also covers the error case.
                    SelJobTypeResult jobTypeResult = new SelJobTypeResult();
                    jobTypeResult.setCode(-1);
                    jobTypeResult.setMsg("网络错误，请重试!");
                    mView.getHotListMsg(jobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
