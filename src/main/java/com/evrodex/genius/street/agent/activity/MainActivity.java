package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.CompanyAuthDialog;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.agent.dialog.UpdateDialog;
import com.evrodex.genius.street.agent.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.fragment.HomeFragment;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.evrodex.genius.street.agent.fragment.MsgFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.http.OKHttpUpdateHttpService;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import com.evrodex.genius.street.agent.xyp_adapter.MainTabAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseGpsLocationActivity;
import com.evrodex.genius.street.agent.xyp_event.LocationEvent;
import com.evrodex.genius.street.agent.xyp_event.MessageEvent;
import com.evrodex.genius.street.agent.xyp_event.MsgEvnet;
import com.evrodex.genius.street.agent.xyp_model.LocationModle;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;
import com.evrodex.genius.street.agent.xyp_presenter.MainPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MainView;
import com.evrodex.genius.street.agent.xyp_utils.ApkInstallUtil;
import com.evrodex.genius.street.agent.xyp_utils.AppCache;
import com.evrodex.genius.street.agent.xyp_utils.AppManager;
import com.evrodex.genius.street.agent.xyp_utils.FileUtil;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UmInitUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseGpsLocationActivity implements MainView {
    @BindView(R.id.vp_main)
    CustomViewPager mVpContent;
    @Inject
    MainPresenter mainPresenter;
    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;
    private MainTabAdapter mTabAdapter;
    private List<Fragment> mFragments;
    private CompanyAuthDialog deliveryDialog;
    private HomeFragment homeFragment;
    private MsgFragment msgFragment;
    private ServiceFragment serviceFragment;
    private MeFragment meFragment;
    private boolean isLoginFrom = false;
    //升级
    private UpdateDialog updateDialog;
    private OKHttpUpdateHttpService oKHttpUpdateHttpService;
    private String path = Environment.getExternalStorageDirectory() + "/xyp_agent/";
    private String appUrl;
    private int appTotal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        layout_base_top.setVisibility(View.GONE);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainPresenter.attachView(this);
        isLoginFrom = getIntent().getBooleanExtra("isLoginForm", false);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)
                .init();
        UmInitUtils.umShareInit(this);
        initPush();
        AppManager.getInstance().finishActivityOne(LoginActivity.class);
        AppManager.getInstance().finishActivityOne(SelLoginActivity.class);
        AppManager.getInstance().finishActivityOne(BandPhoneActivity.class);
        initHomeData();
        if (!isLoginFrom) {
            checkVersion(false);
        }
         V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
            }
        });
    }

    public void setPageIndex(int position) {
        if (mVpContent != null) {
            mVpContent.setCurrentItem(position);
        }
    }

    @Override
    protected void getLocationOk(LocationModle modle) {
        if(modle==null){
            return;
        }
        if (isFinishing()){
            return;
        }
        if (homeFragment==null){
            return;
        }
        EventBus.getDefault().post(new LocationEvent());
        homeFragment.getCityCodeByGps(modle);
    }

    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    private static final String[] BASIC_PERMISSIONS_PUSH = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };
    private static final int BASIC_PERMISSION_REQUEST_PUSH_CODE = 1450;
    private  void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            XypPermissionDialog permissionDialog = new XypPermissionDialog(MainActivity.this);
            permissionDialog.setTitle(getResources().getString(R.string.permisson_title_phone));
            permissionDialog.setContent(getResources().getString(R.string.permisson_content_phone));
            permissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    ActivityCompat.requestPermissions(MainActivity.this, BASIC_PERMISSIONS_PUSH,
                            BASIC_PERMISSION_REQUEST_PUSH_CODE);

                }

                @Override
                public void OnCancelItemClick() {
                }
            });

        } else {
            initPush();
        }

    }
