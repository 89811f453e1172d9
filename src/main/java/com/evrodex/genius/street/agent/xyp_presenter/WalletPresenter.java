/*
 * Fetches wallet index data through HttpEngine for a WalletView, one page per call. A success sets
 * the page state to NORMAL and passes the result to getWalletResult. A failure becomes a
 * WalletIndexResult with code -1 and a fixed message sent through the same method. Callbacks reach
 * only the view held between attachView and detachView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;
import com.evrodex.genius.street.agent.xyp_pview.WalletView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WalletPresenter implements BasePrecenter<WalletView> {

    private final HttpEngine httpEngine;
    private WalletView mView;

    @Inject
    public WalletPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WalletView walletView) {
        mView = walletView;
    }

    @Override
    public void detachView() {
        mView = null;

    }

    /**
     * Sends the same HttpEngine request as TakeMoneyRecordPresenter.getWalletIndexResult but
     * delivers to getWalletResult; page, count and type are passed on unchanged.
     */
    public void getWalletIndexResult(int page, int count,int type) {
        httpEngine.getWalletIndexResult(page, count,type, new Observer<WalletIndexResult>() {
            // The Disposable is not kept, so detachView leaves the request running; the null
            // checks drop its result.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WalletIndexResult walletIndexResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getWalletResult(walletIndexResult);
                }
            }

            // The page state stays as it was; the view must check for code -1 to show the failure,
            // and logging happens only while it is attached.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    WalletIndexResult walletIndexResult = new WalletIndexResult();
                    walletIndexResult.setCode(-1);
                    walletIndexResult.setMsg("请求失败，请稍候重试");
                    mView.getWalletResult(walletIndexResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
