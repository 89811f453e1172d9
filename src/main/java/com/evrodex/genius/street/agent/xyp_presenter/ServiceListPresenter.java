/*
 * Loads service lists and earnest lists through HttpEngine for a ServiceListView. Both methods
 * hide the progress dialog on every result. A network failure becomes a ServiceListResult with
 * code -1 and a fixed message, delivered through the usual result callback, so the view tells
 * errors apart by code rather than by a separate error path. Results reach only the view held
 * between attachView and detachView and are dropped once it is null.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_pview.ServiceListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ServiceListPresenter implements BasePrecenter<ServiceListView> {


    private final HttpEngine httpEngine;
    private ServiceListView mView;
    @Inject
    public ServiceListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(ServiceListView homeSubListView) {
        mView = homeSubListView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * page, count and keyword are forwarded to HttpEngine in that order; a success also sets the
     * page state to NORMAL before delivery.
     */
    public void getServiceList(int page, int count, String keyword) {
        httpEngine.getServiceList(page, count, keyword, new Observer<ServiceListResult>() {
            // The Disposable is discarded, so detachView does not stop the request itself.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceListResult homeSubListResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    mView.getServiceListResult(homeSubListResult);
                }
            }

            // Unlike onNext, the page state is left as it was; the view must read code -1 from the
            // result to show the failure.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    ServiceListResult homeSubListResult = new ServiceListResult();
                    homeSubListResult.setCode(-1);
                    homeSubListResult.setMsg("网络错误，请重试!");
                    mView.getServiceListResult(homeSubListResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Neither outcome changes the page state here; only the progress dialog is hidden before
     * delivery to getEarnestListResult.
     */
    public void getEarnestList() {
        httpEngine.getEarnestList(new Observer<ServiceListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceListResult homeSubListResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getEarnestListResult(homeSubListResult);
                }
            }

            // The failure is not logged here, only delivered to getEarnestListResult as code -1.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    ServiceListResult homeSubListResult = new ServiceListResult();
                    homeSubListResult.setCode(-1);
                    homeSubListResult.setMsg("网络错误，请重试!");
                    mView.getEarnestListResult(homeSubListResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
