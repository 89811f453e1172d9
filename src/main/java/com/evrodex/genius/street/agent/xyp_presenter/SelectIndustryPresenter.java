/*
 * Fetches industry data through HttpEngine for a SelectIndustryView: a keyword search, the
 * top-level list, and the children of one parent id. Each request method gives HttpEngine an
 * anonymous Observer. On success it sets the page state to NORMAL and passes the result to the
 * matching view method. On failure it sets ERROR and logs the message. The view held between
 * attachView and detachView is the only shared state, and each callback checks it for null, so a
 * result that arrives after detachView is dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.CateSelSearchResult;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.IndustryList;
import com.evrodex.genius.street.agent.xyp_model.IndustrySubList;
import com.evrodex.genius.street.agent.xyp_pview.SelectIndustryView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {


    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView; the Observers read this field when a result
     * arrives, not when the request is made.
     */
    private SelectIndustryView mView;

    @Inject
    public SelectIndustryPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectIndustryView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * keyword, page and count go to HttpEngine unchanged, and the search result reaches the view
     * through getSelCateResult.
     */
    public void getCateSearch(String keyword,int page, int count) {
        httpEngine.getSelCateSearchResult(keyword,page, count, new Observer<CateSelSearchResult>() {
            // The Disposable is not kept, so detachView does not cancel a request in flight; only
            // the mView checks keep late results away from the view.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateSelSearchResult industryList) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSelCateResult(industryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The log call sits inside the null check, so with no view attached the error is
                // neither shown nor logged.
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
     * Takes no arguments; the full top-level list goes to the view's getIndustryList.
     */
    public void getIndustryList() {
        httpEngine.getIndustryList(new Observer<IndustryList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustryList industryList) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getIndustryList(industryList);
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
     * Always asks for page 1 with a count of 500, so one call loads at most the first 500 children
     * of pid.
     */
    public void getIndustryList2(String pid) {
        httpEngine.getIndustryList2(pid, 1, 500, new Observer<IndustrySubList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustrySubList industryList) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getIndustryList2(industryList);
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
}
