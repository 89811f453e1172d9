/*
 * Fetches a school list through HttpEngine and hands the result to an attached SelAllMahorView.
 * The caller attaches and detaches the view, and every callback checks it for null, so a response
 * that arrives after detachView is dropped. On success the page goes to NORMAL and on failure to
 * ERROR, and the progress dialog is hidden in both cases.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.agent.activity.releaseJob.view.SelAllMahorView;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelAllMajorPresenter implements BasePrecenter<SelAllMahorView> {
    private SelAllMahorView selAllMahorView;
    private final HttpEngine httpEngine;

    @Inject
    public SelAllMajorPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelAllMahorView mvpView) {
        this.selAllMahorView = mvpView;
    }


    @Override
    public void detachView() {
        this.selAllMahorView = null;
    }

    public void getSchoolList(int type, String str) {
        // type and str are passed to HttpEngine unchanged. The Disposable given to onSubscribe is
        // not kept, so this presenter cannot cancel the request.
        httpEngine.getSelSchoolList(type,str, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSchoolResult  selAllMajorResult) {
                if (selAllMahorView != null) {
                    selAllMahorView.setPageState(PageState.NORMAL);
                    selAllMahorView.hideProgressDialog();
                    selAllMahorView.getSelSchoolResult(selAllMajorResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selAllMahorView != null) {
                    selAllMahorView.setPageState(PageState.ERROR);
                    selAllMahorView.hideProgressDialog();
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
