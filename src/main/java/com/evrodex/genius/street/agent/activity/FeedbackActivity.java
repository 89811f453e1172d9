/*
 * Lets a user send either a report (举报) or general feedback (意见反馈), with up to three or five
 * photos. onCreate picks the mode from the job_id and title extras, labels the form and sets up
 * the photo grid. Camera and gallery results come back through onActivityResult, which keeps
 * selectImages, selectImagePaths and files in step and refreshes the grid. Submitting goes through
 * commit: with no photos it calls the presenter directly, otherwise uploadImg sends the files
 * first and commitWithPictures passes the returned URLs on. The presenter's answer arrives in
 * getComplaintSuggestResult, which closes the screen on success.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evrodex.genius.street.agent.xyp_presenter.FeedbackPresenter;
import com.evrodex.genius.street.agent.xyp_pview.FeedbackView;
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

/**
 * 投诉建议
 */
public class FeedbackActivity extends BaseChooseImgPermissionActivity implements FeedbackView {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_complaint_suggest_content)
    LinearLayout ll_complaint_suggest_content;
    @BindView(R.id.ll_complaint_suggest_pictures)
    RelativeLayout ll_complaint_suggest_pictures;
    /**
     * These three views are found inside the included rows in onCreate rather than bound by id.
     */
    private EditText edContent;
    private ImageView iv_camera;
    private TextView tv_pictures;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    //adapter
    private GridImageAdapter mAdapter;
    /**
     * Holds the compressed image files for upload and shares its indices with selectImagePaths. It
     * is null until the first photo result arrives.
     */
    private ArrayList<File> files = null;
    private List<LocalMedia> selectImages;
    private List<String> selectImagePaths;
    /**
     * Photo limit: 3 in report mode, raised to 5 in feedback mode by onCreate before the hint and
     * the adapter read it.
     */
    private int maxNum = 3;
    /**
     * Character cap for the text field, applied by a LengthFilter and shown in the hint.
     */
    private int maxTextNum = 500;

    @Inject
    FeedbackPresenter feedbackPresenter;
    private String content = "";
    /**
     * Is null rather than empty when the intent has no job_id extra, and is handed to the
     * presenter as it is.
     */
    private String job_id = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        // Injection must come before attachView, since feedbackPresenter stays null until the
        // activity component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        job_id = getIntent().getStringExtra("job_id");
        title = getIntent().getStringExtra("title");
        // If either extra is non-empty, the screen is a report with the default 3-photo limit; if
        // both are empty, it becomes feedback with 5.
        if (!TextUtils.isEmpty(job_id) || !TextUtils.isEmpty(title)) {
            tv_page_name.setText("举报");
        } else {
            maxNum = 5;
            tv_page_name.setText("意见反馈");
        }

        // The content label follows the same rule as the title: either extra switches it to the
        // report wording.
        String key1 = "反馈内容";
        if (!TextUtils.isEmpty(job_id)) {
            key1 = "举报内容";
        }
        if (!TextUtils.isEmpty(title)) {
            key1 = "举报内容";
        }

        ((TextView) (ll_complaint_suggest_content.findViewById(R.id.key))).setText(key1);

        ((TextView) (ll_complaint_suggest_pictures.findViewById(R.id.key))).setText("上传图片");
        // In the pictures row, the line view is hidden and the tv_star text is cleared.
        ll_complaint_suggest_pictures.findViewById(R.id.line).setVisibility(View.GONE);
        ((TextView) (ll_complaint_suggest_pictures.findViewById(R.id.tv_star))).setText("");

        edContent = ll_complaint_suggest_content.findViewById(R.id.et_input);
        edContent.setMinHeight(maxTextNum);
        // Input beyond maxTextNum characters is refused as it is typed, so a 600-character paste
        // is cut to 500.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxTextNum)};
        edContent.setFilters(filters);

        tv_pictures = ll_complaint_suggest_pictures.findViewById(R.id.attribute2);
        edContent.setHint("请输入反馈内容（" + maxTextNum + "字以内）");
        tv_pictures.setHint("请上传图片（限" + maxNum + "张）");
        // The row's arrow icon is reused as a camera button, and both the icon and the whole row
        // open the image chooser.
        iv_camera = ll_complaint_suggest_pictures.findViewById(R.id.setting_arrow);
        iv_camera.setImageResource(R.mipmap.ic_camera);

        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePopwindow();
            }
        });

        ll_complaint_suggest_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePopwindow();
            }
        });

        // Runs last, so the adapter's limit uses the final maxNum.
        initRecyclerView();

    }

    /**
     * Checks the text, then chooses how to submit from the picture label. setImageList fills that
     * label with a count, and the delete handler clears it when the last photo goes. So empty
     * label text means no photos, and the presenter is called with an empty path string.
     */
    private void commit() {
        content = edContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance(this, "请输入反馈内容").show();
            return;
        }
        if (TextUtils.isEmpty(tv_pictures.getText().toString())) {
            feedbackPresenter.getFeedbackResult(content, "", job_id);
        } else {
            uploadImg();
        }
    }

    /**
     * Joins the uploaded URLs with "|": [a, b, c] becomes "a|b|c", and an empty list gives "". The
     * text is read again from the field. The progress dialog opened by uploadImg stays up until
     * getComplaintSuggestResult hides it.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        String content = edContent.getText().toString();
        String picturePaths = "";
        for (int i = 0; i < uploadPathList.size(); i++) {
            if (i == 0) {
                picturePaths = uploadPathList.get(i).getPath_url();
            } else {
                picturePaths += "|" + uploadPathList.get(i).getPath_url();
            }
        }
        feedbackPresenter.getFeedbackResult(content, picturePaths, job_id);
    }

    /**
     * Shows a progress dialog, uploads every file in files in one multipart request, and continues
     * with commitWithPictures on success.
     */
    private void uploadImg() {
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("", "");

        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple",
                map, "", files, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int code, String response) {
                        RDZLog.i("返回url:" + url);
                        RDZLog.i("返回response:" + response);
                        // Two checks must pass: the HTTP code must be 200 and the body's code must
                        // be 1. Either failure hides the dialog and shows a toast; for a failed
                        // body code, the toast carries the server's msg.
                        if (code == 200) {
                            FileUploadModle modle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                            }.getType());
                            if (modle.getCode() == 1) {
                                List<FileUploadModle.PictureBean> uploadPathList = modle.getData();
                                commitWithPictures(uploadPathList);
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(FeedbackActivity.this, modle.getMsg()).show();
                            }

                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(FeedbackActivity.this, "网络错误").show();
                        }
                    }
                });
    }

    @Override
    protected void chooseImages() {
        // Hands maxNum and the adapter's current list to TakePhotoUtil.
        TakePhotoUtil.openGallery(this, maxNum, 2, false, mAdapter.getData());
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, maxNum, false, mAdapter.getData());
    }

    private void initRecyclerView() {
        // Lays the photos out three per row with no gap between them.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // 横向间隔
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 0), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping a photo opens a full-screen preview of the whole list, starting at that
        // position. The size check ignores taps while the list is empty.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                PictureMimeType.getMimeType(media.getMimeType());
                PictureSelector.create(FeedbackActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }

        });

    }

    /**
     * 添加图片回调接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };

    /**
     * 删除图片回调接口
     */
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {

        // Removes the entry at position from selectImagePaths and, if in range, from files, which
        // relies on the two lists sharing indices. When none remain, it swaps the grid back for
        // the camera icon and restores the hint. Otherwise the label shows the new count: deleting
        // one of 3 in report mode gives "（上传 2/3）".
        @Override
        public void onDeletePicClick(int position) {
            if (selectImagePaths != null && selectImagePaths.size() > 0) {
                selectImagePaths.remove(position);
                if (files != null && position < files.size()) {
                    files.remove(position);
                }
            }
            if (selectImagePaths.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
                tv_pictures.setText("");
                tv_pictures.setHint("请上传照片（限" + maxNum + "张）");

            } else {
                String pictures = "（上传 " + selectImagePaths.size() + "/" + maxNum + "）";
                tv_pictures.setText(pictures);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera or gallery results are handled; anything else is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 用户点击照相或相册返回的图片路径
                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    // Camera shots are appended, so the three lists are created together on the
                    // first shot and grow together after it.
                    if (selectImages == null) {
                        selectImages = new ArrayList<>();
                        selectImagePaths = new ArrayList<>();
                        files = new ArrayList<>();
                    }
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : list) {
                        selectImages.add(media);
                        // The compressed path feeds both the path list and the upload file.
                        selectImagePaths.add(media.getCompressPath());
                        File file = new File(media.getCompressPath());
                        files.add(file);

                    }
                    setImageList();
                }

                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // A gallery result replaces all three lists with the returned selection. Two
                    // earlier camera shots followed by a gallery result of 3 items leave exactly
                    // those 3.
                    selectImages = PictureSelector.obtainMultipleResult(data);
                    selectImagePaths = new ArrayList<>();
                    files = new ArrayList<>();
                    for (LocalMedia media : selectImages) {
                        selectImagePaths.add(media.getCompressPath());
                        File file = new File(media.getCompressPath());
                        files.add(file);
                    }
                    setImageList();
                }


            }

        }
    }

    /**
     * Shows the grid in place of the camera icon and sets the label to a count such as "（上传 1/5）",
     * which also makes commit take the upload path. It then hands selectImages to the adapter.
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        String pictures = "（上传 " + selectImagePaths.size() + "/" + maxNum + "）";
        tv_pictures.setText(pictures);
        mAdapter.setList(selectImages);
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    public void getComplaintSuggestResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            ToastUtil.Show(this, "提交成功", ToastUtil.Type.FINISH).show();
            finish();
        } else {
            ToastUtil.Show(this, baseResult.getMsg(), ToastUtil.Type.ERROR).show();
        }

    }
}
