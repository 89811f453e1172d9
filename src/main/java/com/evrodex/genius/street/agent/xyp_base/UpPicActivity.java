/*
 * Runs an image-picking grid for an activity. initRcvView builds a three-column grid backed by
 * GridImageAdapter, whose add cell opens the choose-image popup and whose image cells open a
 * full-screen preview. Picker results arrive in onActivityResult and update selectImagesCom, and
 * setImageList pushes that list to the adapter and redraws the upload counter. initRcvView must
 * run after the layout holding recycler and tv_num is set, and before any images are shown,
 * because the other methods use the adapter and views it creates.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.GridImageAdapter;
import com.evrodex.genius.street.agent.xyp_utils.FullyGridLayoutManager;
import com.evrodex.genius.street.agent.xyp_utils.GlideEngine;
import com.evrodex.genius.street.agent.xyp_utils.TakePhotoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UpPicActivity extends BaseChooseImgPermissionActivity {


    protected GridImageAdapter mAdapter;
    RecyclerView mRecyclerView;
    TextView tv_num;
    /**
     * Upper limit on images. initRcvView copies it into the adapter, so a subclass must change it
     * before that call.
     */
    public int maxNum = 6;
    /**
     * Stays false unless a subclass sets it, and while it is false onActivityResult ignores every
     * picker result.
     */
    protected boolean isStep3 = false;

    /**
     * Current selection shown in the grid. A CHOOSE_REQUEST result replaces it, while setImgsView
     * and code 909 append to it.
     */
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();



    public void initRcvView() {
        mRecyclerView = findViewById(R.id.recycler);
        tv_num = findViewById(R.id.tv_num);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(UpPicActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(UpPicActivity.this, 0), false));
        mAdapter = new GridImageAdapter(UpPicActivity.this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> selectList2 = mAdapter.getData();
            // Guards get(position) against an empty list; the preview opens at the tapped index
            // over the whole list.
            if (selectList2.size() > 0) {
                LocalMedia media = selectList2.get(position);
                int pictureType = PictureMimeType.getMimeType(media.getMimeType());

                PictureSelector.create(UpPicActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)//横竖屏切换
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())

                        .openExternalPreview(position, selectList2);

            }
        });
    }

    /**
     * Wraps each path string as a LocalMedia and appends it. For example, two paths added to one
     * existing image give three items and the counter 3/6. A null or empty list changes nothing
     * and skips the refresh.
     */
    protected void setImgsView(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgs.get(i));
                selectImagesCom.add(media);
            }
            setImageList();
        }
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            // Counts from the adapter's own list after a removal, not from selectImagesCom.
            tv_num.setText("(上传 " + mAdapter.list.size() + "/" + maxNum + ")");
        }
    };

    /**
     * 选择图片
     */
    @Override
    protected void chooseImages() {
        // Opens the gallery for multiple picks up to maxNum and passes along the images already in
        // the grid.
        TakePhotoUtil.openGallery(UpPicActivity.this, maxNum, PictureConfig.MULTIPLE, false, mAdapter.getData());

    }

    /**
     * 打开摄像机
     */
    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(UpPicActivity.this, maxNum, false, mAdapter.getData());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (isStep3) {
            if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909)) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    selectImagesCom = PictureSelector.obtainMultipleResult(data);
                    setImageList();
                }
                // Results under code 909 are added to the existing list instead of replacing it.
                if (requestCode == 909) {
                    List<LocalMedia> selectO = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia selectImage : selectO) {
                        selectImagesCom.add(selectImage);
                    }
                    setImageList();
                }
            }

        }
    }


    /**
     * 添加图片后的操作
     */
    private void setImageList() {
        // Makes the grid visible, hands it the whole list and redraws it in full, then writes a
        // counter such as "(上传 2/6)".
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
        tv_num.setText("(上传 " + selectImagesCom.size() + "/" + maxNum + ")");
    }

}
