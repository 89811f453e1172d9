/*
 * Sends an address to HttpEngine.getPointByAddr and hands the PonitLocationResult back to the
 * attached LngLatToAddrView. attachView must be called before getPointByAddr for any result to be
 * shown. After detachView clears the reference, callbacks that arrive later are dropped rather
 * than delivered. Failures are turned into a result with code -1, so the view handles success and
 * failure through the same getPointByAddrr method.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_pview.LngLatToAddrView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LngLatToAddrPresenter implements BasePrecenter<LngLatToAddrView> {
    private final
    HttpEngine httpEngine;

    /**
     * Null until attachView and again after detachView; each callback checks it before use.
     */
    private
    LngLatToAddrView mView;

    @Inject
    public LngLatToAddrPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LngLatToAddrView yueListView) {
        mView = yueListView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * No progress or page state is set here; the view only hears back through getPointByAddrr.
     */
    public void getPointByAddr(String addr){
        httpEngine.getPointByAddr(addr, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult ponitLocationResult) {
                if(mView!=null){
                    mView.getPointByAddrrResult(ponitLocationResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // A result built locally with code -1 and a fixed message lets the view treat
                    // a transport error like a failed server response.
                    PonitLocationResult errorResult = new PonitLocationResult();
                    errorResult.setCode(-1);
                    errorResult.setMsg("请求失败，请稍候重试");

                    mView.getPointByAddrrResult(errorResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
