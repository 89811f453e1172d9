/*
 * Runs the exit request for an EixtView. getExit shows a progress dialog and calls
 * HttpEngine.getExit; on a response it hides the dialog and passes the BaseResult to the view.
 * Callbacks skip the view once detachView has cleared it.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_pview.EixtView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ExitPresenter implements BasePrecenter<EixtView> {
    private final HttpEngine httpEngine;
    private EixtView mView;


    @Inject
    public ExitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(EixtView eixtView) {
        mView = eixtView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Needs an attached view, since showProgressDialog is called on mView without a null check.
     */
    public void getExit() {
        mView.showProgressDialog();
        httpEngine.getExit(new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getEixt(baseResult);
                }
            }

            // A failure only hides the dialog and logs; the view gets no result object.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                // When the stream completes after onNext, the dialog is hidden a second time.
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }
}
