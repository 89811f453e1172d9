/*
 * Backs a resume-detail screen in several ways: it loads a resume by delivery ID, by candidate
 * account or as a recommended talent, applies status actions to a delivery or a message, lists the
 * company's posted jobs, and downloads the resume as a PDF. Each network method starts one
 * HttpEngine call with an anonymous Observer that forwards the result to the attached
 * ResumeDetailView. Every callback that reaches the view checks it for null first, so replies
 * arriving after detachView are dropped. The PDF export builds its own signed URL instead,
 * downloads through OkHttp3Util and reports the saved path, or null, through printResult.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import android.app.Activity;
import android.content.Context;

import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.agent.xyp_utils.MD5Utils;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.SignUtil;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResumeDetailPresenter implements BasePrecenter<ResumeDetailView> {
    /**
     * Set once by the constructor and used by every network method except the PDF export, which
     * goes through OkHttp3Util.
     */
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; every callback that reaches the view tests
     * it before use.
     */
    private ResumeDetailView mView;

    @Inject
    public ResumeDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 获取简历详情
     *
     * @param job_resume_id 简历投递ID
     * @param is_recommend  简历类型，不同类型的详情展示不一样
     */
    public void getResumeDetail(int job_resume_id, int is_recommend) {
        // Both detail loaders set NORMAL on success and ERROR on failure before delivering, so the
        // page state follows the outcome of the last reply.
        httpEngine.getResumeDetail(job_resume_id, is_recommend, new Observer<ResumeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeDetailResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // On failure a new result with code -1 and the message "Network error, please
                    // retry!" is delivered, so getResumeDetailResult must check the code before
                    // reading fields.
                    ResumeDetailResult baseResult = new ResumeDetailResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取求职者简历详情
     *
     * @param accid  求职者账号
     * @param job_id 职位ID
     */
    public void getResumeDetailByAccid(String accid, int job_id) {
        // Delivers through the same getResumeDetailResult callback as getResumeDetail, so the view
        // cannot tell from the callback which lookup produced the result.
        httpEngine.getResumeByAccidCompany(accid, job_id, new Observer<ResumeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeDetailResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    ResumeDetailResult baseResult = new ResumeDetailResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 加载人才推荐的数据
     *
     * @param resume_id 人才ID
     */
    public void getLoadResumeDetail(int resume_id) {
        // The result goes to getLoadResumeResult and the page state is not changed on either path;
        // a failure becomes a code -1 result as above.
        httpEngine.getLoadResumeDetail(resume_id, new Observer<JobrefreshResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobrefreshResult baseResult) {
                if (mView != null) {
                    mView.getLoadResumeResult(baseResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    JobrefreshResult baseResult = new JobrefreshResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getLoadResumeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 简历操作
     *
     * @param job_resume_id 简历投递ID
     * @param status        操作状态
     * @param job_id        职位ID
     */
    public void getResumeActionNoLikeResult(int job_resume_id, int status, int job_id) {
        // Uses the three-argument engine call with no interview time. Replies go to
        // getResumeActionNoLikeResult, which is a different callback from the one
        // getResumeActionResult uses, so the view can tell the two actions apart.
        httpEngine.getResumeActionResult(job_resume_id, status, job_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionNoLikeResult(baseResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionNoLikeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 简历操作
     *
     * @param message_id 消息ID
     */
    public void getResumeActionNoLikeMsgResult(int message_id) {
        // Acts on a message ID rather than a delivery ID, and keeps its own callback,
        // getResumeActionNoLikeMsgResult.
        httpEngine.getResumeActionNoLikeMsgResult(message_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionNoLikeMsgResult(baseResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionNoLikeMsgResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 简历操作
     *
     * @param job_resume_id  简历投递ID
     * @param status         操作状态
     * @param job_id         职位ID
     * @param interview_time 面试时间
     */
    public void getResumeActionResult(int job_resume_id, int status, int job_id,String interview_time) {
        // Like the three-argument action, but it also sends interview_time and replies through
        // getResumeActionResult.
        httpEngine.getResumeActionResult(job_resume_id, status, job_id, interview_time, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionResult(baseResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @Function: 获取职位发布列表
     */
    public void getJobList() {
        // Requests page 1, size 100, with the string "1" as the third argument, the same call
        // ResumeMangerPresenter makes. On failure it sets ERROR and only logs, with no result
        // delivered.
        httpEngine.getJobMangerList(1, 100, "1", new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobReleaseListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobMangerResult(jobReleaseListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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
     * 导出简历    得到下载的PDF
     *
     * @param user_name     用于文件名的姓名
     * @param job_resume_id 简历投递ID
     * @param is_recommend  简历类型
     */
    public void expordTel(Context context, String user_name, int job_resume_id, int is_recommend) {
        // The dialog is shown before any other work. This method never dismisses it, and the only
        // later signal to the view is printResult.
        if (mView != null) {
            mView.showProgressDialog();
        }

        // The token comes from SPUtils with "" as the default, and the cast requires the stored
        // value to be a String.
        String token = (String) SPUtils.get("token", "");
        // This millisecond timestamp is the same string that is signed and then placed in the URL.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> mapInfo = new HashMap<>();
        mapInfo.put("timestamp", timestamp);
        mapInfo.put("id", job_resume_id);
        mapInfo.put("is_recommend", is_recommend);
        mapInfo.put("token", token);
        //接口参数签名
        String sign = MD5Utils.getStringMD5(SignUtil.getSign(mapInfo));
        // The query carries the four values that went into the sign, and the sign itself. None of
        // them is URL-encoded, so the token appears in the URL exactly as stored.
        String baseUrl = Constant.BASEURL + "company/resume/print?timestamp=" + timestamp +
                "&sign=" + sign
                + "&id=" + job_resume_id
                + "&is_recommend=" + is_recommend
                + "&token=" + token;

        //应用外部存储文件夹
        File dirs = new File(context.getExternalFilesDir(null).getPath());
        // mkdir creates only the last directory level and its result is not checked.
        if (dirs.exists() == false) {
            dirs.mkdir();
        }


        // Slashes and backslashes are replaced so the name cannot add path levels. For example,
        // "a/b" gives "a_b简历.pdf", and a null user_name becomes "null简历.pdf" through
        // String.valueOf.
        String baseName = String.valueOf(user_name).replace('/', '_').replace('\\', '_') + "简历.pdf";
        File file = new File(dirs, baseName);

        // The context must be an Activity because it is cast here. Any other Context throws
        // ClassCastException after the progress dialog has already been shown.
        OkHttp3Util.download((Activity) context, baseUrl, file, new OkHttp3Util.MyDownloadCallback() {

            @Override
            public void onOk() {
                if (context == null) {
                    return;
                }
                if (mView != null) {
                    // On success the view receives the absolute path of the file in the app's
                    // external files directory.
                    mView.printResult(file.getAbsolutePath());
                }

            }

            @Override
            public void onError() {
                if (context == null) {
                    return;
                }
                if (mView != null) {
                    // A null path is the only failure signal the view gets from the export.
                    mView.printResult(null);
                }

            }
        });

    }
}
