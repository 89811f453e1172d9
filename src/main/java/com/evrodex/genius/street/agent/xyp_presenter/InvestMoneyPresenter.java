/*
 * Loads one page of an investment list for an attached view through HttpEngine. getInvestList
 * passes page, page size and type to the engine together with an observer. A value sets the page
 * state to NORMAL and goes to the view's getJobCollection. An error is turned into a substitute
 * result that goes to that same view method, so the view handles both outcomes in one place.
 * attachView sets the view reference and detachView clears it, and every callback checks it.
 */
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

public class InvestMoneyPresenter implements BasePrecenter<InvestMoneyView> {
    /**
     * Shared by the callbacks; null means no view is attached, and any result that arrives then is
     * dropped.
     */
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
     * Unlike the detail presenter, no LOADING state is set here; a network failure reaches the
     * view as code -1.
     */
    public void getInvestList(int page, int pageSize, String type) {
        httpEngine.getInvestListResult(page, pageSize, type, new Observer<InvestMoneyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestMoneyListResult investMoneyListResult) {
                if (mView != null) {
                    // Only the success path sets a page state; the error path leaves it as it was,
                    // so the view must read the result's code.
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobCollection(investMoneyListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Only code and message are set on this fresh result, so the view should check
                    // the code before reading any list data.
                    InvestMoneyListResult result = new InvestMoneyListResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    mView.getJobCollection(result);
                    // Logged only while a view is attached.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
