/*
 * Presenter for choosing a city. It resolves a coordinate pair to a city and loads district data
 * filtered by keyword, forwarding each reply to the attached view. Both requests use RxJava
 * Observers whose callbacks check the nullable view reference that attachView sets and detachView
 * clears, so replies after detach are dropped. Either failure becomes a result of the same type
 * with code -1 and a retry message. The view therefore handles errors through the same method as
 * data.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_pview.ChooseCityView;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 功能：选择城市实现类
 */

public class ChooseCityPresenter implements BasePrecenter<ChooseCityView> {
    private final HttpEngine httpEngine;
    /**
     * Non-null only between attachView and detachView; both request callbacks read it when they
     * fire.
     */
    private ChooseCityView mView;

    @Inject
    public ChooseCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChooseCityView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Resolves the city for a longitude and latitude pair using the two-coordinate lookup, which
     * returns CityCodeModle2. A failure reaches the view as a code -1 result.
     */
    public void getCityByLat(String lng, String lat) {
        httpEngine.getCityByCode(lng, lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 result) {
                if (mView != null) {
                    // The presenter does not inspect the code, so a server-side error reaches
                    // getCityByLatResult the same way as a success.
                    mView.getCityByLatResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Built locally in the same shape as a reply, so getCityByLatResult needs no
                    // separate error entry point.
                    CityCodeModle2 result = new CityCodeModle2();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getCityByLatResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads district data filtered by keyword. refresh_cache is passed through to the request
     * unchanged.
     */
    public void getDistrict(int refresh_cache, String keyword) {
        // LocationBeanUtils is the response type here and carries a code and message like the
        // other result types.
        httpEngine.getDistrict(refresh_cache, keyword, new Observer<LocationBeanUtils>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LocationBeanUtils result) {
                if (mView != null) {
                    // Passed on unexamined; any check of the result code happens in
                    // getDistrictResult.
                    mView.getDistrictResult(result);
                }
            }

            // A failure reaches the view as a code -1 result, which shows the error page.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    LocationBeanUtils result = new LocationBeanUtils();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getDistrictResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
