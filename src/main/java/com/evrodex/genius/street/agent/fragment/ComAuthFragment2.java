/*
 * Shows a company's certification details (business licence image, credit code, name, type,
 * registered capital, registration date and legal representative), lets the user edit them and
 * submits the edit through the injected presenter. Server data arrives through setDetailMsg, which
 * holds it in pendingDetail until onCreateView has built the rows, and becomes the baseline in
 * dataBean. Six change flags compare each edited field against that baseline, and setBottomView
 * enables the save button while any flag is set. Picking a licence image runs onActivityResult,
 * then an upload, then the presenter's recognition call, and getYyzzResult fills the fields from
 * the recognised licence.
 */
package com.evrodex.genius.street.agent.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.WebViewActivity;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.widget.RoundImageView;
import com.evrodex.genius.street.agent.widget.datepicker.DateSelecterUtils;
import com.evrodex.genius.street.agent.xyp_adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseChooseImgPermissionFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.FileUploadModle;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyEdit2Presenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthEdit2View;
import com.evrodex.genius.street.agent.xyp_utils.ApkInstallUtil;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.TakePhotoUtil;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Fragment that is both the editing screen and the AuthEdit2View callback target. Image picking
 * comes from the base fragment, which calls chooseImages or openCamera after showImagePopwindow.
 */
public class ComAuthFragment2 extends BaseChooseImgPermissionFragment implements AuthEdit2View {


    @BindView(R.id.rl_header_picture)
    RelativeLayout rl_header_picture;

    private RoundImageView iv_picture;

    /**
     * Company types fetched from the presenter; null until the first successful reply, which lets
     * the type row know it must fetch before opening the sheet.
     */
    private List<SimpModle> typeList;
    /**
     * Display names shown in the type sheet; the sheet's click position indexes typeList, so the
     * two lists must stay in the same order.
     */
    private List<String> typeListStr;
    /**
     * Licence image location: a server URL from the saved detail or the upload reply, never a
     * local file path, and the save handler requires it to be non-empty.
     */
    private String headerPath = "";
    private boolean isEditHead = false;              //是否正在选择营业执照图片
    /**
     * Change flags, one per editable field; each is true while that field differs from its value
     * in dataBean, and setBottomView ORs all six.
     */
    private boolean selType, edtRegMoney, selTime, editLegalName, editHead, editComName;
    /**
     * Kept as a string so it can be compared with dataBean's nature; it is parsed to an int only
     * when saving.
     */
    private String companyTypeId;
    private String companyTypeName;

    private TextView tvType, tvTime;
    private EditText companyCode, companyName;
    @BindView(R.id.et_register)
    EditText edRegister;

    @BindView(R.id.et_lage_name)
    EditText et_lage_name;


    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetListView bottomSheetListView;

    @BindView(R.id.ll_input_cname)
    RelativeLayout ll_input_cname;

    @BindView(R.id.ll_input_ctype)
    RelativeLayout ll_input_ctype;

    @BindView(R.id.ll_input_ctime)
    RelativeLayout ll_input_ctime;

    @BindView(R.id.ll_input_code)
    RelativeLayout ll_input_code;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Baseline of the last saved details, used by every change check.
     */
    private CompanyAuthResult.DataBean dataBean;
    private CompanyAuthResult pendingDetail; //页面视图建好前就到了的企业信息

