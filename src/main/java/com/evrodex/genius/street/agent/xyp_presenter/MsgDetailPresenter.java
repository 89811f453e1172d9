/*
 * Loads the detail of one message by id through HttpEngine and reports it to the attached
 * MsgDetailView. The view's page state becomes NORMAL when data arrives and ERROR on failure.
 * attachView sets the view and detachView clears it. Each callback checks for null, so a late
 * response after detach updates nothing.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.MsgDetailResult;
import com.evrodex.genius.street.agent.xyp_pview.MsgDetailView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgDetailPresenter implements BasePrecenter<MsgDetailView> {

    private final HttpEngine httpEngine;
    private  MsgDetailView mView;

    @Inject
    public MsgDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgDetailView detailView) {
        this.mView = detailView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Does not touch mView before the request, so it can run before attachView; the view only
     * matters once a callback fires. It shows no progress dialog, so page state is the only status
     * the view receives.
     */
    public void getMsgDetailReslut(int id) {
        httpEngine.getMsgDetailReslut(id,new Observer<MsgDetailResult>(){


            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                }
                // Logged whether or not a view is attached, unlike onNext, which returns early
                // when there is none.
                L.e("error=" + throwable.getMessage());
            }

            @Override
            public void onNext(@NonNull MsgDetailResult detailResult) {
                if (mView == null) {
                    return;
                }
                mView.setPageState(PageState.NORMAL);
                mView.getMsgDetailResult(detailResult);

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
