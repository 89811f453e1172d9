/*
 * Gathers the injected APIService behind one class that presenters call, and every public method
 * returns the service's Observable for the matching call. Most methods pass their arguments
 * straight through in the same order. A few instead pick one of several service methods from an
 * argument (school type, job id, feedback job id), or reshape values first by turning ints into
 * text or inserting fixed constants. The only state is the final service reference, so methods can
 * be called in any order and from any caller holding the instance.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.text.TextUtils;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.CateSelSearchResult;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.http.APIService;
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

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {
    /**
     * Set once by the constructor and read by every public method, so it must be non-null or the
     * first call throws NullPointerException.
     */
    private final APIService apiService;

    @Inject
    public DataManager(APIService apiService){
        this.apiService = apiService;

    }

    /**
     * Passes action, timestamp and sign straight through; like most methods here it adds no
     * checks, caching or threading of its own and returns the service's Observable unchanged.
     */
    public Observable<UpDataResult> getUpdateResult(String action,String timestamp,String sign){
        return apiService.getUpdateResult(action,timestamp,sign);
    }

    /**
     * Converts is_add before forwarding: 0 becomes an empty string and any other value its decimal
     * text, e.g. is_add 0 sends "" and is_add 3 sends "3". A fixed 1 is inserted between post and
     * job_category, so callers cannot set that argument.
     */
    public Observable<HomeSubListResult> getHomeSubList(String action, String token, int page, int count,
                                                        String keyword, int is_add, String education, String job_type ,
                                                        String job_work_age, String job_salary, String post, String job_category){
        return apiService.getHomeSubList(action,token, page,  count, keyword,( is_add == 0)?"":""+is_add,education,  job_type, job_work_age,  job_salary,  post,1, job_category);
    }

    /**
     * Page and count go through unchanged, so paging rules such as the first page number are left
     * to the caller and the service.
     */
    public Observable<ServiceListResult> getServiceList(String action, String token, int page, int count,
                                                        String keyword){
        return apiService.getServiceList(action,token,page,count, keyword);
    }

    /**
     * Same shape and result type as getServiceList, but filtered by the int is_pay instead of a
     * keyword and sent to a different service method.
     */
    public Observable<ServiceListResult> getEarnestList(String action, String token, int page, int count,
                                                        int is_pay){
        return apiService.getEarnestList(action,token,page, count,is_pay);
    }

    /**
     * First of three getCityByCode overloads, chosen by Java from the argument list; this
     * three-String form is the one that takes a province code.
     */
    public Observable<CityCodeModle> getCityByCode(String timestamp, String sign, String province_code){
        return apiService.getCityByCode(timestamp,sign, province_code);
    }

    /**
     * Needs only the timestamp and sign pair that most methods in this class take first.
     */
    public Observable<HomeJobResult> getJobHomeLis(String timestamp, String sign){
        return apiService.getJobHomeLis(timestamp,sign);
    }

    /**
     * Returns HomeSubListResult, the same type as getHomeSubList, while status stays a String and
     * jobId and invite_status go through as plain ints.
     */
    public Observable<HomeSubListResult> getResumeMangerList(String action, String token, int page, int count,
                                                    String status, String keyword, int jobId, int invite_status){
        return apiService.getResumeMangerList(action,token, page,  count, status,  keyword,  jobId,  invite_status);
    }

    /**
     * Chooses the endpoint by type: 1 uses getSelSchoolList, 2 uses getSelSchoolList2, and every
     * other value, e.g. 0 or 5, falls to getSelSchoolList3. The same name, page and count reach
     * whichever one is picked.
     */
    public Observable<SelSchoolResult> getSelSchoolList(String timestamp, String sign,String name,int type,int page,int count){
        if (type == 1){
            return apiService.getSelSchoolList(timestamp,sign,name,page,count);
        }else if (type == 2){
            return apiService.getSelSchoolList2(timestamp,sign,name,page,count);
        }else {
            return apiService.getSelSchoolList3(timestamp,sign,name,page,count);
        }

    }

    /**
     * The String type is forwarded as given; getWxSmsCode further down is a separate method that
     * returns BaseResult rather than SmsCodeResult.
     */
    public Observable<SmsCodeResult> getSmsCode( String timestamp, String sign,String phone,String type){
        return apiService.getSmsCode(timestamp, sign,phone,type);
    }

    /**
     * Sends new_phone and code in one request and returns the plain BaseResult wrapper shared by
     * most update-style calls in this class.
     */
    public Observable<BaseResult> getChangePhoneResult( String timestamp, String sign,String new_phone,String code){
        return apiService.getChangePhoneResult(timestamp, sign,new_phone,code);
    }


    /**
     * Thirteen arguments forwarded in the same order; with this many adjacent Strings a swapped
     * pair still compiles, so call sites must follow the signature exactly.
     */
    public Observable<SelResumeResult> getSelResumeResult(String timestamp, String sign,int page,int count, String target_work_area, String target_post, String post, String specialty, int industry_id, String homepage, String skill, String keyword, int hasFullTimeResume){
        return apiService.getSelResumeResult(timestamp, sign,page, count,  target_work_area,  target_post,  post,  specialty,  industry_id,  homepage,  skill,  keyword,  hasFullTimeResume);
    }

    /**
     * The id is a String here, while several other lookups in this class take an int id.
     */
    public Observable<SelSubCityResult> getSubCity(String timestamp, String sign,String id){
        return apiService.getSubCity(timestamp, sign,id);
    }

    /**
     * Returns SelJobTypeResult, as do getJobParam and getHotListMsg below, but each goes to its
     * own service method: this one by parent pid and count.
     */
    public Observable<SelJobTypeResult> getSelJobMsg(String timestamp, String sign,String pid,int count){
        return apiService.getSelJobMsg(timestamp, sign,pid,count);
    }

    /**
     * Looks the same result type up by a single key instead of a pid.
     */
    public Observable<SelJobTypeResult> getJobParam(String timestamp, String sign,String key){
        return apiService.getJobParam(timestamp, sign,key);
    }

    public Observable<SelComTypeResult> getComWorkerType(String timestamp, String sign){
        return apiService.getComWorkerType(timestamp, sign);
    }

    /**
     * Needs nothing beyond timestamp and sign, yet yields the same SelJobTypeResult as the pid and
     * key lookups above.
     */
    public Observable<SelJobTypeResult> getHotListMsg(String timestamp, String sign){
        return apiService.getHotListMsg(timestamp, sign);
    }

    /**
     * The int id is forwarded with no range check, so 0 or a negative value reaches the service as
     * is.
     */
    public Observable<JobEditResult> getJobDetail(String timestamp, String sign,int id){
        return apiService.getJobDetail(timestamp, sign,id);
    }

    /**
     * One entry point for both creating and editing a job: a jobId of -1 means a new job, and any
     * other value, e.g. 42, edits that job. Both branches send the remaining fields in the same
     * order.
     */
    public Observable<BaseResult> releaseJobResult(String timestamp, String sign,int jobId,String title, String category, String job_id,
                                                   String salary_start,String salary_end, String major_id,int education,  int work_age,
                                                   int type, String welfare, String duty,String province, String city,String area,  String longitude,  String latitude,
                                                   String demand, String working_address, String address, int address_id){
        // Only -1 counts as no job yet; 0 or any other negative still goes to editJobResult as an
        // existing id.
        if (jobId != -1){
            return apiService.editJobResult(timestamp, sign,jobId,title, category, job_id,
                    salary_start, salary_end,  major_id, education,  work_age,
                    type, welfare, duty, province,city,area,longitude,latitude,
                    demand, working_address, address, address_id);
        }else {
             // The create call takes no job id at all, so the -1 marker never reaches the service.
             return apiService.releaseJobResult(timestamp, sign,title, category, job_id,
                    salary_start, salary_end,  major_id, education,  work_age,
                     type, welfare, duty, province,city,area,longitude,latitude,
                     demand, working_address, address, address_id);
        }

    }

    /**
     * Province, city and area are ints here, whereas sendEditCompanyAuth below takes them as
     * Strings, so callers convert differently for the two paths.
     */
    public Observable<BaseResult> sendCompanyAuth(String timestamp, String sign,int is_perfect, String name, String avatar,
                                                   int category, int nature, int scale, String legal,
                                                   String phone, String introduce,  String xy_code,  String register_date,
                                                   String legal_name, String register_money, int province, int city,  int area,
                                                   String working_address, String address, String longitude, String latitude,
                                                   String yyzz, String imgs, int is_submit, String id_card){
        return apiService.sendCompanyAuth(timestamp, sign,is_perfect,  name,avatar,
                category,  category,  nature,  scale,  legal,
                phone,  introduce,   xy_code,   register_date,
                legal_name,  register_money,  province,  city,  area,
                working_address,  address,  longitude, latitude,  yyzz,  imgs, is_submit);
    }



    /**
     * A fixed 1 is sent as the first argument after timestamp and sign, so callers supply only the
     * named company fields.
     */
    public Observable<BaseResult> editCompanyAuth2(String timestamp, String sign,
                                                   String name, int nature, String xy_code, String register_date, String register_money,
                                                   String legal_name, String yyzz){
        return apiService.editCompanyAuth2(timestamp, sign,
                1,  name,  nature,  xy_code,  register_date,  register_money,
                legal_name,  yyzz);
    }



    /**
     * Covers a smaller field set than sendCompanyAuth, and passes region and coordinates as
     * Strings.
     */
    public Observable<BaseResult> sendEditCompanyAuth(String timestamp, String sign,
                                                      int is_perfect, String avatar,
                                                       int category, int scale, String legal, String phone, String introduce,
                                                      String address,
                                                       String working_address, String province, String city,
                                                       String area,  String longitude,  String latitude, String imgs){
        return apiService.sendEditCompanyAuth(timestamp,  sign,
                is_perfect,  avatar,
                 category,  category,  scale,  legal,  phone,introduce, address,
                working_address,  province,  city,
                area,    longitude,  latitude,  imgs);
    }


    /**
     * Routes by job_id: TextUtils.isEmpty is true for both null and "", so plain feedback goes to
     * getFeedbackResult, while any non-empty id, e.g. "15", sends the same content and images to
     * getFeedbackJuBaoResult tied to that job.
     */
    public Observable<BaseResult> getFeedbackResult(String timestamp, String sign,String content,String imgs,String job_id){
        if (TextUtils.isEmpty(job_id)){
            return apiService.getFeedbackResult(timestamp,sign,content,imgs);
        }else {
            return apiService.getFeedbackJuBaoResult(timestamp,sign,content,imgs,job_id);
        }

    }

    /**
     * Looks a resume up by int id and apply_id; the two methods below fetch the same
     * ResumeDetailResult by an accid string instead.
     */
    public Observable<ResumeDetailResult> getResumeDetail(String timestamp, String sign, int id, int apply_id){
        return apiService.getResumeDetail(timestamp,sign,id,apply_id);
    }

    public Observable<ResumeDetailResult> getResumeDetailByAccid(String timestamp, String sign, String accid, int job_id, int type){
        return apiService.getResumeDetailByAccid(timestamp,sign,accid,job_id);
    }

    public Observable<ResumeDetailResult> getResumeByAccidCompany(String timestamp, String sign, String accid, int job_id){
        return apiService.getResumeByAccidCompany(timestamp,sign,accid,job_id);
    }


    /**
     * Returns JobrefreshResult, the same type getJobrefreshByPay returns, looked up by an int id.
     */
    public Observable<JobrefreshResult> getLoadResumeDetail(String timestamp, String sign,int id){
        return apiService.getLoadResumeDetail(timestamp,sign,id);
    }

    /**
     * Two overloads share this name, and Java picks one by argument count: this one adds
     * interview_time, so passing null here still calls the six-argument service method with a null
     * time.
     */
    public Observable<BaseResult> getResumeActionResult(String timestamp, String sign, int status, int apply_id,
                                                        int id, String interview_time){
        return  apiService.getResumeActionResult(timestamp,sign,status,apply_id,id,interview_time);
    }

    /**
     * Overload without a time, forwarding to a separate five-argument service method.
     */
    public Observable<BaseResult> getResumeActionResult(String timestamp, String sign, int status, int apply_id,
                                                        int id){
        return  apiService.getResumeActionResult(timestamp,sign,status,apply_id,id);
    }


    /**
     * apply_id is the only payload; getResumeActionNoLikeMsgResult below has the same shape but
     * calls a different service method.
     */
    public Observable<BaseResult> getResumeActionMsgResult(String timestamp, String sign, int apply_id){
        return  apiService.getResumeActionMsgResult(timestamp,sign,apply_id);
    }

    public Observable<BaseResult> getResumeActionNoLikeMsgResult(String timestamp, String sign, int apply_id){
        return  apiService.getResumeActionNoLikeMsgResult(timestamp,sign,apply_id);
    }

    /**
     * Paged by page and count, both forwarded unchanged.
     */
    public Observable<ResumeMessageListResult> getResumeMessageListResult(String timestamp, String sign, int page, int count){
        return  apiService.getResumeMessageListResult(timestamp,sign,page,count);
    }

    /**
     * Forwards to getVoteMessageListResult, whose name differs from this method's, and pages with
     * size rather than count.
     */
    public Observable<VoteMessageListResult> getMessageVoteListResult(String action,String token, int page, int size){
        return  apiService.getVoteMessageListResult(action,token,page,  size);
    }

    /**
     * province_id and city_id are ints and are forwarded with no check before the paging values.
     */
    public Observable<SchollListResult> getSchoolListResult(String action,String token, int province_id, int city_id, int page, int count){
        return  apiService.getSchoolListResult(action,token,province_id,  city_id, page,  count);
    }
    /**
     * job_id and job_category are ints here, whereas getHomeSubList and getMajorListResult take
     * their job fields as Strings.
     */
    public Observable<HomeSubListResult> getSchoolListDetailResult(String action, String token, int page, int count,
                                                         int job_id, String keyword, String education, String job_type,
                                                         String job_work_age, int job_category){
        return  apiService.getSchoolListDetailResult(action,token,page,  count,
        job_id,  keyword,  education, job_type,
        job_work_age,  job_category);
    }

    /**
     * Ten values forwarded in declared order, with job_id as a String.
     */
    public Observable<HomeSubListResult> getMajorListResult(String action, String token, int page, int count,
                                                                String job_id, String education, String job_type,
                                                                String job_work_age, String salary, String job_name){
        return apiService.getMajorListResult(action, token,page,  count,
                job_id,  education, job_type,
                job_work_age,  salary, job_name);
    }

    public Observable<MsgListResult> getMsgReslut(String timestamp, String sign){
        return  apiService.getMsgReslut(timestamp,sign);
    }

    /**
     * accids is a single String; any joining of several ids is up to the caller.
     */
    public Observable<AccidUserBean> getAccidUsers(String timestamp, String sign,String accids){
        return  apiService.getAccidUsers(timestamp,sign,accids);
    }

    public Observable<MegNumResult> getMsgNum(String timestamp, String sign){
        return  apiService.getMsgNum(timestamp,sign);
    }

    public Observable<CompanyAuthResult> getAuthDetail(String timestamp, String sign){
        return apiService.getAuthDetail(timestamp,sign);
    }

    public Observable<UserInfo> getUserInfoResult(String timestamp, String sign){
        return apiService.getUserInfoResult(timestamp,sign);
    }

    public Observable<MyMoneyListResult> getMoneyInfo(String timestamp, String sign){
        return apiService.getMoneyInfo(timestamp,sign);
    }

    /**
     * notifyOrder and notifyEarnest below take the same out_trade_no but call different service
     * methods.
     */
    public Observable<BaseResult> notifyOrder(String timestamp, String sign, String out_trade_no){
        return apiService.notifyOrder(timestamp,sign,out_trade_no);
    }

    public Observable<BaseResult> notifyEarnest(String timestamp, String sign, String out_trade_no){
        return apiService.notifyEarnest(timestamp,sign,out_trade_no);
    }

    /**
     * amount is an int here but a String in toPayEarnest below, so callers format the value
     * differently for each.
     */
    public Observable<OrderPayResult> toPay(String timestamp, String sign, int amount, int type){
        return apiService.toPay(timestamp,sign,amount,type);
    }

    public Observable<OrderPayResult> toPayEarnest(String timestamp, String sign, String amount, int type){
        return apiService.toPayEarnest(timestamp,sign,amount,type);
    }

    /**
     * Mobile, new password and code are forwarded together in one request.
     */
    public Observable<BaseResult> getForgetPasswordResult(String timestamp, String sign, String old_mobile, String new_password, String code){
        return apiService.getForgetPasswordResult(timestamp,sign,old_mobile,new_password,code);
    }

    /**
     * new_password is passed twice, filling the two trailing parameter positions, so callers
     * supply it only once.
     */
    public Observable<BaseResult> getChangePasswordResult(String timestamp, String sign, String old_password, String new_password){
        return apiService.getChangePasswordResult( timestamp,  sign,  old_password,  new_password, new_password);
    }

    /**
     * Seven arguments forwarded in order; login_type is the only int, everything else is a String.
     */
    public Observable<LoginResult> getLoginResult(String timestamp, String sign,String anison_key, int login_type, String mobile, String password,String deviceToken ){
        return apiService.getLoginResult( timestamp,  sign, anison_key,  login_type,  mobile,  password, deviceToken );
    }

    public Observable<BaseResult> getExit(String timestamp, String sign){
        return apiService.getExit(timestamp,sign);
    }

    public Observable<InvestMoneyResult> getInvestDetail(String timestamp, String sign,int id,String pay_type){
        return apiService.getInvestDetail(timestamp,sign,id,pay_type);
    }

    public Observable<BaseResult> getUpYyzz(String timestamp, String sign, String yyzz){
        return apiService.getUpYyzz(timestamp,sign, yyzz);
    }

    public Observable<BaseResult> getUpImgs(String timestamp, String sign, String hf_images){
        return apiService.getUpImgs(timestamp,sign, hf_images);
    }

    /**
     * Calls getRechargeList on the service, keeping page, size and pay_type in the same order.
     */
    public Observable<InvestMoneyListResult> getInvestListResult(String timestamp, String sign, int page, int size,String pay_type){
        return apiService.getRechargeList(timestamp,sign, page, size,pay_type);
    }

    public Observable<JobReleaseListResult> getJobMangerList(String timestamp, String sign, int page, int size,String status){
        return apiService.getJobMangerList(timestamp,sign, page, size,status);
    }

    public Observable<AddressListResult> getAddressList(String timestamp, String sign, int page, int size){
        return apiService.getAddressList(timestamp,sign, page, size);
    }



    /**
     * The int id is turned into text with ""+id before forwarding, e.g. 7 becomes "7";
     * getJobrefreshByPay below keeps the id as an int.
     */
    public Observable<BaseResult> getJobrefresh(String timestamp, String sign,int id){
        return apiService.getJobrefresh(timestamp,sign,""+id);
    }

    public Observable<JobrefreshResult> getJobrefreshByPay(String timestamp, String sign,int id,int is_pay){
        return apiService.getJobrefreshByPay(timestamp,sign,id,is_pay);
    }

    /**
     * getJobUnPublish takes an int id while getJobPublish below takes a String id, each forwarded
     * as is.
     */
    public Observable<BaseResult> getJobUnPublish(String timestamp, String sign, int id){
        return apiService.getJobUnPublish(timestamp,sign, id);
    }

    public Observable<BaseResult> getJobPublish(String timestamp, String sign,String id){
        return apiService.getJobPublish(timestamp,sign,id);
    }

    public Observable<SimpResult> getCompanyScale(String timestamp, String sign){
        return apiService.getCompanyScale(timestamp,sign);
    }

    /**
     * keyword is text while level and adcode are ints, all forwarded unchanged.
     */
    public Observable<CateSelSearchResult> getSelCateSearchResult(String timestamp, String sign, String keyword, int level,int adcode){
        return apiService.getSelCateSearchResult(timestamp,sign, keyword, level, adcode);
    }

    /**
     * From here several methods take sign before a long timestamp, the reverse of the String
     * timestamp, sign order used elsewhere; because the types differ, swapping the two will not
     * compile.
     */
    public Observable<CertificationInfoResult> getCompanyInfoResult(String sign, long timestamp){
        return apiService.getCompanyInfoResult( sign, timestamp);
    }

    /**
     * url comes first, then sign and the long timestamp.
     */
    public Observable<YyzzResult> getYYzzResult(String url, String sign, long timestamp){
        return apiService.getYYzzResult( url,  sign,  timestamp);
    }


    public Observable<SimpTypeResult> getTypeListResult(String sign, long timestamp){
        return apiService.getTypeListResult( sign,  timestamp);
    }

    public Observable<AuthComResult> getAuthDetailResult(String sign, long timestamp){
        return apiService.getAuthDetailResult( sign,  timestamp);
    }

    /**
     * Twenty-two arguments with sign and the long timestamp last; the rest are forwarded in
     * declared order.
     */
    public Observable<BaseResult> upCompanyInfoResult(int is_submit, String logo,
                                                 String companyName, String weal, int type,
                                                 int industry_id, int companySize, int province, int city,
                                                 int area, String address, String start_time, String legal,
                                                 String register_money, String register_date,String license,String profile,  String contact,
                                                  String contactNumber,  String images, String sign, long timestamp){
        return apiService.upCompanyInfoResult( is_submit,  logo,
                 companyName,  weal,  type,
                 industry_id,  companySize,  province,  city,
                 area,  address,  start_time,  legal,
                 register_money,  register_date, license, profile,  contact,
                  contactNumber,  images,  sign,  timestamp);
    }

    public Observable<GetUploadTokenResult> getUploadTokenResult(String sign, long timestamp){
        return apiService.getUploadTokenResult( sign,  timestamp);
    }

    public Observable<IndustryList> getIndustryListResult(String timestamp, String sign){
        return apiService.getIndustryListResult(timestamp, sign);
    }

    /**
     * Takes a String id plus page and size and returns IndustrySubList, while the method above
     * returns the whole IndustryList.
     */
    public Observable<IndustrySubList> getIndustryListResult2(String timestamp, String sign,String id ,int page, int size){
        return apiService.getIndustryListResult2(timestamp, sign,id,page,size);
    }

    public Observable<MsgDetailResult> getMsgDetailReslut(String timestamp, String sign,int id){
        return apiService.getMsgDetailReslut(timestamp, sign,id);
    }



    /**
     * password_confirmation is a separate argument here, unlike getChangePasswordResult, which
     * reuses new_password.
     */
    public Observable<BaseResult> getRegisterResult(String timestamp, String sign,String account,String password,String password_confirmation,String code){
        return apiService.getRegisterResult(timestamp, sign,account,password,password_confirmation,code);
    }

    public Observable<WelfareListModle> getWelfareList(String timestamp, String sign){
        return apiService.getWelfareList(timestamp, sign);
    }

    /**
     * source and category are ints, followed by sign and the long timestamp.
     */
    public Observable<SelUrlResult> getAuthUrlResult(int source, int category, String sign, long timestamp){
        return apiService.getAuthUrlResult(source,category, sign,  timestamp);
    }

    /**
     * Calls getUserWxLoginData on the service with the single code argument.
     */
    public Observable<LoginResult> getWxLoginData(String timestamp, String sign, String code){
        return apiService.getUserWxLoginData(timestamp, sign, code);
    }


    /**
     * account, code and wechat_hash are forwarded together and the result is a LoginResult, like
     * getLoginResult.
     */
    public Observable<LoginResult> getBandPhone(String timestamp, String sign, String account,
                                                String code, String wechat_hash){
        return apiService.getBandPhone(timestamp, sign, account, code, wechat_hash);
    }

    /**
     * A fixed 1 is inserted between account and is_wechat, so only is_wechat varies from call to
     * call.
     */
    public Observable<BaseResult> getWxSmsCode(String timestamp, String sign, String account, int is_wechat){
        return apiService.getWxSmsCode(timestamp, sign, account, 1, is_wechat);
    }

    /**
     * Overload with two point strings and an int type; Java selects it by its five-argument list.
     */
    public Observable<CityCodeModle> getCityByCode(String timestamp, String sign, String point, String point2, int type){
        return apiService.getCityByCode(timestamp, sign, point,point2,type);
    }

    /**
     * The four-String overload returns CityCodeModle2 rather than CityCodeModle; it differs from
     * the three-String form only by argument count, so one extra String silently selects the other
     * endpoint.
     */
    public Observable<CityCodeModle2> getCityByCode(String timestamp, String sign, String lat,String long2){
        return apiService.getCityByCode(timestamp, sign, lat, long2);
    }
    /**
     * Returns LocationBeanUtils from the utils package rather than a model result, and takes
     * adcode as an int.
     */
    public Observable<LocationBeanUtils> getDistrict(String timestamp, String sign, int adcode,String keywords){
        return apiService.getDistrict(timestamp, sign, adcode, keywords);
    }

    /**
     * The two String fields are forwarded unchanged and the answer is a plain BaseResult.
     */
    public Observable<BaseResult> checkCompany(String timestamp, String sign,String  category_company,String  company_start_date){
        return apiService.checkCompany(timestamp, sign, category_company, company_start_date);
    }
    public Observable<BaseResult> checkIdCard(String timestamp, String sign, String name, String legal_id){
        return apiService.checkIdCard(timestamp, sign,  name,  legal_id);
    }

    public Observable<PonitLocationResult> getPointByAddr(String timestamp, String sign, String address){
        return apiService.getPointByAddr(timestamp, sign,address);
    }

    /**
     * page, size and category are ints forwarded in that order after timestamp and sign.
     */
    public Observable<WalletIndexResult> getWalletIndexResult(String timestamp, String sign, int page, int size, int category){
        return apiService.getWalletIndexResult(timestamp, sign,page,size,category);
    }

    public Observable<BaseResult> takCaheResult(String timestamp, String sign, String amount){
        return apiService.takCaheResult(timestamp, sign,amount);
    }

    /**
     * ali_account, ali_name and cache are forwarded in that order.
     */
    public Observable<BaseResult> bindAliAccount(String timestamp, String sign,String  ali_account,String  ali_name,String cache){
        return apiService.bindAliAccount(timestamp, sign,ali_account,ali_name,cache);
    }

}
