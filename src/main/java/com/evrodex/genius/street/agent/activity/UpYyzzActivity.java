/*
 * Shows one image for the "yyzz" slot and lets the user replace it. A gallery pick, camera shot or
 * takePhoto result is uploaded at once, and the first returned URL is stored in picture and
 * displayed. Submit sends picture through the injected UpYyzzPresenter, and a code-1 result hands
 * it back to the caller under "yyzz". The image passed in through the intent is only displayed,
 * never copied into picture, so a fresh upload is needed before submitting.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.xyp_base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.FileUploadModle;
import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;
import com.evrodex.genius.street.agent.xyp_pview.UpYyzzView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.TakePhotoUtil;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class UpYyzzActivity extends BaseChooseImgPermissionActivity implements UpYyzzView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.img_yyzz)
    ImageView img_yyzz;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Inject
    UpYyzzPresenter upYyzzPresenter;

    /**
     * Rebuilt from the compressed paths on each picker result; only its first entry is uploaded.
     */
    private List<String> selectImagePaths;

    /**
     * Remote URL of the last successful upload. It stays null until an upload completes, and the
     * submit check tests exactly that.
     */
    private String picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyzz);
        // Must run before attachView below so that the presenter field is set.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("营业执照");
        String yyzz = getIntent().getStringExtra("yyzz");
        RDZLog.i("营业执照:"+yyzz);
        if (!TextUtils.isEmpty(yyzz)) {
            GlideDisplay.display(UpYyzzActivity.this, img_yyzz, yyzz, R.mipmap.default_image);
        }

        upYyzzPresenter.attachView(this);

        tv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePopwindow();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks submission until an upload has filled picture.
                if (TextUtils.isEmpty(picture)) {
                    showMessage("请先上传图片!");
                    return;
                }
                upYyzzPresenter.getUpYyzz(picture);
            }
        });
    }


    @Override
    public void getUpYyzz(BaseResult base) {
        if (base.getCode() == 1) {
            showMessage("提交成功");
            Intent intent = new Intent();
            intent.putExtra("yyzz", picture);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showMessage(base.getMsg());
        }
    }

    @Override
    protected void chooseImages() {
        // Both pickers are limited to one image and get no existing selection, matching the
        // single-image slot.
        TakePhotoUtil.openGallery(UpYyzzActivity.this, 1, 1,false,null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(UpYyzzActivity.this, 1, false,null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Gallery and camera results share this path: the compressed file of the first item is
            // uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                selectImagePaths=new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    selectImagePaths.add(media.getCompressPath());
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            // This capture path returns its file path in the "photo" extra instead of a LocalMedia
            // list.
            if (requestCode == Constants.takePhoto) {
                String photoPath = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + photoPath);
                upateUserHeader(photoPath);
            }
        }
    }

    /**
     * Uploads one file to the multi-file endpoint and keeps only the first returned URL. On a code
     * other than 1, or a status other than 200, it shows a toast and leaves picture unchanged.
     */
    private void upateUserHeader(String icon) {
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(icon));
        showProgressDialog();
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple",
                params, "", files, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int code, String result) {
                        // The reply can arrive after the screen has closed; returning here avoids
                        // touching the dialog and views of a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        RDZLog.i("返回url:" + url);
                        RDZLog.i("返回response:" + result);
                        // Dismissed before branching so that every outcome, including errors,
                        // clears the dialog.
                        hideProgressDialog();
                        if (code == 200) {
                            FileUploadModle model = new Gson().fromJson(result,
                                    new TypeToken<FileUploadModle>() {
                                    }.getType());
                            if (model.getCode() == 1) {
                                hideProgressDialog();
                                picture = model.getData().get(0).getAll_path_url();
                                GlideDisplay.display(UpYyzzActivity.this, img_yyzz, picture, R.mipmap.default_image);
                            } else {
                                ToastUtil.getInstance(UpYyzzActivity.this, model.getMsg())
                                        .show();
                            }
                        } else {
                            ToastUtil.getInstance(UpYyzzActivity.this, "网络错误")
                                    .show();
                        }
                    }
                });
    }
}