private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private void initPush() {
        UmInitUtils.initPush(getApplicationContext());
        final PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                RDZLog.i("lmrl初始化友盟推送注册成功：deviceToken：-------->  " + deviceToken);
                SPUtils.put("push_id", deviceToken);
                AppCache.setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                RDZLog.i("lmrl初始化友盟推送注册失败：-------->  s:" + s + ",s1:" + s1);
            }
        });

    }

    public void showResumeDialog() {
        this.setPageIndex(0);
        if (deliveryDialog == null) {
            int userStatus = (int) SPUtils.get("auth_status", 0);
            deliveryDialog = new CompanyAuthDialog(this, userStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(MsgEvnet event) {
        if (TextUtils.isEmpty(event.tag)) {
            return;
        }
        if (("msg_event").equals(event.tag)) {
            setNums(0, event.data, 0);
        }
    }

    private void initHomeData() {

        mFragments = new ArrayList<>(3);
        mFragments.add(homeFragment = new HomeFragment());
        mFragments.add(msgFragment = new MsgFragment());
        mFragments.add(serviceFragment = new ServiceFragment());
        mFragments.add(meFragment = new MeFragment());
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());

        mVpContent.setAdapter(mTabAdapter);
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.setScanScroll(false);
        mBottomBarLayout.setViewPager(mVpContent);
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                EventBus.getDefault().post(new MessageEvent("refresh_msg"));
                if (currentPosition == 3) {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.transparent)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(false, 1.0f)
                            .init();
                } else {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.transparent)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(true, 1.0f)
                            .init();
                }
            }
        });
        mainPresenter.getUpdate();
    }

    private synchronized void setNums(int tag, int appData, int serveData) {
        this.appTotal = appData;
        RDZLog.i("消息数appTotal：" + appTotal);
        int totalNum = appTotal;
        RDZLog.i("消息总数：" + totalNum);
        mBottomBarLayout.setUnread(1, totalNum > 99 ? 99 : totalNum);
    }

    private void initUPdate(String u) {
        File file = new File(getExternalFilesDir(null).getPath() + "/xyp_agent");
        if (!file.exists()) {
            file.mkdirs();
        }
        path = file.getAbsolutePath();
        String url = u;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(MainActivity.this, "下载地址不能为空").show();
            return;
        }
        if (!FileUtil.isUrl(url)) {
            ToastUtil.getInstance(MainActivity.this, "下载地址错误").show();
            return;
        }
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        oKHttpUpdateHttpService.download(url, path, "校园聘企业端.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (updateDialog != null) {
                    updateDialog.showDownloadProgress();
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (updateDialog != null) {
                    updateDialog.setProgressText(((int) (progress * 100)) + "%");
                    updateDialog.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onSuccess(File file) {
                if (updateDialog != null) {
                    updateDialog.hide();
                }
                startActivity(ApkInstallUtil.getInstallApkIntent(MainActivity.this, path + "/校园聘企业端.apk"));
            }

            @Override
            public void onError(Throwable throwable) {
                updateDialog.hide();
            }
        });
    }
    private boolean isClick=false;
    public void checkVersion(boolean isClick) {
        if (mainPresenter == null)
            return;
        this.isClick = isClick;
        if (isClick) {
            showProgressDialog();
        }
        mainPresenter.getUpdate();
    }
    @Override
    public void getUpdateResult(UpDataResult upDataResult) {
        hideProgressDialog();
        if (upDataResult == null) {
            return;
        }
        if (upDataResult.getData() == null) {
            return;
        }
        if (upDataResult.getCode() == 1) {

            if (TextUtils.isEmpty(upDataResult.getData().getVersion())) {
                return;
            }
            if (upDataResult.getData().getVersion().contains(".")) {
                return;
            }
            if (Integer.valueOf(upDataResult.getData().getVersion()) > Integer.valueOf(StringUtils.getVersionCode())) {
                if (updateDialog != null) {
                    if (!updateDialog.isShow()) {
                        updateDialog.show();
                    }
                } else {
                    if (isFinishing()) return;
                    int is_forced = upDataResult.getData().getIs_forced();// 0-否 1-是

                    updateDialog = new UpdateDialog(this);
                    updateDialog.setTitle("发现新版本");
                    updateDialog.setContent(upDataResult.getData().getContent());
                    if (!TextUtils.isEmpty(upDataResult.getData().getDesc())) {
                        updateDialog.setVersion(upDataResult.getData().getDesc());
                    }
                    if (is_forced==1) {
                        updateDialog.setCancelButtonVisble(false);
                    } else {
                        updateDialog.setCancelButtonVisble(true);
                    }

                    updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            appUrl = upDataResult.getData().getApp_url();
                            if (ActivityCompat.checkSelfPermission(MainActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {

                                PermissionDialog permissionDialog = new PermissionDialog(MainActivity.this);
                                permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                permissionDialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        ActivityCompat.requestPermissions(MainActivity.this, BASIC_PERMISSIONS,
                                                BASIC_PERMISSION_REQUEST_CODE);
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        initUPdate(appUrl);
                                    }
                                });

                            } else {
                                initUPdate(appUrl);
                            }

                        }

                        @Override
                        public void OnCancelItemClick() {
                            updateDialog.hide();
                        }
                    });

                }
            } else {
                if (isClick) {
                    showMessage("已是最新版");
                }
            }

        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String tk = (String) SPUtils.get("token", "");
                if (!TextUtils.isEmpty(tk) && !MyImUtil.getImIsLogin()) {
                    loginIm();
                }
            }
        }, 1000);
    }
    public void loginIm() {
        String token = SPUtils.getString(this, "wy_token", "");
        if (TextUtils.isEmpty(token)) {
            RDZLog.i("腾讯 token 为空");
            return;
        }
        RDZLog.i("腾讯 token 不为空");
        SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
        if (!MyImUtil.isLoginIm) {
            MyImUtil.loginIm(this, SettingsConfig.userId, token);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_PUSH_CODE:
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    SPUtils.putBoolean("push_ok", false);

                } else {
                    initPush();
                }
                break;
            case BASIC_PERMISSION_REQUEST_CODE:
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getInstance(MainActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                } else {
                    initUPdate(appUrl);
                }
                break;
            default:
                break;
        }

    }
    @Override
    protected void loginImOk() {
        super.loginImOk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
