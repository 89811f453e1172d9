/*
 * Adds a take-photo or pick-from-album chooser to BaseActivity. The popup is built once. Each
 * option checks its permission set and either calls the subclass hook at once or asks the system
 * first. onRequestPermissionsResult calls the same hook when every permission was granted, or
 * shows a denial message otherwise. The permission arrays and allGranted are package-visible so
 * the fragment variant shares them.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_pop.ImagePopWindow;

/**
 * 选图片的页面基类：弹出"拍照 / 从相册选择"，检查权限后调用 openCamera() / chooseImages()
 */
public class BaseChooseImgPermissionActivity extends BaseActivity {

    /**
     * Distinct from the fragment variant's codes, so a result passed on through BaseActivity is
     * handled by only one of the two.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 3101;
    private static final int REQUEST_ALBUM_PERMISSION = 3102;

    /**
     * The camera path asks for storage read and write as well as the camera, so granting only the
     * camera still leads to the denial message.
     */
    static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    static final String[] ALBUM_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private ImagePopWindow choosePopWindow;

    protected void showImagePopwindow() {
        // The popup and its listener are created on first use and reused on later calls.
        if (choosePopWindow == null) {
            choosePopWindow = new ImagePopWindow(this, "拍照", "从相册选择");
            choosePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
                @Override
                public void onPhone() {
                    // When everything is already granted the hook runs directly and no result
                    // callback follows.
                    if (hasAll(CAMERA_PERMISSIONS)) {
                        openCamera();
                    } else {
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this,
                                CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
                    }
                }

                @Override
                public void onImg() {
                    if (hasAll(ALBUM_PERMISSIONS)) {
                        chooseImages();
                    } else {
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this,
                                ALBUM_PERMISSIONS, REQUEST_ALBUM_PERMISSION);
                    }
                }
            });
        }
        choosePopWindow.show();
    }

    /**
     * 从相册选择，子类实现
     */
    protected void chooseImages() {
    }

    /**
     * 拍照，子类实现
     */
    protected void openCamera() {
    }

    /**
     * Returns false at the first permission not granted; an empty array counts as fully granted.
     */
    private boolean hasAll(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty result array counts as denied, so a request that returns no results never opens the
     * camera or album.
     */
    static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super first passes the result to every fragment; this activity then acts only on its own
        // two codes and ignores all others.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (allGranted(grantResults)) {
                openCamera();
            } else {
                showMessage(getString(R.string.permisson_no_camer));
            }
        } else if (requestCode == REQUEST_ALBUM_PERMISSION) {
            if (allGranted(grantResults)) {
                chooseImages();
            } else {
                showMessage(getString(R.string.permisson_content_save_file));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before teardown so the popup does not outlive the window.
        if (choosePopWindow != null) {
            choosePopWindow.dismiss();
        }
        super.onDestroy();
    }
}
