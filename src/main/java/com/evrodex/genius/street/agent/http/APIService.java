/*
 * Declares the backend HTTP endpoints as a Retrofit interface, covering login and registration,
 * SMS codes, company profile edits, job posting, resume browsing and actions, messages, payments,
 * district lookups and wallet calls. Retrofit generates the implementation from the annotations,
 * and each method returns an RxJava 2 Observable that fires its request only when subscribed,
 * which needs an RxJava 2 call adapter on the Retrofit instance. Every method takes a sign and a
 * timestamp. Most name the timestamp first as a String, while the "/?s=" root calls, getYYzzResult
 * and getAuthUrlResult put sign first and pass the timestamp as a long. Several paths are shared
 * by methods that send different field subsets or parse the reply into different models.
 */
package com.evrodex.genius.street.agent.http;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.CateSelSearchResult;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.AuthComResult;
import com.evrodex.genius.street.agent.xyp_model.CertificationInfoResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.GetUploadTokenResult;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.IndustryList;
import com.evrodex.genius.street.agent.xyp_model.IndustrySubList;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.MegNumResult;
import com.evrodex.genius.street.agent.xyp_model.MsgDetailResult;
import com.evrodex.genius.street.agent.xyp_model.MsgListResult;
import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeMessageListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;
import com.evrodex.genius.street.agent.xyp_model.SelSubCityResult;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_model.SimpResult;
import com.evrodex.genius.street.agent.xyp_model.SimpTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_model.VoteMessageListResult;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state, so each call is independent. Positional order matters everywhere: timestamp and
 * sign are both String in most methods, so passing them swapped still compiles.
 */
public interface APIService {

    /**
     * The leading slash makes Retrofit resolve against the host root, not the base URL's path. The
     * same request is also declared as getCompanyInfoResult, so the two differ only in the model
     * the JSON reply is converted into.
     */
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<AuthComResult> getAuthDetailResult(@Field("sign") String sign, @Field("timestamp") long timestamp);

    /**
     * Same path and fields as getAuthDetailResult, parsed as CertificationInfoResult; pick the
     * method whose model the caller reads.
     */
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<CertificationInfoResult> getCompanyInfoResult(@Field("sign") String sign, @Field("timestamp") long timestamp);

