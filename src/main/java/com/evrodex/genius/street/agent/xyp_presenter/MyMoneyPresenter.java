/*
 * Loads money info, starts a payment for a growth id and pay method, and notifies the server of a
 * transaction id, all through HttpEngine, with results delivered to the attached MyMoneyView.
 * attachView sets mView and detachView clears it. Every callback that touches mView returns early
 * when it is null. getMoneyInfo drives the page state. notifyOrder and toPay instead turn network
 * failures into a locally built result with a negative code, so the view handles success and
 * failure through one method each.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_pview.MyMoneyView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyMoneyPresenter implements BasePrecenter<MyMoneyView> {

    private final HttpEngine httpEngine;
    private  MyMoneyView mView;

    @Inject
    public MyMoneyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MyMoneyView myMoneyView) {
        mView = myMoneyView;
    }

    @Override
    public void detachView() {
        mView = null;
    }



    /**
     * On success it switches the page to NORMAL and passes the list on; on failure it switches to
     * ERROR. The error is logged only when a view is attached, because the null check returns
     * first.
     */
    public void getMoneyInfo() {
        httpEngine.getMoneyInfo(new Observer<MyMoneyListResult>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (mView == null) {
                    return;
                }
                mView.setPageState(PageState.ERROR);
                L.e("error=" + throwable.getMessage());
            }

            @Override
            public void onNext(@NonNull MyMoneyListResult result) {
                if (mView == null) {
                    return;
                }
                mView.setPageState(PageState.NORMAL);
                mView.getMyMoneyResult(result);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * On failure the view still gets a BaseResult, built here with code -2 and a fixed message,
     * rather than no callback. The throwable itself is not logged.
     */
    public void notifyOrder(String transaction_id){
        httpEngine.notifyOrder(transaction_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView == null) {
                    return;
                }
                mView.notifyOrderResult(result);

            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                BaseResult result = new BaseResult();
                result.setCode(-2);
                result.setMsg("网络错误，请检查网络");
                mView.notifyOrderResult(result);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A failure becomes an OrderPayResult with code -1 and a fixed message, so toPay failures (-1)
     * and notifyOrder failures (-2) carry different codes. Unlike notifyOrder, this path also logs
     * the throwable.
     */
    public void toPay(int growth_id,int pay_way){
        httpEngine.toPay(growth_id, pay_way, new Observer<OrderPayResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderPayResult result) {
                if (mView == null) {
                    return;
                }
                mView.toPayResult(result);

            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Built only when a view is attached; with no view the error is neither reported
                // nor logged.
                OrderPayResult result = new OrderPayResult();
                result.setCode(-1);
                result.setMsg("请求失败，请稍候重试");
                mView.toPayResult(result);
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
