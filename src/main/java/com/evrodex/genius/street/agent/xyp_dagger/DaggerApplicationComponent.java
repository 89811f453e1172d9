/*
 * Builds the object graph that gives the app's screens their presenters. A root component holds
 * one cached APIService and one cached DataManager. A per-screen subcomponent builds presenters on
 * top of those two objects and hands them to activities and fragments. Setup runs in a fixed
 * order: builder(), then appModule(...), then build(); build() calls initialize, which creates the
 * two cached providers in dependency order. plus(ActivityModule) returns a fresh subcomponent
 * whose inject overloads either pass a new presenter to the target's MembersInjector or leave the
 * target untouched. Every presenter is created per request with its own new HttpEngine, but all
 * engines under one root wrap the same DataManager.
 */
package com.evrodex.genius.street.agent.xyp_dagger;

import com.evrodex.genius.street.agent.activity.AboutOusActivity;
import com.evrodex.genius.street.agent.activity.AboutYyzzActivity;
import com.evrodex.genius.street.agent.activity.AddMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.AuthOkActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.EarnestActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.FeedbackActivity;
import com.evrodex.genius.street.agent.activity.FeedbackActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ForgetPasswordActivity;
import com.evrodex.genius.street.agent.activity.ForgetPasswordActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.JobListActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.LoginActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.MainActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ModifyPasswordActivity;
import com.evrodex.genius.street.agent.activity.ModifyPasswordActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ModifyPhoneActivity;
import com.evrodex.genius.street.agent.activity.ModifyPhoneActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.QybzjXyActivity;
import com.evrodex.genius.street.agent.activity.RegisterActivity;
import com.evrodex.genius.street.agent.activity.RegisterActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity2;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity2_MembersInjector;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelAuthActivity;
import com.evrodex.genius.street.agent.activity.SelAuthActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.activity.SelLoginActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.activity.SelResumeActivity;
import com.evrodex.genius.street.agent.activity.SelResumeActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelWelfareActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelectIndustryActivity;
import com.evrodex.genius.street.agent.activity.SelectIndustryActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelectKeywordActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SettingActivity;
import com.evrodex.genius.street.agent.activity.SettingActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.activity.TradeRecordActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.WalletActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelAllMajorPresenter;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelectWelfarePresenter;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1_MembersInjector;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2_MembersInjector;
import com.evrodex.genius.street.agent.fragment.HomeFragment;
import com.evrodex.genius.street.agent.fragment.HomeFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.evrodex.genius.street.agent.fragment.MeFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.MsgFragment;
import com.evrodex.genius.street.agent.fragment.MsgFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.WalletFragment1;
import com.evrodex.genius.street.agent.fragment.WalletFragment1_MembersInjector;
import com.evrodex.genius.street.agent.fragment.WalletFragment2;
import com.evrodex.genius.street.agent.fragment.WalletFragment2_MembersInjector;
import com.evrodex.genius.street.agent.http.APIService;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.report.ReportActivity;
import com.evrodex.genius.street.agent.xyp_base.DataManager;
import com.evrodex.genius.street.agent.xyp_base.DataManager_Factory;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyEdit2Presenter;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.AuthEditPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.AuthUrlPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.BindAliAccountPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.FeedbackPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.HomeSubListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.InvestDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.InvestMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JobDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JobMangerPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MainPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MajorListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MinePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MyMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.RegisterPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ServiceListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.TakeMoneyRecordPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.WalletPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;
import com.umeng.socialize.editorpage.ShareActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph. The constructor is private, so instances exist only through Builder.build().
 * Each instance owns its own pair of cached providers, so two built components never share an
 * APIService provider or a DataManager provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * DoubleCheck wraps the module's factory so that the first get() creates the APIService and
   * later calls return that same object. Its locking means concurrent first calls from different
   * threads still end up with a single instance.
   */
  private Provider<APIService> provideAPIServiceProvider;

  /**
   * A cached DataManager provider built on top of provideAPIServiceProvider. getHttpEngine reads
   * it for every engine it creates, so presenters from any subcomponent of this root all sit on
   * one DataManager.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Reached only from Builder.build(), which has already confirmed that an AppModule is set before
   * initialize runs.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for configuration: chain appModule(...) and then build(). Building twice, even
   * with the same module, gives two components with separate cached providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills both provider fields. Order matters here: DataManager_Factory.create receives the
   * provideAPIServiceProvider object at this moment, so assigning dataManagerProvider first would
   * hand it a field that is still null. Nothing is created yet; the APIService and DataManager
   * appear only on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.appModule cannot be null here, because build() throws before construction when it is
    // missing and appModule(...) rejects null.
    this.provideAPIServiceProvider =
        DoubleCheck.provider(AppModule_ProvideAPIServiceFactory.create(builder.appModule));

    // The DoubleCheck wrapper is what makes the DataManager one shared object. Without it, each
    // getHttpEngine call would ask the factory again and could receive a new DataManager.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(provideAPIServiceProvider));
  }

  /**
   * Returns a new subcomponent on every call. The subcomponent keeps no cache of its own and reads
   * this root's providers through the enclosing instance, so objects shared across all screens
   * exist only at the root level.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the single module the root needs. Its constructor is private, so a Builder comes only
   * from DaggerApplicationComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() checks this field and nothing else.
     */
    private AppModule appModule;
    private Builder() {}

    /**
     * Checks the module and constructs the component. For example, builder().build() without an
     * appModule call throws IllegalStateException with the canonical name of AppModule followed by
     * " must be set". builder().appModule(m).build() returns a component whose providers are wired
     * but have not yet created anything.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * instead of at build(). A second call replaces the earlier module. The method returns this so
     * calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * A non-static inner class, so it can reach the root's provider fields through
   * DaggerApplicationComponent.this. It has no fields, and every helper below builds a fresh
   * object on each call, so injecting the same target twice passes it a second, different
   * presenter.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    private ActivityComponentImpl(ActivityModule activityModule) {}

    /**
     * Each call yields a new presenter backed by a new HttpEngine. HomeSchoolListActivity and
     * SchoolListDetailActivity both draw from here, and each receives its own instance.
     */
    private SchoolListPresenter getSchoolListPresenter() {
      return new SchoolListPresenter(getHttpEngine());
    }

    /**
     * Feeds only SystemMessageActivity. ResumeMessageListActivity's setter, also named
     * injectCvMessagePresenter, takes a ResumeMessagePresenter from getResumeMessagePresenter
     * instead.
     */
    private CVMessagePresenter getCVMessagePresenter() {
      return new CVMessagePresenter(getHttpEngine());
    }

    /**
     * Called only from injectInvestDetailActivity; like every getter here it creates a new
     * presenter and a new engine per call.
     */
    private InvestDetailPresenter getInvestDetailPresenter() {
      return new InvestDetailPresenter(getHttpEngine());
    }

    /**
     * Serves two screens: injectEarnestActivity and injectQybzjActivity each pass their own fresh
     * EarnestPresenter into a setter named injectHomeListPresenter.
     */
    private EarnestPresenter getEarnestPresenter() {
      return new EarnestPresenter(getHttpEngine());
    }

    /**
     * Feeds both WalletFragment1 and WalletFragment2 through their injectMPresenter setters. Each
     * fragment gets a separate object, so the two fragments never hold the same presenter.
     */
    private WalletPresenter getWalletPresenter() {
      return new WalletPresenter(getHttpEngine());
    }

    /**
     * Used only by injectMajorListDetailActivity.
     */
    private MajorListPresenter getMajorListPresenter() {
      return new MajorListPresenter(getHttpEngine());
    }

    /**
     * Supplies DrawMoneyActivity's injectTakeCahePresenter setter. BindAliAccountActivity has a
     * setter with the same name, but it receives a BindAliAccountPresenter instead.
     */
    private LgTakeCahePresenter getLgTakeCahePresenter() {
      return new LgTakeCahePresenter(getHttpEngine());
    }

    /**
     * Used only by injectSelAuthActivity.
     */
    private AuthUrlPresenter getAuthUrlPresenter() {
      return new AuthUrlPresenter(getHttpEngine());
    }

    /**
     * Consumed by injectLoginActivity, which appears near the end of this class.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(getHttpEngine());
    }

    /**
     * Goes to JobListActivity through a setter named injectHomeListPresenter; the value is a
     * JobListPresenter, not a HomeSubListPresenter.
     */
    private JobListPresenter getJobListPresenter() {
      return new JobListPresenter(getHttpEngine());
    }

    /**
     * Used only by injectSystemMsgDetailActivity.
     */
    private MsgDetailPresenter getMsgDetailPresenter() {
      return new MsgDetailPresenter(getHttpEngine());
    }

    /**
     * Goes only to the releaseJob SelectWelfareActivity. The similarly named SelWelfareActivity
     * receives nothing from this component.
     */
    private SelectWelfarePresenter getSelectWelfarePresenter() {
      return new SelectWelfarePresenter(getHttpEngine());
    }

    /**
     * The most widely used getter here. SelectAllSubFragment, SelResumeActivity,
     * SelResumeNewActivity and SearchAllFragment each get their own instance from it.
     */
    private SelResumePresenter getSelResumePresenter() {
      return new SelResumePresenter(getHttpEngine());
    }

    /**
     * Used only by HomeFragment. ServiceFragment's setter has the same name,
     * injectHomeSubListPresenter, but it is given a ServiceListPresenter.
     */
    private HomeSubListPresenter getHomeSubListPresenter() {
      return new HomeSubListPresenter(getHttpEngine());
    }

    /**
     * Used only by injectMainActivity.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(getHttpEngine());
    }

    private ForgetPasswordPresenter getForgetPasswordPresenter() {
      return new ForgetPasswordPresenter(getHttpEngine());
    }

    /**
     * Feeds SelectAreaActivity. ChooseCityActivity uses the separate ChooseCityPresenter.
     */
    private SubCityPresenter getSubCityPresenter() {
      return new SubCityPresenter(getHttpEngine());
    }

    /**
     * Shared type for SelLoginActivity and BandPhoneActivity; each screen receives its own
     * WxLoginPresenter and its own engine.
     */
    private WxLoginPresenter getWxLoginPresenter() {
      return new WxLoginPresenter(getHttpEngine());
    }

    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(getHttpEngine());
    }

    /**
     * Goes to MeFragment through injectMinePresenter.
     */
    private MinePresenter getMinePresenter() {
      return new MinePresenter(getHttpEngine());
    }

    /**
     * Used only by injectMyMoneyDetailActivity.
     */
    private MyMoneyPresenter getMyMoneyPresenter() {
      return new MyMoneyPresenter(getHttpEngine());
    }

    /**
     * Serves both UpYyzzActivity and UpCompanyPicActivity through setters named
     * injectUpYyzzPresenter, one fresh instance each.
     */
    private UpYyzzPresenter getUpYyzzPresenter() {
      return new UpYyzzPresenter(getHttpEngine());
    }

    /**
     * Used only by MsgFragment.
     */
    private MsgPresenter getMsgPresenter() {
      return new MsgPresenter(getHttpEngine());
    }

    /**
     * Used only by TakeMoneyRecordActivity, through its injectMPresenter setter.
     */
    private TakeMoneyRecordPresenter getTakeMoneyRecordPresenter() {
      return new TakeMoneyRecordPresenter(getHttpEngine());
    }

    /**
     * Each of ReleaseJobStep1Activity, ReleaseJobStep2Activity and ReleaseJobStep3Activity calls
     * this separately. The three steps therefore never share a presenter object through this
     * component.
     */
    private ReleaseJobPresenter getReleaseJobPresenter() {
      return new ReleaseJobPresenter(getHttpEngine());
    }

    private RegisterPresenter getRegisterPresenter() {
      return new RegisterPresenter(getHttpEngine());
    }

    /**
     * Reaches InvestMoneyFragment through a setter named injectJobCollectionPresenter.
     */
    private InvestMoneyPresenter getInvestMoneyPresenter() {
      return new InvestMoneyPresenter(getHttpEngine());
    }

    /**
     * Reaches ChooseCityActivity through injectMainFragmentPresenter. ChooseCityActivity2's inject
     * overload sets nothing.
     */
    private ChooseCityPresenter getChooseCityPresenter() {
      return new ChooseCityPresenter(getHttpEngine());
    }

    private JobDetailPresenter getJobDetailPresenter() {
      return new JobDetailPresenter(getHttpEngine());
    }

    /**
     * Goes to SelResumeEduActivity, the only screen that takes a SelJobMsgPresenter.
     */
    private SelJobMsgPresenter getSelJobMsgPresenter() {
      return new SelJobMsgPresenter(getHttpEngine());
    }

    /**
     * Given to ServiceFragment in place of a HomeSubListPresenter, despite the name of the setter
     * it passes through.
     */
    private ServiceListPresenter getServiceListPresenter() {
      return new ServiceListPresenter(getHttpEngine());
    }

    private SelectIndustryPresenter getSelectIndustryPresenter() {
      return new SelectIndustryPresenter(getHttpEngine());
    }

    /**
     * Both EditAuthInfoActivity and AuthCompanyActivity receive one of these through setters named
     * injectAuthCompanyPresenter.
     */
    private AuthCompanyNewPresenter getAuthCompanyNewPresenter() {
      return new AuthCompanyNewPresenter(getHttpEngine());
    }

    /**
     * Used by JobMangerFragment only; JobMangerActivity's inject overload leaves its target
     * untouched.
     */
    private JobMangerPresenter getJobMangerPresenter() {
      return new JobMangerPresenter(getHttpEngine());
    }

    /**
     * Passed to BindAliAccountActivity's injectTakeCahePresenter setter, so that screen's field is
     * filled with this type rather than an LgTakeCahePresenter.
     */
    private BindAliAccountPresenter getBindAliAccountPresenter() {
      return new BindAliAccountPresenter(getHttpEngine());
    }

    /**
     * ResumeMangerActivity and ResumeMangerSubFragment each get a separate instance, so the
     * activity and its sub-fragment do not share a presenter.
     */
    private ResumeMangerPresenter getResumeMangerPresenter() {
      return new ResumeMangerPresenter(getHttpEngine());
    }

    /**
     * Consumed by SettingActivity through injectExitPresenter.
     */
    private ExitPresenter getExitPresenter() {
      return new ExitPresenter(getHttpEngine());
    }

    /**
     * Used only by ResumeMessageListActivity, despite that screen's setter being named
     * injectCvMessagePresenter.
     */
    private ResumeMessagePresenter getResumeMessagePresenter() {
      return new ResumeMessagePresenter(getHttpEngine());
    }

    /**
     * Three screens draw from here: ResumeDetailActivity, ResumeDetailActivity2 and
     * ServiceDetailActivity, each with its own instance.
     */
    private ResumeDetailPresenter getResumeDetailPresenter() {
      return new ResumeDetailPresenter(getHttpEngine());
    }

    /**
     * Shows the shape every inject helper follows. The target's MembersInjector static method
     * stores the new presenter in the target, then the same instance is returned unchanged.
     */
    private SelectAllSubFragment injectSelectAllSubFragment(SelectAllSubFragment instance) {
      SelectAllSubFragment_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
      return instance;
    }

    private MajorListDetailActivity injectMajorListDetailActivity(MajorListDetailActivity instance) {
      MajorListDetailActivity_MembersInjector.injectMajorListPresenter(instance, getMajorListPresenter());
      return instance;
    }

    /**
     * The presenter comes from getLgTakeCahePresenter even though the setter is named
     * injectTakeCahePresenter; the type, not the name, decides what lands in the field.
     */
    private DrawMoneyActivity injectDrawMoneyActivity(DrawMoneyActivity instance) {
      DrawMoneyActivity_MembersInjector.injectTakeCahePresenter(instance, getLgTakeCahePresenter());
      return instance;
    }

    private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
      ModifyPhoneActivity_MembersInjector.injectModifyPhonePresenter(instance, getModifyPhonePresenter());
      return instance;
    }

    /**
     * An EarnestPresenter goes into a setter named injectHomeListPresenter; QybzjActivity follows
     * the same pattern further down.
     */
    private EarnestActivity injectEarnestActivity(EarnestActivity instance) {
      EarnestActivity_MembersInjector.injectHomeListPresenter(instance, getEarnestPresenter());
      return instance;
    }

    private SelResumeActivity injectSelResumeActivity(SelResumeActivity instance) {
      SelResumeActivity_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
      return instance;
    }

    /**
     * Uses the same presenter type as ResumeDetailActivity and ServiceDetailActivity, but a
     * separate object.
     */
    private ResumeDetailActivity2 injectResumeDetailActivity2(ResumeDetailActivity2 instance) {
      ResumeDetailActivity2_MembersInjector.injectDetailPresenter(instance, getResumeDetailPresenter());
      return instance;
    }

    private SelectAreaActivity injectSelectAreaActivity(SelectAreaActivity instance) {
      SelectAreaActivity_MembersInjector.injectSubCityPresenter(instance, getSubCityPresenter());
      return instance;
    }

    private SelectIndustryActivity injectSelectIndustryActivity(SelectIndustryActivity instance) {
      SelectIndustryActivity_MembersInjector.injectSelectIndustryPresenter(instance, getSelectIndustryPresenter());
      return instance;
    }

    /**
     * The same presenter type as AuthCompanyActivity, built anew so the two screens keep separate
     * objects.
     */
    private EditAuthInfoActivity injectEditAuthInfoActivity(EditAuthInfoActivity instance) {
      EditAuthInfoActivity_MembersInjector.injectAuthCompanyPresenter(instance, getAuthCompanyNewPresenter());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectRegisterPresenter(instance, getRegisterPresenter());
      return instance;
    }

    private SelLoginActivity injectSelLoginActivity(SelLoginActivity instance) {
      SelLoginActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter());
      return instance;
    }

    private SelResumeNewActivity injectSelResumeNewActivity(SelResumeNewActivity instance) {
      SelResumeNewActivity_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
      return instance;
    }

    /**
     * The setter is named for a CV message presenter, but the value is a ResumeMessagePresenter.
     */
    private ResumeMessageListActivity injectResumeMessageListActivity(ResumeMessageListActivity instance) {
      ResumeMessageListActivity_MembersInjector.injectCvMessagePresenter(instance, getResumeMessagePresenter());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeSubListPresenter(instance, getHomeSubListPresenter());
      return instance;
    }

    private HomeSchoolListActivity injectHomeSchoolListActivity(HomeSchoolListActivity instance) {
      HomeSchoolListActivity_MembersInjector.injectSchoolListPresenter(instance, getSchoolListPresenter());
      return instance;
    }

    /**
     * WalletFragment2 goes through the same steps later in the class with its own WalletPresenter.
     */
    private WalletFragment1 injectWalletFragment1(WalletFragment1 instance) {
      WalletFragment1_MembersInjector.injectMPresenter(instance, getWalletPresenter());
      return instance;
    }

    private BandPhoneActivity injectBandPhoneActivity(BandPhoneActivity instance) {
      BandPhoneActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter());
      return instance;
    }

    private MyMoneyDetailActivity injectMyMoneyDetailActivity(MyMoneyDetailActivity instance) {
      MyMoneyDetailActivity_MembersInjector.injectMyMoneyPresenter(instance, getMyMoneyPresenter());
      return instance;
    }

    private AuthCompanyActivity injectAuthCompanyActivity(AuthCompanyActivity instance) {
      AuthCompanyActivity_MembersInjector.injectAuthCompanyPresenter(instance, getAuthCompanyNewPresenter());
      return instance;
    }

    private MeFragment injectMeFragment(MeFragment instance) {
      MeFragment_MembersInjector.injectMinePresenter(instance, getMinePresenter());
      return instance;
    }

    private ChooseCityActivity injectChooseCityActivity(ChooseCityActivity instance) {
      // The setter is named injectMainFragmentPresenter, but the value is a ChooseCityPresenter.
      ChooseCityActivity_MembersInjector.injectMainFragmentPresenter(instance, getChooseCityPresenter());
      return instance;
    }

    private BindAliAccountActivity injectBindAliAccountActivity(BindAliAccountActivity instance) {
      // A BindAliAccountPresenter goes into a setter named injectTakeCahePresenter.
      BindAliAccountActivity_MembersInjector.injectTakeCahePresenter(instance, getBindAliAccountPresenter());
      return instance;
    }

    /**
     * The only caller of getAuthCompanyEdit2Presenter, the getter defined just after this helper.
     */
    private ComAuthFragment2 injectComAuthFragment2(ComAuthFragment2 instance) {
      ComAuthFragment2_MembersInjector.injectEdit2Presenter(instance, getAuthCompanyEdit2Presenter());
      return instance;
    }

    /**
     * Builds the presenter for ComAuthFragment2; ComAuthFragment1 uses AuthEditPresenter instead.
     */
    private AuthCompanyEdit2Presenter getAuthCompanyEdit2Presenter() {
      return new AuthCompanyEdit2Presenter(getHttpEngine());
    }

    private QybzjActivity injectQybzjActivity(QybzjActivity instance) {
      QybzjActivity_MembersInjector.injectHomeListPresenter(instance, getEarnestPresenter());
      return instance;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      ForgetPasswordActivity_MembersInjector.injectForgetPasswordPresenter(instance, getForgetPasswordPresenter());
      return instance;
    }

    /**
     * ServiceFragment receives a ServiceListPresenter through a setter named
     * injectHomeSubListPresenter.
     */
    private ServiceFragment injectServiceFragment(ServiceFragment instance) {
      ServiceFragment_MembersInjector.injectHomeSubListPresenter(instance, getServiceListPresenter());
      return instance;
    }

    private TakeMoneyRecordActivity injectTakeMoneyRecordActivity(TakeMoneyRecordActivity instance) {
      TakeMoneyRecordActivity_MembersInjector.injectMPresenter(instance, getTakeMoneyRecordPresenter());
      return instance;
    }

    private MsgFragment injectMsgFragment(MsgFragment instance) {
      MsgFragment_MembersInjector.injectMsgPresenter(instance, getMsgPresenter());
      return instance;
    }

    private SearchAllFragment injectSearchAllFragment(SearchAllFragment instance) {
      SearchAllFragment_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
      return instance;
    }

    /**
     * Used only by injectModifyPhoneActivity, defined earlier in the class; placement in the class
     * does not affect which helper calls which.
     */
    private ModifyPhonePresenter getModifyPhonePresenter() {
      return new ModifyPhonePresenter(getHttpEngine());
    }

    /**
     * InvestMoneyFragment is given an InvestMoneyPresenter through a setter named
     * injectJobCollectionPresenter.
     */
    private InvestMoneyFragment injectInvestMoneyFragment(InvestMoneyFragment instance) {
      InvestMoneyFragment_MembersInjector.injectJobCollectionPresenter(instance, getInvestMoneyPresenter());
      return instance;
    }

    private JobDetailActivity injectJobDetailActivity(JobDetailActivity instance) {
      JobDetailActivity_MembersInjector.injectJobDetailPresenter(instance, getJobDetailPresenter());
      return instance;
    }

    private ComAuthFragment1 injectComAuthFragment1(ComAuthFragment1 instance) {
      ComAuthFragment1_MembersInjector.injectAuthEditPresenter(instance, getAuthEditPresenter());
      return instance;
    }

    private JobMangerFragment injectJobMangerFragment(JobMangerFragment instance) {
      JobMangerFragment_MembersInjector.injectJobMangerPresenter(instance, getJobMangerPresenter());
      return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      SettingActivity_MembersInjector.injectExitPresenter(instance, getExitPresenter());
      return instance;
    }

    private SelAuthActivity injectSelAuthActivity(SelAuthActivity instance) {
      SelAuthActivity_MembersInjector.injectAuthUrlPresenter(instance, getAuthUrlPresenter());
      return instance;
    }

    /**
     * Each inject overload is chosen at compile time from the static type of the argument. A
     * screen passed through a supertype reference would match a different overload or none at all.
     */
    @Override
    public void inject(TakeMoneyRecordActivity target) {
      injectTakeMoneyRecordActivity(target);
    }

    @Override
    public void inject(BindAliAccountActivity target) {
      injectBindAliAccountActivity(target);
    }

    @Override
    public void inject(DrawMoneyActivity target) {
      injectDrawMoneyActivity(target);
    }

    @Override
    public void inject(WalletFragment2 target) {
      injectWalletFragment2(target);
    }

    @Override
    public void inject(WalletFragment1 target) {
      injectWalletFragment1(target);
    }

    /**
     * WalletActivity has no fields set here. The call returns at once and leaves the target as it
     * was; only its fragments get WalletPresenters.
     */
    @Override
    public void inject(WalletActivity target) {

    }

    @Override
    public void inject(ResumeDetailActivity2 target) {
      injectResumeDetailActivity2(target);
    }

    @Override
    public void inject(QybzjActivity target) {
      injectQybzjActivity(target);
    }

    @Override
    public void inject(JobListActivity target) {
      injectJobListActivity(target);
    }

    @Override
    public void inject(ServiceDetailActivity target) {
      injectServiceDetailActivity(target);
    }

    @Override
    public void inject(EarnestActivity target) {
      injectEarnestActivity(target);
    }

    @Override
    public void inject(ServiceFragment target) {
      injectServiceFragment(target);
    }

    @Override
    public void inject(ComAuthFragment1 target) {
      injectComAuthFragment1(target);
    }

    @Override
    public void inject(ComAuthFragment2 target) {
      injectComAuthFragment2(target);
    }

    @Override
    public void inject(EditAuthInfoActivity target) {
      injectEditAuthInfoActivity(target);
    }

    @Override
    public void inject(BandPhoneActivity target) {
      injectBandPhoneActivity(target);
    }

    @Override
    public void inject(SelLoginActivity target) {
      injectSelLoginActivity(target);
    }

    @Override
    public void inject(SelectWelfareActivity target) {
      injectSelectWelfareActivity(target);
    }

    /**
     * SelWelfareActivity gets no presenter, unlike the releaseJob SelectWelfareActivity handled
     * just above.
     */
    @Override
    public void inject(SelWelfareActivity target) {

    }

    @Override
    public void inject(SelAuthActivity target) {
      injectSelAuthActivity(target);
    }

    @Override
    public void inject(MainActivity target) {
      injectMainActivity(target);
    }

    @Override
    public void inject(LoginActivity target) {
      injectLoginActivity(target);
    }

    @Override
    public void inject(ForgetPasswordActivity target) {
      injectForgetPasswordActivity(target);
    }

    @Override
    public void inject(RegisterActivity target) {
      injectRegisterActivity(target);
    }

    @Override
    public void inject(SettingActivity target) {
      injectSettingActivity(target);
    }

    @Override
    public void inject(ModifyPasswordActivity target) {
      injectModifyPasswordActivity(target);
    }

    @Override
    public void inject(ModifyPhoneActivity target) {
      injectModifyPhoneActivity(target);
    }

    @Override
    public void inject(ResumeMangerActivity target) {
      injectResumeMangerActivity(target);
    }

    @Override
    public void inject(ResumeMangerSubFragment target) {
      injectResumeMangerSubFragment(target);
    }

    @Override
    public void inject(ChooseCityActivity target) {
      injectChooseCityActivity(target);
    }

    /**
     * Unlike ChooseCityActivity, this target gets nothing; the call changes no state.
     */
    @Override
    public void inject(ChooseCityActivity2 target) {

    }

    @Override
    public void inject(SelResumeActivity target) {
      injectSelResumeActivity(target);
    }

    @Override
    public void inject(SelectAreaActivity target) {
      injectSelectAreaActivity(target);
    }

    @Override
    public void inject(SelResumeEduActivity target) {
      injectSelResumeEduActivity(target);
    }

    @Override
    public void inject(ResumeDetailActivity target) {
      injectResumeDetailActivity(target);
    }

    @Override
    public void inject(FeedbackActivity target) {
      injectFeedbackActivity(target);
    }

    @Override
    public void inject(MyMoneyDetailActivity target) {
      injectMyMoneyDetailActivity(target);
    }

    @Override
    public void inject(UpYyzzActivity target) {
      injectUpYyzzActivity(target);
    }

    @Override
    public void inject(UpCompanyPicActivity target) {
      injectUpCompanyPicActivity(target);
    }

    /**
     * No fields are set on this target; calling the method has no effect.
     */
    @Override
    public void inject(AboutYyzzActivity target) {

    }

    @Override
    public void inject(AboutOusActivity target) {

    }

    @Override
    public void inject(InvestDetailActivity target) {
      injectInvestDetailActivity(target);
    }

    @Override
    public void inject(SelectIndustryActivity target) {
      injectSelectIndustryActivity(target);
    }

    /**
     * Returns without touching the target.
     */
    @Override
    public void inject(SelectKeywordActivity target) {

    }

    @Override
    public void inject(JobDetailActivity target) {
      injectJobDetailActivity(target);
    }

    @Override
    public void inject(ResumeMessageListActivity target) {
      injectResumeMessageListActivity(target);
    }

    /**
     * Nothing is injected into TradeDetailActivity, and the same holds for TradeRecordActivity
     * below.
     */
    @Override
    public void inject(TradeDetailActivity target) {

    }

    @Override
    public void inject(TradeRecordActivity target) {

    }

    @Override
    public void inject(SystemMessageActivity target) {
      injectSystemMessageActivity(target);
    }

    @Override
    public void inject(SystemMsgDetailActivity target) {
      injectSystemMsgDetailActivity(target);
    }

    @Override
    public void inject(SelResumeNewActivity target) {
      injectSelResumeNewActivity(target);
    }

    /**
     * Leaves the target unchanged.
     */
    @Override
    public void inject(SelMapAddrActivity2 target) {

    }

    @Override
    public void inject(SelSchoolActivity target) {
      injectSelSchoolActivity(target);
    }

    /**
     * No presenter is given to X5WebViewActivity.
     */
    @Override
    public void inject(X5WebViewActivity target) {

    }

    @Override
    public void inject(HomeSchoolListActivity target) {
      injectHomeSchoolListActivity(target);
    }

    /**
     * Unlike QybzjActivity, which gets an EarnestPresenter, this target receives nothing.
     */
    @Override
    public void inject(QybzjXyActivity target) {

    }

    @Override
    public void inject(SchoolListDetailActivity target) {
      injectSchoolListDetailActivity(target);
    }

    @Override
    public void inject(MajorListDetailActivity target) {
      injectMajorListDetailActivity(target);
    }

    /**
     * Each of the three release-job steps calls its own helper, and each helper creates its own
     * ReleaseJobPresenter.
     */
    @Override
    public void inject(ReleaseJobStep1Activity target) {
      injectReleaseJobStep1Activity(target);
    }

    @Override
    public void inject(ReleaseJobStep2Activity target) {
      injectReleaseJobStep2Activity(target);
    }

    @Override
    public void inject(SelAllMajorActivity target) {
      injectSelAllMajorActivity(target);
    }

    @Override
    public void inject(ReleaseJobStep3Activity target) {
      injectReleaseJobStep3Activity(target);
    }

    @Override
    public void inject(AuthCompanyActivity target) {
      injectAuthCompanyActivity(target);
    }

    /**
     * No fields are set for InputCompanyDescActivity or SelectAllActivity; only
     * SelectAllSubFragment gets a presenter.
     */
    @Override
    public void inject(InputCompanyDescActivity target) {

    }

    @Override
    public void inject(SelectAllActivity target) {

    }

    @Override
    public void inject(SelectAllSubFragment target) {
      injectSelectAllSubFragment(target);
    }

    @Override
    public void inject(SearchAllFragment target) {
      injectSearchAllFragment(target);
    }

    @Override
    public void inject(HomeFragment target) {
      injectHomeFragment(target);
    }

    @Override
    public void inject(MsgFragment target) {
      injectMsgFragment(target);
    }

    @Override
    public void inject(MeFragment target) {
      injectMeFragment(target);
    }

    @Override
    public void inject(InvestMoneyFragment target) {
      injectInvestMoneyFragment(target);
    }

    @Override
    public void inject(JobMangerFragment target) {
      injectJobMangerFragment(target);
    }

    /**
     * Unlike JobMangerFragment, this activity gets no presenter.
     */
    @Override
    public void inject(JobMangerActivity target) {

    }

    /**
     * The overloads for AuthOkActivity, CompanyAuthIngActivity, DrawMoneyOkActivity and
     * AddMoneyOkActivity all return without setting anything.
     */
    @Override
    public void inject(AuthOkActivity target) {

    }

    @Override
    public void inject(CompanyAuthIngActivity target) {

    }

    @Override
    public void inject(DrawMoneyOkActivity target) {

    }

    @Override
    public void inject(AddMoneyOkActivity target) {

    }

    /**
     * Nothing is injected into ReportActivity.
     */
    @Override
    public void inject(ReportActivity target) {

    }

    /**
     * Accepts the share screen from the umeng social library so that it can call inject without a
     * cast, but sets nothing on it.
     */
    @Override
    public void inject(ShareActivity target) {

    }

    /**
     * Stores a new LoginPresenter on the activity, each with its own engine over the shared
     * DataManager.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }

    /**
     * Each call wraps the root's cached DataManager in a new HttpEngine. Every presenter getter
     * calls this once, so each presenter has its own engine and only the DataManager is shared.
     * The first call under a root is what makes the DataManager provider create its instance.
     */
    private HttpEngine getHttpEngine() {
      return new HttpEngine(DaggerApplicationComponent.this.dataManagerProvider.get());
    }

    /**
     * MainActivity's only dependency from this component is a MainPresenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
      return instance;
    }

    /**
     * Step 1 of the release-job flow; steps 2 and 3 follow below with the same presenter type but
     * different objects.
     */
    private ReleaseJobStep1Activity injectReleaseJobStep1Activity(ReleaseJobStep1Activity instance) {
      ReleaseJobStep1Activity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
      return instance;
    }

    /**
     * SelResumeEduActivity is the only consumer of SelJobMsgPresenter.
     */
    private SelResumeEduActivity injectSelResumeEduActivity(SelResumeEduActivity instance) {
      SelResumeEduActivity_MembersInjector.injectSelJobMsgPresenter(instance, getSelJobMsgPresenter());
      return instance;
    }

    private ReleaseJobStep2Activity injectReleaseJobStep2Activity(ReleaseJobStep2Activity instance) {
      ReleaseJobStep2Activity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
      return instance;
    }

    private ReleaseJobStep3Activity injectReleaseJobStep3Activity(ReleaseJobStep3Activity instance) {
      ReleaseJobStep3Activity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
      return instance;
    }

    /**
     * Uses the same presenter type as UpYyzzActivity, through a setter of the same name, with a
     * separate object.
     */
    private UpCompanyPicActivity injectUpCompanyPicActivity(UpCompanyPicActivity instance) {
      UpCompanyPicActivity_MembersInjector.injectUpYyzzPresenter(instance, getUpYyzzPresenter());
      return instance;
    }

    private UpYyzzActivity injectUpYyzzActivity(UpYyzzActivity instance) {
      UpYyzzActivity_MembersInjector.injectUpYyzzPresenter(instance, getUpYyzzPresenter());
      return instance;
    }

    /**
     * The sub-fragment and ResumeMangerActivity below each call getResumeMangerPresenter
     * separately.
     */
    private ResumeMangerSubFragment injectResumeMangerSubFragment(ResumeMangerSubFragment instance) {
      ResumeMangerSubFragment_MembersInjector.injectResumeMangerPresenter(instance, getResumeMangerPresenter());
      return instance;
    }

    private ResumeMangerActivity injectResumeMangerActivity(ResumeMangerActivity instance) {
      ResumeMangerActivity_MembersInjector.injectResumeMangerPresenter(instance, getResumeMangerPresenter());
      return instance;
    }

    /**
     * The only caller of getSelAllMajorPresenter, which builds a presenter from the releaseJob
     * presenter package.
     */
    private SelAllMajorActivity injectSelAllMajorActivity(SelAllMajorActivity instance) {
      SelAllMajorActivity_MembersInjector.injectAllMajorPresenter(instance, getSelAllMajorPresenter());
      return instance;
    }

    private SelSchoolActivity injectSelSchoolActivity(SelSchoolActivity instance) {
      SelSchoolActivity_MembersInjector.injectSelSchoolPresenter(instance, getSelSchoolPresenter());
      return instance;
    }

    /**
     * Used only by injectSelSchoolActivity.
     */
    private SelSchoolPresenter getSelSchoolPresenter() {
      return new SelSchoolPresenter(getHttpEngine());
    }

    /**
     * Shares the SchoolListPresenter type with HomeSchoolListActivity, but receives its own
     * instance.
     */
    private SchoolListDetailActivity injectSchoolListDetailActivity(SchoolListDetailActivity instance) {
      SchoolListDetailActivity_MembersInjector.injectSchoolListPresenter(instance, getSchoolListPresenter());
      return instance;
    }

    /**
     * Like the other getters, takes a new HttpEngine rather than sharing one.
     */
    private SelAllMajorPresenter getSelAllMajorPresenter() {
      return new SelAllMajorPresenter(getHttpEngine());
    }

    /**
     * Here the setter named injectCvMessagePresenter does receive a CVMessagePresenter, unlike in
     * ResumeMessageListActivity.
     */
    private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
      SystemMessageActivity_MembersInjector.injectCvMessagePresenter(instance, getCVMessagePresenter());
      return instance;
    }

    private SystemMsgDetailActivity injectSystemMsgDetailActivity(SystemMsgDetailActivity instance) {
      SystemMsgDetailActivity_MembersInjector.injectMsgDetailPresenter(instance, getMsgDetailPresenter());
      return instance;
    }

    /**
     * JobListActivity's setter is named injectHomeListPresenter, but the value is a
     * JobListPresenter.
     */
    private JobListActivity injectJobListActivity(JobListActivity instance) {
      JobListActivity_MembersInjector.injectHomeListPresenter(instance, getJobListPresenter());
      return instance;
    }

    /**
     * ServiceDetailActivity receives a ResumeDetailPresenter, the same type given to both resume
     * detail screens.
     */
    private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
      ServiceDetailActivity_MembersInjector.injectDetailPresenter(instance, getResumeDetailPresenter());
      return instance;
    }

    private ResumeDetailActivity injectResumeDetailActivity(ResumeDetailActivity instance) {
      ResumeDetailActivity_MembersInjector.injectDetailPresenter(instance, getResumeDetailPresenter());
      return instance;
    }

    /**
     * Mirrors injectWalletFragment1; each fragment gets a distinct WalletPresenter.
     */
    private WalletFragment2 injectWalletFragment2(WalletFragment2 instance) {
      WalletFragment2_MembersInjector.injectMPresenter(instance, getWalletPresenter());
      return instance;
    }

    private InvestDetailActivity injectInvestDetailActivity(InvestDetailActivity instance) {
      InvestDetailActivity_MembersInjector.injectInvestDetailPresenter(instance, getInvestDetailPresenter());
      return instance;
    }

    /**
     * The only consumer is injectComAuthFragment1.
     */
    private AuthEditPresenter getAuthEditPresenter() {
      return new AuthEditPresenter(getHttpEngine());
    }

    /**
     * Used only by injectModifyPasswordActivity, defined just below.
     */
    private ModifyPasswordPresenter getModifyPasswordPresenter() {
      return new ModifyPasswordPresenter(getHttpEngine());
    }

    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      ModifyPasswordActivity_MembersInjector.injectModifyPasswordPresenter(instance, getModifyPasswordPresenter());
      return instance;
    }

    /**
     * Fills the releaseJob SelectWelfareActivity with a new SelectWelfarePresenter.
     */
    private SelectWelfareActivity injectSelectWelfareActivity(SelectWelfareActivity instance) {
      SelectWelfareActivity_MembersInjector.injectSelectWelfarePresenter(instance, getSelectWelfarePresenter());
      return instance;
    }
  }
}
