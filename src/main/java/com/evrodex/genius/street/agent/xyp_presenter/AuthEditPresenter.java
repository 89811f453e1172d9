/*
 * Presenter for editing company details. While a view is attached, it sends five requests to
 * HttpEngine: address geocoding, company types, job types, reverse geocoding and saving the
 * profile. Each request uses an RxJava Observer that passes the reply to a matching view method.
 * Every callback checks the nullable view reference that attachView sets and detachView clears.
 * Company-type, job-type and save failures become results with code -1 and a retry message.
 * Address lookup failures are only logged. sendEditCompanyAuth joins the image list into one
 * string before sending.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthEditView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：编辑企业信息实现类
 */

public class AuthEditPresenter implements BasePrecenter<AuthEditView> {
    private final HttpEngine httpEngine;
    /**
     * Non-null only between attachView and detachView; replies that arrive outside that window are
     * discarded by the null checks.
     */
    private AuthEditView mView;

    @Inject
    public AuthEditPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthEditView authView) {
        this.mView = authView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Looks up a location for a free-text address and passes the PonitLocationResult, unexamined,
     * to the view's getPonitByAddr.
     */
    public void getPonitByAddr(String address) {
        httpEngine.getPointByAddr(address, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult baseResult) {
                if (mView != null) {
                    mView.getPonitByAddr(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged whether or not a view is attached; the view receives no callback for this
                // failure.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches company types; both the server reply and a locally built failure go through
     * getSelComTypeResult.
     */
    public void getComWorkerType() {
        httpEngine.getComWorkerType(new Observer<SelComTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelComTypeResult selJobTypeResult) {
                if (mView != null) {
                    mView.getSelComTypeResult(selJobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelComTypeResult selComTypeResult = new SelComTypeResult();
                    selComTypeResult.setCode(-1);
                    selComTypeResult.setMsg("网络错误，请重试!");
                    mView.getSelComTypeResult(selComTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same request and arguments as AuthCompanyPresenter.getSelJobMsg, delivered to this view's
     * getMySelMsgResult.
     */
    public void getSelJobMsg() {
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult selJobTypeResult) {
                if (mView != null) {
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Saves the edited company profile. issave, category, scale and the text fields are passed
     * through unchanged. The view learns the outcome only through editInfoResult, as either the
     * server's BaseResult or a locally built code -1 one.
     */
    public void sendEditCompanyAuth(int issave, String avatar, int category, int scale, String legal, String phone, String introduce, String
            address, String working_address, String province, String city, String region, String longitude, String latitude, List<String> imgList) {
        // Image paths are sent as one "|"-separated string
        String imgs = "";
        // Example: [a, b, c] becomes "a|b|c". A one-element list sends that path with no
        // separator, and an empty list sends "". imgList must not be null, since size() is called
        // before any request is made.
        for (int i = 0; i < imgList.size(); i++) {
            if (i == 0) {
                imgs = imgList.get(i);
            } else {
                imgs = imgs + "|" + imgList.get(i);
            }
        }
        httpEngine.sendEditCompanyAuth(issave, avatar, category, scale, legal, phone, introduce, address, working_address, province, city,
                region, longitude, latitude, imgs, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mView != null) {
                            mView.editInfoResult(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Code -1 with a retry message lets editInfoResult handle a network
                            // failure through the same path as a server reply.
                            BaseResult baseResult = new BaseResult();
                            baseResult.setCode(-1);
                            baseResult.setMsg("网络错误，请重试!");
                            mView.editInfoResult(baseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reverse-geocodes a longitude and latitude, passing recommend through. This three-argument
     * lookup yields CityCodeModle, while the two-argument one in ChooseCityPresenter yields
     * CityCodeModle2.
     */
    public void getCityByCode(String lng, String lat, int recommend) {
        httpEngine.getCityByCode(lng, lat, recommend, new Observer<CityCodeModle>() {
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
}
