/*
 * Declares the per-screen Dagger subcomponent: ApplicationComponent.plus(ActivityModule) creates
 * an instance, and each activity or fragment passes itself to its matching inject overload so
 * Dagger fills its @Inject members. Bindings come from ActivityModule and from everything the
 * parent component offers through AppModule, such as the APIService made by
 * AppModule_ProvideAPIServiceFactory. Objects scoped @PerActivity exist once per subcomponent
 * instance, while @Singleton objects from the parent are shared by every instance. The required
 * order is: build the component, call inject, and only then read injected fields.
 */
package com.evrodex.genius.street.agent.xyp_dagger;

import com.evrodex.genius.street.agent.activity.AboutOusActivity;
import com.evrodex.genius.street.agent.activity.AboutYyzzActivity;
import com.evrodex.genius.street.agent.activity.AddMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.AuthOkActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneActivity;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivity;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.FeedbackActivity;
import com.evrodex.genius.street.agent.activity.ForgetPasswordActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.ModifyPasswordActivity;
import com.evrodex.genius.street.agent.activity.ModifyPhoneActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.QybzjXyActivity;
import com.evrodex.genius.street.agent.activity.RegisterActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity2;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.activity.SelAuthActivity;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.activity.SelResumeActivity;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity;
import com.evrodex.genius.street.agent.activity.SelWelfareActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaActivity;
import com.evrodex.genius.street.agent.activity.SelectIndustryActivity;
import com.evrodex.genius.street.agent.activity.SelectKeywordActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.activity.SettingActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.activity.TradeRecordActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity;
import com.evrodex.genius.street.agent.activity.WalletActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.fragment.HomeFragment;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.evrodex.genius.street.agent.fragment.MsgFragment;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.fragment.WalletFragment1;
import com.evrodex.genius.street.agent.fragment.WalletFragment2;
import com.evrodex.genius.street.agent.report.ReportActivity;
import com.umeng.socialize.editorpage.ShareActivity;

import dagger.Subcomponent;