    /**
     * id, status and job_id are ints, so all three are sent even when zero; only null Strings are
     * dropped from a Retrofit form body.
     */
    @FormUrlEncoded
    @POST("company/resume/operation")
    Observable<BaseResult> getResumeActionResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("id") int id, @Field("status") int status, @Field("job_id") int job_id);

    /**
     * Overload chosen by the six-argument call, adding interview_time. A null interview_time is
     * left out of the body, so on the wire that matches the five-argument form.
     */
    @FormUrlEncoded
    @POST("company/resume/operation")
    Observable<BaseResult> getResumeActionResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("id") int id, @Field("status") int status, @Field("job_id") int job_id, @Field("interview_time") String interview_time);

    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.edit/")
    Observable<BaseResult> upCompanyInfoResult(@Field("is_submit") int is_submit, @Field("logo") String logo, @Field("companyName") String company_name, @Field("weal") String weal, @Field("type") int type,
                                                        @Field("industry_id") int industry, @Field("companySize") int company_size, @Field("province") int province, @Field("city") int city,
                                                        @Field("area") int area, @Field("address") String address, @Field("start_time") String start_time, @Field("legal") String legal,
                                                        @Field("register_money") String register_money, @Field("register_date") String register_date, @Field("license") String license, @Field("profile") String profile,
                                                        @Field("contact") String contact, @Field("contactNumber") String contact_number, @Field("images") String images, @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    /**
     * A relative path that starts with "?" keeps the base URL's path and replaces only its query,
     * so it resolves differently from the "/?s=" calls. is_wechat and type are ints and are always
     * sent.
     */
    @FormUrlEncoded
    @POST("?s=Server_Login.sendCode")
    Observable<BaseResult> getWxSmsCode(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                        @Field("phone") String phone, @Field("is_wechat") int is_wechat,
                                        @Field("type") int type);

    /**
     * The leading slash resolves against the host root. company_id and name are Strings, so either
     * one passed as null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/common/param/checkCompany")
    Observable<BaseResult> checkCompany(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("company_id") String company_id, @Field("name") String name);

    /**
     * Mixes parameter kinds: timestamp and sign go in the URL query string while name and id_card
     * go in the form body, unlike the other form POSTs, which put sign and timestamp in the body.
     */
    @FormUrlEncoded
    @POST("/company/center/checkIdCard")
    Observable<BaseResult> checkIdCard(@Query("timestamp") String timestamp, @Query("sign") String sign, @Field("name") String name, @Field("id_card") String id_card);


    /**
     * Sends nothing beyond sign and timestamp and parses the reply as SelComTypeResult.
     */
    @FormUrlEncoded
    @POST("common/param/industry")
    Observable<SelComTypeResult> getComWorkerType(@Field("timestamp") String timestamp, @Field("sign") String sign);


    /**
     * One of five methods posting to company/company/edit with different field subsets. This one
     * sends is_perfect with profile and location fields but no name, nature or registration
     * fields. province, city and area are Strings here, so null values are omitted.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> sendEditCompanyAuth(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("is_perfect") int is_perfect,
                                               @Field("avatar") String avatar,
                                               @Field("category") int category,
                                               @Field("industry") int industry,
                                               @Field("scale") int scale,
                                               @Field("legal") String legal,
                                               @Field("phone") String phone,
                                               @Field("introduce") String introduce,
                                               @Field("address") String address,
                                               @Field("working_address") String working_address,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("area") String area,
                                               @Field("longitude") String longitude,
                                               @Field("latitude") String latitude,
                                               @Field("image") String image);

    /**
     * The fullest company/company/edit form. province, city and area are ints here and are always
     * sent, and is_submit is the last argument, after image. Many adjacent parameters are Strings,
     * so a shifted argument compiles and sends data under the wrong field name.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> sendCompanyAuth(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("is_perfect") int is_perfect,
                                           @Field("name") String name,
                                           @Field("avatar") String avatar,
                                           @Field("category") int category,
                                           @Field("industry") int industry,
                                           @Field("nature") int nature,
                                           @Field("scale") int scale,
                                           @Field("legal") String legal,
                                           @Field("phone") String phone,
                                           @Field("introduce") String introduce,
                                           @Field("xy_code") String xy_code,
                                           @Field("register_date") String register_date,
                                           @Field("legal_name") String legal_name,
                                           @Field("register_money") String register_money,
                                           @Field("province") int province,
                                           @Field("city") int city,
                                           @Field("area") int area,
                                           @Field("working_address") String working_address,
                                           @Field("address") String address,
                                           @Field("longitude") String longitude,
                                           @Field("latitude") String latitude,
                                           @Field("business") String business,
                                           @Field("image") String image, @Field("is_submit") int is_submit
    );

    /**
     * Posts open_id, account and code and returns the same LoginResult model as getLoginResult and
     * getUserWxLoginData.
     */
    @FormUrlEncoded
    @POST("company/login/bind")
    Observable<LoginResult> getBandPhone(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("open_id") String open_id, @Field("account") String account, @Field("code") String code);

    /**
     * Posts only business (besides sign and timestamp) to the shared company/company/edit path.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> getUpYyzz(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("business") String business);

    /**
     * Same path as getUpYyzz, carrying image as its only data field.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> getUpImgs(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("image") String image);

    @POST("user/agent/apply")
    @FormUrlEncoded
    Observable<BaseResult> takCaheResult(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("coin") String coin);

    /**
     * Posts ali_name, ali_account and code; any of them passed as null is dropped from the body.
     */
    @POST("user/agent/bind")
    @FormUrlEncoded
    Observable<BaseResult> bindAliAccount(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("ali_name") String ali_name,
                                         @Field("ali_account") String ali_account,
                                         @Field("code") String code);

    /**
     * As a GET, sign and timestamp go in the URL query, which Retrofit URL-encodes. The reply is
     * CompanyAuthResult, a model separate from the root "/?s=" info calls.
     */
    @GET("company/company/index")
    Observable<CompanyAuthResult> getAuthDetail(@Query("timestamp") String timestamp, @Query("sign") String sign);


    /**
     * Unpaged message index; only sign and timestamp are sent.
     */
    @GET("company/message/index")
    Observable<MsgListResult> getMsgReslut(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * page, count and order are ints and are always sent, while every other filter is a String
     * that Retrofit omits when null. Query parameters follow declaration order, so page 1, count
     * 10, city "X", order 0 and all other filters null give
     * company/index/index?timestamp=T&sign=S&page=1&count=10&city=X&order=0.
     */
    @GET("company/index/index")
    Observable<HomeSubListResult> getHomeSubList(
            @Query("timestamp") String timestamp, @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("city") String city,
            @Query("job_id") String job_id,
            @Query("education") String education,
            @Query("time") String time,
            @Query("type") String type,
            @Query("school_id") String school_id,
            @Query("job_name") String job_name,
            @Query("order") int order,
            @Query("root_major_id") String root_major_id
    );

    /**
     * type and city are ints here, so unlike the String filters of getHomeSubList they cannot be
     * left out of the URL.
     */
    @GET("company/index/resumeList")
    Observable<SchollListResult> getSchoolListResult(
            @Query("timestamp") String timestamp, @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") int type,
            @Query("city") int city
    );

    /**
     * Parses into the same HomeSubListResult as getHomeSubList but hits company/index/majorResume
     * and has no city, job_id or order parameters. All filters are Strings and follow the
     * null-omission rule.
     */
    @GET("company/index/majorResume")
    Observable<HomeSubListResult> getMajorListResult(
            @Query("timestamp") String timestamp, @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("root_major_id") String root_major_id,
            @Query("education") String education,
            @Query("time") String time,
            @Query("type") String type,
            @Query("school_id") String school_id,
            @Query("job_name") String job_name
    );

    /**
     * school_id and type are ints and are always sent. time, education, job_name and root_major_id
     * are Strings and are omitted when null.
     */
    @GET("company/index/schoolResume")
    Observable<HomeSubListResult> getSchoolListDetailResult(
            @Query("timestamp") String timestamp, @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("school_id") int school_id,
            @Query("time") String time,
            @Query("education") String education,
            @Query("job_name") String job_name,
            @Query("root_major_id") String root_major_id,
            @Query("type") int type
    );

    /**
     * Paged list; page and count are ints and are always part of the URL.
     */
    @GET("company/message/resumeList")
    Observable<ResumeMessageListResult> getResumeMessageListResult(
            @Query("timestamp") String timestamp, @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count
    );

    /**
     * Same paging shape as getResumeMessageListResult, at company/message/systemList.
     */
    @GET("company/message/systemList")
    Observable<VoteMessageListResult> getVoteMessageListResult(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                                               @Query("page") int page,
                                                               @Query("count") int count
    );

    /**
     * Fetches a single entry by its int id.
     */
    @GET("company/message/systemDetail")
    Observable<MsgDetailResult> getMsgDetailReslut(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                                   @Query("id") int id
    );


    /**
     * Takes only sign and timestamp and returns the count as MegNumResult.
     */
    @GET("company/message/resumeCount")
    Observable<MegNumResult> getMsgNum(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * inviteResume and rejectResume take the same single int id; only the path separates the two
     * actions.
     */
    @FormUrlEncoded
    @POST("company/message/inviteResume")
    Observable<BaseResult> getResumeActionMsgResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("id") int id);

    /**
     * Counterpart of getResumeActionMsgResult, posting the same id to rejectResume.
     */
    @FormUrlEncoded
    @POST("company/message/rejectResume")
    Observable<BaseResult> getResumeActionNoLikeMsgResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("id") int id);


    /**
     * is_recommend is an int and is always sent along with the id.
     */
    @GET("company/resume/detail")
    Observable<ResumeDetailResult> getResumeDetail(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") int id, @Query("is_recommend") int is_recommend);

    /**
     * The Java parameter is named id but goes out as accids. AccidUserBean comes from the chat UI
     * library's conversation package, not this app's model packages.
     */
    @FormUrlEncoded
    @POST("company/resume/accidUsers")
    Observable<AccidUserBean> getAccidUsers(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("accids") String id);

    /**
     * Returns the same ResumeDetailResult as getResumeDetail but keyed by the accid string instead
     * of the numeric id.
     */
    @GET("company/resume/accid")
    Observable<ResumeDetailResult> getResumeDetailByAccid(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("accid") String accid, @Query("is_recommend") int is_recommend);

    /**
     * Same model again, keyed by accid; the Java jobId is sent as job_id.
     */
    @GET("company/resume/accidCompany")
    Observable<ResumeDetailResult> getResumeByAccidCompany(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("accid") String accid, @Query("job_id") int jobId);

    /**
     * password and check_password are sent as separate fields, and this call compares nothing
     * itself.
     */
    @FormUrlEncoded
    @POST("company/login/register")
    Observable<BaseResult> getRegisterResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("account") String account, @Field("password") String password, @Field("check_password") String check_password, @Field("code") String code);

    /**
     * The username parameter goes out as account. type is a String here, unlike the int type of
     * getWxSmsCode.
     */
    @FormUrlEncoded
    @POST("company/login/sendSms")
    Observable<SmsCodeResult> getSmsCode(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("account") String username, @Field("type") String type);

    /**
     * Posts only sign and timestamp to company/center/logoff.
     */
    @FormUrlEncoded
    @POST("company/center/logoff")
    Observable<BaseResult> getExit(@Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * Sends origin_password plus the new password twice, as password and check_password.
     */
    @FormUrlEncoded
    @POST("company/we/changePassword")
    Observable<BaseResult> getChangePasswordResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("origin_password") String origin_password, @Field("password") String password, @Field("check_password") String check_password);


    /**
     * Another root "/?s=" call, with sign first and a long timestamp, returning
     * GetUploadTokenResult.
     */
    @FormUrlEncoded
    @POST("/?s=Common_UploadImg.GetUpToken/")
    Observable<GetUploadTokenResult> getUploadTokenResult(@Field("sign") String sign, @Field("timestamp") long timestamp);


    /**
     * Posts account and code to company/we/changePhone.
     */
    @FormUrlEncoded
    @POST("company/we/changePhone")
    Observable<BaseResult> getChangePhoneResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("account") String account, @Field("code") String code);

    /**
     * A null image is omitted from the body, leaving only content.
     */
    @FormUrlEncoded
    @POST("company/feedback/add")
    Observable<BaseResult> getFeedbackResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("content") String content, @Field("image") String image);

    /**
     * Same fields as getFeedbackResult plus a String id, posted to company/resume/report instead.
     */
    @FormUrlEncoded
    @POST("company/resume/report")
    Observable<BaseResult> getFeedbackJuBaoResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("content") String content, @Field("image") String image, @Field("id") String id);

    /**
     * status and keyword are Strings and are omitted when null. job_id and invite_status are ints
     * and are always in the URL.
     */
    @GET("company/index/list")
    Observable<HomeSubListResult> getResumeMangerList(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                                      @Query("page") int page,
                                                      @Query("count") int count,
                                                      @Query("status") String status,
                                                      @Query("keyword") String keyword,
                                                      @Query("job_id") int job_id,
                                                      @Query("invite_status") int invite_status
    );

    /**
     * ids is a single String field, so the caller builds whatever list format the server expects
     * before the call.
     */
    @FormUrlEncoded
    @POST("company/job/patchRefresh")
    Observable<BaseResult> getJobrefresh(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("ids") String ids);

    /**
     * Reads a job by int id but is sent as a form POST, not a GET.
     */
    @FormUrlEncoded
    @POST("company/job/detail")
    Observable<JobEditResult> getJobDetail(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("id") int id);


    /**
     * Same field list as releaseJobResult with an int id in front. Salary bounds, category and
     * location values are Strings and drop out when null, while education, work_age, type and
     * address_id are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("company/job/edit")
    Observable<BaseResult> editJobResult(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("id") int id,
                                         @Field("title") String title,
                                         @Field("category") String category,
                                         @Field("job_id") String job_id,
                                         @Field("salary_start") String salary_start,
                                         @Field("salary_end") String salary_end,
                                         @Field("major_id") String major_id,
                                         @Field("education") int education,
                                         @Field("work_age") int work_age,
                                         @Field("type") int type,
                                         @Field("welfare") String welfare,
                                         @Field("duty") String duty,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("area") String area,
                                         @Field("longitude") String longitude,
                                         @Field("latitude") String latitude,
                                         @Field("demand") String demand,
                                         @Field("working_address") String working_address,
                                         @Field("address") String address,
                                         @Field("address_id") int address_id);

    /**
     * Same fields as editJobResult without id, posted to company/job/create. Arguments are
     * positional and mostly Strings, so order must match the declaration exactly.
     */
    @FormUrlEncoded
    @POST("company/job/create")
    Observable<BaseResult> releaseJobResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("title") String title,
                                            @Field("category") String category, @Field("job_id") String job_id, @Field("salary_start") String salary_start,
                                            @Field("salary_end") String salary_end,
                                            @Field("major_id") String major_id, @Field("education") int education, @Field("work_age") int work_age,
                                            @Field("type") int type, @Field("welfare") String welfare, @Field("duty") String duty,
                                            @Field("province") String province,
                                            @Field("city") String city, @Field("area") String area, @Field("longitude") String longitude, @Field("latitude") String latitude,
                                            @Field("demand") String demand, @Field("working_address") String working_address, @Field("address") String address, @Field("address_id") int address_id
    );

    /**
     * Returns JobrefreshResult, the same model as getJobrefreshByPay.
     */
    @FormUrlEncoded
    @POST("company/resume/download")
    Observable<JobrefreshResult> getLoadResumeDetail(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("id") int id);

    /**
     * 获取职位可选参数
     */
    @GET("common/param/job")
    Observable<SelJobTypeResult> getJobParam(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("type") String type);

    /**
     * Same path as getJobParam but sends sign_type and is_all instead of type; is_all is an int
     * and is always present.
     */
    @GET("common/param/job")
    Observable<SelJobTypeResult> getSelJobMsg(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                              @Query("sign_type") String sign_type, @Query("is_all") int is_all);

    /**
     * id is an int and always sent; status is a String and is omitted when null.
     */
    @GET("company/we/transaction")
    Observable<InvestMoneyResult> getInvestDetail(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("id") int id, @Query("status") String status);

    /**
     * Unpaged balance query returning MyMoneyListResult.
     */
    @GET("company/we/balance")
    Observable<MyMoneyListResult> getMoneyInfo(@Query("timestamp") String timestamp, @Query("sign") String sign);


    /**
     * The three getSelSchoolList methods share name, page and count and parse into
     * SelSchoolResult; only the path differs, here common/college/list. A null name drops the name
     * parameter.
     */
    @GET("common/college/list")
    Observable<SelSchoolResult> getSelSchoolList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("name") String name
            , @Query("page") int page, @Query("count") int count);

    /**
     * Same parameters and model as getSelSchoolList, at common/college/getMajor.
     */
    @GET("common/college/getMajor")
    Observable<SelSchoolResult> getSelSchoolList2(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("name") String name
            , @Query("page") int page, @Query("count") int count);

    /**
     * Calls company/index/getJob, the same path getJobHomeLis calls without name or paging, which
     * parses into HomeJobResult instead.
     */
    @GET("company/index/getJob")
    Observable<SelSchoolResult> getSelSchoolList3(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("name") String name
            , @Query("page") int page, @Query("count") int count);

    /**
     * Paged list filtered by a String status that is omitted when null.
     */
    @GET("company/we/transactionList")
    Observable<InvestMoneyListResult> getInvestListResult(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("page") int page, @Query("count") int count, @Query("status") String status);

    /**
     * Paged list filtered by a String type that is omitted when null.
     */
    @GET("company/recharge/list")
    Observable<InvestMoneyListResult> getRechargeList(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("page") int page, @Query("count") int count, @Query("type") String type);

    /**
     * Paged job list; a null status leaves the filter out.
     */
    @GET("company/job/list")
    Observable<JobReleaseListResult> getJobMangerList(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("page") int page
            , @Query("count") int count
            , @Query("status") String status);

    /**
     * Takes id as an int, while getJobPublish takes it as a String.
     */
    @GET("company/job/unPublish")
    Observable<BaseResult> getJobUnPublish(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") int id);

    /**
     * id is a String here, so a null id drops the parameter from the URL entirely.
     */
    @GET("company/job/publish")
    Observable<BaseResult> getJobPublish(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") String id);

    /**
     * Same path as getEarnestList but filters by keyword, which is omitted when null.
     */
    @GET("company/earnest/list")
    Observable<ServiceListResult> getServiceList(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("page") int page, @Query("count") int count, @Query("keyword") String keyword);

    /**
     * Same path as getServiceList; is_pay is an int and is always sent.
     */
    @GET("company/earnest/list")
    Observable<ServiceListResult> getEarnestList(@Query("timestamp") String timestamp, @Query("sign") String sign
            , @Query("page") int page, @Query("count") int count, @Query("is_pay") int is_pay);

    /**
     * A GET that sends id and use_coin, both ints, so both are always present.
     */
    @GET("company/job/refresh")
    Observable<JobrefreshResult> getJobrefreshByPay(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") int id, @Query("use_coin") int use_coin);

    /**
     * Same request as getIndustryListResult, parsed as SimpResult.
     */
    @GET("common/param/category")
    Observable<SimpResult> getCompanyScale(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * Same path as getCompanyScale, parsed as IndustryList.
     */
    @GET("common/param/category")
    Observable<IndustryList> getIndustryListResult(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * pid is a String and omitted when null; page and count are always sent.
     */
    @GET("common/param/getCategory")
    Observable<IndustrySubList> getIndustryListResult2(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("pid") String pid
            , @Query("page") int page, @Query("count") int count);

    /**
     * Root "/?s=" call with sign first and a long timestamp, returning SimpTypeResult.
     */
    @FormUrlEncoded
    @POST("/?s=Web_Common.all/")
    Observable<SimpTypeResult> getTypeListResult(@Field("sign") String sign, @Field("timestamp") long timestamp);

    /**
     * type and search_type are ints and always present. Every other filter is a String that
     * Retrofit leaves out when null.
     */
    @GET("/company/index/search")
    Observable<SelResumeResult> getSelResumeResult(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                                   @Query("page") int page,
                                                   @Query("count") int count,
                                                   @Query("city") String city,
                                                   @Query("keyword") String keyword,
                                                   @Query("time") String time,
                                                   @Query("education") String education,
                                                   @Query("type") int type,
                                                   @Query("job_name") String job_name,
                                                   @Query("school_id") String school_id,
                                                   @Query("root_major_id") String root_major_id,
                                                   @Query("search_type") int search_type

    );

    /**
     * Form POST carrying only sign and timestamp, parsed into SelJobTypeResult like getJobParam.
     */
    @FormUrlEncoded
    @POST("company/index/searchRecommend")
    Observable<SelJobTypeResult> getHotListMsg(@Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * A null pid leaves the pid parameter out of the URL.
     */
    @GET("common/district/list")
    Observable<SelSubCityResult> getSubCity(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("pid") String pid);

    /**
     * Leading slash resolves against the host root; posts an address string and parses the reply
     * as PonitLocationResult.
     */
    @FormUrlEncoded
    @POST("/common/district/getPoint")
    Observable<PonitLocationResult> getPointByAddr(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("address") String address);

    /**
     * recommend is an int and always sent; keyword is a String and is omitted when null. The reply
     * maps into LocationBeanUtils.
     */
    @FormUrlEncoded
    @POST("common/district/search")
    Observable<LocationBeanUtils> getDistrict(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("recommend") int recommend, @Field("keyword") String keyword);

    /**
     * Paged address list with no filters.
     */
    @GET("company/address/list")
    Observable<AddressListResult> getAddressList(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                                 @Query("page") int page,
                                                 @Query("count") int count
    );

    /**
     * First of three getCityByCode overloads that Java picks by argument count. Three arguments
     * use common/district/codeToCity with a code and return CityCodeModle.
     */
    @GET("common/district/codeToCity")
    Observable<CityCodeModle> getCityByCode(@Query("timestamp") String timestamp,
                                            @Query("sign") String sign,
                                            @Query("code") String code
    );

    /**
     * Four arguments hit /common/district/getArea with lng and lat and return CityCodeModle2.
     */
    @GET("/common/district/getArea")
    Observable<CityCodeModle2> getCityByCode(@Query("timestamp") String timestamp,
                                             @Query("sign") String sign,
                                             @Query("lng") String lng,
                                             @Query("lat") String lat
    );

    /**
     * Five arguments hit the same getArea path with an int type added and return CityCodeModle,
     * not CityCodeModle2.
     */
    @GET("/common/district/getArea")
    Observable<CityCodeModle> getCityByCode(@Query("timestamp") String timestamp,
                                            @Query("sign") String sign,
                                            @Query("lng") String lng,
                                            @Query("lat") String lat,
                                            @Query("type") int type
    );

    /**
     * keyword is omitted when null; page and count are always sent.
     */
    @GET("common/param/categorySearch")
    Observable<CateSelSearchResult> getSelCateSearchResult(@Query("timestamp") String timestamp,
                                                           @Query("sign") String sign,
                                                           @Query("keyword") String keyword,
                                                           @Query("page") int page,
                                                           @Query("count") int count
    );

    /**
     * Same path as getSelSchoolList3 but with no name or paging, parsed as HomeJobResult.
     */
    @GET("company/index/getJob")
    Observable<HomeJobResult> getJobHomeLis(@Query("timestamp") String timestamp,
                                            @Query("sign") String sign
    );

    /**
     * Leading slash resolves against the host root. url comes first, then sign and a long
     * timestamp.
     */
    @FormUrlEncoded
    @POST("/common/Baidu/license")
    Observable<YyzzResult> getYYzzResult(@Field("url") String url, @Field("sign") String sign,
                                         @Field("timestamp") long timestamp
    );

    /**
     * Form POST with only sign and timestamp, returning WelfareListModle.
     */
    @FormUrlEncoded
    @POST("common/param/weal")
    Observable<WelfareListModle> getWelfareList(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign

    );

    /**
     * user/agent path; page, count and type are ints and are always sent.
     */
    @GET("user/agent/wallet")
    Observable<WalletIndexResult> getWalletIndexResult(@Query("timestamp") String timestamp,
                                                       @Query("sign") String sign,
                                                       @Query("page") int page,
                                                       @Query("count") int count,
                                                       @Query("type") int type
    );

    /**
     * Takes only sign and timestamp and returns UserInfo.
     */
    @GET("company/we/index")
    Observable<UserInfo> getUserInfoResult(@Query("timestamp") String timestamp,
                                           @Query("sign") String sign
    );

    /**
     * type is a String and is omitted when null.
     */
    @GET("company/login/appUpdate")
    Observable<UpDataResult> getUpdateResult(@Query("timestamp") String timestamp,
                                             @Query("sign") String sign,
                                             @Query("type") String type
    );

    /**
     * 授权
     */
    @FormUrlEncoded
    @POST("company/company/cert")
    Observable<SelUrlResult> getAuthUrlResult(@Field("category") int category,
                                              @Field("source") int source,
                                              @Field("sign") String sign,
                                              @Field("timestamp") long timestamp
    );

    /**
     * 授权结果
     */
    @FormUrlEncoded
    @POST("company/login/appWechat")
    Observable<LoginResult> getUserWxLoginData(@Field("timestamp") String timestamp,
                                               @Field("sign") String sign,
                                               @Field("wechat_code") String wechat_code
    );


    /**
     * type is an int and always sent. code, password and device_token are Strings, and any passed
     * as null is left out of the body.
     */
    @FormUrlEncoded
    @POST("company/login/login")
    Observable<LoginResult> getLoginResult(@Field("timestamp") String timestamp,
                                           @Field("sign") String sign,
                                           @Field("account") String account,
                                           @Field("type") int type,
                                           @Field("code") String code,
                                           @Field("password") String password,
                                           @Field("device_token") String device_token
    );

    /**
     * Posts account, the new password and code to company/login/forgetPassword.
     */
    @FormUrlEncoded
    @POST("company/login/forgetPassword")
    Observable<BaseResult> getForgetPasswordResult(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                                   @Field("account") String account,
                                                   @Field("password") String password,
                                                   @Field("code") String code
    );

    /**
     * amount is a String and pay_type an int, returning OrderPayResult like toPay.
     */
    @FormUrlEncoded
    @POST("company/earnest/pay")
    Observable<OrderPayResult> toPayEarnest(@Field("timestamp") String timestamp,
                                            @Field("sign") String sign,
                                            @Field("amount") String amount,
                                            @Field("pay_type") int pay_type
    );

    /**
     * Both id and pay_type are ints and always sent, unlike toPayEarnest, which takes a String
     * amount.
     */
    @FormUrlEncoded
    @POST("company/recharge/pay")
    Observable<OrderPayResult> toPay(@Field("timestamp") String timestamp,
                                     @Field("sign") String sign,
                                     @Field("id") int id,
                                     @Field("pay_type") int pay_type
    );

    /**
     * Posts an order_no to company/recharge/notify, the notify path under the same
     * company/recharge prefix that toPay posts to.
     */
    @FormUrlEncoded
    @POST("company/recharge/notify")
    Observable<BaseResult> notifyOrder(@Field("timestamp") String timestamp,
                                       @Field("sign") String sign,
                                       @Field("order_no") String order_no
    );

    /**
     * Posts an order_no to company/earnest/notify, under the company/earnest prefix used by
     * toPayEarnest.
     */
    @FormUrlEncoded
    @POST("company/earnest/notify")
    Observable<BaseResult> notifyEarnest(@Field("timestamp") String timestamp,
                                         @Field("sign") String sign,
                                         @Field("order_no") String order_no
    );

    /**
     * Fifth company/company/edit variant, sending registration fields with is_submit third. nature
     * is an int and always sent; the String fields drop out when null.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> editCompanyAuth2(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("is_submit") int is_submit,
                                            @Field("name") String name,
                                            @Field("nature") int nature,
                                            @Field("xy_code") String xy_code,
                                            @Field("register_date") String register_date,
                                            @Field("register_money") String register_money,
                                            @Field("legal_name") String legal_name,
                                            @Field("business") String business
    );
}
