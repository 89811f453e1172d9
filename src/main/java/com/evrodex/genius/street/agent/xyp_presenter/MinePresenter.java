/*
 * Feeds the MineView screen with the user info and an auth detail fetched through HttpEngine. Both
 * requests set the page state to NORMAL on success and ERROR on failure, and both also send a
 * result with code -1 on failure, so the view gets a state and a result either way. Only
 * getAuthDetail sets LOADING before its request. Callbacks check mView, so responses after
 * detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_pview.MineView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MinePresenter implements BasePrecenter<MineView> {
    private final HttpEngine httpEngine;
    private MineView mView;

    @Inject
    public MinePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MineView mineView) {
        mView = mineView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * No LOADING state is set here; the view keeps whatever state it had until the response
     * arrives.
     */
    public void getUserInfo(){
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if(mView!=null){
                    // The state is set before the data, so the view leaves loading or error before
                    // getUserInfo renders.
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    UserInfo errorResult = new UserInfo();
                    errorResult.setCode(-1);
                    errorResult.setMsg("网络错误，请重试!");
                    // The view receives both the ERROR state and a UserInfo with code -1 for the
                    // same failure.
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(errorResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAuthDetail() {
        // Guarded, unlike in other presenters' request methods, so calling this while detached is
        // allowed and just skips the LOADING state.
        if(mView!=null){
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getAuthDetail(new Observer<CompanyAuthResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyAuthResult authResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getAuthDetailResult(authResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // Here ERROR is set before the error result is built and delivered, the
                    // reverse of getUserInfo's order; the view receives the same two calls either
                    // way.
                    mView.setPageState(PageState.ERROR);
                    CompanyAuthResult errorResult = new CompanyAuthResult();
                    errorResult.setCode(-1);
                    errorResult.setMsg("网络错误，请重试!");
                    mView.getAuthDetailResult(errorResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
