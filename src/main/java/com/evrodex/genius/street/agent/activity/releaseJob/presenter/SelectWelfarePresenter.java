/*
 * Loads the welfare list through HttpEngine and hands it to an attached WelfareListView, which is
 * kept in the field named selectIndustryView. The caller attaches and detaches the view, and each
 * step checks it for null, so after detachView neither the loading state nor a late response
 * reaches the view. The page goes to LOADING before the request, then to NORMAL with the data or
 * to ERROR.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.activity.releaseJob.view.WelfareListView;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectWelfarePresenter implements BasePrecenter<WelfareListView> {
    private WelfareListView selectIndustryView;
    private final HttpEngine httpEngine;

    @Inject
    public SelectWelfarePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(WelfareListView mvpView) {
        this.selectIndustryView = mvpView;
    }


    @Override
    public void detachView() {
        this.selectIndustryView = null;
    }

    public void getWelfareList() {
        // LOADING is set before the request starts so the view shows progress while it runs. With
        // no view attached, the request still goes out.
        if (selectIndustryView != null) {
            selectIndustryView.setPageState(PageState.LOADING);
        }
        httpEngine.getWelfareList(new Observer<WelfareListModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WelfareListModle industryList) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getWelfareList(industryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    // Logging happens only when a view is attached.
                    L.e("error=" + e.getMessage());

                }
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
