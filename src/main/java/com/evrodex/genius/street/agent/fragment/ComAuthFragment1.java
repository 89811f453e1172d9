/*
 * Fragment page for editing a company's authentication profile: logo, industry type, company
 * scale, introduction, region, detailed address and environment photos, which it sends through the
 * injected AuthEditPresenter. Saving runs as a chain of callbacks: the form is validated, the full
 * address is geocoded, newly picked photos are uploaded, and the edit is then submitted, after
 * which the host activity is closed on success. Back() offers a "keep" path that submits without
 * uploading anything. Server data can arrive before the views exist, so it is parked in
 * pendingDetail and applied once onCreateView has bound them.
 */
package com.evrodex.genius.street.agent.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.widget.RoundImageView;
import com.evrodex.genius.street.agent.xyp_adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.UpPicFragment;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.FileUploadModle;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_presenter.AuthEditPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthEditView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.ScrollEditText;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Receives presenter results through the AuthEditView callbacks. Photo picking, the selected-image
 * list and the photo adapter are inherited, since they are not declared here.
 */
public class ComAuthFragment1 extends UpPicFragment implements AuthEditView {

    @BindView(R.id.rl_logo_picture)
    RelativeLayout rl_logo_picture;
    @BindView(R.id.ll_input_cate)
    RelativeLayout ll_input_cate;
    @BindView(R.id.ll_input_scale)
    RelativeLayout ll_input_scale;
    /**
     * Provided by the activity component in onCreate; it can deliver results here only after
     * onActivityCreated attaches this view.
     */
    @Inject
    AuthEditPresenter authEditPresenter;

    /**
     * Request code for a location-picking result. It is only checked in onActivityResult; nothing
     * shown here starts that picker.
     */
    private int selectLocationRequestCode = 171;
    private RoundImageView logo_picture;
    private TextView tvCate, tvScale;
    /**
     * Ids sent to the server for the chosen industry and scale. They are set from the bottom sheet
     * or from loaded details and stay 0 until then.
     */
    private int cateId;
    private int scaleId;
    private List<SimpModle> cateList;
    private List<SimpModle> scaleList;
    private Bundle bundle;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Decides which list the bottom sheet shows and which field a tap fills: 2 is industry, 3 is
     * scale. The starting value 1 matches neither branch.
     */
    private int selType = 1;
    private List<String> cateListStr;
    private List<String> scaleListStr;

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetListView bottomSheetListView;
    private String cateName;
    private String scaleName;
    private String longitude = ""; //定位的位置 经度 getPonitByAddr
    private String latitude = "";  //定位的位置 维度 getPonitByAddr

