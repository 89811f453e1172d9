/*
 * Loads the sub-cities under a parent id through HttpEngine and passes them to an attached
 * SubCityView. The page state is set to NORMAL on success and ERROR on failure.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelSubCityResult;
import com.evrodex.genius.street.agent.xyp_pview.SubCityView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubCityPresenter implements BasePrecenter<SubCityView> {
  private final HttpEngine httpEngine;
  private SubCityView mView;

  @Inject
  public SubCityPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(SubCityView subCityView) {
    mView = subCityView;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  /**
   * parentId goes to HttpEngine unchanged; the result reaches the view only if it is still
   * attached when it arrives.
   */
  public void getSubCity(String parentId) {
    httpEngine.getSubCity(parentId, new Observer<SelSubCityResult>() {
      // The Disposable is not kept, so a detached view does not cancel the request.
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(SelSubCityResult selSubCityResult) {
        if (mView != null) {
          mView.setPageState(PageState.NORMAL);
          mView.getSubCity(selSubCityResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mView != null) {
          mView.setPageState(PageState.ERROR);
        }
        // Outside the null check, so a failure is logged even after detachView.
        L.e("error=" + e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