    /**
     * Save is clickable only while at least one field differs from the baseline; otherwise it is
     * greyed out and disabled.
     */
    public void setBottomView() {
        if (editHead || editComName || selType || edtRegMoney || selTime || editLegalName) {
            tv_save.setEnabled(true);
            tv_save.setTextColor(Color.parseColor("#0c64c6"));
            tv_save.setBackgroundResource(R.drawable.shape_main_nomal_all50);
        } else {
            tv_save.setEnabled(false);
            tv_save.setTextColor(Color.parseColor("#999999"));
            tv_save.setBackgroundResource(R.drawable.shape_ececec_all50);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView, because initView already calls
        // edit2Presenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_com_auth2, null);
        // Binding has to come before initView, which reads the bound rows.
        ButterKnife.bind(this, inflate);
        initView();
        // Replays details that arrived before the views existed, so they are applied once the rows
        // are built.
        if (pendingDetail != null) {
            setDetailMsg(pendingDetail);
        }
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        edit2Presenter.attachView(this);
    }

    public void setDetailMsg(final CompanyAuthResult authResult) {
        // The pager builds its pages on its first layout, which the reply can beat.
        if (companyName == null) {
            pendingDetail = authResult;
            return;
        }
        // The baseline is set only once the views exist, so the change watchers compare against
        // the data actually shown.
        dataBean = authResult.getData();
        //营业执照
        if (!TextUtils.isEmpty(authResult.getData().getBusiness_str())) {
            headerPath = authResult.getData().getBusiness_str();
            ((TextView) (rl_header_picture.findViewById(R.id.attribute2))).setHint("");
            GlideDisplay.load(getActivity(), headerPath, iv_picture, R.mipmap.ic_header_defalut);
        }
        //信用代码
        if (!TextUtils.isEmpty(authResult.getData().getXy_code())) {
            companyCode.setText(authResult.getData().getXy_code());
        }
        //公司名称
        if (!TextUtils.isEmpty(authResult.getData().getName())) {
            companyName.setText(authResult.getData().getName());
        }
        //公司类型
        if (!TextUtils.isEmpty(authResult.getData().getNature_name())) {
            // Nature is turned into a string so it matches the ids stored from typeList.
            companyTypeId = authResult.getData().getNature() + "";
            companyTypeName = authResult.getData().getNature_name();
            tvType.setText(companyTypeName);
        }
        //注册资金
        if (!TextUtils.isEmpty(authResult.getData().getRegister_money())) {
            edRegister.setText(authResult.getData().getRegister_money());
        }
        //成立时间
        if (!TextUtils.isEmpty(authResult.getData().getRegister_date())) {
            tvTime.setText(authResult.getData().getRegister_date());
        }
        //法定代表人
        if (!TextUtils.isEmpty(authResult.getData().getLegal_name())) {
            et_lage_name.setText(authResult.getData().getLegal_name());
        } else if (!TextUtils.isEmpty(authResult.getData().getLegal())) {
            et_lage_name.setText(authResult.getData().getLegal());
        }
    }

    /**
     * Each row is a shared layout, so its label, value and input views are looked up by the same
     * ids inside each row.
     */
    @Override
    protected void initView() {

        ((TextView) (rl_header_picture.findViewById(R.id.key))).setText("营业执照");
        ((TextView) (rl_header_picture.findViewById(R.id.attribute2))).setHint("");
        iv_picture = (RoundImageView) rl_header_picture.findViewById(R.id.iv_picture);
        rl_header_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that the next activity result belongs to this licence tap;
                // onActivityResult ignores results without it.
                isEditHead = true;
                showImagePopwindow();
            }
        });
        //信用代码
        ((TextView) (ll_input_code.findViewById(R.id.key))).setText("信用代码");
        companyCode = ll_input_code.findViewById(R.id.et_input);
        companyCode.setHint("请输信用代码");
        //公司名称
        ((TextView) (ll_input_cname.findViewById(R.id.key))).setText("公司名称");
        companyName = ll_input_cname.findViewById(R.id.et_input);
        companyName.setHint("请输入公司名称");
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String comName = companyName.getText().toString();
                // Updates only when both the text and the baseline name are non-empty, so clearing
                // the field leaves the flag as it was. Example: baseline "Acme", typed "Acme2"
                // sets the flag; deleting back to "Acme" clears it.
                if (!TextUtils.isEmpty(comName) && !TextUtils.isEmpty(dataBean.getName())) {
                    if (!comName.equals(dataBean.getName())) {
                        editComName = true;
                    } else {
                        editComName = false;
                    }
                    setBottomView();
                }
            }
        });
        //公司类型
        ((TextView) (ll_input_ctype.findViewById(R.id.key))).setText("公司类型");
        ((TextView) (ll_input_ctype.findViewById(R.id.attribute2))).setHint("请选择公司类型");
        ((ImageView) (ll_input_ctype.findViewById(R.id.setting_arrow))).setImageResource(R.mipmap.ic_arrow_right);
        tvType = (TextView) ll_input_ctype.findViewById(R.id.attribute2);
        tvType.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_ctype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no type list loaded yet, the tap only starts the fetch; getMySelMsgResult
                // fills the lists without opening the sheet, so a second tap shows it.
                if (typeList == null) {
                    showProgressDialog();
                    edit2Presenter.getSelJobMsg();
                } else {
                    showBottomCcancelSheet();
                }
            }
        });
        //注册时间
        ((TextView) (ll_input_ctime.findViewById(R.id.key))).setText("注册时间");
        ((TextView) (ll_input_ctime.findViewById(R.id.attribute2))).setHint("请选择注册时间");
        ((ImageView) (ll_input_ctime.findViewById(R.id.setting_arrow))).setImageResource(R.mipmap.ic_arrow_right);
        tvTime = (TextView) ll_input_ctime.findViewById(R.id.attribute2);
        tvTime.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_ctime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current date text is passed as the picker's starting value.
                showStartDatebottomSheet(tvTime.getText().toString());
            }
        });
        //注册资本
        edRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ercardNumber = edRegister.getText().toString();
                // Same rule as the name watcher: an empty field or an empty saved amount leaves
                // edtRegMoney unchanged.
                if (!TextUtils.isEmpty(ercardNumber) && !TextUtils.isEmpty(dataBean.getRegister_money())) {
                    if (!ercardNumber.equals(dataBean.getRegister_money())) {
                        edtRegMoney = true;
                    } else {
                        edtRegMoney = false;
                    }
                    setBottomView();
                }
            }
        });

        et_lage_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String legaName = et_lage_name.getText().toString();
                // Compared only against legal_name, so when the shown name came from the legal
                // fallback the baseline is empty and the flag never changes here.
                if (!TextUtils.isEmpty(legaName) && !TextUtils.isEmpty(dataBean.getLegal_name())) {
                    if (!legaName.equals(dataBean.getLegal_name())) {
                        editLegalName = true;
                    } else {
                        editLegalName = false;
                    }
                    setBottomView();
                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and the first empty field shows its message and stops
                // the save; the credit code is sent but never required.
                if (TextUtils.isEmpty(headerPath)) {
                    showMessage("请上传营业执照");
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

                showProgressDialog();
                String comName = companyName.getText().toString().trim();
                String lagerName = et_lage_name.getText().toString().trim();
                String money = edRegister.getText().toString().trim();
                String startTime = tvTime.getText().toString().trim();
                String creditCode = companyCode.getText().toString().trim();
                // Falls back to nature 0 when no type id was ever set.
                int nature = 0;
                if (!TextUtils.isEmpty(companyTypeId))
                    nature = Integer.valueOf(companyTypeId);
                // The progress dialog stays open until editComInfo2Result hides it.
                edit2Presenter.editCompanyAuth2(comName, nature, creditCode, startTime, money, lagerName, headerPath);
            }
        });

        // Retry from the base fragment's reload view only refetches the type list.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                edit2Presenter.getSelJobMsg();
            }
        });
        // The type list is fetched as soon as the rows are built, so the type sheet usually opens
        // on the first tap.
        edit2Presenter.getSelJobMsg();
    }

    @Inject
    AuthCompanyEdit2Presenter edit2Presenter;

    @Override
    public void editComInfo2Result(BaseResult result) {
        hideProgressDialog();
        // On code 1 the button is locked and relabelled as under review; the change flags are not
        // reset, so a later setBottomView call would re-enable it.
        if (result.getCode() == 1) {
            tv_save.setEnabled(false);
            tv_save.setText("信息审核中");
            tv_save.setTextColor(getResources().getColor(R.color.color_999999));
            tv_save.setBackground(getResources().getDrawable(R.drawable.shape_e5e5_all50));
            ToastUtil.Show(getActivity(), "提交成功，人工审核中\n预计1-2个工作日，请您耐心等待", ToastUtil.Type.FINISH).show();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * 公司类型选择
     */
    private void showBottomCcancelSheet() {
        // Drops any earlier sheet so only one type sheet exists at a time.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // Empty or unloaded lists show a message instead of an empty sheet.
        if (typeList == null || typeList.size() < 1) {
            showMessage("暂无类型");
            return;
        }
        View layout = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = layout.findViewById(R.id.lv_country);
        List<String> nameList = new ArrayList<>();
        // The adapter gets its own copy of the names.
        nameList.addAll(typeListStr);
        OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(getActivity(), nameList);
        bottomSheetListView.setAdapter(adapter);
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(layout);
        ((View) layout.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
        // Peek height is set in pixels before the sheet is shown.
        bottomSheetBehavior.setPeekHeight(1200);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();

                // Position comes from the sheet's list, which was built from typeListStr in the
                // same order as typeList.
                companyTypeName = typeList.get(position).getValue();
                companyTypeId = typeList.get(position).getId() + "";
                tvType.setText(companyTypeName);
                // Selecting the saved type again clears selType, so the save button can turn off
                // again.
                if (!companyTypeId.equals(dataBean.getNature() + "")) {
                    selType = true;
                } else {
                    selType = false;
                }
                setBottomView();
            }
        });
    }

    @Override
    public void getAuthUrlResult(SelUrlResult selUrlResult) {
        hideProgressDialog();
        // Code 1 means the reply carries a link; anything else shows the server message.
        if (selUrlResult.getCode() == 1)
            zmCertification(selUrlResult.getData().getLink());
        else
            showMessage(selUrlResult.getMsg());
    }

    public void zmCertification(String localUrl) {
        // The link opens in the in-app WebView only when hasAliApp reports the Alipay app
        // installed; otherwise a message asks the user to install it.
        if (ApkInstallUtil.hasAliApp(getActivity())) {
            Bundle mBundle = new Bundle();
            mBundle.putString("url", localUrl);
            UIUtils.intentActivity(WebViewActivity.class, mBundle, getActivity());
        } else {
            showMessage("请先下载支付宝App!");
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult simpTypeResult) {
        hideProgressDialog();
        if (simpTypeResult.getCode() == 1) {
            typeListStr = new ArrayList<>();
            // The first entry of the server list is dropped from typeList before the names are
            // collected.
            typeList = simpTypeResult.getData().getNature();
            typeList.remove(0);
            for (SimpModle mSimp : simpTypeResult.getData().getNature()) {
                typeListStr.add(mSimp.getValue());
            }
        }
    }

    public void showStartDatebottomSheet(String starTime) {
        // The picker starts from the given date text, and its callback does the comparison and
        // display.
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(getActivity(), starTime, false, "请选择起始时间");
        dateSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String date) {
                // Compared with the saved registration date, so choosing the saved date again
                // clears selTime.
                if (!date.equals(dataBean.getRegister_date())) {
                    selTime = true;
                } else {
                    selTime = false;
                }
                tvTime.setText(date);
                setBottomView();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is cleared first, so only one result is handled per licence tap, even if it
        // fails.
        if (isEditHead) {
            isEditHead = false;
            if (resultCode == getActivity().RESULT_OK) {
                // Both request codes are handled alike; only the first selected item is used.
                if (requestCode == 909 || requestCode == 188) {
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                    if (selectLists != null && selectLists.size() > 0) {
                        // The flag is set before the upload finishes, so save turns on even if
                        // upload or recognition later fails.
                        editHead = true;
                        String realPath = selectLists.get(0).getRealPath();
                        upateUserHeader(realPath);
                        setBottomView();
                    }
                }
            }
        }
    }


    /**
     * Uploads one image and, on success, passes the returned URL to the presenter for licence
     * recognition. The progress dialog stays up through both steps and is hidden either on an
     * upload failure here or in getYyzzResult.
     */
    private void upateUserHeader(String path) {
        showProgressDialog();
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(path));
        Map<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", fileList, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // Stops when the fragment is no longer attached, since the toasts and presenter
                // call below need the activity.
                if (getActivity() == null) return;
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle fileUploadModle = gson.fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        // Only the first uploaded file's URL is kept, and it replaces headerPath
                        // before recognition runs.
                        headerPath = fileUploadModle.getData().get(0).getAll_path_url();
                        edit2Presenter.getYYzzResult(headerPath);
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(getActivity(), fileUploadModle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(getActivity(), "网络错误").show();
                }
            }
        });
    }

    @Override
    public void getYyzzResult(YyzzResult yyzzResult) {
        hideProgressDialog();
        if (yyzzResult.getCode() == 1) {
            // A non-empty business field is what counts as a successful recognition; code 1 with
            // an empty business still shows failure.
            if (!TextUtils.isEmpty(yyzzResult.getData().getBusiness())) {
                companyName.setText(yyzzResult.getData().getName());
                companyCode.setText(yyzzResult.getData().getCredit_code());
                // Each type name found inside the recognised type text overwrites companyTypeId,
                // so when several names match, the last one in the list wins. The type row shows
                // the full recognised text, not the list name.
                if (!TextUtils.isEmpty(yyzzResult.getData().getType()) && typeList != null) {
                    for (int i = 0; i < typeList.size(); i++) {
                        String mSimpName = typeList.get(i).getValue();
                        if (yyzzResult.getData().getType().contains(mSimpName)) {
                            tvType.setText(yyzzResult.getData().getType());
                            companyTypeId = typeList.get(i).getId() + "";
                        }
                    }
                }
                // The licence image is shown from the uploaded URL, not the local file.
                GlideDisplay.display(getActivity(), iv_picture, headerPath, R.mipmap.fragment_mine_header);
                ((TextView) (rl_header_picture.findViewById(R.id.attribute2))).setHint("");
                // Strips the ten-thousand-yuan unit so the field holds only the number; this
                // setText also runs the capital watcher, which may set edtRegMoney.
                edRegister.setText(yyzzResult.getData().getRegister_money().replaceAll("万元", ""));
                // Turns year, month and day markers into dashes. Example: "2010年5月6日" becomes
                // "2010-5-6", without zero padding, so it may not equal a saved date written with
                // two digits.
                String date = yyzzResult.getData().getRegister_date().replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
                tvTime.setText(date);
                if (!TextUtils.isEmpty(yyzzResult.getData().getLegal())) {
                    et_lage_name.setText(yyzzResult.getData().getLegal());
                }
            } else {
                showMessage("识别失败");
            }
        } else {
            showMessage("识别失败！");
        }
    }

    @Override
    protected void chooseImages() {
        // Opens the gallery for a single image; the pick comes back through onActivityResult.
        TakePhotoUtil.openGallery(getActivity(), 1, 1, false, null);
    }

    @Override
    protected void openCamera() {
        // Takes one photo; the result also arrives through onActivityResult, where isEditHead must
        // already be set.
        TakePhotoUtil.openCamera(getActivity(), 1, false, null);
    }
}
