/*
 * Uploads an image reference through HttpEngine and reports the outcome to an UpYyzzView. Each
 * call shows the progress dialog first, and each outcome hides it. onNext delivers the server's
 * BaseResult, onError delivers a new BaseResult with code -1 and a fixed message, and onComplete
 * hides the dialog again. Both upload methods report through getUpYyzz, so from that callback
 * alone the view cannot tell which upload finished.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_pview.UpYyzzView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpYyzzPresenter implements BasePrecenter<UpYyzzView> {

    private final HttpEngine httpEngine;
    private UpYyzzView mView;

    @Inject
    public UpYyzzPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(UpYyzzView upYyzzView) {
        mView = upYyzzView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Precondition: attachView must have been called first, because mView is used here before any
     * null check; businessLicenceImg goes to HttpEngine unchanged.
     */
    public void getUpYyzz(String businessLicenceImg) {
        mView.showProgressDialog();
        httpEngine.getUpYyzz(businessLicenceImg, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getUpYyzz(baseResult);
                }
            }

            // Code -1 lets the view handle a network failure through the same callback as a server
            // reply, telling them apart by code.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getUpYyzz(result);
                }
            }

            // After a normal success onNext has already hidden the dialog, so this call repeats
            // it; it runs only while the view is still attached.
            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Follows the same flow as getUpYyzz, including the need for an attached view, but sends idImg
     * through getUpImgs; its result is still delivered to the view's getUpYyzz.
     */
    public void getUpImgs(String idImg) {
        mView.showProgressDialog();
        httpEngine.getUpImgs(idImg, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult uploadIds) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getUpYyzz(uploadIds);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getUpYyzz(result);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }
}
