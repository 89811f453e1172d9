/*
 * Fetches wallet records through HttpEngine for a TakeMoneyRecordView, one page per call. A
 * success sets the page state to NORMAL and hands the result to getTakeRecordResult. A failure is
 * turned into a WalletIndexResult with code -1 and a fixed message and sent through that same
 * method, so the view tells success from failure by code.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;
import com.evrodex.genius.street.agent.xyp_pview.TakeMoneyRecordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TakeMoneyRecordPresenter implements BasePrecenter<TakeMoneyRecordView> {

    private final HttpEngine httpEngine;
    /**
     * Read by the Observer when each result arrives; once detachView sets it to null, late results
     * are dropped without any message.
     */
    private TakeMoneyRecordView mView;

    @Inject
    public TakeMoneyRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TakeMoneyRecordView walletView) {
        mView = walletView;
    }

    @Override
    public void detachView() {
        mView = null;

    }

    /**
     * Loads one page of count records of the given type; a network failure reaches the view as
     * code -1.
     */
    public void getWalletIndexResult(int page, int count,int type) {
        httpEngine.getWalletIndexResult(page, count,type, new Observer<WalletIndexResult>() {
            // The Disposable is not kept, so detachView cannot cancel the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WalletIndexResult walletIndexResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getTakeRecordResult(walletIndexResult);
                }
            }

            // The page state is not changed here, unlike in onNext, and the error is logged only
            // while a view is attached.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    WalletIndexResult walletIndexResult = new WalletIndexResult();
                    walletIndexResult.setCode(-1);
                    walletIndexResult.setMsg("请求失败，请稍候重试");
                    mView.getTakeRecordResult(walletIndexResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
