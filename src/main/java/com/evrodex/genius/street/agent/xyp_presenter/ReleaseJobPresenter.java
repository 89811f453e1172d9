/*
 * Lets a job-posting screen load requirement options, load an existing job for editing, submit a
 * new or edited job, list company addresses and look up coordinates for an address. Each public
 * method starts one HttpEngine request and passes an anonymous RxJava Observer whose onNext
 * forwards the result to the attached ReleaseJobView. The view reference is the only mutable
 * state: attachView sets it, detachView clears it, and every callback that reaches the view checks
 * it for null first, so a reply arriving after detach is dropped. Three of the five requests turn
 * a failure into a result with code -1 and a retry message, so the view handles success and
 * failure through one method.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 发布/编辑职位
 */
public class ReleaseJobPresenter implements BasePrecenter<ReleaseJobView> {
    /**
     * Set once by the constructor and shared by every request this presenter starts.
     */
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; the callbacks read it when the reply
     * arrives, not when the request was made.
     */
    private ReleaseJobView mView;

    @Inject
    public ReleaseJobPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ReleaseJobView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * @Function: 获取招聘要求
     */
    public void getJobRequire() {
        // On success the page state is set to NORMAL before the data is delivered; on failure the
        // page state is left as it was and only the failure result is passed on.
        httpEngine.getJobParam(new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult selJobTypeResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobRequire(selJobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A new result with code -1 and the message "Network error, please retry!" is
                    // delivered instead of a server reply, so the view's getJobRequire has to
                    // check the code before reading any data.
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getJobRequire(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @param jobId          职位ID
     * @param title          职位标题
     * @param category_ids   职位分类
     * @param job_ids        职位关键字
     * @param salary_start   薪资范围开始
     * @param salary_end     薪资范围结束
     * @param major_id       专业
     * @param education      学历
     * @param work_age       工作年限
     * @param type           工作类型
     * @param welfare        福利
     * @param duty           岗位职责
     * @param province       工作地点省
     * @param city           城市
     * @param area           区
     * @param longitude      经度
     * @param latitude       纬度
     * @param demand         岗位要求
     * @param working_addres 工作地点
     * @param address        公司地址
     * @param address_id     公司地址ID
     */
    public void releaseJobResult(int jobId, String title, String category_ids, String job_ids,
                                 String salary_start, String salary_end, String major_id, int education, int work_age,
                                 int type, String welfare, String duty, String province, String city, String area,
                                 String longitude, String latitude, String demand, String working_addres, String address, int address_id) {

        // All 21 arguments go to the engine unchanged and in the same order. Neither outcome
        // touches the page state.
        httpEngine.releaseJobResult(jobId, title, category_ids, job_ids, salary_start, salary_end, major_id,
                education, work_age, type, welfare, duty, province, city, area, longitude, latitude, demand, working_addres, address, address_id, new Observer<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mView != null) {
                            mView.releaseJobResult(baseResult);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Same failure convention as getJobRequire: code -1 plus the retry
                            // message, sent through the same releaseJobResult callback as a real
                            // reply.
                            BaseResult baseResult = new BaseResult();
                            baseResult.setCode(-1);
                            baseResult.setMsg("网络错误，请重试!");
                            mView.releaseJobResult(baseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @Function: 获取编辑职位信息
     */
    public void getJobDetail(int jobId) {
        // Success and failure both reach the view through getJobDetail, and neither changes the
        // page state.
        httpEngine.getJobDetail(jobId, new Observer<JobEditResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobEditResult jobEditResult) {
                if (mView != null) {
                    mView.getJobDetail(jobEditResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    JobEditResult jobEditResult = new JobEditResult();
                    jobEditResult.setCode(-1);
                    jobEditResult.setMsg("网络错误，请重试!");
                    mView.getJobDetail(jobEditResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 获取地址列表数据
     */
    public void getAddressList() {
        // Asks only for page 1 with a page size of 100, and no further page is requested here.
        httpEngine.getAddressList(1, 100, new Observer<AddressListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressListResult addressListResult) {
                if (mView != null) {
                    mView.getAddressListResult(addressListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // On failure the view gets no result object: the page state is reset to NORMAL
                    // and the error message is only logged.
                    mView.setPageState(PageState.NORMAL);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 根据地址查询位置坐标
     */
    public void getPonitByAddr(String location) {
        // The location text is passed to the engine as given, with no trimming or empty check.
        httpEngine.getPointByAddr(location, new Observer<PonitLocationResult>() {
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
                // Failures are only logged. The view is not called and its page state is not
                // touched.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
