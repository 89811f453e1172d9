/*
 * Presenter for a company-editing screen that sends four kinds of HttpEngine requests and passes
 * each response to the attached AuthEdit2View. attachView and detachView set and clear mView, and
 * every callback checks mView for null first, so a response arriving after detach is dropped.
 * Three of the requests turn a network error into a result object with code -1 and a message, then
 * deliver it through the same view method as a success. This lets the view handle both outcomes
 * through one call.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthEdit2View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuthCompanyEdit2Presenter implements BasePrecenter<AuthEdit2View> {
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView.
     */
    private AuthEdit2View mView;

    @Inject
    public AuthCompanyEdit2Presenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthEdit2View Iview) {
        mView = Iview;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getYYzzResult(String access_id) {
        httpEngine.getYYzzResult(access_id, new Observer<YyzzResult>() {
            // The Disposable is not kept, so detachView does not cancel a request in flight; only
            // the null checks stop late delivery.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YyzzResult baseResult) {
                if (mView != null) {
                    mView.getYyzzResult(baseResult);
                }
            }

            // On failure this request makes no view call at all, unlike the other three.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSelJobMsg() {
        // The request always passes an empty string and 1 as its first two arguments.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult baseResult) {
                if (mView != null) {
                    mView.getMySelMsgResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Builds a result with code -1 so that the view's usual handler also receives the
                // failure.
                if (mView != null) {
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAuthUrlResult(int city, int areas) {
        httpEngine.getAuthUrlResult(city, areas, new Observer<SelUrlResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelUrlResult baseResult) {
                if (mView != null) {
                    mView.getAuthUrlResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same pattern as the other error paths, with its own message text.
                if (mView != null) {
                    SelUrlResult result = new SelUrlResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.getAuthUrlResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards the seven fields unchanged to HttpEngine.editCompanyAuth2; the view gets
     * editComInfo2Result on success and, with code -1, on network failure.
     */
    public void editCompanyAuth2(String name, int nature, String sno, String reg_year, String registered_capital, String legal_name, String business_license) {
        httpEngine.editCompanyAuth2(name, nature, sno, reg_year, registered_capital, legal_name, business_license, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.editComInfo2Result(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.editComInfo2Result(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
