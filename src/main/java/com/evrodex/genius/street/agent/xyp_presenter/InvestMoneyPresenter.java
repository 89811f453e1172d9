package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_pview.InvestMoneyView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for the paged investment list; the view reference is nulled on detach and checked in
 * every callback.
 */
public class InvestMoneyPresenter implements BasePrecenter<InvestMoneyView> {
    private InvestMoneyView mView;
    private final HttpEngine httpEngine;

    @Inject
    public InvestMoneyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;

    }

    @Override
    public void attachView(InvestMoneyView investMoneyView) {
        mView = investMoneyView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Unlike the detail presenter, no LOADING state is set here; the view only sees NORMAL or
     * ERROR once the request ends.
     */
    public void getInvestList(int page, int pageSize, String type) {
        httpEngine.getInvestListResult(page, pageSize, type, new Observer<InvestMoneyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestMoneyListResult investMoneyListResult) {
                // Responses arriving after detachView are ignored.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobCollection(investMoneyListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged only while a view is attached.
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
