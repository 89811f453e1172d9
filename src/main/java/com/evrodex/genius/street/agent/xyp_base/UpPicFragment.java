/*
 * Works like the activity version of the image grid, but inside a fragment, with ButterKnife-bound
 * views and a second pick mode. clickType selects the mode: the add cell sets 2, which picks up to
 * maxNum grid images. Any other value picks a single image, and with 1 the picked path goes to the
 * upDateUserHeader hook. onActivityResult acts only when the host, cast to EditAuthInfoActivity,
 * reports page index 0. initRcvView needs the views already bound and must run before images are
 * set or results arrive.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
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

public class UpPicFragment extends BaseChooseImgPermissionFragment {

    /**
     * Bound by ButterKnife, so these views are null until the fragment's view is bound.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    protected GridImageAdapter mAdapter;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Grid limit passed to the adapter and to the multi-image picker; set it before initRcvView.
     */
    public int maxNum = 6;
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();

    /**
     * Builds a three-column grid with zero spacing. Tapping an image opens a preview at that index
     * over the current adapter list.
     */
    public void initRcvView() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 0), false));
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> selectList2 = mAdapter.getData();
            if (selectList2.size() > 0) {
                LocalMedia media = selectList2.get(position);
                int pictureType = PictureMimeType.getMimeType(media.getMimeType());

                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)//横竖屏切换
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())

                        .openExternalPreview(position, selectList2);

            }
        });
    }

    /**
     * Appends a LocalMedia for each path to any existing selection, then refreshes. Null or empty
     * input leaves both the grid and the counter unchanged.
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
            // Marks the pick as grid images, so chooseImages, openCamera and onActivityResult all
            // take the multi-image branch.
            clickType = 2;
            showImagePopwindow();
        }
    };
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            tv_num.setText("(上传 " + mAdapter.list.size() + "/" + maxNum + ")");
        }
    };

    /**
     * Starts at 0, so until a click sets it the pickers run in single mode and onActivityResult
     * handles neither branch.
     */
    protected int clickType = 0;//1为选择头像，2为选择信息图片


    /**
     * 选择图片
     */
    @Override
    protected void chooseImages() {

        // Single mode passes a limit of 1 and no prior selection, so an avatar pick never sees the
        // grid images.
        if (clickType == 2) //信息图片
            TakePhotoUtil.openGallery(getActivity(), maxNum, PictureConfig.MULTIPLE, false, mAdapter.getData());
        else
            TakePhotoUtil.openGallery(getActivity(), 1, PictureConfig.SINGLE, false, null);


    }

    /**
     * 打开摄像机
     */
    @Override
    protected void openCamera() {
        if (clickType == 2) //信息图片
            TakePhotoUtil.openCamera(getActivity(), maxNum, false, mAdapter.getData());
        else
            TakePhotoUtil.openCamera(getActivity(), 1, false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This cast throws ClassCastException if any other activity hosts the fragment. Results
        // that arrive while the host is on a page other than index 0 are dropped.
        if (((EditAuthInfoActivity) getActivity()).getIndexPage() == 0) {
            //信息图片
            if (clickType == 2) {
                //选择信息图片
                if (resultCode == Activity.RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909)) {
                    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                        // A CHOOSE_REQUEST result replaces the selection, while code 909 appends
                        // to it; for example, three images plus one give four.
                        selectImagesCom = PictureSelector.obtainMultipleResult(data);
                        setImageList();
                    }
                    if (requestCode == 909) {
                        List<LocalMedia> selectO = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia selectImage : selectO) {
                            selectImagesCom.add(selectImage);
                        }
                        setImageList();
                    }
                }
            }
            // Avatar branch: when the picked list is non-empty, it hands the real path of the
            // first item to upDateUserHeader.
            if (clickType == 1) {
                //选择头像
                if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909) {

                    List<LocalMedia> selectO = PictureSelector.obtainMultipleResult(data);
                    if (selectO != null && selectO.size() > 0) {
                        //选中  直接上传
                        upDateUserHeader(selectO.get(0).getRealPath());

                    }
                }
            }
        }

    }


    /**
     * 添加图片后的操作
     */
    private void setImageList() {
        // Shows the grid, gives the adapter the whole selection and rewrites the counter as size
        // over maxNum, for example "(上传 4/6)".
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
        tv_num.setText("(上传 " + selectImagesCom.size() + "/" + maxNum + ")");
    }


    /**
     * 上传个人头像
     */
    protected void upDateUserHeader(String img) {
    }

}
