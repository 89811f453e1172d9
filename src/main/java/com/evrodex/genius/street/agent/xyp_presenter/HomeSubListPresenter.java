/*
 * Feeds a HomeSubListView through five HttpEngine requests: a paged, filtered list; a city lookup
 * by code; a city lookup by longitude and latitude; a job list; and a job-type selection list.
 * Each request passes its typed result to a matching view method when the response arrives,
 * provided a view is still attached. detachView clears that field, so late responses are dropped.
 * Three of the five error paths hand the view a result with code -1 and a fixed message, so the
 * view's single result handler also covers failure.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_pview.HomeSubListView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeSubListPresenter implements BasePrecenter<HomeSubListView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and nulled by detachView; every callback here checks it before touching
     * the view.
     */
    private HomeSubListView mView;


    @Inject
    public HomeSubListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(HomeSubListView homeSubListView) {
        mView = homeSubListView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Logs the school id, major id and education filter, then forwards all ten filter and paging
     * arguments unchanged to HttpEngine.getHomeSubList. It never shows a progress dialog itself,
     * but it hides one on both success and failure.
     */
    public void getHomeSubList(int page, int page_size, String city_id, int job_id, String education, String keywords, String area_id, String sid, String job_name, String root_major_id) {
        RDZLog.i("学校id:" + sid);
        RDZLog.i("专业major_id:" + root_major_id);
        RDZLog.i("学历要求:" + education);
        httpEngine.getHomeSubList(page, page_size, city_id, job_id, education, keywords, area_id, sid, job_name, root_major_id, new Observer<HomeSubListResult>() {


            // The Disposable is discarded, so a request keeps running after detachView.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HomeSubListResult homeSubListResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // NORMAL is set before the list is delivered, so a successful load moves the
                    // page out of any earlier ERROR state.
                    mView.setPageState(PageState.NORMAL);
                    mView.getHomeSubList(homeSubListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // Failure sets the ERROR page state and logs; unlike the other requests here,
                    // no result object is sent to the view.
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resolves a city code to a CityCodeModle through the one-argument getCityByCode overload and
     * passes it to getCityByCodeResult.
     */
    public void getCityByCode(String code) {
        httpEngine.getCityByCode(code, new Observer<CityCodeModle>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle codeModle) {
                if (mView != null) {
                    mView.getCityByCodeResult(codeModle);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getJobLis() {
        httpEngine.getJobHomeLis(new Observer<HomeJobResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeJobResult simpResult) {
                if (mView != null) {
                    mView.getJonListResult(simpResult);
                }
            }

            // A failure reaches the view as a code -1 result, so the refresh it started stops.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The page state turns to ERROR before the failure result is delivered.
                    mView.setPageState(PageState.ERROR);
                    HomeJobResult result = new HomeJobResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getJonListResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSelJobMsg() {
        // Both arguments to getSelJobMsg are fixed here, so every call sends the same request.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {
                if (mView != null) {
                    mView.getMySelMsgResult(jobTypeResult);
                }

            }

            // A failure is reported as a SelJobTypeResult with code -1 and, unlike getJobLis, no
            // page-state change.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelJobTypeResult result = new SelJobTypeResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCityByLat(String lng, String lat) {
        // Uses the two-argument getCityByCode overload, passing longitude before latitude, and
        // receives a CityCodeModle2 rather than a CityCodeModle.
        httpEngine.getCityByCode(lng, lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 result) {
                if (mView != null) {
                    mView.getCityByLatResult(result);
                }
            }

            // A failure reaches the view as a code -1 result, so its progress dialog closes.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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
}
