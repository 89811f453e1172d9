/*
 * Loads data for a list screen from HttpEngine and reports it to the attached MajorListView: a
 * filtered, paged list, the result of getSelJobMsg, and the user info. Only the list request
 * drives the view's page state, switching to NORMAL on success and ERROR on failure. The other two
 * requests report failure as a result object with code -1 and a fixed message. Every callback
 * checks mView, so responses that arrive after detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_pview.MajorListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MajorListPresenter implements BasePrecenter<MajorListView> {

    private final
    HttpEngine httpEngine;

    /**
     * Null until attachView and again after detachView; read only inside the callbacks.
     */
    private MajorListView mView;

    @Inject
    public MajorListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MajorListView majorListView) {
        this.mView = majorListView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * All eight arguments go to HttpEngine in the same order, with no checks here, so the caller
     * picks page and count. This method sets no LOADING state before the request.
     */
    public void getMajorListResult(int page, int count, String root_major_id, String education, String short_term, String job_type,String sids,String job_name) {

        httpEngine.getMajorListResult(page,count,root_major_id, education, short_term, job_type,sids,job_name, new Observer<HomeSubListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeSubListResult homeSubListResult) {
                if(mView!=null){
                    // The state changes to NORMAL before the data is delivered, so the view is
                    // already out of its loading or error state when getMajorList runs.
                    mView.setPageState(PageState.NORMAL);
                    mView.getMajorList(homeSubListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // On failure the view only receives the ERROR state, and getMajorList is not
                    // called.
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getSelJobMsg(){
        // Passes an empty string and 1 as fixed arguments; nothing the caller passes changes them.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {
                if(mView!=null){
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // The error result carries code -1, so the view can tell it apart from a
                    // server reply in getMySelMsgResult.
                    SelJobTypeResult errorResult = new SelJobTypeResult();
                    errorResult.setCode(-1);
                    errorResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(errorResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserInfo(){
        // Does not touch the page state, unlike getMajorListResult.
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if(mView!=null){
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // The failure is reported through the same getUserInfo callback, with code -1.
                    UserInfo errorResult = new UserInfo();
                    errorResult.setCode(-1);
                    errorResult.setMsg("网络错误，请重试!");
                    mView.getUserInfo(errorResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
