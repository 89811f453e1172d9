/*
 * Connects an EarnestView to three HttpEngine calls: loading user info, notifying the server about
 * an order, and starting a payment. attachView stores the view and detachView clears it, and every
 * response callback checks that field first, so a result that arrives after detach is dropped.
 * Failures are turned into result objects with a negative code and a fixed Chinese message. They
 * go to the same view method as successes, so the view handles both paths in one place.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_pview.EarnestView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EarnestPresenter implements BasePrecenter<EarnestView> {
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; callbacks read it when the response
     * arrives, not when the request was sent.
     */
    private EarnestView mView;

    @Inject
    public EarnestPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EarnestView myMoneyView) {
        mView = myMoneyView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {

            // The Disposable is not kept, so detachView does not cancel a request that is still
            // running.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // On failure the view still gets a UserInfo marked with code -1, after the
                    // page state switches to ERROR.
                    UserInfo baseResult = new UserInfo();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void notifyOrder(String order_id) {
        httpEngine.notifyEarnest(order_id, new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (mView != null) {
                    mView.notifyOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    // This path uses code -2, unlike the -1 used by the other two calls here.
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.notifyOrderResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the price and pay type unchanged to toPayEarnest; the view gets an OrderPayResult
     * either way, with code -1 when the request fails.
     */
    public void toPay(String order_price, int payType) {
        httpEngine.toPayEarnest(order_price, payType, new Observer<OrderPayResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderPayResult result) {
                if (mView != null) {
                    mView.toPayResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    OrderPayResult result = new OrderPayResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    mView.toPayResult(result);
                    // The error is logged only while a view is attached.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
