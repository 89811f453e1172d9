/*
 * Opens PictureSelector either on the image gallery or directly on the camera. Both paths build a
 * PictureSelectionModel with the same theme and Glide image engine. Both then pass it through
 * setCommon for crop, compression and preselection before calling forResult. The picker's answer
 * comes back only through the calling activity's onActivityResult, under the request code that
 * forResult was given. The caller has to tell gallery and camera results apart by that code.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Activity;

import com.evrodex.genius.street.agent.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 相册 / 拍照（PictureSelector），结果走 onActivityResult：
 * 相册 PictureConfig.CHOOSE_REQUEST(188)，拍照 PictureConfig.REQUEST_CAMERA(909)。
 * 总是压缩，调用方读 getCompressPath()。
 */
public class TakePhotoUtil {

    /**
     * @param maxNum   最多几张
     * @param mode     PictureConfig.SINGLE / MULTIPLE
     * @param isCrop   是否裁剪（1:1）
     * @param selected 已选图片，多选时预先勾上；可为null
     */
    public static void openGallery(Activity activity, int maxNum, int mode, boolean isCrop, List<LocalMedia> selected) {
        // The gallery requires at least one pick and offers an in-grid camera tile and a preview.
        // It hides GIFs, so maxNum counts still images only.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .selectionMode(mode)
                .isCamera(true)
                .isPreviewImage(true)
                .isGif(false);
        // setCommon has to run before forResult, because forResult launches the picker with
        // whatever the model holds at that moment.
        setCommon(model, isCrop, selected);
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Unlike the gallery, this path sets no minimum, preview or GIF rule, and it reports under a
     * different request code. maxNum and any preselected list still go into the model.
     */
    public static void openCamera(Activity activity, int maxNum, boolean isCrop, List<LocalMedia> selected) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum);
        setCommon(model, isCrop, selected);
        model.forResult(PictureConfig.REQUEST_CAMERA);
    }

    private static void setCommon(PictureSelectionModel model, boolean isCrop, List<LocalMedia> selected) {
        // The crop flag is always written, so false turns cropping off explicitly. The 1:1 ratio
        // is applied only when cropping is on.
        model.isEnableCrop(isCrop);
        if (isCrop) {
            model.withAspectRatio(1, 1);
        }
        // Compression is always on, so callers must read the compressed path. Images under the 100
        // threshold of minimumCompressSize are left as they are.
        model.isCompress(true)
                .minimumCompressSize(100)
                .synOrAsy(true);
        // An empty list is treated like null, and no preselection is passed.
        if (selected != null && selected.size() > 0) {
            model.selectionData(selected);
        }
    }
}
