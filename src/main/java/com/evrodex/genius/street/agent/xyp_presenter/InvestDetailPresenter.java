/*
 * Fetches one investment record for an attached view and maps the outcome of the request onto the
 * view's page state. getInvestDetail marks the page LOADING and asks HttpEngine for the record,
 * passing a callback observer. A value switches the page to NORMAL, closes the progress dialog and
 * hands the record to the view. An error switches the page to ERROR and closes the dialog.
 * attachView and detachView set and clear the one view reference that every callback checks first,
 * so results that arrive after detach are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.agent.xyp_pview.InvestDetailView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InvestDetailPresenter implements BasePrecenter<InvestDetailView> {
    /**
     * Null whenever no view is attached; only attachView sets it and only detachView clears it.
     */
    private InvestDetailView mView;
    private final HttpEngine httpEngine;

    @Inject
    public InvestDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(InvestDetailView detailView) {
        mView = detailView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getInvestDetail(int id, String status) {
        // Guarded because the request may be started while no view is attached; the fetch still
        // runs.
        if (mView != null){
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getInvestDetail(id, status, new Observer<InvestMoneyResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestMoneyResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.hideProgressDialog();
                    mView.geInvestDetail(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    // The log call sits inside the view check, so an error that arrives after
                    // detach is not logged.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
