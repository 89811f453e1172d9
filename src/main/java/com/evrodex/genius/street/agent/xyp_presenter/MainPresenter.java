/*
 * Asks the injected HttpEngine for update info and passes the result to the attached MainView;
 * attachView must run before getUpdate for a result to reach a view.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;
import com.evrodex.genius.street.agent.xyp_pview.MainView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for the main screen's update check. Callbacks do nothing once detachView() has set
 * mView to null.
 */
public class MainPresenter implements BasePrecenter<MainView> {

    private final HttpEngine httpEngine;
    /**
     * Read inside onNext when the response arrives, not when getUpdate is called, so a view
     * detached in between receives nothing.
     */
    private MainView mView;

    @Inject
    public MainPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getUpdate() {
        // Same request as LoginPresenter.getUpdate; errors are ignored, so the view hears nothing
        // on failure.
        httpEngine.getUpdateResult("1", new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult result) {
                if (mView != null) {
                    mView.getUpdateResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
