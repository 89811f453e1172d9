/*
 * Fragment version of the image chooser. The popup and the permission checks use the host
 * activity, and the request goes through the activity, so its result comes back through
 * BaseActivity's fan-out to every fragment. pendingRequest ties a result to the fragment that
 * asked, so other fragments receiving the same code ignore it. Subclasses provide their own view
 * and override openCamera and chooseImages.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_pop.ImagePopWindow;

/**
 * Fragment 版的选图片基类。权限向宿主 activity 申请，结果由 BaseActivity 转发给所有
 * fragment，只有发起申请的这个 fragment 处理。
 */
public class BaseChooseImgPermissionFragment extends BaseFragment {

    /**
     * Own codes, distinct from the activity variant, so the host's own handler never acts on them.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 3111;
    private static final int REQUEST_ALBUM_PERMISSION = 3112;

    private ImagePopWindow choosePopWindow;
    /**
     * The request this fragment is waiting for; 0 = none.
     */
    private int pendingRequest;

    /**
     * 子类自己实现 onCreateView（ComAuthFragment1/2），不用基类的布局
     */
    @Override
    protected int setContentViewLayoutID() {
        // Subclasses must override onCreateView, because BaseFragment's version inflates the id
        // returned here.
        return 0;
    }

    protected void showImagePopwindow() {
        // A detached fragment has no activity to anchor the popup, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        if (choosePopWindow == null) {
            // Anchored to the host activity and created once; later calls reuse it until onDestroy
            // dismisses it.
            choosePopWindow = new ImagePopWindow(getActivity(), "拍照", "从相册选择");
            choosePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
                @Override
                public void onPhone() {
                    if (hasAll(BaseChooseImgPermissionActivity.CAMERA_PERMISSIONS)) {
                        openCamera();
                    } else {
                        request(BaseChooseImgPermissionActivity.CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
                    }
                }

                @Override
                public void onImg() {
                    if (hasAll(BaseChooseImgPermissionActivity.ALBUM_PERMISSIONS)) {
                        chooseImages();
                    } else {
                        request(BaseChooseImgPermissionActivity.ALBUM_PERMISSIONS, REQUEST_ALBUM_PERMISSION);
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

    private boolean hasAll(String[] permissions) {
        for (String permission : permissions) {
            // requireContext throws if the fragment is no longer attached.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void request(String[] permissions, int requestCode) {
        // Set before asking so the passed-on result can be matched; a second request overwrites
        // the first, and only the latest code is honoured.
        pendingRequest = requestCode;
        ActivityCompat.requestPermissions(requireActivity(), permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 never comes from this fragment, and any other unmatched code belongs to the host
        // or another fragment; both are ignored.
        if (requestCode == 0 || requestCode != pendingRequest) {
            return;
        }
        // Cleared before dispatch, so a second delivery of the same code is not handled again.
        pendingRequest = 0;
        boolean granted = BaseChooseImgPermissionActivity.allGranted(grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (granted) {
                openCamera();
            } else {
                showMessage(getString(R.string.permisson_no_camer));
            }
        } else {
            if (granted) {
                chooseImages();
            } else {
                showMessage(getString(R.string.permisson_content_save_file));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before teardown so the popup does not outlive the fragment.
        if (choosePopWindow != null) {
            choosePopWindow.dismiss();
        }
        super.onDestroy();
    }
}
