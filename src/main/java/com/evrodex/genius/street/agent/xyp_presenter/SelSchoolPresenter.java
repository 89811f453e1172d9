/*
 * Searches schools by type and name through HttpEngine for a SelSchoolView. A success sets NORMAL,
 * hides the progress dialog and passes the result on. A failure sets ERROR, hides the dialog and
 * only logs, so on error the view gets no result object. Both callbacks do nothing once detachView
 * has cleared mView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;
import com.evrodex.genius.street.agent.xyp_pview.SelSchoolView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelSchoolPresenter implements BasePrecenter<SelSchoolView> {

    private final HttpEngine httpEngine;

    /**
     * Set by attachView; it is null before that call and again after detachView.
     */
    private SelSchoolView mView;

    @Inject
    public SelSchoolPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelSchoolView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * type and name are forwarded unchanged. No state or dialog is shown here, although both
     * callbacks hide the dialog.
     */
    public void getSchoolList(int type ,String name) {
        httpEngine.getSelSchoolList(type, name, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SelSchoolResult s) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.hideProgressDialog();
                    mView.getSelSchoolResult(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Unlike the resume search, a failure here delivers no code -1 result. The
                    // view learns of it only through the ERROR state.
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
