/*
 * Drives the company verification form: on start it asks the injected presenter for the nature and
 * scale options, the industry options and any saved verification record, and the presenter answers
 * through the AuthCompanyView callbacks in this class. Saved values fill the form, option fields
 * are picked from a bottom sheet, and region, work location, description, business licence and
 * company photos each come back from their own screen through onActivityResult. The avatar is
 * uploaded straight through OkHttp3Util, and the returned URL becomes the picture sent with the
 * form. The submit button and the exit dialog both call sendCompanyAuth, and the shared actionSave
 * flag tells sedAuthResult which of the two sent the request.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.ResumeExitDialog;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.widget.CircleImageView;
import com.evrodex.genius.street.agent.widget.datepicker.DateSelecterUtils;
import com.evrodex.genius.street.agent.xyp_adapter.ProvinceAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_location.SelectLocationActivity;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.FileUploadModle;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_model.SimpResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthCompanyView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.TakePhotoUtil;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Implements AuthCompanyView, so the presenter attached in onCreate delivers every server result
 * to the get...Result and sedAuthResult methods below.
 */
public class CompanyAuthActivity extends BaseChooseImgPermissionActivity implements AuthCompanyView {

    /**
     * Filled by the activity component in onCreate; it must be injected before attachView is
     * called on it.
     */
    @Inject
    AuthCompanyPresenter authCompanyPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_user_phone)
    EditText tv_user_phone;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_pics_status)
    TextView tv_pics_status;
    @BindView(R.id.tv_categroy)
    TextView tv_categroy;
    @BindView(R.id.tv_yyzz_status)
    TextView tv_yyzz_status;
    @BindView(R.id.tv_user_cname)
    EditText tv_user_cname;
    @BindView(R.id.edt_cname)
    EditText edt_cname;
    @BindView(R.id.tv_code)
    EditText tv_code;
    @BindView(R.id.civ_header)
    CircleImageView civ_header;
    @BindView(R.id.tv_register_time)
    TextView tv_register_time;
    @BindView(R.id.tv_money)
    EditText tv_money;
    @BindView(R.id.tv_company_nature)
    TextView tv_company_nature;
    @BindView(R.id.tv_company_scale)
    TextView tv_company_scale;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_addr_detail)
    EditText tv_addr_detail;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_reason)
    TextView tv_reason;


    /**
     * Local request codes, matched in onActivityResult to tell the location, licence and
     * company-photo screens apart.
     */
    private int selectLocationRequestCode = 101;
    private int up_yyzz_code = 102;
    private int up_imgs_code = 103;
    /**
     * Coordinates start as empty strings, so a form sent before any location is chosen or loaded
     * carries "" for both; picture holds the uploaded avatar URL and pictureYyzz the licence
     * value.
     */
    private String longitude = "", latitude = "", picture, pictureYyzz;
    /**
     * Declared as an ArrayList, which is why the cast to ArrayList in onClick succeeds when the
     * list is handed to the photo screen.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * True only while a draft save from the exit dialog is in flight; sedAuthResult reads it to
     * pick the toast text and whether to open the review screen.
     */
    private boolean actionSave = false;//是否保存
    /**
     * Holds the status of the last loaded record, -1 until getAuthDetailResult runs.
     */
    private int auth_status = -1;

    /**
     * Server ids of the chosen industry, nature and scale; they stay 0 until the saved record or a
     * bottom-sheet pick sets them, and are sent as they are.
     */
    private int category;
    private int nature;
    private int scale;

    /**
     * Only one sheet exists at a time; ShowBottomSheet dismisses the old dialog before building a
     * new one.
     */
    BottomSheetListView bottomSheetListView;//底部弹窗列表
    BottomSheetDialog bottomSheetDialog;//底部弹窗
    /**
     * Rebuilt for every screen launched from onClick, so extras from one launch never reach
     * another.
     */
    Bundle bundle;

    /**
     * 地址联动使用
     */
    private String labelId0, labelId1, labelId2;

    /**
     * Province, city and area names; labelText1, the city, also seeds the location picker, and the
     * matching labelId strings are parsed to ints when the form is sent.
     */
    private String labelText0, labelText1, labelText2;

    /**
     * These three lists are only appended to by the presenter callbacks; until those arrive the
     * matching bottom sheet shows no items.
     */
    List<SimpModle> listCompanyCate = new ArrayList<>();//企业行业
    List<SimpModle> listCompanyNature = new ArrayList<>();//企业性质
    List<SimpModle> listCompanyScale = new ArrayList<>();//企业规模

    /**
     * Backing list of the open sheet's adapter; the item click handler indexes into it, so it must
     * match what the adapter shows.
     */
    List<SimpModle> listSel = new ArrayList<>();//选中集合
    List<String> selectImagePaths;//打开相册照片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_outh);
        // Injection has to come before attachView on the next lines, otherwise the presenter field
        // is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("企业认证");
        authCompanyPresenter.attachView(this);
        setPageState(PageState.LOADING);
        // Three requests go out at once; the two option lists and the saved record may arrive in
        // any order.
        authCompanyPresenter.getSelJobMsg();
        authCompanyPresenter.getCompanyScale();
        authCompanyPresenter.getAuthDetail();
        // The reload action only refetches the saved record, not the option lists.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                authCompanyPresenter.getAuthDetail();
            }
        });
    }

    @Override
    protected void chooseImages() {
        // The chosen image comes back through onActivityResult, where the picker branch uploads it
        // as the avatar.
        TakePhotoUtil.openGallery(this, 1, 1, true, null);
    }

    @Override
    protected void openCamera() {
        // The photo taken comes back through onActivityResult and is uploaded as the avatar there.
        TakePhotoUtil.openCamera(this, 1, true, null);
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        // Only a code of 1 is read; on any other code both lists stay as they were.
        if (selJobTypeResult.getCode() == 1) {
            // A leading "全部" (all) entry is dropped before the list is kept; for example [全部, A,
            // B] becomes [A, B], so only real values can be picked.
            if (selJobTypeResult.getData().getNature().get(0).getValue().equals("全部")) {
                selJobTypeResult.getData().getNature().remove(0);
            }
            listCompanyNature.addAll(selJobTypeResult.getData().getNature());

            if (selJobTypeResult.getData().getScale().get(0).getValue().equals("全部")) {
                selJobTypeResult.getData().getScale().remove(0);
            }
            listCompanyScale.addAll(selJobTypeResult.getData().getScale());
        }
    }

    @Override
    public void getCompanyScale(SimpResult simpResult) {
        // The industry list is filled here even though the method is named for scale; bottom sheet
        // type 1 reads this list.
        if (simpResult.getCode() == 1){
            listCompanyCate.addAll(simpResult.getData());
        }
    }

    @OnClick({R.id.tv_save, R.id.rv_location, R.id.rl_yyzz, R.id.rl_addr, R.id.rl_company_pics, R.id.rl_register_time, R.id.ll_return,R.id.rv_company_desc ,R.id.rl_company_cate,R.id.rl_company_nature,R.id.rl_company_scale,R.id.civ_header})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.civ_header://选择头像
                showImagePopwindow();
                break;
            case R.id.ll_return:
                exitAct();
                break;
            case R.id.rl_addr://选择地区
                // Passes the current region names with isSave false; the chosen region returns
                // under Constants.selCity3.
                bundle = new Bundle();
                bundle.putBoolean("isSave", false);
                bundle.putString("labelText0", labelText0);
                bundle.putString("labelText1", labelText1);
                bundle.putString("labelText2", labelText2);
                UIUtils.intentActivityForResult(ChooseCityActivity2.class, bundle, Constants.selCity3, this);
                break;
            case R.id.rl_register_time://日期选择器
                // The current time in yyyy-MM-dd HH:mm form is handed to the date picker, and the
                // picked value is written into the register-time field.
                SimpleDateFormat msdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time = msdf.format(new Date());
                DateSelecterUtils mDateSelecterHelper = new DateSelecterUtils(this, tv_register_time.toString(), time, true);
                mDateSelecterHelper.setDatePickerReturn(time1 -> tv_register_time.setText(time1));
                break;
            case R.id.rl_company_pics://上传照片
                bundle = new Bundle();
                bundle.putStringArrayList("imgs", (ArrayList<String>) imgs);
                UIUtils.intentActivityForResult(UpCompanyPicActivity.class, bundle, up_imgs_code, this);
                break;
            case R.id.rl_yyzz://上传营业执照
                bundle = new Bundle();
                bundle.putString("yyzz", pictureYyzz);
                UIUtils.intentActivityForResult(UpYyzzActivity.class, bundle, up_yyzz_code, this);
                break;
            case R.id.rv_location://选择工作地点
                bundle = new Bundle();
                // The location picker starts from the chosen city, or from 南昌市 when no region has
                // been chosen yet.
                if (!TextUtils.isEmpty(labelText1)) {
                    bundle.putString("city", labelText1);
                } else {
                    bundle.putString("city", "南昌市");
                }
                UIUtils.intentActivityForResult(SelectLocationActivity.class, bundle, selectLocationRequestCode, this);
                break;
            case R.id.rv_company_desc://编辑公司简介
                bundle = new Bundle();
                // Sends type 1 and the current description text; the edited text returns under
                // Constants.inputCompneyDesc.
                bundle.putInt("type", 1);
                bundle.putString("msg", tv_desc.getText().toString());
                UIUtils.intentActivityForResult(InputCompanyDescActivity.class, bundle, Constants.inputCompneyDesc, this);
                break;
            // Sheet type 1 is industry, 2 is nature and 3 is scale; ShowBottomSheet and its click
            // handler rely on these numbers.
            case R.id.rl_company_cate:
                ShowBottomSheet(1);
                break;
            case R.id.rl_company_nature:
                ShowBottomSheet(2);
                break;
            case R.id.rl_company_scale:
                ShowBottomSheet(3);
                break;
            case R.id.tv_save://保存信息
                // Fields are checked in a fixed order; the first empty one shows its message and
                // stops the submit, so the user fixes one field at a time.
                if (TextUtils.isEmpty(picture)) {
                    showMessage("请设置头像");
                    return;
                }
                if (TextUtils.isEmpty(edt_cname.getText().toString().trim())) {
                    showMessage("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(tv_categroy.getText().toString().trim())) {
                    showMessage("请选择行业类型");
                    return;
                }
                if (TextUtils.isEmpty(tv_company_scale.getText().toString().trim())) {
                    showMessage("请选择公司规模");
                    return;
                }
                if (TextUtils.isEmpty(tv_user_cname.getText().toString().trim())) {
                    showMessage("请输入负责人姓名");
                    return;
                }
                if (TextUtils.isEmpty(tv_user_phone.getText().toString().trim())
                ) {
                    showMessage("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(tv_desc.getText().toString().trim())) {
                    showMessage("请输入公司简介");
                    return;
                }
                if (TextUtils.isEmpty(tv_code.getText().toString().trim())) {
                    showMessage("请输入信用代码");
                    return;
                }
                if (TextUtils.isEmpty(tv_register_time.getText().toString().trim())) {
                    showMessage("请选择注册时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_money.getText().toString().trim())) {
                    showMessage("请输入注册资金");
                    return;
                }
                if (TextUtils.isEmpty(tv_addr.getText().toString().trim())) {
                    showMessage("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(tv_location.getText().toString().trim())) {
                    showMessage("请选择工作地点");
                    return;
                }
                if (TextUtils.isEmpty(tv_addr_detail.getText().toString().trim())) {
                    showMessage("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(pictureYyzz)) {
                    showMessage("请上传营业执照");
                    return;
                }
                // At least one company photo must be present, from the photo screen or from the
                // saved record.
                if (imgs.size() == 0) {
                    showMessage("请上传公司照片");
                    return;
                }
                // An empty id becomes 0, and a loaded or chosen id such as "36" becomes 36.
                int lid0 = !TextUtils.isEmpty(labelId0) ? Integer.valueOf(labelId0) : 0;
                int lid1 = !TextUtils.isEmpty(labelId1) ? Integer.valueOf(labelId1) : 0;
                int lid2 = !TextUtils.isEmpty(labelId2) ? Integer.valueOf(labelId2) : 0;
                // Cleared here because the exit dialog may have set it; with false the first
                // argument is 1 and a success opens the review screen.
                actionSave = false;
                // The progress dialog stays up until sedAuthResult hides it.
                showProgressDialog();
                authCompanyPresenter.sendCompanyAuth(actionSave ? 0 : 1, edt_cname.getText().toString().trim(), picture,
                        category, nature, scale, tv_user_cname.getText().toString().trim(), tv_user_phone.getText().toString().trim(),
                        tv_desc.getText().toString().trim(), tv_code.getText().toString().trim(),
                        tv_register_time.getText().toString().trim(),  "", tv_money.getText().toString().trim(),
                        lid0, lid1, lid2, tv_location.getText().toString().trim(), tv_addr_detail.getText().toString().trim(),
                        longitude, latitude, pictureYyzz, imgs, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit dialog as the return button rather than closing at once.
        exitAct();
    }

    private void exitAct() {
        // OK saves the form as it stands with no field checks, so empty fields are sent; cancel
        // closes the screen without sending anything.
        ResumeExitDialog dialog = new ResumeExitDialog(this);
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // Must be set before the request so sedAuthResult shows "保存成功" and finishes
                // without opening the review-in-progress screen. The submit button clears it again
                // before a real submit.
                actionSave = true;
                // Same id parsing as the submit path: empty strings become 0.
                int lid0 = !TextUtils.isEmpty(labelId0) ? Integer.valueOf(labelId0) : 0;
                int lid1 = !TextUtils.isEmpty(labelId1) ? Integer.valueOf(labelId1) : 0;
                int lid2 = !TextUtils.isEmpty(labelId2) ? Integer.valueOf(labelId2) : 0;
                showProgressDialog();
                authCompanyPresenter.sendCompanyAuth(actionSave ? 0 : 1, edt_cname.getText().toString().trim(), picture,
                        category, nature, scale, tv_user_cname.getText().toString().trim(), tv_user_phone.getText().toString().trim(),
                        tv_desc.getText().toString().trim(), tv_code.getText().toString().trim(),
                        tv_register_time.getText().toString().trim(), "", tv_money.getText().toString().trim(),
                        lid0, lid1, lid2, tv_location.getText().toString().trim(), tv_addr_detail.getText().toString().trim(),
                        longitude, latitude, pictureYyzz, imgs, 1);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });
    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult result) {
        // Each field is filled only when the server value is non-empty, so missing values leave
        // the layout defaults in place.
        if (result.getCode() == 1) {
            if (!TextUtils.isEmpty(result.getData().getAvatar())) {
                picture = result.getData().getAvatar();
                GlideDisplay.display(this, civ_header, picture, R.mipmap.fragment_mine_header);
            }
            if (!TextUtils.isEmpty(result.getData().getName())) {
                edt_cname.setText(result.getData().getName());
            }
            if (!TextUtils.isEmpty(result.getData().getCategory_name())) {
                tv_categroy.setText(result.getData().getCategory_name());
                // The industry id is taken only together with its name, so the label and the id
                // sent stay paired.
                category = result.getData().getCategory();
            }
            if (!TextUtils.isEmpty(result.getData().getNature_name())) {
                tv_company_nature.setText(result.getData().getNature_name());
                nature = result.getData().getNature();
            }
            if (!TextUtils.isEmpty(result.getData().getScale_name())) {
                tv_company_scale.setText(result.getData().getScale_name());
                scale = result.getData().getScale();
            }
            if (!TextUtils.isEmpty(result.getData().getLegal())) {
                tv_user_cname.setText(result.getData().getLegal());
            }
            if (!TextUtils.isEmpty(result.getData().getPhone())) {
                tv_user_phone.setText(result.getData().getPhone());
            }
            if (!TextUtils.isEmpty(result.getData().getIntroduce())) {
                tv_desc.setText(result.getData().getIntroduce());
            }
            if (!TextUtils.isEmpty(result.getData().getXy_code())) {
                tv_code.setText(result.getData().getXy_code());
            }
            if (!TextUtils.isEmpty(result.getData().getRegister_date())) {
                tv_register_time.setText(result.getData().getRegister_date());
            }
            if (!TextUtils.isEmpty(result.getData().getRegister_money())) {
                tv_money.setText(result.getData().getRegister_money());
            }
            if (!TextUtils.isEmpty(result.getData().getProvince_name())) {
                // Ids are turned into strings here so the submit code can parse them back;
                // coordinates are only taken inside this block, so a record with no province name
                // leaves them empty.
                labelId0 = result.getData().getProvince() + "";
                labelId1 = result.getData().getCity() + "";
                labelId2 = result.getData().getArea() + "";
                labelText0 = result.getData().getProvince_name();
                labelText1 = result.getData().getCity_name();
                labelText2 = result.getData().getArea_name();
                tv_addr.setText(result.getData().getProvince_name() + "-" + result.getData().getCity_name() + "-" + result.getData().getArea_name());
                longitude = result.getData().getLongitude();
                latitude = result.getData().getLatitude();
            }
            if (!TextUtils.isEmpty(result.getData().getWorking_address())) {
                tv_location.setText(result.getData().getWorking_address());
            }

            if (!TextUtils.isEmpty(result.getData().getAddress())) {
                tv_addr_detail.setText(result.getData().getAddress());
            }
            // Assigned even when empty, while the status label changes only for a non-empty value.
            pictureYyzz = result.getData().getBusiness();
            if (!TextUtils.isEmpty(pictureYyzz)) {
                tv_yyzz_status.setText("已上传");
            }
            if (result.getData().getImage() != null && result.getData().getImage().size() > 0) {
                // Saved photos are appended to whatever imgs already holds.
                imgs.addAll(result.getData().getImage());
                tv_pics_status.setText("已上传");
            }
            auth_status = result.getData().getAuth_status();
            // Status 4 shows the rejection reason and turns the button into 重新提交 (resubmit); any
            // other status hides the reason.
            if (result.getData().getAuth_status() == 4) {
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText("审核失败：" + result.getData().getReject_reson());
                tv_save.setText("重新提交");
            } else {
                tv_save.setText("提交");
                tv_reason.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void sedAuthResult(BaseResult baseResult) {
        // The progress dialog is hidden for success and failure alike.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            // A custom toast layout is used so the message shows in the app's own dialog style.
            Toast toast = new Toast(getApplicationContext());
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = (TextView) inflate.findViewById(R.id.tv_load_dialog);
            tv_load_dialog.setText(actionSave ? "保存成功" : "提交成功");
            toast.setView(inflate);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            // Only a real submit opens the review-in-progress screen; a draft save just closes
            // this one.
            if (!actionSave) {
                UIUtils.intentActivity(CompanyAuthIngActivity.class, null, this);
            }
            finish();
        } else {
            // On failure the server message is shown and the form stays open with its values.
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * 安卓底部弹窗
     */
    private void ShowBottomSheet(int type) {
        // Any sheet still shown is closed first, so two sheets are never stacked.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // The shared list is cleared and refilled from the chosen source, so the adapter and the
        // click handler see the same items.
        listSel.clear();
        if (type == 1) {
            listSel.addAll(listCompanyCate);
        }
        if (type == 2) {
            listSel.addAll(listCompanyNature);
        }
        if (type == 3) {
            listSel.addAll(listCompanyScale);
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = (BottomSheetListView) view.findViewById(R.id.lv_country);
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(this, listSel);
        bottomSheetListView.setAdapter(provinceAdapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // The sheet's container gets a transparent background so only the inflated layout is
        // visible.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // The behavior is set up on the container before show is called on the dialog.
        behavior.setPeekHeight(1200);//折叠高度
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);//隐藏
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The sheet closes before the pick is stored; type is the captured argument, so
                // the handler writes to the field this sheet was opened for.
                bottomSheetDialog.dismiss();
                if (type == 1) {
                    category = listSel.get(i).getId();
                    // Industry items show their name, while nature and scale items show their
                    // value.
                    tv_categroy.setText(listSel.get(i).getName());
                }
                if (type == 2) {
                    nature = listSel.get(i).getId();
                    tv_company_nature.setText(listSel.get(i).getValue());
                }
                if (type == 3) {
                    scale = listSel.get(i).getId();
                    tv_company_scale.setText(listSel.get(i).getValue());
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled screen leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == up_imgs_code) {
                // The photo screen returns the full list, so it replaces the current photos rather
                // than adding to them.
                ArrayList<String> tempImgs = data.getStringArrayListExtra("imgPath");//图片路径
                imgs.clear();
                imgs.addAll(tempImgs);
                tv_pics_status.setText("已上传");
            }
            if (requestCode == up_yyzz_code) {
                pictureYyzz = data.getStringExtra("yyzz");
                tv_yyzz_status.setText("已上传");
            }
            if (requestCode == selectLocationRequestCode) {
                // Coordinates are taken from the picker along with the place name shown in the
                // field.
                String name = data.getStringExtra("name");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");

                tv_location.setText(name);
            }
            if (requestCode == Constants.inputCompneyDesc) {
                String et_msg = data.getStringExtra("et_msg");
                tv_desc.setText(et_msg);
            }
            if (requestCode == Constants.selCity3) {
                //选择地区
                labelText0 = data.getStringExtra("labelText0");
                labelText1 = data.getStringExtra("labelText1");
                labelText2 = data.getStringExtra("labelText2");
                labelId0 = data.getStringExtra("labelId0");
                labelId1 = data.getStringExtra("labelId1");
                labelId2 = data.getStringExtra("labelId2");
                tv_addr.setText(labelText0 + "-" + labelText1 + "-" + labelText2);
            }
            if (requestCode == 188 || requestCode == 909) {
                // 图片选择结果回调
                selectImagePaths = new ArrayList<>();
                // Every picked item's compressed path is collected, but only the first one is
                // uploaded as the avatar.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    selectImagePaths.add(media.getCompressPath());
                }
                //上传用户头像
                upateUserHeader(selectImagePaths.get(0));
            }
            if (requestCode == Constants.takePhoto) {
                // The camera screen returns a file path under "photo", which is uploaded like a
                // gallery pick.
                String photo = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + photo);
                upateUserHeader(photo);
            }
        }
    }


    /**
     * 更新用户头像
     *
     * @param imagePath
     */
    private void upateUserHeader(String imagePath) {
        // Sends the single image file as a one-item list, since the upload helper takes a list of
        // files.
        ArrayList<File> listFiles = new ArrayList<>();
        listFiles.add(new File(imagePath));
        showProgressDialog();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        // Posts the file to the common upload endpoint; the response carries the URL that replaces
        // picture.
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", listFiles, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String tag, int code, String result) {
                // The callback can arrive after the screen is closing, so it returns before
                // touching any view.
                if (isFinishing()) {
                    return;
                }
                RDZLog.i("返回url:" + tag);
                RDZLog.i("返回response:" + result);
                hideProgressDialog();
                // Only HTTP 200 is parsed; any other status shows a network-error toast and leaves
                // the old avatar in place.
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle fileUploadModle = gson.fromJson(result,
                            new TypeToken<FileUploadModle>() {
                            }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        hideProgressDialog();
                        // The first returned file's full URL becomes picture, which is what the
                        // submit and save paths send.
                        picture = fileUploadModle.getData().get(0).getAll_path_url();
                        GlideDisplay.display(CompanyAuthActivity.this, civ_header, picture, R.mipmap.fragment_mine_header);
                    } else {
                        ToastUtil.getInstance(CompanyAuthActivity.this, fileUploadModle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(CompanyAuthActivity.this, "网络错误").show();
                }
            }
        });

    }
}
