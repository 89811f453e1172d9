/*
 * Shows a bottom sheet dialog with two choice buttons, whose texts come from the constructor, plus
 * a close control. The layout is inflated and wired in the constructor, but unlike the PopupWindow
 * classes it is not shown until the caller calls show. Tapping the first button calls onPhone and
 * tapping the second calls onImg, each followed by dismiss. The close text and the outer layout
 * only dismiss.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;

public class ImagePopWindow extends BottomSheetDialog {

    private View view;
    private Context context;

    private TextView pop_tv_photo;
    private TextView pop_tv_img;
    private TextView pop_tv_close;
    private RelativeLayout pop_lay_img;

    private String oneText;
    private String twoText;

    /**
     * Set only through setOnViewClickListener and used without a null check, so it must be set
     * before either button can be tapped.
     */
    private OnImgPoplistener poplistener;

    public interface OnImgPoplistener {
        void onPhone();
        void onImg();
    }

    public ImagePopWindow(Context context, String oneText,String twoText) {
        super(context);
        this.context = context;
        this.oneText = oneText;
        this.twoText = twoText;

        // Inflated with the application instance rather than the dialog's context, so the view
        // takes its theme from the application.
        view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.pop_layout_img, null);
        // 加载控件
        initview();
        // 初始化弹窗
        init();
    }

    private void init() {
        setContentView(view);
        // The bottom sheet container is looked up after setContentView, which is the call that
        // places the content inside it.
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));

    }


    private void initview() {

        pop_tv_photo = view.findViewById(R.id.pop_tv_photo);
        pop_tv_img = view.findViewById(R.id.pop_tv_img);
        pop_tv_close = view.findViewById(R.id.pop_tv_close);
        pop_lay_img = view.findViewById(R.id.pop_lay_img);

        pop_tv_photo.setText(oneText);
        pop_tv_img.setText(twoText);

        pop_lay_img.setOnClickListener(view -> dismiss());

        pop_tv_photo.setOnClickListener(view -> {
            poplistener.onPhone();
            dismiss();
        });

        pop_tv_img.setOnClickListener(view -> {
            poplistener.onImg();
            dismiss();
        });

        pop_tv_close.setOnClickListener(view -> dismiss());
    }

    public void setOnViewClickListener(OnImgPoplistener poplistener) {
        this.poplistener = poplistener;
    }


}
