/*
 * Runs a three-step company verification form: business licence details, then the company profile,
 * then the administrator contact and workplace photos. clickType holds the current step, and the
 * view_step1..3 panels show it. The injected AuthCompanyNewPresenter makes the server requests and
 * answers through the AuthView callbacks here, which fill the form, cache option lists or move to
 * another step. onCreate prefetches the type and scale lists and loads any saved details. The next
 * button checks the current step but only moves on from a callback: checkCompanyResult for step
 * one, getPonitByAddr for step two. Photos are uploaded with OkHttp3Util before upCompanyData
 * sends every field, either as a draft or as a final submission.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.widget.RoundImageView;
import com.evrodex.genius.street.agent.widget.datepicker.DateSelecterUtils;
import com.evrodex.genius.street.agent.xyp_adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.UpPicActivity;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.FileUploadModle;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ScrollEditText;
import com.evrodex.genius.street.agent.xyp_utils.TakePhotoUtil;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//企业认证
public class AuthCompanyActivity extends UpPicActivity implements AuthView {

    /**
     * Step panels switched by checkCompanyResult, submit and the tv_up button; view_step3's
     * visibility also decides whether photo picking and activity results work on a single image or
     * on the base class's photo set.
     */
    @BindView(R.id.view_step1)
    View view_step1;
    @BindView(R.id.view_step2)
    View view_step2;
    @BindView(R.id.view_step3)
    View view_step3;

    /**
     * Image views inside the logo and licence rows, looked up in onCreate instead of bound,
     * because both reusable rows share the same child ids.
     */
    private RoundImageView logo_picture;
    private RoundImageView iv_picture;//营业执照图

    /**
     * When true, a successful final submission hides the form and shows the ll_auth panel; when
     * false it shows a message and finishes instead.
     */
    private boolean showOkView = true;

    //营业执照 判断上传的是企业logo 还是 营业执照
    private int clickType = 1;

    /**
     * Server URLs of the uploaded licence and logo; they stay empty until an upload or the saved
     * details set them, and the step checks treat empty as not uploaded.
     */
    private String headerPath = "";
    private String logoPath = "";

    @BindView(R.id.rl_header_picture)
    RelativeLayout rl_header_picture;

    @BindView(R.id.rl_logo_picture)
    RelativeLayout rl_logo_picture;

    @BindView(R.id.ll_input_code)
    RelativeLayout ll_input_code;//信用代码

    @BindView(R.id.ll_input_ctype)
    RelativeLayout ll_input_ctype;//公司类型

    @BindView(R.id.ll_input_ctime)
    RelativeLayout ll_input_ctime;//公司注册时间

    @BindView(R.id.ll_input_cate)
    RelativeLayout ll_input_cate;//行业类型

    @BindView(R.id.ll_input_scale)
    RelativeLayout ll_input_scale;//公司规模

    @BindView(R.id.ll_input_cname)
    RelativeLayout ll_input_cname;//公司名称


    //公司名称
    private EditText companyName;

    //营业执照号码
    private EditText companyCode;

    //公司类型
    private String companyTypeName;
    /**
     * Kept as text because it is built with "" + id; upCompanyData parses it back to an int and
     * sends 0 when it is empty.
     */
    private String companyTypeId;

    //工种类型
    private String cateName;
    /**
     * Set by the saved details, the category sheet, the select_industry event or a selJobCategory
     * result; it stays at the int default 0 until one of these runs.
     */
    private int cateId;

    //公司规模
    private String scaleName;
    /**
     * Set only by the saved details or the scale sheet; the scale step check tests tvScale's text,
     * not this id.
     */
    private int scaleId;

    /**
     * Status copied from the saved details; 4 means rejected, which shows the reason and lets back
     * close the screen without the save dialog.
     */
    private int auth_status;


    /**
     * Value text views of the reusable rows, found in onCreate; the step checks read their text,
     * so a value shown from saved details counts as filled.
     */
    private TextView tvCate;
    private TextView tvScale;
    private TextView tvTime;
    private TextView tvType;//公司类型


    @BindView(R.id.et_lage_name)
    EditText et_lage_name;//法定负责人

    @BindView(R.id.et_register)
    EditText edRegister;

    @BindView(R.id.et_contact_name)
    EditText et_contact_name;

    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;


    @BindView(R.id.tv_fail_info)
    TextView tv_fail_info;//失败原因


    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;

    @BindView(R.id.img_step)
    ImageView img_step;

    @BindView(R.id.ll_xy)
    LinearLayout ll_xy;

    @BindView(R.id.tv_company_address)
    TextView tv_company_address;//所在地区

    @BindView(R.id.tv_addr_detail)
    EditText tv_addr_detail;//详细地址

    @BindView(R.id.tv_desc)
    ScrollEditText tv_desc;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.img_sel)
    ImageView img_sel;

    @BindView(R.id.tv_up)
    TextView tv_up;


    /**
     * Request code for the map address picker opened by toSelDetaiAddress.
     */
    private int selectLocationRequestCode = 121;

    /**
     * Request code that onRequestPermissionsResult matches for the location permission request.
     */
    private final int SDK_PERMISSION_REQUEST = 128;

    /**
     * Region names joined without separators in tv_company_address; province "A", city "B" and
     * area "C" display as "ABC".
     */
    private String city;
    private String area;
    private String province;
    private String longitude = "";
    private String latitude = "";

    /**
     * Region ids sent to the server; -1 until the saved details, a city pick, a select_city event
     * or a code lookup sets them, and a pick without a city or area id stores 0.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;

    /**
     * Also chooses which list showBottomCcancelSheet fills and which fields its item click writes.
     */
    private int selType = 1;//1：公司性质 2：工种类型 3：公司规模

    //调用接口判断是选择选择哪个的弹窗 true 选择公司性质
    private boolean isClickKinds = false;

    //点击下一步 是否是上传图片异常
    private boolean isUpError = false;

    //是否是用户操作提交  或是草稿
    private int is_submit = 1; // 1:提交  0 草稿

    /**
     * Bottom button bar, hidden together with the scroll view after a successful final submission.
     */
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    /**
     * Option models and their display strings, paired by index so that a tapped position in the
     * sheet selects the model at the same index; type and scale come from getMySelMsgResult,
     * category from getSelComTypeResult.
     */
    private List<SimpModle> typeList;
    private List<String> typeListStr;

    private List<SimpModle> cateList;
    private List<String> cateListStr;

    private List<SimpModle> scaleList;
    private List<String> scaleListStr;

    /**
     * Joined into the request by upCompanyData and rebuilt before each send, either from the
     * upload result or from the selected paths.
     */
    private List<String> companyImgs = new ArrayList<>();//已上传的环境照片

    /**
     * The sheet currently open, dismissed before a new one is built so that two sheets never
     * stack.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetListView bottomSheetListView;

    /**
     * Injected in onCreate before attachView; every server request in this screen goes through it,
     * and its results come back through the AuthView methods.
     */
    @Inject
    AuthCompanyNewPresenter authCompanyPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;


    @BindView(R.id.scrview)
    NestedScrollView scrview;

    /**
     * Save-or-discard dialog built by Back.
     */
    private TwoButtonNotTitleDialog dialog;

    /**
     * callEvent runs on an EventBus background thread, so it posts message 5 (category text) or 6
     * (region text) here; this Handler is created with the activity on the main thread, where view
     * updates must run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    tvCate.setText(cateName);
                    break;
                case 6:
                    tv_company_address.setText(province + city + area);
                    break;
            }
        }
    };
    /**
     * Compressed photo files collected for upload in step three; they are cleared before each
     * collection so that repeated submits do not add duplicate files.
     */
    private ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection has to come before attachView, and ButterKnife.bind has to come after
        // setContentView, because the code below uses both the presenter and the bound views;
        // maxNum caps the inherited multi-photo picker at 9.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_new_outh);

        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        maxNum = 9;

        authCompanyPresenter.attachView(this);

        ButterKnife.bind(this);
        tv_page_name.setText("企业认证");
        ((TextView) (rl_header_picture.findViewById(R.id.key))).setText("营业执照");
        ((TextView) (rl_header_picture.findViewById(R.id.attribute2))).setHint("");

        iv_picture = rl_header_picture.findViewById(R.id.iv_picture);

        // Tapping the licence row sets clickType to 1, so upateUserHeader stores the upload as the
        // licence and sends it for recognition.
        rl_header_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickType = 1;
                showImagePopwindow();
            }
        });


        ((TextView) (ll_input_code.findViewById(R.id.key))).setText("信用代码");
        companyCode = ll_input_code.findViewById(R.id.et_input);
        companyCode.setHint("请输信用代码");

        ((TextView) (ll_input_cname.findViewById(R.id.key))).setText("公司名称");
        companyName = ll_input_cname.findViewById(R.id.et_input);
        companyName.setHint("请输入公司名称");


        ((TextView) (ll_input_ctype.findViewById(R.id.key))).setText("公司类型");
        ((TextView) (ll_input_ctype.findViewById(R.id.attribute2))).setHint("请选择公司类型");
        ((ImageView) (ll_input_ctype.findViewById(R.id.setting_arrow))).setImageResource(R.mipmap.ic_arrow_right);
        tvType = ll_input_ctype.findViewById(R.id.attribute2);
        tvType.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // If the type list has not arrived yet, it is requested with isClickKinds set so that
        // getMySelMsgResult opens the sheet once the list loads; otherwise the cached list opens
        // at once.
        ll_input_ctype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selType = 1;
                if (typeList == null) {
                    showProgressDialog();
                    isClickKinds = true;
                    authCompanyPresenter.getSelJobMsg();
                } else {
                    showBottomCcancelSheet();
                }
            }
        });

        ((TextView) (ll_input_ctime.findViewById(R.id.key))).setText("注册时间");
        ((TextView) (ll_input_ctime.findViewById(R.id.attribute2))).setHint("请选择注册时间");
        ((ImageView) (ll_input_ctime.findViewById(R.id.setting_arrow))).setImageResource(R.mipmap.ic_arrow_right);
        tvTime = ll_input_ctime.findViewById(R.id.attribute2);
        tvTime.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The row's current text is passed as the picker's starting value, so an earlier date is
        // kept as the default.
        ll_input_ctime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatebottomSheet(tvTime.getText().toString());
            }
        });


        ((TextView) (rl_logo_picture.findViewById(R.id.key))).setText("企业logo");
        ((TextView) (rl_logo_picture.findViewById(R.id.attribute2))).setHint("（建议100px*100px）");
        logo_picture = rl_logo_picture.findViewById(R.id.iv_picture);
        // clickType 2 makes upateUserHeader store the upload in logoPath and skip recognition.
        rl_logo_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 2;
                showImagePopwindow();
            }
        });

        ((TextView) (ll_input_cate.findViewById(R.id.key))).setText("行业类型");
        ((TextView) (ll_input_cate.findViewById(R.id.attribute2))).setHint("请选择行业类型");
        ((ImageView) (ll_input_cate.findViewById(R.id.setting_arrow))).setImageResource(R.mipmap.ic_arrow_right);
        tvCate = ll_input_cate.findViewById(R.id.attribute2);
        tvCate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Category options load on the first tap through getComWorkerType, whose result opens the
        // sheet; later taps reuse the cached names.
        ll_input_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selType = 2;
                if (cateListStr != null && cateListStr.size() > 0) {
                    showBottomCcancelSheet();
                } else {
                    showProgressDialog();
                    authCompanyPresenter.getComWorkerType();
                }
            }
        });

        ((TextView) (ll_input_scale.findViewById(R.id.key))).setText("公司规模");
        ((TextView) (ll_input_scale.findViewById(R.id.attribute2))).setHint("请选择公司规模");
        ((ImageView) (ll_input_scale.findViewById(R.id.setting_arrow))).setImageResource(R.mipmap.ic_arrow_right);
        tvScale = ll_input_scale.findViewById(R.id.attribute2);
        tvScale.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Scale has no request of its own; it uses the list from the getSelJobMsg call made in
        // onCreate.
        ll_input_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selType = 3;
                showBottomCcancelSheet();
            }
        });

        initRcvView();
        // Prefetch with isClickKinds false, so the result fills the type and scale lists without
        // opening a sheet.
        authCompanyPresenter.getSelJobMsg();

        // The base activity's reload action repeats only the details request.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                authCompanyPresenter.getAuthDetail();
            }
        });

        // The stored phone fills the contact field early; getAuthDetailResult may replace it with
        // the phone saved on the record.
        String phone = (String) SPUtils.get("phone", "");
        et_contact_phone.setText(phone);


        authCompanyPresenter.getAuthDetail();
    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult companyAuthResult) {
        // Only code 1 is handled. Each field is written only when its saved value is non-empty, so
        // text already on screen stays when the server has nothing for it.
        if (companyAuthResult.getCode() == 1) {
            if (!TextUtils.isEmpty(companyAuthResult.getData().getBusiness())) {
                headerPath = companyAuthResult.getData().getBusiness();
                ((TextView) (rl_header_picture.findViewById(R.id.attribute2))).setHint("");
                GlideDisplay.load(this, headerPath, iv_picture, R.mipmap.ic_header_defalut);
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getXy_code())) {
                companyCode.setText("" + companyAuthResult.getData().getXy_code());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getName())) {
                companyName.setText("" + companyAuthResult.getData().getName());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getNature_name())) {
                companyTypeId = "" + companyAuthResult.getData().getNature();
                companyTypeName = companyAuthResult.getData().getNature_name();
                tvType.setText(companyTypeName);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getLegal_name())) {
                et_lage_name.setText("" + companyAuthResult.getData().getLegal_name());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getRegister_money())) {
                edRegister.setText("" + companyAuthResult.getData().getRegister_money());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getRegister_date())) {
                tvTime.setText("" + companyAuthResult.getData().getRegister_date());
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getAvatar())) {
                logoPath = companyAuthResult.getData().getAvatar();
                GlideDisplay.load(this, logoPath, logo_picture, R.mipmap.ic_header_defalut);
                ((TextView) (rl_logo_picture.findViewById(R.id.attribute2))).setHint("");
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getCategory_name())) {
                cateId = companyAuthResult.getData().getCategory();
                cateName = companyAuthResult.getData().getCategory_name();
                tvCate.setText(cateName);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getScale_name())) {
                scaleId = companyAuthResult.getData().getScale();
                scaleName = companyAuthResult.getData().getScale_name();
                tvScale.setText(scaleName);
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getIntroduce())) {
                tv_desc.setText("" + companyAuthResult.getData().getIntroduce());
            }


            // Region text is built up level by level, so a record with only a province shows just
            // the province, and one with a city shows province plus city.
            if (!TextUtils.isEmpty(companyAuthResult.getData().getProvince_name())) {
                province = companyAuthResult.getData().getProvince_name();
                province_location = companyAuthResult.getData().getProvince();
                tv_company_address.setText(province);
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getCity_name())) {
                city = companyAuthResult.getData().getCity_name();
                city_location = companyAuthResult.getData().getCity();
                tv_company_address.setText(province + city);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getArea_name())) {
                area = companyAuthResult.getData().getArea_name();
                area_location = companyAuthResult.getData().getArea();
                tv_company_address.setText(province + city + area);
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getWorking_address())) {
                tv_addr_detail.setText(companyAuthResult.getData().getWorking_address());
            }

            // Coordinates are copied even when empty or missing; submit later replaces empty
            // values with fixed fallback coordinates.
            longitude = companyAuthResult.getData().getLongitude();
            latitude = companyAuthResult.getData().getLatitude();

            if (!TextUtils.isEmpty(companyAuthResult.getData().getLegal())) {
                et_contact_name.setText("" + companyAuthResult.getData().getLegal());
            }

            // With no saved phone, the field falls back to the stored phone, as in onCreate.
            if (!TextUtils.isEmpty(companyAuthResult.getData().getPhone())) {
                et_contact_phone.setText(companyAuthResult.getData().getPhone());
            } else {
                String phone = (String) SPUtils.get("phone", "");
                et_contact_phone.setText(phone);
            }

            // Saved workplace photos go to the base class's setImgsView, which fills the photo set
            // used in step three.
            if (companyAuthResult.getData().getImage_str() != null && companyAuthResult.getData().getImage_str().size() > 0) {
                setImgsView(companyAuthResult.getData().getImage_str());
            }

            // Status 4 shows the rejection reason above the form; any other status hides that
            // line.
            auth_status = companyAuthResult.getData().getAuth_status();
            if (companyAuthResult.getData().getAuth_status() == 4) {
                tv_fail_info.setVisibility(View.VISIBLE);
                tv_fail_info.setText("审核失败：" + companyAuthResult.getData().getReject_reson());
            } else {
                tv_fail_info.setVisibility(View.GONE);
            }
        }
    }

    //选择行业或城市的事件通知
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventBusMsg) {
        // select_industry carries the category id in one and its name in two; parseInt throws
        // NumberFormatException if the id is not numeric.
        if (!TextUtils.isEmpty(eventBusMsg.Tagname) && eventBusMsg.Tagname.equals("select_industry")) {
            cateId = Integer.parseInt(eventBusMsg.one);
            cateName = eventBusMsg.two;
            handler.sendEmptyMessage(5);
        } else if (!TextUtils.isEmpty(eventBusMsg.Tagname) && eventBusMsg.Tagname.equals("select_city")) {
            // select_city packs ids and names as three "_"-separated parts, e.g. one "11_22_33"
            // gives province 11, city 22 and area 33; fewer than three parts throws
            // ArrayIndexOutOfBoundsException.
            String[] ID = eventBusMsg.one.split("_");
            province_location = Integer.parseInt(ID[0]);
            city_location = Integer.parseInt(ID[1]);
            area_location = Integer.parseInt(ID[2]);
            String[] labelText = eventBusMsg.two.split("_");
            province = labelText[0];
            city = labelText[1];
            area = labelText[2];
            Log.i("TAG", "选择城市province_location：" + province_location);
            Log.i("TAG", "选择城市city_location：" + city_location);
            Log.i("TAG", "选择城市area_location：" + area_location);
            handler.sendEmptyMessage(6);
        }
    }


    //------------返回----------
    private void Back() {
        // Choosing keep saves a draft through upCompanyData(true); choosing discard finishes
        // without sending anything.
        dialog = new TwoButtonNotTitleDialog(this);
        dialog.setContent("是否保存此次编辑的企业信息？");
        dialog.setYesText("保留");
        dialog.setNoText("不保留");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // A draft save sets is_submit to 0 before sending, so upCompanyInfoResult finishes
                // the screen with "saved". It uploads nothing: the photos already on the server
                // are kept.
                is_submit = 0;
                // With no failed submit, companyImgs is rebuilt from only the selected paths that
                // start with http; after a failure, the list left by that attempt is sent as it
                // stands.
                if (!isUpError) {
                    companyImgs.clear();
                    for (LocalMedia media : selectImagesCom) {
                        if (!TextUtils.isEmpty(media.getPath()) && media.getPath().startsWith("http")) {
                            companyImgs.add(media.getPath());
                        }
                    }
                }
                upCompanyData(true);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the success panel or for a rejected record (status 4), back leaves the screen
        // directly; in every other state it goes through Back.
        if (ll_auth.getVisibility() == View.VISIBLE || auth_status == 4) {
            super.onBackPressed();
        } else {
            Back();
        }
    }

    public void showControl() {
        // The ll_xy block follows step three, copying view_step3's visibility each time the step
        // changes.
        ll_xy.setVisibility(view_step3.getVisibility());
    }


    @OnClick({R.id.ll_return, R.id.tv_next, R.id.rl_company_address, R.id.rl_sel, R.id.tv_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                // The top return button skips the dialog only on the success panel; unlike
                // hardware back, it does not check auth_status.
                if (ll_auth.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    Back();
                }
                break;
            case R.id.rl_sel:
                // Each tap toggles the check mark, and step three submits only while it is
                // visible.
                if (img_sel.getVisibility() == View.VISIBLE) {
                    img_sel.setVisibility(View.GONE);
                } else {
                    img_sel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_company_address:
                // The current names are passed so the city picker can start from them; its answer
                // comes back under Constants.selCity3 in onActivityResult.
                Bundle bdZ = new Bundle();
                bdZ.putBoolean("isSave", false);
                bdZ.putString("labelText0", province);
                bdZ.putString("labelText1", city);
                bdZ.putString("labelText2", area);
                UIUtils.intentActivityForResult(ChooseCityActivity2.class, bdZ, Constants.selCity3, AuthCompanyActivity.this);
                break;
            case R.id.tv_next:
                // Here clickType is the current step. Checks run in order and stop at the first
                // empty field, showing its message.
                if (clickType == 1) {
                    //1、营业执照 2、行业 3、个人
                    if (TextUtils.isEmpty(headerPath)) {
                        showMessage("请上传营业执照");
                        return;
                    }
                    if (TextUtils.isEmpty(companyCode.getText().toString().trim())) {
                        showMessage("请输入信用代码");
                        return;
                    }
                    if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
                        showMessage("请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                        showMessage("请选择公司类型");
                        return;
                    }
                    if (TextUtils.isEmpty(et_lage_name.getText().toString().trim())) {
                        showMessage("法定负责人不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                        showMessage("注册时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(edRegister.getText().toString().trim())) {
                        showMessage("请输入注册资本");
                        return;
                    }
                    // Step two opens only from checkCompanyResult, which receives the name check
                    // for the stored company id.
                    String companyId = (String) SPUtils.get("company_id", "");
                    authCompanyPresenter.checkCompany(companyId, companyName.getText().toString().trim());
                } else if (clickType == 2) {
                    // The checks read the rows' text, so values loaded from saved details pass
                    // without being picked again.
                    if (TextUtils.isEmpty(logoPath)) {
                        showMessage("请上传企业logo");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCate.getText().toString())) {
                        showMessage("请选择行业类型");
                        return;
                    }
                    if (TextUtils.isEmpty(tvScale.getText().toString())) {
                        showMessage("请选择公司规模");
                        return;
                    }

                    if (TextUtils.isEmpty(tv_desc.getText().toString())) {
                        showMessage("请输入企业简介");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_company_address.getText().toString())) {
                        showMessage("请选择所在地区");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_addr_detail.getText().toString().trim())) {
                        showMessage("请输入详细地址");
                        return;
                    }

                    //根据地址获取经纬度
                    showProgressDialog();
                    // The geocode query is the region text followed by the detail address;
                    // getPonitByAddr moves to step three even when no coordinates come back.
                    authCompanyPresenter.getPonitByAddr(tv_company_address.getText().toString() + tv_addr_detail.getText().toString());
                } else if (clickType == 3) {
                    //1、营业执照 2、行业 3、个人
                    if (TextUtils.isEmpty(et_contact_name.getText().toString().trim())) {
                        showMessage("请输入公司管理员姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_contact_phone.getText().toString().trim())) {
                        showMessage("请输入联系人电话");
                        return;
                    }

                    // mAdapter is the base class's photo adapter; at least one photo is required.
                    if (mAdapter.list.size() == 0) {
                        showMessage("请添加公司环境照片");
                        return;
                    }

                    if (img_sel.getVisibility() == View.GONE) {
                        ToastUtil.getInstance(this, "请认真阅读并勾选承诺内容").show();
                        hideKeyboard(view);
                        return;
                    }
                    // Only entries with a compressed path are new local photos to upload; if there
                    // are none, the selected paths are sent as they are.
                    files.clear();
                    for (int i = 0; i < selectImagesCom.size(); i++) {
                        if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                            File file = new File(selectImagesCom.get(i).getCompressPath());
                            files.add(file);
                        }
                    }
                    // Marks a final submission, so upCompanyInfoResult shows the success panel
                    // instead of finishing with the draft message.
                    is_submit = 1;
                    showProgressDialog();
                    if (files.size() > 0) {
                        // After a failed submit, isUpError skips the re-upload and resubmits
                        // companyImgs as the earlier upload left them.
                        if (isUpError) {
                            upCompanyData(false);
                        } else {
                            uploadImg(files);
                        }
                    } else {
                        companyImgs.clear();
                        if (selectImagesCom.size() > 0) {
                            for (int i = 0; i < selectImagesCom.size(); i++) {
                                companyImgs.add(selectImagesCom.get(i).getPath());
                            }
                        }
                        upCompanyData(false);
                    }

                }
                break;
            case R.id.tv_up:
                // Steps back one panel: from three to two it clears isStep3, and from two to one
                // it also hides tv_up, which only checkCompanyResult and submit show again.
                if (clickType == 3) {
                    view_step1.setVisibility(View.GONE);
                    view_step2.setVisibility(View.VISIBLE);
                    view_step3.setVisibility(View.GONE);
                    img_step.setImageResource(R.mipmap.c2);
                    clickType = 2;
                    isStep3 = false;
                    tv_next.setText("下一步");
                } else if (clickType == 2) {
                    tv_up.setVisibility(View.GONE);
                    view_step1.setVisibility(View.VISIBLE);
                    view_step2.setVisibility(View.GONE);
                    view_step3.setVisibility(View.GONE);
                    img_step.setImageResource(R.mipmap.c1);
                    clickType = 1;
                    tv_next.setText("下一步");
                }
                showControl();
                break;
        }
    }

    private void uploadImg(ArrayList<File> files) {
        // Uploads all new files in one request. On code 1 the selected paths that are already
        // remote come first, followed by the upload results in server order, and
        // commitWithPictures sends them. A selection of one remote path R and one local file
        // therefore sends [R, uploaded file]. A non-200 code or a failure code hides the progress
        // and shows a toast, and nothing is sent.
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String json) {
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + json);
                if (code == 200) {
                    FileUploadModle fileUploadResult = new Gson().fromJson(json, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadResult.getCode() == 1) {
                        List<FileUploadModle.PictureBean> uploadPathList = new ArrayList<>();
                        for (int i = 0; i < selectImagesCom.size(); i++) {
                            String path = selectImagesCom.get(i).getPath();
                            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                                FileUploadModle.PictureBean pictureBean = new FileUploadModle.PictureBean();
                                pictureBean.setAll_path_url(path);
                                uploadPathList.add(pictureBean);
                            }
                        }
                        uploadPathList.addAll(fileUploadResult.getData());
                        commitWithPictures(uploadPathList);
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(AuthCompanyActivity.this, fileUploadResult.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(AuthCompanyActivity.this, "网络错误").show();
                }
            }
        });
    }

    /**
     * 上传图片成功后，拼接链接地址，请求接口，传递多张图片
     *
     * @param uploadPathList
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        // Replaces companyImgs with the given URLs in the same order, then sends the form as a
        // final submission.
        companyImgs.clear();
        String pathTail = "";
        for (int i = 0; i < uploadPathList.size(); i++) {
            companyImgs.add(uploadPathList.get(i).getAll_path_url());
            if (i == 0) {
                pathTail = uploadPathList.get(i).getAll_path_url();
            } else {
                pathTail = pathTail + "|" + uploadPathList.get(i).getAll_path_url();
            }
        }
        upCompanyData(false);
    }


    /**
     * 上传数据
     *
     * @param isSave
     */
    private void upCompanyData(boolean isSave) {

        // Every field is read from the views at send time, so the request matches what is on
        // screen, including text loaded from saved details.
        String address = tv_addr_detail.getText().toString().trim();
        String companyNameStr = companyName.getText().toString().trim();
        String edRegisterStr = edRegister.getText().toString().trim();
        String tvTimeStr = tvTime.getText().toString().trim();
        String desc = tv_desc.getText().toString().trim();

        String lager = et_contact_name.getText().toString().trim();
        String tel = et_contact_phone.getText().toString().trim();

        String tr_code = companyCode.getText().toString().trim();

        String let_lager = et_lage_name.getText().toString().trim();

        //img:企业环境照片 多个用"|"隔开
        String img = "";

        // Joins the photos with "|", e.g. ["a","b","c"] becomes "a|b|c"; an empty list leaves "".
        for (int i = 0; i < companyImgs.size(); i++) {
            if (i == 0) {
                img = companyImgs.get(i);
            } else {
                img = img + "|" + companyImgs.get(i);
            }
        }

        int typeId = 0;
        // An empty type id becomes 0; Integer.valueOf throws NumberFormatException on non-numeric
        // text.
        if (!TextUtils.isEmpty(companyTypeId)) {
            typeId = Integer.valueOf(companyTypeId);
        }

        // The first argument is 0 for a draft save from Back and 1 otherwise; the photos are
        // passed as the companyImgs list.
        authCompanyPresenter.sendCompanyAuth(
                isSave ? 0 : 1,
                companyNameStr,
                logoPath,//企业头像
                cateId,
                typeId,
                scaleId,
                lager,
                tel, desc, tr_code, tvTimeStr, let_lager,
                edRegisterStr,
                province_location,
                city_location,
                area_location, address, "",
                longitude,
                latitude,
                headerPath,//营业执照地址
                companyImgs,//企业环境照片
                is_submit, null);
    }

    @Override
    public void upCompanyInfoResult(BaseResult baseResult) {
        // On success it posts a "com_auth" event, then a draft finishes with a message while a
        // submission hides the form, the buttons and the step image. On failure it sets isUpError,
        // so the next submit resends companyImgs without uploading again. The progress is hidden
        // in both cases.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("com_auth"));
            if (is_submit == 0) {
                showMessage("保存成功");
                finish();
            } else {
                scrview.setVisibility(View.GONE);
                ll_btm.setVisibility(View.GONE);

                img_step.setVisibility(View.GONE);

                if (showOkView) {
                    tv_fail_info.setVisibility(View.GONE);
                    ll_auth.setVisibility(View.VISIBLE);
                } else {
                    showMessage("提交成功");
                    finish();
                }
            }
        } else {
            isUpError = true;
            showMessage(baseResult.getMsg());
        }
    }


    /**
     * 获取权限管理，在获取权限成功后回调中完成后面的动作
     */
    private void getPersimmions() {
        // On API 23 and above it collects the location permissions not yet granted and, if any are
        // missing, sets up a PermissionDialog whose confirm button requests them under
        // SDK_PERMISSION_REQUEST. With all permissions granted, or on older versions, it goes
        // straight to the map picker.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位权限
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            if (permissions.size() > 0) {
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getResources().getString(R.string.permisson_content_location));
                final ArrayList<String> finalPermissions = permissions;
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        String[] tempPermissions = finalPermissions.toArray(new String[finalPermissions.size()]);
                        ActivityCompat.requestPermissions(AuthCompanyActivity.this, tempPermissions, SDK_PERMISSION_REQUEST);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(AuthCompanyActivity.this, getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                //全部权限都已获取，直接调接口
                toSelDetaiAddress();
            }
        } else {
            //全部权限都已获取，直接调接口
            toSelDetaiAddress();
        }
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            // Only the first result is checked; granting it is enough to open the picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意使用权限
                toSelDetaiAddress();
            } else {
                //用户不同意，向用户展示该权限作用
                ToastUtil.getInstance(AuthCompanyActivity.this, "权限被拒绝").show();
            }
        }
    }

    private void toSelDetaiAddress() {
        // Passes the city name and the current coordinates to the map picker; its result returns
        // under selectLocationRequestCode.
        Bundle bd = new Bundle();
        bd.putString("city", city);
        bd.putString("latitude", latitude);
        bd.putString("longitude", longitude);
        bd.putString("title", "请选择联系地址");
        UIUtils.intentActivityForResult(SelMapAddrActivity2.class, bd, selectLocationRequestCode, AuthCompanyActivity.this);
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult simpTypeResult) {
        // Builds the category names from getName and opens the sheet at once, since this request
        // is made from the category row tap; a failure shows the server message.
        hideProgressDialog();
        if (simpTypeResult.getCode() == 1) {
            cateListStr = new ArrayList<>();
            cateList = simpTypeResult.getData();
            for (SimpModle item : simpTypeResult.getData()) {
                cateListStr.add(item.getName());
            }
            showBottomCcancelSheet();
        } else {
            showMessage(simpTypeResult.getMsg());
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult simpTypeResult) {
        hideProgressDialog();
        // Drops the first nature entry and the first scale entry, fills the display strings from
        // getValue, and opens the type sheet only when isClickKinds asked for it, clearing the
        // flag afterwards. A failure code only hides the progress.
        if (simpTypeResult.getCode() == 1) {

            typeListStr = new ArrayList<>();
            typeList = simpTypeResult.getData().getNature();
            typeList.remove(0);
            for (SimpModle item : simpTypeResult.getData().getNature()) {
                typeListStr.add(item.getValue());
            }

            scaleListStr = new ArrayList<>();
            scaleList = simpTypeResult.getData().getScale();
            scaleList.remove(0);
            for (SimpModle item : simpTypeResult.getData().getScale()) {
                scaleListStr.add(item.getValue());
            }

            if (isClickKinds) {
                showBottomCcancelSheet();
            }
            isClickKinds = false;

        }
    }

    @Override
    public void getYyzzResult(YyzzResult yyzzResult) {
        // Reached after upateUserHeader sends the licence for recognition, and hides the progress
        // that upload left on. A non-empty business field means recognition worked.
        hideProgressDialog();
        if (yyzzResult.getCode() == 1) {
            if (!TextUtils.isEmpty(yyzzResult.getData().getBusiness())) {
                companyName.setText(yyzzResult.getData().getName());
                companyCode.setText(yyzzResult.getData().getCredit_code());
                if (!TextUtils.isEmpty(yyzzResult.getData().getType())) {
                    // The loop does not stop at a match, so the last list value contained in the
                    // recognized type wins; the row shows the full recognized text, and the id
                    // comes from the matching entry.
                    for (int i = 0; i < typeList.size(); i++) {
                        String value = typeList.get(i).getValue();
                        if (yyzzResult.getData().getType().contains(value)) {
                            tvType.setText(yyzzResult.getData().getType());
                            companyTypeId = "" + typeList.get(i).getId();
                        }
                    }
                }

                // Strips the "万元" unit from the capital and turns "Y年M月D日" into "Y-M-D" for the
                // date row.
                edRegister.setText(yyzzResult.getData().getRegister_money().replaceAll("万元", ""));
                String registerData = yyzzResult.getData().getRegister_date().
                        replaceAll("年", "-")
                        .replaceAll("月", "-")
                        .replaceAll("日", "");
                tvTime.setText(registerData);


                if (!TextUtils.isEmpty(yyzzResult.getData().getLegal())) {
                    et_lage_name.setText(yyzzResult.getData().getLegal());
                }


            } else {
                showMessage("识别失败");
            }
        } else {
            if (yyzzResult != null && !TextUtils.isEmpty(yyzzResult.getMsg())) {
                showMessage(yyzzResult.getMsg());
            } else {
                showMessage("识别失败！");
            }
        }

    }

    private void showBottomCcancelSheet() {
        // Any open sheet is dismissed first. An empty or missing typeList shows "暂无类型" for every
        // selType; otherwise the strings for the current selType are copied into a new adapter.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        if (typeList == null || typeList.size() < 1) {
            showMessage("暂无类型");
        } else {
            View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
            bottomSheetListView = view.findViewById(R.id.lv_country);
            List<String> list = new ArrayList<>();
            if (selType == 1) {
                for (String item : typeListStr) {
                    list.add(item);
                }
            }
            if (selType == 2) {
                for (String item : cateListStr) {
                    list.add(item);
                }
            }

            if (selType == 3) {
                for (String item : scaleListStr) {
                    list.add(item);
                }
            }

            OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(this, list);
            bottomSheetListView.setAdapter(adapter);
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(view);
            //设置透明背景
            ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
            //设置高度
            mBehavior.setPeekHeight(1200);
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetDialog.show();

            bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position indexes the model list for the same selType; type and
                    // scale names come from getValue, while category names come from getName.
                    bottomSheetDialog.dismiss();
                    if (selType == 1) {
                        companyTypeName = typeList.get(position).getValue();
                        companyTypeId = "" + typeList.get(position).getId();
                        tvType.setText(companyTypeName);
                    }
                    if (selType == 2) {
                        cateName = cateList.get(position).getName();
                        cateId = cateList.get(position).getId();
                        tvCate.setText(cateName);
                    }

                    if (selType == 3) {
                        scaleName = scaleList.get(position).getValue();
                        scaleId = scaleList.get(position).getId();
                        tvScale.setText(scaleName);
                    }
                }
            });
        }
    }

    public void showStartDatebottomSheet(String currentTime) {
        // The picked date string is written directly into the time row that the step one check
        // reads.
        new DateSelecterUtils(AuthCompanyActivity.this, currentTime, false, "请选择注册时间").setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String time) {
                tvTime.setText(time);
            }
        });
    }

    @Override
    protected void chooseImages() {
        // Outside step three, one image is picked for the licence or the logo; in step three the
        // base multi-photo picker is used.
        if (view_step3.getVisibility() == View.GONE) {
            TakePhotoUtil.openGallery(this, 1, 1, false, null);
        } else {
            super.chooseImages();
        }
    }

    @Override
    protected void openCamera() {
        if (view_step3.getVisibility() == View.GONE) {
            TakePhotoUtil.openCamera(this, 1, false, null);
        } else {
            super.openCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled here only with RESULT_OK and outside step three, so step-three photo
        // results go only through the base class.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (view_step3.getVisibility() == View.GONE) {
                // For request codes 188 and 909, the first item's real path is uploaded, and
                // upateUserHeader decides from clickType where it goes.
                if (requestCode == 188 || requestCode == 909) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        upateUserHeader(selectList.get(0).getRealPath());
                    }
                }
                // Only the first-level id and name are kept; Integer.valueOf throws if id1 is
                // missing or not numeric.
                if (requestCode == Constants.selJobCategory) {
                    String id1 = data.getStringExtra("id1");
                    String id2 = data.getStringExtra("id2");
                    String name1 = data.getStringExtra("name1");
                    String name2 = data.getStringExtra("name2");
                    RDZLog.i("job_id1:" + id1);
                    RDZLog.i("job_id2:" + id2);
                    RDZLog.i("job_name1:" + name1);
                    RDZLog.i("job_name2:" + name2);
                    cateId = Integer.valueOf(id1);
                    cateName = name1;
                    tvCate.setText(name1);
                }
                // labelId0 must hold a numeric id; a missing city or area id becomes 0.
                if (requestCode == Constants.selCity3) {
                    province = data.getStringExtra("labelText0");
                    city = data.getStringExtra("labelText1");
                    area = data.getStringExtra("labelText2");
                    province_location = Integer.valueOf(data.getStringExtra("labelId0"));
                    if (!TextUtils.isEmpty(data.getStringExtra("labelId1"))) {
                        city_location = Integer.valueOf(data.getStringExtra("labelId1"));
                    } else {
                        city_location = 0;
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("labelId2"))) {
                        area_location = Integer.valueOf(data.getStringExtra("labelId2"));
                    } else {
                        area_location = 0;
                    }
                    tv_company_address.setText(province + city + area);
                }
            }
        }
    }

    @Override
    public void getCityByCodeResult(CityCodeModle cityCodeModle) {
        // The ids are reset to 0 and then filled from address_id by position (0 province, 1 city,
        // 2 area), so a two-entry list leaves area at 0. The names come from the address
        // component, and tv_company_address is not changed here.
        hideProgressDialog();
        if (cityCodeModle.getCode() == 1) {
            //0-省id
            //1-市id
            //2-区id
            province_location = 0;
            city_location = 0;
            area_location = 0;
            if (cityCodeModle.getData().getAddress_id() != null && cityCodeModle.getData().getAddress_id().size() > 0) {
                province_location = Integer.valueOf(cityCodeModle.getData().getAddress_id().get(0));
                if (cityCodeModle.getData().getAddress_id().size() >= 2) {
                    city_location = Integer.valueOf(cityCodeModle.getData().getAddress_id().get(1));
                }
                if (cityCodeModle.getData().getAddress_id().size() >= 3) {
                    area_location = Integer.valueOf(cityCodeModle.getData().getAddress_id().get(2));
                }
            }
            province = cityCodeModle.getData().getAddressComponent().getProvince();
            city = cityCodeModle.getData().getAddressComponent().getCity();
            area = cityCodeModle.getData().getAddressComponent().getDistrict();
        } else {
            showMessage(cityCodeModle.getMsg());
        }
    }

    @Override
    public void checkCompanyResult(BaseResult baseResult) {
        // Code 1 moves to step two and shows tv_up; any other code shows the message and stays on
        // step one.
        if (baseResult.getCode() == 1) {
            tv_up.setVisibility(View.VISIBLE);
            view_step1.setVisibility(View.GONE);
            view_step2.setVisibility(View.VISIBLE);
            img_step.setImageResource(R.mipmap.c2);
            clickType = 2;
            showControl();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getPonitByAddr(PonitLocationResult ponitLocationResult) {
        // Calls submit whatever the code, keeping the previous coordinates when the result has no
        // location.
        hideProgressDialog();
        if (ponitLocationResult.getCode() == 1) {

            if (ponitLocationResult.getData() != null && ponitLocationResult.getData().getLocation() != null) {
                longitude = ponitLocationResult.getData().getLocation().getLng();
                latitude = ponitLocationResult.getData().getLocation().getLat();
            }
        }
        submit();
    }

    @Override
    public void checkIdCardResult(BaseResult baseResult) {
        // For code 1 it follows the same upload-then-send path as the step three button:
        // compressed files are uploaded unless isUpError is set, and without files the selected
        // paths are sent. Any other code shows the message.
        if (baseResult.getCode() == 1) {
            files.clear();
            companyImgs.clear();
            for (int i = 0; i < selectImagesCom.size(); i++) {
                if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                    File file = new File(selectImagesCom.get(i).getCompressPath());
                    files.add(file);
                }
            }
            is_submit = 1;
            showProgressDialog();
            if (files.size() > 0) {
                if (isUpError) {
                    upCompanyData(false);
                } else {
                    uploadImg(files);
                }
            } else {
                if (selectImagesCom.size() > 0) {
                    for (int i = 0; i < selectImagesCom.size(); i++) {
                        companyImgs.add(selectImagesCom.get(i).getPath());
                    }
                }
                upCompanyData(false);
            }
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    public void submit() {
        // Empty coordinates get fixed fallback values so the request always carries numbers; then
        // it shows step three, labels the button "提交" and sets clickType to 3.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            longitude = "115.849364";
            latitude = "28.689040";
        }
        tv_up.setVisibility(View.VISIBLE);
        view_step1.setVisibility(View.GONE);
        view_step2.setVisibility(View.GONE);
        view_step3.setVisibility(View.VISIBLE);

        isStep3 = true;

        img_step.setImageResource(R.mipmap.c3);
        tv_next.setText("提交");
        clickType = 3;
        showControl();
    }


    /*---------------更换头像-----------------*/
    private void upateUserHeader(String path) {
        // Uploads one picked image. clickType 1 stores it as the licence and starts recognition,
        // and any other value stores it as the logo. Only the first returned entry is used.
        showProgressDialog();
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(path));
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", files, new OkHttp3Util.MyCallback() {

            @Override
            public void onRequestComplete(String url, int code, String json) {
                // The answer can arrive after the screen has closed; in that case it returns
                // without touching any views.
                if (isFinishing()) {
                    return;
                }
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + json);
                if (code == 200) {
                    FileUploadModle pictureListModle = new Gson().fromJson(json, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (pictureListModle.getCode() == 1) {
                        //这是单个图片 所以只取第一个位置的对象
                        if (clickType == 1) {
                            // For the licence, the progress stays on while getYYzzResult runs, and
                            // getYyzzResult hides it.
                            headerPath = pictureListModle.getData().get(0).getAll_path_url();
                            GlideDisplay.display(AuthCompanyActivity.this, iv_picture, headerPath, R.mipmap.fragment_mine_header);
                            ((TextView) (rl_header_picture.findViewById(R.id.attribute2))).setHint("");
                            authCompanyPresenter.getYYzzResult(headerPath);
                        } else {
                            hideProgressDialog();
                            logoPath = pictureListModle.getData().get(0).getAll_path_url();
                            GlideDisplay.load(AuthCompanyActivity.this, logoPath, logo_picture, R.mipmap.ic_header_defalut);
                            ((TextView) (rl_logo_picture.findViewById(R.id.attribute2))).setHint("");
                        }
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(AuthCompanyActivity.this, pictureListModle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(AuthCompanyActivity.this, "网络错误").show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter when the activity is destroyed.
        super.onDestroy();
        authCompanyPresenter.detachView();
    }


}
