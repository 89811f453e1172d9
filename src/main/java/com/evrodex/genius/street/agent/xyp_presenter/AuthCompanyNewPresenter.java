/*
 * Presenter for a company-authentication screen that issues eight kinds of HttpEngine requests and
 * routes each response to the attached AuthView. attachView and detachView set and clear mView,
 * and each callback checks it for null, so a response after detach is dropped. Most error paths
 * turn the failure into a result with code -1 and a message, delivered through the same view
 * method as a success. getPonitByAddr only logs a failure, and getYYzzResult only hides the
 * progress dialog. getAuthDetail also drives page state, and checkIdCard drives a progress dialog.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AuthCompanyNewPresenter implements BasePrecenter<AuthView> {
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView.
     */
    private AuthView mView;

    @Inject
    public AuthCompanyNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthView iView) {
        mView = iView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getPonitByAddr(String address) {
        httpEngine.getPointByAddr(address, new Observer<PonitLocationResult>() {
            // The Disposable from each request is not kept, so detachView does not cancel requests
            // already sent.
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
                // A failed address lookup is only logged; the view receives no call.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAuthDetail() {
        // Sets LOADING before sending so the page shows progress for the whole request; each
        // outcome then replaces it, with NORMAL on success and ERROR on failure.
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getAuthDetail(new Observer<CompanyAuthResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyAuthResult baseResult) {
                if (mView != null) {
                    // Page state is switched back before the result is delivered.
                    mView.setPageState(PageState.NORMAL);
                    mView.getAuthDetailResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Both the ERROR state and a code -1 result reach the view, so it is told of
                    // the failure through the page and through its result handler.
                    mView.setPageState(PageState.ERROR);

                    CompanyAuthResult result = new CompanyAuthResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getAuthDetailResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Hides the progress dialog on both outcomes but, unlike checkIdCard, does not show one
     * itself; on failure no result is passed to the view.
     */
    public void getYYzzResult(String access_id) {
        httpEngine.getYYzzResult(access_id, new Observer<YyzzResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YyzzResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getYyzzResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSelJobMsg() {
        // Always sends an empty string and 1 as the first two arguments.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult baseResult) {
                if (mView != null) {
                    mView.getMySelMsgResult(baseResult);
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

    public void getComWorkerType() {
        httpEngine.getComWorkerType(new Observer<SelComTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelComTypeResult baseResult) {
                if (mView != null) {
                    mView.getSelComTypeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A failure still reaches getSelComTypeResult, as a result with code -1.
                    SelComTypeResult selJobTypeResult = new SelComTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getSelComTypeResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes every authentication field as its own parameter and forwards them in the same order to
     * HttpEngine.sendCompanyAuth. Only job_weal is changed, being replaced by its joined string.
     */
    public void sendCompanyAuth(int is_save, String name, String header, int category, int nature, int scale, String legal_person, String contact_number
            , String summary, String sno, String reg_year, String legal_name, String registered_capital
            , int province_id, int city_id, int area_id, String province, String city, String longitude, String latitude, String act_id, List<String> job_weal, int is_operator, String id_card) {

        // Joins job_weal with "|" between entries: ["a", "b", "c"] becomes "a|b|c", a single entry
        // is sent as is, and an empty list leaves the empty string; a null list throws
        // NullPointerException at size().
        String job_welfare = "";
        for (int i = 0; i < job_weal.size(); i++) {
            if (i == 0) {
                job_welfare = job_weal.get(i);
            } else {
                job_welfare = job_welfare + "|" + job_weal.get(i);
            }
        }

        httpEngine.sendCompanyAuth(is_save, name, header, category, nature, scale, legal_person, contact_number
                , summary, sno, reg_year, legal_name, registered_capital,
                province_id, city_id, area_id, province, city, longitude, latitude, act_id, job_welfare, is_operator, id_card, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mView != null) {
                            // Successes and code -1 failures both arrive through
                            // upCompanyInfoResult.
                            mView.upCompanyInfoResult(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            BaseResult baseResult = new BaseResult();
                            baseResult.setCode(-1);
                            baseResult.setMsg("网络错误，请重试!");
                            mView.upCompanyInfoResult(baseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the company name and number for a check and reports the outcome through
     * checkCompanyResult, with code -1 on network failure.
     */
    public void checkCompany(String companyName, String companyNumber) {
        httpEngine.checkCompany(companyName, companyNumber, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult codeModle) {
                if (mView != null) {
                    mView.checkCompanyResult(codeModle);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult1_model = new BaseResult();
                    baseResult1_model.setCode(-1);
                    baseResult1_model.setMsg("网络错误，请重试!");
                    mView.checkCompanyResult(baseResult1_model);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void checkIdCard(String name, String ID_card) {
        // The dialog is shown before the request and hidden on both outcomes, each time before the
        // result is delivered.
        if (mView != null) {
            mView.showProgressDialog();
        }

        httpEngine.checkIdCard(name, ID_card, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.checkIdCardResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.checkIdCardResult(result);
                    // Logging happens only while a view is attached, since it sits inside the null
                    // check.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
