/*
 * Backs a SchoolListView with four HttpEngine requests: a school list, one school's job list,
 * job-type options and the user profile. Each callback reads mView when it fires and does nothing
 * once detachView has cleared it. Failure handling differs by request. The two list calls set
 * ERROR and only log. getSelJobMsg and getUserInfo instead hand the view a result built here with
 * code -1 and a network-error message, so the same view callback runs on success and on failure.
 * Only getSelJobMsg sets LOADING before sending, and getUserInfo never touches the page state.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_pview.SchoolListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SchoolListPresenter implements BasePrecenter<SchoolListView> {

    private final HttpEngine httpEngine;
    /**
     * Non-null only between attachView and detachView. The response callbacks check it for null
     * before use.
     */
    private SchoolListView mView;

    @Inject
    public SchoolListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SchoolListView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * page, length, jobType and city are forwarded as given. No state is set before the request,
     * so the view's page state changes only when onNext or onError fires.
     */
    public void getSchoolListResult(int page, int length, int jobType, int city) {
        httpEngine.getSchoolListResult(page, length, jobType, city,new Observer<SchollListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SchollListResult schollListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSchoolList(schollListResult);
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
     * All eight filters are forwarded unchanged. The HomeSubListResult reply is delivered through
     * getSchoolDetailList, which is a separate view callback from getSchoolList, while the error
     * path is identical to the school list request.
     */
    public void getSchoolListDetailResult(int page, int length, int school_id, String school_name, String job_type, String job_name, String job_type_level, int job_status) {
        httpEngine.getSchoolListDetailResult(page, length, school_id, school_name, job_type, job_name, job_type_level,job_status, new Observer<HomeSubListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeSubListResult schollListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSchoolDetailList(schollListResult);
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
     * tag is sent together with a fixed second argument of 1. LOADING is set first, and only when
     * a view is attached; NORMAL or ERROR replaces it when the response or error arrives.
     */
    public void getSelJobMsg(String tag){
        if (mView!=null){
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getSelJobMsg(tag,1, new Observer<SelJobTypeResult>() {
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
                    // Builds a result with code -1 and a retry message, so getMySelMsgResult still
                    // runs on failure. The view can therefore handle server replies and this local
                    // error case in one place.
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
     * Leaves the page state untouched on both success and failure, unlike the other three requests
     * here. Only the getUserInfo view callback is invoked.
     */
    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo selJobTypeResult) {
                if (mView != null) {

                    mView.getUserInfo(selJobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // On failure the view still receives a UserInfo, but it carries code -1 and
                    // the retry message instead of profile data from the server.
                    UserInfo selJobTypeResult = new UserInfo();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getUserInfo(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
