/*
 * Each public method builds one signed request, hands it to the injected DataManager, and delivers
 * the Observable it returns to the caller's Observer. A method reads the clock once and puts that
 * timestamp into a fresh HashMap along with the request parameters, under the key names the
 * signature expects. It then passes the map to SignUtil.getSign and the result to
 * MD5Utils.getStringMD5. The matching DataManager method receives the timestamp, that hash and the
 * raw parameters, and setSubscribe subscribes the Observer so its callbacks run on the Android
 * main thread. Apart from the DataManager, nothing is kept between calls, because every map and
 * timestamp is local to a single method call.
 */
package com.evrodex.genius.street.agent.http;

import android.text.TextUtils;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.CateSelSearchResult;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.DataManager;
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
import com.evrodex.genius.street.agent.xyp_utils.MD5Utils;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.SignUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HttpEngine {
    /**
     * The only instance field, set once by the constructor. Every request method delegates to it,
     * so the engine carries no per-request state of its own.
     */
    private final DataManager dataManager;

    /**
     * Annotated with javax.inject so a dependency-injection container can build the engine and
     * supply the DataManager; code that builds an engine by hand must pass one in itself.
     */
    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Shared tail of every request method. The subscribeOn calls move the upstream work off the
     * caller's thread, and observeOn moves every onNext, onError and onComplete of s to the
     * Android main thread, so observers may update views directly. The method returns as soon as
     * the subscription is made, before any result arrives.
     */
    private static <T> void setSubscribe(Observable<T> o, Observer<T> s) {
        // The subscribeOn closest to the source takes effect for where the Observable is
        // subscribed, here Schedulers.io(); results then cross to the main thread through the
        // observeOn below.
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * The phone number is signed under the key "account" while type keeps its own name.
     * DataManager gets the timestamp and hash first, then phone and type in that order.
     */
    public void getSmsCode(String phone, String type, Observer<SmsCodeResult> s) {
        // The clock is read once and the same string is used both in the signed map and in the
        // DataManager call. Reading it twice could let the sent timestamp differ from the one that
        // was signed.
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("account", phone);
        maps.put("type", type);
        // The timestamp is part of every signed map in this class, so two otherwise identical
        // requests made at different milliseconds produce different hashes.
        maps.put("timestamp", sTime);
        // SignUtil.getSign turns the whole parameter map into one string. Any key added, renamed
        // or removed here changes what is signed, so the map must stay in step with the parameters
        // DataManager sends.
        String sign = SignUtil.getSign(maps);
        // The hashed form of the sign string is what goes to DataManager, never the raw string
        // from getSign.
        String md5 = MD5Utils.getStringMD5(sign);

        // Argument order for most DataManager calls here is timestamp string, hash, then the
        // request parameters. From getCompanyInfoResult onward the order changes, so each call
        // must follow its own DataManager signature.
        Observable<SmsCodeResult> result = dataManager.getSmsCode(sTime, md5, phone, type);
        setSubscribe(result, s);
    }

    /**
     * Page 1 and count 1000 are hard-coded both in the signed map and in the DataManager call, so
     * the two places must change together. The keyword is signed under "name".
     */
    public void getSelSchoolList(int type, String keyword, Observer<SelSchoolResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", 1);
        maps.put("count", 1000);
        maps.put("name", keyword);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        // The same literals 1 and 1000 as in the map are passed positionally after keyword and
        // type.
        Observable<SelSchoolResult> result = dataManager.getSelSchoolList(sTime, md5, keyword, type, 1, 1000);
        setSubscribe(result, s);
    }

    /**
     * Several parameters are signed under other key names: major_id goes under "job_name", while
     * city, keyword, time, education, type, school_id, root_major_id and search_type keep their
     * own names. DataManager receives them positionally in the order of the method's parameter
     * list.
     */
    public void getSelResumeResult(int page, int count, String city, String keyword, String time, String education,
                                   int type, String major_id, String school_id, String root_major_id, int search_type, Observer<SelResumeResult> s) {
        long timestamp = System.currentTimeMillis();
        String sTime = String.valueOf(timestamp);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("page", page);
        maps.put("count", count);
        maps.put("city", city);
        maps.put("keyword", keyword);
        maps.put("time", time);
        maps.put("education", education);
        maps.put("type", type);
        // Key "job_name" carries the major_id argument, so renaming either side would change the
        // signature.
        maps.put("job_name", major_id);
        maps.put("school_id", school_id);
        maps.put("root_major_id", root_major_id);
        maps.put("search_type", search_type);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);
        Observable<SelResumeResult> result = dataManager.getSelResumeResult(sTime, md5, page, count, city, keyword, time,
                education, type, major_id, school_id, root_major_id, search_type);
        setSubscribe(result, s);
    }

    /**
     * The accuserId argument is signed under the key "id". Content and image keep their names, and
     * DataManager receives content, image, accuserId in that order.
     */
    public void getFeedbackResult(String content, String image, String accuserId, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("content", content);
        maps.put("id", accuserId);
        maps.put("image", image);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getFeedbackResult(sTime, md5, content, image, accuserId);
        setSubscribe(result, s);
    }

    /**
     * Both id and is_recommend are signed under their own names and passed to DataManager in the
     * same order.
     */
    public void getResumeDetail(int id, int is_recommend, Observer<ResumeDetailResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("is_recommend", is_recommend);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<ResumeDetailResult> result = dataManager.getResumeDetail(sTime, md5, id, is_recommend);
        setSubscribe(result, s);
    }

    /**
     * Looks up a resume by accid. Here the signed map holds only accid and the timestamp.
     */
    public void getResumeDetailByAccid(String accid, int is_recommend, int type, Observer<ResumeDetailResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("accid", accid);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<ResumeDetailResult> result = dataManager.getResumeDetailByAccid(sTime, md5, accid, is_recommend, type);
        setSubscribe(result, s);
    }

    /**
     * Looks up a resume by accid together with job_id; both are signed under their own names.
     */
    public void getResumeByAccidCompany(String accid, int job_id, Observer<ResumeDetailResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("accid", accid);
        maps.put("job_id", job_id);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<ResumeDetailResult> result = dataManager.getResumeByAccidCompany(sTime, md5, accid, job_id);
        setSubscribe(result, s);
    }

    /**
     * Carries no parameters besides the timestamp, so the signed map has one entry.
     */
    public void getMoneyInfo(Observer<MyMoneyListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<MyMoneyListResult> result = dataManager.getMoneyInfo(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The order number is signed under "order_no". The same single-key pattern is repeated by
     * notifyEarnest, which differs only in the DataManager method it calls.
     */
    public void notifyOrder(String orderNo, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("order_no", orderNo);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.notifyOrder(sTime, md5, orderNo);
        setSubscribe(result, s);
    }

    /**
     * Same map and signature shape as notifyOrder, with the call routed to
     * DataManager.notifyEarnest.
     */
    public void notifyEarnest(String orderNo, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("order_no", orderNo);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.notifyEarnest(sTime, md5, orderNo);
        setSubscribe(result, s);
    }

    /**
     * The use_coin argument is signed under the key "pay_type"; id keeps its name. For example,
     * toPay(7, 1, s) signs id=7 and pay_type=1 and passes 7 and 1 to DataManager.toPay.
     */
    public void toPay(int id, int use_coin, Observer<OrderPayResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("id", id);
        maps.put("pay_type", use_coin);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<OrderPayResult> result = dataManager.toPay(sTime, md5, id, use_coin);
        setSubscribe(result, s);
    }

    /**
     * The String parameter named id is signed under "amount", and use_coin under "pay_type". The
     * value sent to DataManager is the same string, so callers pass the amount through id.
     */
    public void toPayEarnest(String id, int use_coin, Observer<OrderPayResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("amount", id);
        maps.put("pay_type", use_coin);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<OrderPayResult> result = dataManager.toPayEarnest(sTime, md5, id, use_coin);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request; the Observer receives a UserInfo from DataManager.getUserInfoResult.
     */
    public void getUserInfo(Observer<UserInfo> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<UserInfo> result = dataManager.getUserInfoResult(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The int named accid is signed under the key "id".
     */
    public void getLoadResumeDetail(int accid, Observer<JobrefreshResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", accid);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<JobrefreshResult> result = dataManager.getLoadResumeDetail(sTime, md5, accid);
        setSubscribe(result, s);
    }

    /**
     * Overload that also sends interview_time. accid is signed as "id", and status, job_id and
     * interview_time under their own names.
     */
    public void getResumeActionResult(int accid, int status, int job_id, String interview_time, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", accid);
        maps.put("status", status);
        maps.put("job_id", job_id);
        maps.put("interview_time", interview_time);

        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getResumeActionResult(sTime, md5, accid, status, job_id, interview_time);
        setSubscribe(result, s);
    }

    /**
     * Overload without interview_time. Its signed map has three keys plus the timestamp and uses
     * the shorter DataManager overload.
     */
    public void getResumeActionResult(int accid, int status, int job_id, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", accid);
        maps.put("status", status);
        maps.put("job_id", job_id);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getResumeActionResult(sTime, md5, accid, status, job_id);
        setSubscribe(result, s);
    }

    /**
     * accid is signed as "id"; getResumeActionNoLikeMsgResult below builds the identical map and
     * differs only in the DataManager method it calls.
     */
    public void getResumeActionMsgResult(int accid, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", accid);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getResumeActionMsgResult(sTime, md5, accid);
        setSubscribe(result, s);
    }

    /**
     * Same single-key map as getResumeActionMsgResult, sent through
     * getResumeActionNoLikeMsgResult.
     */
    public void getResumeActionNoLikeMsgResult(int accid, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", accid);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getResumeActionNoLikeMsgResult(sTime, md5, accid);
        setSubscribe(result, s);
    }

    /**
     * Paged request. page and count are signed as given, and the call goes to
     * DataManager.getMessageVoteListResult, which returns a VoteMessageListResult.
     */
    public void getMessageListResult(int page, int count, Observer<VoteMessageListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<VoteMessageListResult> result = dataManager.getMessageVoteListResult(sTime, md5, page, count);
        setSubscribe(result, s);
    }

    /**
     * The province argument is signed under the key "type"; page, count and city keep their names.
     */
    public void getSchoolListResult(int page, int count, int province, int city, Observer<SchollListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("type", province);
        maps.put("city", city);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SchollListResult> result = dataManager.getSchoolListResult(sTime, md5, page, count, province, city);
        setSubscribe(result, s);
    }

    /**
     * Key names differ from parameter names here: cityID is signed as "time", drgree as
     * "education", college as "job_name" and major_id as "root_major_id". The type and school_id
     * values keep their own keys. DataManager takes them in parameter order, not map order.
     */
    public void getSchoolListDetailResult(int page, int count, int school_id, String cityID, String drgree, String college, String major_id, int type, Observer<HomeSubListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("school_id", school_id);
        // The value signed under "time" is the cityID argument.
        maps.put("time", cityID);
        maps.put("type", type);
        maps.put("education", drgree);
        maps.put("job_name", college);
        maps.put("root_major_id", major_id);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<HomeSubListResult> result = dataManager.getSchoolListDetailResult(sTime, md5, page, count, school_id,
                cityID, drgree, college, major_id, type);
        setSubscribe(result, s);
    }

    /**
     * cityID is signed as "root_major_id", degree as "education" and college as "job_name". The
     * separate time, type and school_id parameters keep their own keys.
     */
    public void getMajorListResult(int page, int count, String cityID, String degree, String time, String type, String school_id, String college, Observer<HomeSubListResult> s) {
        long t = System.currentTimeMillis();
        String sTime = String.valueOf(t);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("root_major_id", cityID);
        maps.put("time", time);
        maps.put("education", degree);
        maps.put("type", type);
        maps.put("job_name", college);
        maps.put("school_id", school_id);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<HomeSubListResult> result = dataManager.getMajorListResult(sTime, md5, page, count,
                cityID, degree, time, type, school_id, college);
        setSubscribe(result, s);
    }

    /**
     * Paged request with only page, count and timestamp signed.
     */
    public void getResumeMessageListResult(int page, int count, Observer<ResumeMessageListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<ResumeMessageListResult> result = dataManager.getResumeMessageListResult(sTime, md5, page, count);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a MsgListResult.
     */
    public void getMsgReslut(Observer<MsgListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<MsgListResult> result = dataManager.getMsgReslut(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The accids string is signed and sent as one value. Any joining of several ids into it is
     * done by the caller.
     */
    public void getAccidUsers(String accids, Observer<AccidUserBean> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("accids", accids);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<AccidUserBean> result = dataManager.getAccidUsers(sTime, md5, accids);
        setSubscribe(result, s);
    }


    /**
     * Timestamp-only request returning a MegNumResult.
     */
    public void getMsgNum(Observer<MegNumResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<MegNumResult> result = dataManager.getMsgNum(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a CompanyAuthResult.
     */
    public void getAuthDetail(Observer<CompanyAuthResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<CompanyAuthResult> result = dataManager.getAuthDetail(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The city_code argument is signed under the key "sign_type", and is_all under its own name.
     */
    public void getSelJobMsg(String city_code, int is_all, Observer<SelJobTypeResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("sign_type", city_code);
        maps.put("is_all", is_all);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SelJobTypeResult> result = dataManager.getSelJobMsg(sTime, md5, city_code, is_all);
        setSubscribe(result, s);
    }

    /**
     * The category list is one fixed string sent as a single "type" value. Adding or removing a
     * category means editing this literal, which changes both the signed value and the value sent.
     */
    public void getJobParam(Observer<SelJobTypeResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        // The same string object is put into the map and passed to DataManager, so the signed and
        // sent values cannot drift apart.
        String type = "date_type|education|work_age|job_type|nature|scale|welfare";
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);

        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SelJobTypeResult> result = dataManager.getJobParam(sTime, md5, type);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a SelComTypeResult.
     */
    public void getComWorkerType(Observer<SelComTypeResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SelComTypeResult> result = dataManager.getComWorkerType(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a SelJobTypeResult, the same type as getSelJobMsg and
     * getJobParam.
     */
    public void getHotListMsg(Observer<SelJobTypeResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SelJobTypeResult> result = dataManager.getHotListMsg(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The job id is signed as "id" and passed as the only parameter.
     */
    public void getJobDetail(int jobId, Observer<JobEditResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("id", jobId);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<JobEditResult> result = dataManager.getJobDetail(sTime, md5, jobId);
        setSubscribe(result, s);
    }

    /**
     * Publishes or edits a job posting. Most parameters are signed under other keys: jobType as
     * "title", job_id as "category", workCity as "job_id", price and price_hight as "salary_start"
     * and "salary_end", and job_number as "type". image goes under "welfare", longIntentBean under
     * "duty", describe under "demand", workAddress under "working_address" and workAdress_main
     * under "address". DataManager still receives every argument, id included, in parameter order.
     */
    public void releaseJobResult(int id, String jobType, String job_id, String workCity, String price, String price_hight, String major_id,
                                 int education, int work_age, int job_number, String image, String longIntentBean, String province, String city,
                                 String area, String longitude, String latitude, String describe, String workAddress, String workAdress_main,
                                 int address_id, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        // An id of -1 leaves the "id" key out of the signed map entirely; any other value, zero
        // included, is signed.
        if (id != -1) {
            maps.put("id", id);
        }
        maps.put("title", jobType);
        // Key "category" holds the job_id argument, and the next line signs the workCity argument
        // under "job_id", so the two are easy to swap by mistake.
        maps.put("category", job_id);
        maps.put("job_id", workCity);
        maps.put("salary_start", price);
        maps.put("salary_end", price_hight);
        maps.put("education", education);
        maps.put("work_age", work_age);
        maps.put("type", job_number);
        maps.put("welfare", image);
        maps.put("duty", longIntentBean);
        maps.put("province", province);
        maps.put("city", city);
        maps.put("area", area);
        maps.put("longitude", longitude);
        maps.put("latitude", latitude);
        maps.put("working_address", workAddress);
        maps.put("major_id", major_id);
        maps.put("address", workAdress_main);
        maps.put("demand", describe);
        maps.put("timestamp", sTime);
        // address_id is signed even when it is zero or negative; there is no sentinel check like
        // the one for id.
        maps.put("address_id", address_id);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.releaseJobResult(sTime, md5, id, jobType, job_id, workCity, price,
                price_hight, major_id, education, work_age, job_number, image, longIntentBean, province, city,
                area, longitude, latitude, describe, workAddress, workAdress_main, address_id);
        setSubscribe(result, s);
    }

    /**
     * Submits company certification data. Location fields shift by one level: the city argument is
     * signed as "province", area as "city" and street as "area". year is signed as
     * "register_date", mongey as "register_money", yyzz as "business" and imgs as "image".
     * is_perfect and is_submit are signed as given, and idCard goes to DataManager as the last
     * parameter.
     */
    public void sendCompanyAuth(int is_perfect, String name, String avatar, int category, int nature, int scale, String legal, String phone, String introduce,
                                String xy_code, String year, String legal_name, String mongey, int city, int area,
                                int street, String workAddress, String workAdress_main, String longitude, String latitude,
                                String yyzz, String imgs, int is_submit, String idCard, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("is_perfect", is_perfect);
        maps.put("is_submit", is_submit);
        maps.put("name", name);
        maps.put("avatar", avatar);
        maps.put("category", category);
        // The same category value appears under two keys, so changing one without the other
        // changes the signature.
        maps.put("industry", category);//设置相同数据
        maps.put("nature", nature);
        maps.put("scale", scale);
        maps.put("legal", legal);
        maps.put("phone", phone);
        maps.put("introduce", introduce);
        maps.put("xy_code", xy_code);
        maps.put("register_date", year);
        maps.put("legal_name", legal_name);
        maps.put("register_money", mongey);
        // The int parameter named city lands under key "province", and the two lines below shift
        // area and street the same way.
        maps.put("province", city);
        maps.put("city", area);
        maps.put("area", street);
        maps.put("working_address", workAddress);
        maps.put("address", workAdress_main);
        maps.put("longitude", longitude);
        maps.put("latitude", latitude);
        maps.put("business", yyzz);
        maps.put("image", imgs);
        maps.put("timestamp", sTime);


        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.sendCompanyAuth(sTime, md5, is_perfect, name, avatar, category, nature, scale,
                legal, phone, introduce, xy_code, year, legal_name, mongey, city, area, street, workAddress, workAdress_main,
                longitude, latitude, yyzz, imgs, is_submit, idCard);
        setSubscribe(result, s);
    }

    /**
     * Edits the registration part of a company profile. is_submit is fixed at 1 in the signed map,
     * and the legal argument is signed as "legal_name". The DataManager call takes no is_submit
     * parameter.
     */
    public void editCompanyAuth2(String name, int nature, String xy_code, String year, String mongey
            , String legal, String yyzz, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("name", name);
        maps.put("nature", nature);
        // Hard-coded submit flag; it is only in the signed map, not among the arguments passed
        // below.
        maps.put("is_submit", 1);
        maps.put("xy_code", xy_code);
        maps.put("register_date", year);
        maps.put("register_money", mongey);
        maps.put("legal_name", legal);
        maps.put("business", yyzz);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.editCompanyAuth2(sTime, md5, name, nature, xy_code, year,
                mongey, legal, yyzz);
        setSubscribe(result, s);
    }

    /**
     * Edits the display part of a company profile. Unlike sendCompanyAuth, province, city and area
     * arrive as strings and keep their own key names. workAdress_main is signed as "address",
     * workAddress as "working_address" and img as "image".
     */
    public void sendEditCompanyAuth(int is_perfect, String avatar, int category, int scale, String legal,
                                    String phone, String introduce, String workAdress_main, String workAddress,
                                    String province, String city, String area, String longitude, String latitude,
                                    String img, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("is_perfect", is_perfect);
        maps.put("avatar", avatar);
        maps.put("category", category);
        maps.put("industry", category);//设置相同数据
        maps.put("scale", scale);
        maps.put("legal", legal);
        maps.put("phone", phone);
        maps.put("province", province);
        maps.put("city", city);
        maps.put("area", area);
        maps.put("introduce", introduce);
        maps.put("address", workAdress_main);
        maps.put("working_address", workAddress);
        maps.put("longitude", longitude);
        maps.put("latitude", latitude);
        maps.put("image", img);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.sendEditCompanyAuth(sTime, md5, is_perfect, avatar, category, scale,
                legal, phone, introduce, workAdress_main, workAddress, province, city, area, longitude, latitude, img);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under the key "pid".
     */
    public void getSubCity(String code, Observer<SelSubCityResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("pid", code);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SelSubCityResult> result = dataManager.getSubCity(sTime, md5, code);
        setSubscribe(result, s);
    }

    /**
     * The new phone is signed as "account" together with the verification code.
     */
    public void getChangePhoneResult(String phone, String code, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("account", phone);
        maps.put("code", code);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getChangePhoneResult(sTime, md5, phone, code);
        setSubscribe(result, s);
    }

    /**
     * Both password fields are signed, password as "password" and password2 as "check_password".
     * Any comparison of the two is left to the server side or the caller.
     */
    public void getRegister(String phone, String password, String password2, String code, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("account", phone);
        maps.put("code", code);
        maps.put("password", password);
        maps.put("check_password", password2);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getRegisterResult(sTime, md5, phone, password, password2, code);
        setSubscribe(result, s);
    }

    /**
     * Login request whose signed map depends on which credentials are present. code and password
     * are each added only when TextUtils.isEmpty is false, so a null or zero-length value is left
     * out of the signature. For example, a code-only login signs account, type, code, device_token
     * and timestamp. DataManager still receives all arguments, including the empty ones.
     */
    public void getLogin(String account, int type, String code, String password, String pushId, Observer<LoginResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("account", account);
        maps.put("type", type);
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the map.
        if (!TextUtils.isEmpty(code)) {
            maps.put("code", code);
        }
        if (!TextUtils.isEmpty(password)) {
            maps.put("password", password);
        }
        // pushId is signed as "device_token" whether or not it is null or empty.
        maps.put("device_token", pushId);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);
        // Writes the computed hash to the app log through RDZLog.
        RDZLog.i("签名md5：" + md5);
        Observable<LoginResult> result = dataManager.getLoginResult(sTime, md5, account, type, code, password, pushId);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under the key "type".
     */
    public void getUpdateResult(String code, Observer<UpDataResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("type", code);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<UpDataResult> result = dataManager.getUpdateResult(sTime, md5, code);
        setSubscribe(result, s);
    }

    /**
     * Home list query. The int type becomes the "job_id" value: 0 becomes an empty string and any
     * other value its decimal text, so 12 becomes "12". type1 is signed as "type", degree as
     * "education", sid as "school_id" and major as "job_name". DataManager receives the raw int
     * type, not the converted string.
     */
    public void getHomeSubList(int page, int count, String city, int type, String degree,
                               String time, String type1, String sid, String major, String root_major_id, Observer<HomeSubListResult> s) {
        long tim = System.currentTimeMillis();
        String sTime = String.valueOf(tim);

        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("city", city);
        // Zero acts as "no job filter" in the signed value; negative numbers are still converted
        // to text, such as "-3".
        maps.put("job_id", type == 0 ? "" : type + "");
        maps.put("time", time);
        maps.put("education", degree);
        maps.put("type", type1);
        maps.put("school_id", sid);
        maps.put("job_name", major);
        // Fixed sort value 1 goes into the signed map; the DataManager call below has no separate
        // order argument.
        maps.put("order", 1);
        maps.put("root_major_id", root_major_id);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);
        Observable<HomeSubListResult> result = dataManager.getHomeSubList(sTime, md5, page, count, city, type, degree, time, type1, sid, major, root_major_id);
        setSubscribe(result, s);
    }

    /**
     * Paged keyword search with page, count and keyword signed as given.
     */
    public void getServiceList(int page, int count, String keyword, Observer<ServiceListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("keyword", keyword);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<ServiceListResult> result = dataManager.getServiceList(sTime, md5, page, count, keyword);
        setSubscribe(result, s);
    }

    /**
     * No caller parameters besides the Observer. Page 1, count 100 and is_pay 2 are hard-coded
     * both in the map and in the call, so they must be changed in both places.
     */
    public void getEarnestList(Observer<ServiceListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", 1);
        maps.put("count", 100);
        maps.put("is_pay", 2);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<ServiceListResult> result = dataManager.getEarnestList(sTime, md5, 1, 100, 2);
        setSubscribe(result, s);
    }

    /**
     * Overload that looks up a city by code. Two more getCityByCode overloads below take
     * coordinates instead.
     */
    public void getCityByCode(String code, Observer<CityCodeModle> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("code", code);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<CityCodeModle> result = dataManager.getCityByCode(sTime, md5, code);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a HomeJobResult.
     */
    public void getJobHomeLis(Observer<HomeJobResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<HomeJobResult> result = dataManager.getJobHomeLis(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The String type is signed under the key "status"; keyword, jobid (signed as "job_id") and
     * invite_status follow. DataManager takes them in parameter order.
     */
    public void getResumeMangerList(int page, int count, String type, String keyword, int jobid,
                                    int invite_status, Observer<HomeSubListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("status", type);
        maps.put("keyword", keyword);
        maps.put("timestamp", sTime);
        maps.put("job_id", jobid);
        maps.put("invite_status", invite_status);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<HomeSubListResult> result = dataManager.getResumeMangerList(sTime, md5, page, count, type, keyword, jobid, invite_status);
        setSubscribe(result, s);
    }

    /**
     * Password reset. The phone is signed as "account" and the verification code as "code". Only
     * one password field is sent, unlike getRegister.
     */
    public void getForgetPassword(String mNewPhone, String password, String mEditVerify, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("account", mNewPhone);
        maps.put("code", mEditVerify);
        maps.put("password", password);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getForgetPasswordResult(sTime, md5, mNewPhone, password, mEditVerify);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request that returns a BaseResult.
     */
    public void getExit(Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getExit(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * Parameter names do not match keys: the int type is signed as "id" and the String code as
     * "status".
     */
    public void getInvestDetail(int type, String code, Observer<InvestMoneyResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", type);
        maps.put("status", code);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<InvestMoneyResult> result = dataManager.getInvestDetail(sTime, md5, type, code);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under "business". getUpImgs below uses the same shape with the
     * key "image".
     */
    public void getUpYyzz(String code, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("business", code);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getUpYyzz(sTime, md5, code);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under "image".
     */
    public void getUpImgs(String code, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("image", code);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getUpImgs(sTime, md5, code);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under "type" alongside page and count.
     */
    public void getInvestListResult(int page, int count, String code, Observer<InvestMoneyListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("type", code);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<InvestMoneyListResult> result = dataManager.getInvestListResult(sTime, md5, page, count, code);
        setSubscribe(result, s);
    }

    /**
     * The String type is signed under "status".
     */
    public void getJobMangerList(int page, int count, String type, Observer<JobReleaseListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("status", type);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<JobReleaseListResult> result = dataManager.getJobMangerList(sTime, md5, page, count, type);
        setSubscribe(result, s);
    }

    /**
     * Paged request with page and count signed as given.
     */
    public void getAddressList(int page, int count, Observer<AddressListResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<AddressListResult> result = dataManager.getAddressList(sTime, md5, page, count);
        setSubscribe(result, s);
    }

    /**
     * The single job id is signed under the plural key "ids" and sent as one int.
     */
    public void getJobrefresh(int jobId, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("ids", jobId);

        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getJobrefresh(sTime, md5, jobId);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under "use_coin".
     */
    public void getJobrefreshByPay(int id, int code, Observer<JobrefreshResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("use_coin", code);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<JobrefreshResult> result = dataManager.getJobrefreshByPay(sTime, md5, id, code);
        setSubscribe(result, s);
    }

    /**
     * The int jid is signed as "id".
     */
    public void getJobUnPublish(int jid, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", jid);

        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getJobUnPublish(sTime, md5, jid);
        setSubscribe(result, s);
    }

    /**
     * Unlike getJobUnPublish, the job id here is a String, signed as "id" and passed to
     * DataManager as a String.
     */
    public void getJobPublish(String jobId, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", jobId);

        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getJobPublish(sTime, md5, jobId);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a SimpResult.
     */
    public void getCompanyScale(Observer<SimpResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SimpResult> result = dataManager.getCompanyScale(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The new password is signed twice, as "password" and "check_password", so both keys always
     * hold the same value. Only oldPassowrd and newPassword are passed to DataManager.
     */
    public void getChangePasswordResult(String oldPassowrd, String newPassword, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("origin_password", oldPassowrd);
        maps.put("password", newPassword);
        maps.put("check_password", newPassword);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getChangePasswordResult(sTime, md5, oldPassowrd, newPassword);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning the top-level IndustryList.
     */
    public void getIndustryList(Observer<IndustryList> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<IndustryList> result = dataManager.getIndustryListResult(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * Paged keyword search with keyword, page and count signed as given.
     */
    public void getSelCateSearchResult(String keyword, int page, int count, Observer<CateSelSearchResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("keyword", keyword);
        maps.put("page", page);
        maps.put("count", count);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<CateSelSearchResult> result = dataManager.getSelCateSearchResult(sTime, md5, keyword, page, count);
        setSubscribe(result, s);
    }

    /**
     * Second-level industry list. pid selects the parent and is signed as "pid" with page and
     * count.
     */
    public void getIndustryList2(String pid, int page, int count, Observer<IndustrySubList> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("pid", pid);
        maps.put("page", page);
        maps.put("count", count);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<IndustrySubList> result = dataManager.getIndustryListResult2(sTime, md5, pid, page, count);
        setSubscribe(result, s);
    }

    /**
     * The message id is signed as "id".
     */
    public void getMsgDetailReslut(int id, Observer<MsgDetailResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<MsgDetailResult> result = dataManager.getMsgDetailReslut(sTime, md5, id);
        setSubscribe(result, s);
    }

    /**
     * From here through getAuthUrlResult the timestamp goes into the map as the raw long instead
     * of a String, and DataManager takes the hash before the timestamp. The time value sent is
     * still the same one that was signed.
     */
    public void getCompanyInfoResult(Observer<CertificationInfoResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        // A Long, not a String, is stored here, so the sign string is built from the boxed number.
        maps.put("timestamp", time);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<CertificationInfoResult> result = dataManager.getCompanyInfoResult(md5, time);
        setSubscribe(result, s);
    }

    /**
     * The url is signed under "url". In the DataManager call, url comes first, then the hash, then
     * the long timestamp.
     */
    public void getYYzzResult(String url, Observer<YyzzResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", time);
        maps.put("url", url);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<YyzzResult> result = dataManager.getYYzzResult(url, md5, time);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request using the long-timestamp ordering: hash first, then time.
     */
    public void getTypeListResult(Observer<SimpTypeResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", time);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SimpTypeResult> result = dataManager.getTypeListResult(md5, time);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning an AuthComResult, with hash then time passed to
     * DataManager.
     */
    public void getAuthDetailResult(Observer<AuthComResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", time);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<AuthComResult> result = dataManager.getAuthDetailResult(md5, time);
        setSubscribe(result, s);
    }

    /**
     * Timestamp-only request returning a GetUploadTokenResult, with the same hash-then-time
     * ordering.
     */
    public void getUploadTokenResult(Observer<GetUploadTokenResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", time);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<GetUploadTokenResult> result = dataManager.getUploadTokenResult(md5, time);
        setSubscribe(result, s);
    }

    /**
     * Submits company information with every parameter signed under its own name, camelCase keys
     * such as "companyName" and "contactNumber" included. In the DataManager call the hash and the
     * long timestamp come last, after all twenty data arguments.
     */
    public void upCompanyInfoResult(int is_submit, String logo, String companyName, String weal,
                                    int type, int industry_id, int companySize, int province, int city,
                                    int area, String address, String start_time, String legal, String register_money,
                                    String register_date, String license, String profile, String contact, String contactNumber,
                                    String images, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("is_submit", is_submit);
        maps.put("logo", logo);
        maps.put("companyName", companyName);
        maps.put("weal", weal);
        maps.put("type", type);
        maps.put("industry_id", industry_id);
        maps.put("companySize", companySize);
        maps.put("province", province);
        maps.put("city", city);
        maps.put("area", area);
        maps.put("address", address);
        maps.put("start_time", start_time);
        maps.put("legal", legal);
        maps.put("register_money", register_money);
        maps.put("register_date", register_date);
        maps.put("license", license);
        maps.put("profile", profile);
        maps.put("contact", contact);
        maps.put("contactNumber", contactNumber);
        maps.put("images", images);
        maps.put("timestamp", time);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.upCompanyInfoResult(is_submit, logo, companyName, weal, type,
                industry_id, companySize, province, city, area, address, start_time, legal, register_money, register_date,
                license, profile, contact, contactNumber, images, md5, time);
        setSubscribe(result, s);
    }

    /**
     * category and source are signed under their own names. DataManager takes them first, then the
     * hash and the long timestamp.
     */
    public void getAuthUrlResult(int category, int source, Observer<SelUrlResult> s) {
        long time = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("category", category);
        maps.put("source", source);
        maps.put("timestamp", time);
        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<SelUrlResult> result = dataManager.getAuthUrlResult(category, source, md5, time);
        setSubscribe(result, s);
    }


    /**
     * Back to the string-timestamp ordering: sTime, then hash. The request carries only the
     * timestamp.
     */
    public void getWelfareList(Observer<WelfareListModle> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<WelfareListModle> result = dataManager.getWelfareList(sTime, md5);
        setSubscribe(result, s);
    }

    /**
     * The code argument is signed under "wechat_code".
     */
    public void getWxLoginData(String code, Observer<LoginResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("wechat_code", code);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<LoginResult> result = dataManager.getWxLoginData(sTime, md5, code);
        setSubscribe(result, s);
    }

    /**
     * The phone is signed as "phone", not "account" as in getSmsCode. The flag is_wechat is fixed
     * at 1 in the signed map and is not a DataManager argument.
     */
    public void getWxSmsCode(String phone, int type, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("type", type);
        maps.put("is_wechat", 1);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.getWxSmsCode(sTime, md5, phone, type);
        setSubscribe(result, s);
    }

    /**
     * Binds a phone to an account identified by openId. openId is signed as "open_id" and phone as
     * "account", along with the verification code.
     */
    public void getBandPhone(String openId, String phone, String code, Observer<LoginResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("open_id", openId);
        maps.put("account", phone);
        maps.put("code", code);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<LoginResult> result = dataManager.getBandPhone(sTime, md5, openId, phone, code);
        setSubscribe(result, s);
    }

    /**
     * Coordinate overload with a type flag. lon is signed as "lng" and mLat as "lat"; the result
     * type is CityCodeModle, like the code-based overload.
     */
    public void getCityByCode(String lon, String mLat, int type, Observer<CityCodeModle> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("type", type);
        maps.put("lng", lon);
        maps.put("lat", mLat);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<CityCodeModle> result = dataManager.getCityByCode(sTime, md5, lon, mLat, type);
        setSubscribe(result, s);
    }

    /**
     * Coordinate overload without type; it returns CityCodeModle2 instead. Overload resolution
     * picks this one by the Observer type and the missing int.
     */
    public void getCityByCode(String lon, String mLat, Observer<CityCodeModle2> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("lng", lon);
        maps.put("lat", mLat);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<CityCodeModle2> result = dataManager.getCityByCode(sTime, md5, lon, mLat);
        setSubscribe(result, s);
    }

    /**
     * recommend and keyword are signed under their own names. The Observer is typed with
     * LocationBeanUtils, which DataManager.getDistrict also produces.
     */
    public void getDistrict(int recommend, String keyword, Observer<LocationBeanUtils> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("recommend", recommend);
        maps.put("keyword", keyword);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<LocationBeanUtils> result = dataManager.getDistrict(sTime, md5, recommend, keyword);
        setSubscribe(result, s);
    }

    /**
     * creditCode is signed under "company_id" and comName under "name".
     */
    public void checkCompany(String creditCode, String comName, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("company_id", creditCode);
        maps.put("name", comName);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.checkCompany(sTime, md5, creditCode, comName);
        setSubscribe(result, s);
    }

    /**
     * idCard is signed under "id_card" together with name.
     */
    public void checkIdCard(String name, String idCard, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("name", name);
        maps.put("id_card", idCard);
        maps.put("timestamp", sTime);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.checkIdCard(sTime, md5, name, idCard);
        setSubscribe(result, s);
    }

    /**
     * The address string is signed under "address" and sent as the only parameter.
     */
    public void getPointByAddr(String address, Observer<PonitLocationResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("address", address);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<PonitLocationResult> result = dataManager.getPointByAddr(sTime, md5, address);
        setSubscribe(result, s);
    }

    /**
     * Reads the "push_id" entry from SPUtils with an empty default and turns an empty or missing
     * value into null, so callers see either a non-empty token or null.
     */
    private String getDeviceToken() {
        String st = SPUtils.getString(BaseApplication.get(), "push_id", "");
        if (TextUtils.isEmpty(st)) {
            return null;
        }
        return st;
    }

    /**
     * Same signing flow as the other methods; the hash is held in sign2 and passed as the second
     * argument. The fully qualified io.reactivex.Observable names the same type as the imported
     * Observable.
     */
    public void getWalletIndexResult(int page, int count, int type, Observer<WalletIndexResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("type", type);
        maps.put("timestamp", sTime);
        String sign = SignUtil.getSign(maps);
        String sign2 = MD5Utils.getStringMD5(sign);

        io.reactivex.Observable<WalletIndexResult> result = dataManager.getWalletIndexResult(sTime, sign2, page, count, type);

        setSubscribe(result, s);
    }

    /**
     * The jin argument is signed under the key "coin".
     */
    public void takCaheResult(String jin, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);
        maps.put("coin", jin);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.takCaheResult(sTime, md5, jin);
        setSubscribe(result, s);
    }

    /**
     * zfbName is signed as "ali_name", zfb as "ali_account" and sms as "code". DataManager takes
     * them in that same order after the timestamp and hash.
     */
    public void bindAliAccount(String zfbName, String zfb, String sms, Observer<BaseResult> s) {
        long time = System.currentTimeMillis();
        String sTime = String.valueOf(time);

        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", sTime);

        maps.put("ali_name", zfbName);
        maps.put("ali_account", zfb);
        maps.put("code", sms);

        String sign = SignUtil.getSign(maps);
        String md5 = MD5Utils.getStringMD5(sign);

        Observable<BaseResult> result = dataManager.bindAliAccount(sTime, md5, zfbName, zfb, sms);
        setSubscribe(result, s);
    }
}
