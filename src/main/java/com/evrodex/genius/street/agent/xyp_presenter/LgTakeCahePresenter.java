/*
 * Sends one amount to HttpEngine's takCaheResult call and reports back to an attached view through
 * a single method, takeCaheResult. Success and failure both close the progress dialog first. A
 * failure becomes a substitute result with code -2 and a fixed message, so the view tells the two
 * cases apart by the code. No page state is touched.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_pview.LgTakeCaheView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LgTakeCahePresenter implements BasePrecenter<LgTakeCaheView> {
    /**
     * Null while no view is attached; callbacks then skip all view calls.
     */
    private LgTakeCaheView mView;
    private final HttpEngine httpEngine;

    @Inject
    public LgTakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgTakeCaheView takeCaheView) {
        mView = takeCaheView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The amount string goes to the engine as given; nothing here parses or range-checks it.
     */
    public void takCahe(String amount) {
        httpEngine.takCaheResult(amount, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    // The dialog is closed before the result is handed over, and the error path
                    // keeps the same order.
                    mView.hideProgressDialog();
                    mView.takeCaheResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // Only code and message are set on this result, so the view should read
                    // nothing else from it.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.takeCaheResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