    /**
     * Region ids sent on submit. -1 means not picked yet; a region pick with no city or area
     * stores 0 for the missing level.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int  area_location= -1;
    /**
     * Final photo URLs passed to the server. The list is rebuilt from scratch before every submit.
     */
    private List<String> companyImgs = new ArrayList<>();
    /**
     * Compressed local photo files for the current submit, refilled in submit().
     */
    private ArrayList<File> files = new ArrayList<>();
    private boolean isUpError = false; //图片上传失败
    private String logoPath;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_company_address_detail)
    EditText tv_company_address_detail;
    @BindView(R.id.tv_desc)
    ScrollEditText tv_desc;
    private TwoButtonNotTitleDialog dialog;
    private int is_submit = 1; //0保留编辑
    private CompanyAuthResult pendingDetail; //页面视图建好前就到了的企业信息


    public ComAuthFragment1() {
    }


    /**
     * The injection must run before onActivityCreated, which dereferences authEditPresenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    /**
     * Inflated with no parent, hence the lint suppression. Details that arrived early are applied
     * only after ButterKnife and initMyView have set up the views they write to.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_com_auth1, null);
        ButterKnife.bind(this, view);
        initRcvView();
        initMyView();
        if (pendingDetail != null) {
            setDetailMsg(pendingDetail);
        }
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        authEditPresenter.attachView(this);
    }


    /**
     * Fills the three reusable row layouts with their labels and hints and wires their taps.
     * tvCate and tvScale are set here, so they stay null until this runs.
     */
    private void initMyView() {
        ((TextView) rl_logo_picture.findViewById(R.id.key)).setText("企业logo");
        ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("（建议100px*100px）");
        logo_picture = (RoundImageView) rl_logo_picture.findViewById(R.id.iv_picture);
        rl_logo_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tells the inherited picker flow that the chosen image is the logo;
                // upDateUserHeader checks this value.
                clickType = 1;
                showImagePopwindow();
            }
        });


        ((TextView) ll_input_cate.findViewById(R.id.key)).setText("行业类型");
        ((TextView) ll_input_cate.findViewById(R.id.attribute2)).setHint("请选择行业类型");
        ((ImageView) ll_input_cate.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        // The hint-bearing attribute2 view doubles as the value display, so an empty text means
        // nothing is chosen yet.
        tvCate = (TextView) ll_input_cate.findViewById(R.id.attribute2);
        tvCate.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        ll_input_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Categories are fetched once. After getSelComTypeResult fills cateListStr, later
                // taps open the sheet straight from the cache.
                selType = 2;
                if (cateListStr != null && cateListStr.size() > 0) {
                    showBottomCcancelSheet();
                } else {
                    showProgressDialog();
                    authEditPresenter.getComWorkerType();
                }
            }
        });


        ((TextView) ll_input_scale.findViewById(R.id.key)).setText("公司规模");
        ((TextView) ll_input_scale.findViewById(R.id.attribute2)).setHint("请选择公司规模");
        ((ImageView) ll_input_scale.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);

        tvScale = (TextView) ll_input_scale.findViewById(R.id.attribute2);
        tvScale.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        ll_input_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same caching as the industry row, but loaded through getSelJobMsg and
                // getMySelMsgResult.
                selType = 3;
                if (scaleListStr != null && scaleListStr.size() > 0) {
                    showBottomCcancelSheet();
                } else {
                    showProgressDialog();
                    authEditPresenter.getSelJobMsg();
                }
            }
        });

    }


    /**
     * Handles the region row and the save button.
     */
    @OnClick({R.id.rl_company_address, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_company_address: //选择所在地
                // Passes the current names so the city picker can preselect them. The reply comes
                // back in onActivityResult under Constants.selCity3.
                bundle = new Bundle();
                bundle.putBoolean("isSave", false);
                bundle.putString("labelText0", province);
                bundle.putString("labelText1", city);
                bundle.putString("labelText2", area);
                UIUtils.intentActivityForResult(ChooseCityActivity2.class, bundle, Constants.selCity3, getActivity());
                break;
            case R.id.tv_save: //保存信息
                // Checks run in screen order, and the first empty field shows its message and
                // stops the save, so at most one message appears per tap.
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
                if(TextUtils.isEmpty(tv_desc.getText().toString())){
                    showMessage("请输入企业简介");
                    return;
                }

                if(TextUtils.isEmpty(tv_company_address.getText().toString())){
                    showMessage("请输入企业所在地区");
                    return;
                }
                if(TextUtils.isEmpty(tv_company_address_detail.getText().toString())){
                    showMessage("请输入企业详细地址");
                    return;
                }
                // At least one environment photo in the inherited adapter is required.
                if(mAdapter.list.size()==0){
                    showMessage("请添加公司环境照片");
                    return;
                }
                showProgressDialog();
                // The geocode query is the region text followed directly by the detail address,
                // with no separator. The rest of the save continues in the getPonitByAddr
                // callback.
                authEditPresenter.getPonitByAddr(tv_company_address.getText().toString() + tv_company_address_detail.getText().toString());
                break;
        }
    }

    /**
     * Uploads the compressed photos in one multipart request, then submits the profile with the
     * merged URL list.
     */
    private void uploadImg(ArrayList<File> files) {
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> paramsMap = new TreeMap<>(); //参数
        paramsMap.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", paramsMap, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                // Success needs both HTTP 200 and a body code of 1. Any other outcome hides the
                // progress dialog, shows a toast and submits nothing.
                if (code == 200) {
                    FileUploadModle modle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (modle.getCode() == 1) {

                        List<FileUploadModle.PictureBean> pictureBeans = new ArrayList<>();
                        for (int i = 0; i < selectImagesCom.size(); i++) {
                            String path = selectImagesCom.get(i).getPath();
                            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                                FileUploadModle.PictureBean pictureBean = new FileUploadModle.PictureBean();
                                pictureBean.setAll_path_url(path);
                                pictureBeans.add(pictureBean);
                            }
                        }

                        // Newly uploaded pictures are appended in the order the server returned
                        // them.
                        pictureBeans.addAll(modle.getData());
                        commitWithPictures(pictureBeans);
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(getActivity(), modle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(getActivity(), "网络错误").show();
                }
            }

        });
    }

    /**
     * Copies each picture's full URL into companyImgs in order and submits as a full save.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        companyImgs.clear();
        String allUrl = "";
        for (int i = 0; i < uploadPathList.size(); i++) {
            companyImgs.add(uploadPathList.get(i).getAll_path_url());
            allUrl = (i == 0 ? uploadPathList.get(i).getAll_path_url() : allUrl + "|" + uploadPathList.get(i).getAll_path_url());
        }
        upCompanyData(false);

    }

    //跟新公司信息
    private void upCompanyData(boolean isUpdate) {
        // Builds the edit request from the current form. is_save is 1 for a normal save and 0 when
        // called from the keep-edit dialog.
        String address = tv_company_address_detail.getText().toString().trim();
        String desc = tv_desc.getText().toString().trim();
        String img_path = "";
        for (int i = 0; i < companyImgs.size(); i++) {
            img_path = (i == 0 ? companyImgs.get(i) : img_path + "|" + companyImgs.get(i));
        }
        int is_save = isUpdate?0:1;

        // Region ids go out as strings, so an unpicked level is sent as "-1". The two null
        // arguments and the empty string are fixed for this page. The result arrives in
        // editInfoResult.
        authEditPresenter.sendEditCompanyAuth(is_save, logoPath, cateId, scaleId, null, null, desc, "", address, province_location + "", city_location + "", area_location + "", longitude, latitude, companyImgs);

    }

    /**
     * Ends every submit path, whether saved or kept.
     */
    @Override
    public void editInfoResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            // is_submit is set to 0 only in the keep-edit dialog, which picks the "kept" message.
            // Either success closes the host activity.
            if (is_submit == 0) {
                showMessage("保留成功!");
            } else {
                showMessage("编辑成功");
            }
            getActivity().finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Both branches act only on RESULT_OK, so a cancelled pick leaves all fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity context = getActivity();
        // The location branch overwrites the detail address and coordinates, then asks the
        // presenter to resolve them with type 2.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == selectLocationRequestCode) {
                address = data.getStringExtra("address");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                tv_company_address_detail.setText(address);

                showProgressDialog();
                authEditPresenter.getCityByCode(longitude, latitude, 2);
            }

            // Region picker result. Names feed the displayed text and ids feed the submit.
            if (requestCode == Constants.selCity3) {

                province = data.getStringExtra("labelText0");
                city = data.getStringExtra("labelText1");
                area = data.getStringExtra("labelText2");

                // labelId0 is parsed without an emptiness check, unlike the two lower levels.
                province_location = Integer.valueOf(data.getStringExtra("labelId0"));

                // An empty city or area id becomes 0. For example, picking only a province gives
                // city_location 0 and area_location 0.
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
                // Shows the names joined with no separator.
                tv_company_address.setText(province + city + area);

            }
        }
    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {
    }

    /**
     * Geocode callback from the save button. The coordinates are replaced only when the reply has
     * code 1 and a location; otherwise the earlier values stay.
     */
    @Override
    public void getPonitByAddr(PonitLocationResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (result.getData() != null && result.getData().getLocation() != null) {
                longitude = result.getData().getLocation().getLng();
                latitude = result.getData().getLocation().getLat();
            }
        }
        //调用接口成功或者失败都继续执行流程
        submit();
    }

    /**
     * Second half of the save. It fills in coordinates if they are missing, then chooses between
     * uploading photos and submitting at once.
     */
    public void submit() {
        // Used when neither geocoding nor a location pick produced coordinates, so the request
        // never carries empty values.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            //没有坐标时使用默认坐标
            longitude = "115.849364";
            latitude = "28.689040";
        }
        // Only images with a compressed path are treated as new local files to upload. Images
        // without one are left out of files.
        files.clear();
        companyImgs.clear();
        for (int i = 0; i < selectImagesCom.size(); i++) {
            if (TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                continue;
            }
            File file = new File(selectImagesCom.get(i).getCompressPath());
            files.add(file);
        }

        showProgressDialog();
        // If no image has a compressed path, every selected path is submitted as is with no
        // upload.
        if (files.size() > 0) {
            if (isUpError) {
                //如果图片上传失败过，直接上传信息
                upCompanyData(false);
            } else {
                uploadImg(files);
            }
        } else {
            // This branch copies getPath for all selected images, whatever their form.
            for (int i = 0; i < selectImagesCom.size(); i++) {
                companyImgs.add(selectImagesCom.get(i).getPath());
            }
            upCompanyData(false);
        }
    }


    /**
     * Builds the two-button keep/discard dialog. "Keep" submits a partial save and "don't keep"
     * just closes the activity.
     */
    public void Back() {
        dialog = new TwoButtonNotTitleDialog(getActivity());
        dialog.setContent("是否保存此次编辑的企业信息？");
        dialog.setYesText("保留");
        dialog.setNoText("不保留");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // Marks the save as a keep, so editInfoResult shows the kept message.
                is_submit = 0;
                // Nothing is uploaded for a kept edit: the photos already on the server stay.
                companyImgs.clear();
                for (LocalMedia media : selectImagesCom) {
                    if (!TextUtils.isEmpty(media.getPath()) && media.getPath().startsWith("http")) {
                        companyImgs.add(media.getPath());
                    }
                }
                // true makes upCompanyData send is_save 0.
                upCompanyData(true);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                getActivity().finish();
            }
        });
    }

    /**
     * Fills the form from loaded company details. It may be called before or after the view is
     * built.
     */
    public void setDetailMsg(CompanyAuthResult authResult) {
        // The pager builds its pages on its first layout, which the reply can beat.
        if (tvCate == null) {
            pendingDetail = authResult;
            return;
        }
        // Logo values without an "http" prefix are treated as relative and get the fixed image
        // host prepended. Clearing the hint stops it from showing over the loaded logo.
        if (!TextUtils.isEmpty(authResult.getData().getAvatar_str())) {
            logoPath = authResult.getData().getAvatar_str();
            if (!logoPath.startsWith("http")) {
                logoPath = "https://images.example/" + logoPath;
            }

            GlideDisplay.load(getActivity(), logoPath, logo_picture, R.mipmap.ic_header_defalut);
            ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
        }

        if (!TextUtils.isEmpty(authResult.getData().getCategory_name())) {
            cateId = authResult.getData().getCategory();
            cateName = authResult.getData().getCategory_name();
            tvCate.setText(cateName);
        }

        if (!TextUtils.isEmpty(authResult.getData().getScale_name())) {
            scaleId = authResult.getData().getScale();
            scaleName = authResult.getData().getScale_name();
            tvScale.setText(scaleName);
        }
        if (!TextUtils.isEmpty(authResult.getData().getIntroduce())) {
            tv_desc.setText(authResult.getData().getIntroduce());
        }

        // Region text is built up one level at a time. Each non-empty level rewrites the text with
        // the names so far, so a missing city still shows the province.
        if (!TextUtils.isEmpty(authResult.getData().getProvince_name())) {
            province = authResult.getData().getProvince_name();
            province_location = authResult.getData().getProvince();
            tv_company_address.setText(province);
        }

        if (!TextUtils.isEmpty(authResult.getData().getCity_name())) {
            city = authResult.getData().getCity_name();
            city_location = authResult.getData().getCity();
            tv_company_address.setText(province+city);
        }

        if (!TextUtils.isEmpty(authResult.getData().getArea_name())) {
            area = authResult.getData().getArea_name();
            area_location = authResult.getData().getArea();
            tv_company_address.setText(province+city+area);
        }

        if (!TextUtils.isEmpty(authResult.getData().getWorking_address())) {
            tv_company_address_detail.setText(authResult.getData().getWorking_address());
            tv_company_address_detail.setSelection(authResult.getData().getWorking_address().length());
        }

        // The ids are copied again here regardless of the name checks above, so an empty name
        // still replaces the id with whatever the server sent.
        province_location = authResult.getData().getProvince();
        city_location = authResult.getData().getCity();
        area_location = authResult.getData().getArea();


        // Existing photos are handed to the inherited image view setup only when the list is
        // non-empty.
        if (authResult.getData().getImage_str()!=null&&authResult.getData().getImage_str().size()>0) {
            setImgsView(authResult.getData().getImage_str());
        }

    }


    /**
     * Shows the industry or scale choices in a bottom sheet, chosen by selType. The caller must
     * have filled the matching string list first.
     */
    private void showBottomCcancelSheet() {
        // Any earlier sheet is dismissed and dropped, so only one is open at a time.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }

        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = (BottomSheetListView) view.findViewById(R.id.lv_country);

        // A copy of the cached names is given to the adapter, so the cache itself is not handed
        // over.
        List<String> list = new ArrayList<>();
        if (selType == 2) {
            list.addAll(cateListStr);
        }
        if (selType == 3) {
            list.addAll(scaleListStr);
        }


        OrderCancelReasonAdapter orderCancelReasonAdapter = new OrderCancelReasonAdapter(getActivity(), list);
        bottomSheetListView.setAdapter(orderCancelReasonAdapter);

        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The transparent background is set on the dialog's own container, the parent of the
        // inflated view. The peek height of 1200 is in pixels.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(1200);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bottomSheetDialog.dismiss();
                // Position i indexes the model list directly, which relies on the names having
                // been built from that same list in the same order.
                if (selType == 2) {
                    cateName = cateList.get(i).getName();
                    cateId = cateList.get(i).getId();
                    tvCate.setText(cateName);
                }
                if (selType == 3) {
                    scaleName = scaleList.get(i).getValue();
                    scaleId = scaleList.get(i).getId();
                    tvScale.setText(scaleName);
                }
                RDZLog.i("行业 cateId :" + cateId);
                RDZLog.i("行业 selType:" + scaleId);
            }
        });
    }


    /**
     * On code 1 the category names are cached in server order, so sheet positions map to cateList
     * indexes, and the sheet opens straight away. Otherwise the server message is shown.
     */
    @Override
    public void getSelComTypeResult(SelComTypeResult comTypeResult) {
        hideProgressDialog();
        if (comTypeResult.getCode() == 1) {
            cateListStr = new ArrayList<>();
            cateList = comTypeResult.getData();
            for (SimpModle modle : comTypeResult.getData()) {
                cateListStr.add(modle.getName());
            }
            showBottomCcancelSheet();
        } else {
            showMessage(comTypeResult.getMsg());
        }

    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult simpTypeResult) {
        hideProgressDialog();

        // Scale names come from getValue, not getName, and a non-1 code only closes the progress
        // dialog.
        if (simpTypeResult.getCode() == 1) {
            scaleListStr = new ArrayList<>();
            scaleList = simpTypeResult.getData().getScale();
            // The first entry of the returned scale list is removed before the names are built.
            scaleList.remove(0);
            for (SimpModle modle : simpTypeResult.getData().getScale()) {
                scaleListStr.add(modle.getValue());
            }
            showBottomCcancelSheet();
        }


    }

    /**
     * Called with a picked image path. The image is uploaded on its own, and when the logo row
     * started the pick, the first returned URL becomes logoPath.
     */
    @Override
    protected void upDateUserHeader(String path) {
        showProgressDialog();
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(path));
        TreeMap<String, String> paramsMap = new TreeMap<>(); //参数
        paramsMap.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", paramsMap, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // The upload can finish after the fragment has left its activity; returning early
                // avoids using a null activity.
                if (getActivity() == null) {
                    return;
                }
                hideProgressDialog();
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                if (code == 200) {
                    FileUploadModle modle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (modle.getCode() == 1) {
                        // Only logo picks (clickType 1) are handled here. A successful upload for
                        // any other click type changes nothing on this page.
                        if (clickType == 1) {
                            logoPath = modle.getData().get(0).getAll_path_url();
                            GlideDisplay.load(getActivity(), logoPath, logo_picture, R.mipmap.ic_header_defalut);
                            ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
                        }
                    } else {
                        ToastUtil.getInstance(getActivity(), modle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(getActivity(), "网络错误").show();
                }


            }

        });

    }

}