//ActivityComponent,指定@Subcomponent注解,和modules,表明是ActivityComponent对象
@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    // Member-injection method: Dagger generates code that assigns every @Inject field and calls
    // every @Inject method on the passed object, changing it in place and returning nothing. Call
    // it before any injected field is read, usually early in onCreate; a field read before that is
    // still null.
    void inject(AboutOusActivity aboutOusActivity);     //"关于我们"界面

    void inject(AboutYyzzActivity aboutYyzzActivity);   //"营业执照"界面

    void inject(AddMoneyOkActivity addMoneyOkActivity);

    void inject(AuthCompanyActivity authCompanyActivity);//"企业认证"界面

    void inject(AuthOkActivity authOkActivity);

    void inject(BandPhoneActivity bandPhoneActivity);

    void inject(BindAliAccountActivity bindAliAccountActivity);//"绑定支付宝账户"界面

    // ChooseCityActivity2 and ChooseCityActivity each need their own overload. Java picks the
    // overload at compile time from the argument's declared type, so an object held through a
    // supertype reference gets only the fields that supertype declares, and a type with no
    // applicable overload does not compile.
    void inject(ChooseCityActivity2 chooseCityActivity2);   //"选择城市"界面

    void inject(ChooseCityActivity chooseCityActivity);   //"选择城市"界面

    void inject(CompanyAuthIngActivity companyAuthIngActivity);//"企业认证中"界面

    void inject(DrawMoneyActivity drawMoneyActivity);   //提现界面

    void inject(EarnestActivity earnestActivity);

    void inject(EditAuthInfoActivity editAuthInfoActivity);

    void inject(FeedbackActivity feedbackActivity);         //意见反馈界面

    void inject(ForgetPasswordActivity forgetPasswordActivity); //忘记密码界面

    void inject(HomeSchoolListActivity homeSchoolListActivity); //学校列表界面

    void inject(InputCompanyDescActivity inputCompanyDescActivity); //公司描述填写界面

    void inject(InvestDetailActivity investDetailActivity);

    void inject(JobDetailActivity jobDetailActivity);           //职位详情界面

    void inject(JobListActivity jobListActivity);               //职位列表界面

    void inject(JobMangerActivity jobMangerActivity);           //职位管理界面

    void inject(LoginActivity loginActivity);                   //登录界面

    // Dagger rejects private @Inject fields when it builds the component, so any field added to
    // this activity or to the other listed classes needs at least package visibility.
    void inject(MainActivity mainActivity);                    //首页主界面

    void inject(MajorListDetailActivity majorListDetailActivity);

    void inject(ModifyPasswordActivity modifyPasswordActivity); //修改密码界面

    void inject(ModifyPhoneActivity modifyPhoneActivity);       //修改手机号界面

    void inject(MyMoneyDetailActivity myMoneyDetailActivity);

    void inject(QybzjActivity qybzjActivity);

    void inject(QybzjXyActivity qybzjXyActivity);

    void inject(RegisterActivity registerActivity);             //注册界面

    void inject(ResumeDetailActivity2 resumeDetailActivity2);      //简历详情界面

    void inject(ResumeDetailActivity resumeDetailActivity);      //简历详情界面

    // Every type a listed class asks for through @Inject must be obtainable from ActivityModule,
    // from the parent's AppModule or from an @Inject constructor; a missing binding is reported
    // when Dagger generates the component, not at run time.
    void inject(ResumeMangerActivity resumeMangerActivity);     //简历管理界面

    void inject(ResumeMessageListActivity resumeMessageListActivity);

    void inject(SchoolListDetailActivity schoolListDetailActivity);

    void inject(SelAuthActivity selAuthActivity);

    void inject(SelLoginActivity selLoginActivity);                 //选择登录界面

    void inject(SelMapAddrActivity2 selMapAddrActivity2);           //地图选择地址界面

    void inject(SelResumeActivity selResumeActivity);               //筛选简历界面

    void inject(SelResumeEduActivity selResumeEduActivity);         //筛选简历-学历

    void inject(SelResumeNewActivity selResumeNewActivity);         //筛选简历界面

    void inject(SelSchoolActivity selSchoolActivity);               //选择学校界面

    void inject(SelWelfareActivity selWelfareActivity);             //选择福利界面

    void inject(SelectAllActivity selectAllActivity);

    void inject(SelectAreaActivity selectAreaActivity);             //选择地址界面

    void inject(SelectIndustryActivity selectIndustryActivity);     //选择行业界面

    void inject(SelectKeywordActivity selectKeywordActivity);       //搜索关键字界面

    void inject(ServiceDetailActivity serviceDetailActivity);       //服务详情界面

    void inject(SettingActivity settingActivity);                   //设置界面

    void inject(SystemMessageActivity systemMessageActivity);       //系统消息列表界面

    void inject(SystemMsgDetailActivity systemMsgDetailActivity);   //系统消息详情界面

    void inject(TakeMoneyRecordActivity takeMoneyRecordActivity);     //提现记录界面

    void inject(TradeDetailActivity tradeDetailActivity);               //交易详情

    void inject(TradeRecordActivity tradeRecordActivity);               //交易记录

    void inject(UpCompanyPicActivity upCompanyPicActivity);

    void inject(UpYyzzActivity upYyzzActivity);                         //营业执照上传

    void inject(WalletActivity walletActivity);                         //我的钱包

    void inject(X5WebViewActivity x5WebViewActivity);                   //webview界面

    // The overload depends only on the imported type, so although this activity comes from the
    // releaseJob package, moving or renaming it means updating the import above as well.
    void inject(DrawMoneyOkActivity drawMoneyOkActivity);                //提现成功界面

    // The three release steps are separate activities with separate overloads; a @PerActivity
    // object is shared between them only if they are injected through the same ActivityComponent
    // instance, otherwise each receives its own copy.
    void inject(ReleaseJobStep1Activity releaseJobStep1Activity);         //发布职位第一步

    void inject(ReleaseJobStep2Activity releaseJobStep2Activity);         //发布职位第二步

    void inject(ReleaseJobStep3Activity releaseJobStepActivity);    //发布职位第三步

    void inject(SelAllMajorActivity selAllMajorActivity);        //选择工种

    void inject(SelectWelfareActivity selectWelfareActivity);    //选择福利

    // Fragments are injected through the same interface as activities. A fragment that needs the
    // same @PerActivity objects as its host must be injected through the very ActivityComponent
    // instance the host used; a new instance from plus() builds new scoped objects.
    void inject(ComAuthFragment1 comAuthFragment1);         //公司认证第一步

    void inject(ComAuthFragment2 comAuthFragment2);         //公司认证第二步

    void inject(HomeFragment homeFragment);   //首页

    void inject(InvestMoneyFragment investMoneyFragment);

    void inject(JobMangerFragment jobMangerFragment);   //职位管理

    void inject(MeFragment meFragment);   //个人中心

    void inject(MsgFragment msgFragment);

    void inject(ResumeMangerSubFragment resumeMangerSubFragment);

    void inject(SearchAllFragment searchAllFragment);

    void inject(SelectAllSubFragment selectAllSubFragment);

    void inject(ServiceFragment serviceFragment);

    void inject(WalletFragment1 walletFragment1);

    // Scopes must match: this subcomponent can own only unscoped or @PerActivity bindings, while
    // @Singleton ones live in the parent; a binding with any other scope makes the Dagger build
    // fail.
    void inject(WalletFragment2 walletFragment2);

    // A new screen needs an overload like this one; without its own overload the call either fails
    // to compile or fills only the fields of a supertype that has one.
    void inject(ReportActivity reportActivity);//举报界面

    // 分享页面
    void inject(ShareActivity mActivity);


}
