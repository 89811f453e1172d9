/*
 * Lets the user assemble up to nine company photos in a three-column grid, preview them, and
 * submit them as one "|"-joined string of URLs through the injected UpYyzzPresenter. Photos come
 * from three places, all held in selectImages, which the adapter displays: the launching intent
 * supplies plain paths, the gallery replaces the list, and the camera appends to it. On submit,
 * any entries that carry a compressed local file are uploaded first, and the returned URLs are
 * placed after the existing http paths; if none carry one, the existing paths are sent unchanged.
 * imgPath mirrors the submitted string and is handed back to the caller once the presenter reports
 * success.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.OkHttp3Util;
import com.evrodex.genius.street.agent.xyp_adapter.GridImageAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.FileUploadModle;
import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;
import com.evrodex.genius.street.agent.xyp_pview.UpYyzzView;
import com.evrodex.genius.street.agent.xyp_utils.FullyGridLayoutManager;
import com.evrodex.genius.street.agent.xyp_utils.GlideEngine;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.TakePhotoUtil;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class UpCompanyPicActivity extends BaseChooseImgPermissionActivity implements UpYyzzView {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @Inject
    UpYyzzPresenter upYyzzPresenter;

    private GridImageAdapter mAdapter;
    /**
     * Upper bound handed to the adapter and to both pickers, which also receive the adapter's
     * current list.
     */
    private int maxNum = 9;
    /**
     * Single source for the grid: intent paths, gallery results and camera shots all land here,
     * and submit reads it. Gallery results replace the reference, so setImageList must run
     * afterwards to give the adapter the new list.
     */
    List<LocalMedia> selectImages = new ArrayList<>();

    /**
     * URLs of the last submission, in order. The same loop that builds the joined string fills it,
     * and it is returned in the "imgPath" extra after success.
     */
    private List<String> imgPath = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_pics);
        // Injection has to come before attachView below, otherwise upYyzzPresenter is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("公司照片");
        upYyzzPresenter.attachView(this);

        // Three columns, vertical, not reversed; the decoration below uses the same column count
        // with zero spacing and no outer edge.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 0), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Guards the preview against an empty list; position indexes the adapter data, which
            // setImageList points at selectImages.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);
                //预览图片
                PictureSelector.create(UpCompanyPicActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        // Previously saved photos arrive as strings. Each becomes a LocalMedia with only its path
        // set, so it has no compressed path and is not uploaded again on submit.
        List<String> imgs=getIntent().getStringArrayListExtra("imgs");
        if(imgs!=null && imgs.size()>0){
            for (int i = 0; i < imgs.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgs.get(i));
                selectImages.add(media);
            }
            setImageList();
        }

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only entries with a compressed path are new local picks, and their compressed
                // files are what gets uploaded.
                ArrayList<File> files = new ArrayList<>();
                for(int i=0;i<selectImages.size();i++){
                    if(!TextUtils.isEmpty(selectImages.get(i).getCompressPath()))
                        files.add(new File(selectImages.get(i).getCompressPath()));
                }
                if (files.size() > 0) {
                    uploadImg(files);
                }else if(selectImages.size()>0){
                    imgPath.clear();
                    String imagesPath="";
                    for(int i=0;i<selectImages.size();i++){
                        imgPath.add(selectImages.get(i).getPath());
                        if(i==0)
                            imagesPath=selectImages.get(i).getPath();
                        else
                            imagesPath+="|"+selectImages.get(i).getPath();
                    }
                    upYyzzPresenter.getUpImgs(imagesPath);
                } else {
                    // Reached only when selectImages is empty.
                    showMessage("没有需要上传的图片");
                }
            }

        });
    }

    /**
     * Uploads the new files in one multipart request and, on a code-1 reply, submits the combined
     * URL list. A non-200 status or any other code hides the progress dialog and shows a toast
     * instead.
     */
    private void uploadImg(ArrayList<File> files) {
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple",
                params, "", files, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int code, String result) {
                        RDZLog.i("返回url:" + url);
                        RDZLog.i("返回response:" + result);
                        if (code == 200) {
                            FileUploadModle model = new Gson().fromJson(result,
                                    new TypeToken<FileUploadModle>() {
                                    }.getType());
                            if (model.getCode() == 1) {
                                List<FileUploadModle.PictureBean> uploadPathList=new ArrayList<>();;
                                for(int i=0;i<selectImages.size();i++){
                                    String localMediaPath=selectImages.get(i).getPath();
                                    if(!TextUtils.isEmpty(localMediaPath) && localMediaPath.startsWith("http")){
                                        FileUploadModle.PictureBean pictureBean=new FileUploadModle.PictureBean();
                                        pictureBean.setAll_path_url(localMediaPath);
                                        uploadPathList.add(pictureBean);
                                    }
                                }
                                uploadPathList.addAll(model.getData());
                                commitWithPictures(uploadPathList);
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(UpCompanyPicActivity.this, model.getMsg())
                                        .show();
                            }
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(UpCompanyPicActivity.this, "网络错误")
                                    .show();
                        }
                    }
                });
    }

    /**
     * Joins the URLs with "|" and refills imgPath in the same order: [A, B, C] gives "A|B|C", and
     * an empty list gives an empty string. imgPath must be ready before the presenter answers,
     * because getUpYyzz returns it.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        imgPath.clear();
        String imagesPath="";
        for(int i=0;i<uploadPathList.size();i++){
            imgPath.add(uploadPathList.get(i).getAll_path_url());
            if(i==0)
                imagesPath=uploadPathList.get(i).getAll_path_url();
            else
                imagesPath=imagesPath+"|"+uploadPathList.get(i).getAll_path_url();
        }
        upYyzzPresenter.getUpImgs(imagesPath);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Gallery results replace the whole selection, while camera results are appended to
            // it; both then refresh the grid.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    selectImages = PictureSelector.obtainMultipleResult(data);
                    setImageList();
                }
                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        selectImages.add(media);
                    }
                    setImageList();
                }

            }
        }
    }

    /**
     * Shows the grid and points the adapter at selectImages. It has to run after every
     * reassignment of that field so the adapter does not keep the old list.
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImages);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The grid's add tile opens the base class's image popup.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int pos) {
        }
    };

    /**
     * Called through the UpYyzzView interface passed to attachView. Success returns imgPath to the
     * caller under "imgPath" with RESULT_OK and closes; any other code shows the server message
     * and keeps the screen open for another try.
     */
    @Override
    public void getUpYyzz(BaseResult base) {
        if (base.getCode() == 1) {
            showMessage("提交成功");
            Intent intent = new Intent();
            intent.putStringArrayListExtra("imgPath",(ArrayList<String>) imgPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showMessage(base.getMsg());
        }
    }

    @Override
    protected void chooseImages() {
        // Passes the adapter's current list along with the limit of nine.
        TakePhotoUtil.openGallery(UpCompanyPicActivity.this, maxNum, 2,false,mAdapter.getData());
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(UpCompanyPicActivity.this, maxNum, false,mAdapter.getData());
    }
}
