/*
 * Shows a full-screen confirmation popup with a title, one action button and a close control,
 * configured through a Builder. Building it inflates the layout, fills in the texts and the button
 * color, and shows it at once at the bottom of the given parent view. Construction and display
 * therefore happen in a single step. Tapping the action button calls the listener's isWoman
 * callback and then dismisses; tapping the close text or the outer layout only dismisses.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;

public class CancelCatchPopWindow extends PopupWindow {

    private View view;
    private Context context;
    private View parentView;

    private TextView pop_tv_title;
    private TextView pop_tv_woman;
    private TextView pop_tv_close;
    private RelativeLayout pop_lay_sex;


    private String title;
    private String woman;

    private int button_no_color;


    /**
     * Called without a null check when the action button is tapped, so setListener must be given a
     * listener before build.
     */
    private OnSexPoplistener poplistener;
    public interface OnSexPoplistener{
        void  isWoman();
    }



    // 建造者
    public static class Builder {

        private Context context;

        private View parentView;

        private String title;
        private String woman;

        private int button_no_color;
        private int button_yes_color;

        private String man;


        private OnSexPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView=parentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title=title;
            return this;
        }

        /**
         * The text goes into the woman field and appears on the action button. The color is a
         * resource id, resolved later through getResources().getColor, not a raw ARGB value.
         */
        public Builder setBtnNo(String button_no_conent,int button_no_color) {
            this.woman=button_no_conent;
            this.button_no_color=button_no_color;

            return this;
        }





        public Builder setListener(OnSexPoplistener listener){
            this.listener=listener;
            return this;
        }



        /**
         * Each call creates a new window that shows itself immediately, so calling build twice
         * shows two popups.
         */
        public CancelCatchPopWindow build() {
            return new CancelCatchPopWindow(this);
        }
    }

    /**
     * The builder values are copied first because initview reads title, woman, button_no_color and
     * context.
     */
    private CancelCatchPopWindow(Builder builder) {
        super();
        this.context = builder.context;
        this.parentView = builder.parentView;

        this.title = builder.title;
        this.woman = builder.woman;
        this.button_no_color = builder.button_no_color;
        this.poplistener=builder.listener;

        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_cancel_catch, null);

        // 加载控件
        initview();
        // 初始化弹窗
        init();
    }

    private void init() {
        // 填充内容视图
        this.setContentView(view);
        // 设置弹出框的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出框的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(33000000));
        // 设置背景透明
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // parentView supplies the window to attach to, so setParentView must be called before
        // build.
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    private void initview(){
        pop_tv_title = view.findViewById(R.id.pop_tv_title);
        pop_tv_title.setText(title);
        pop_tv_woman = view.findViewById(R.id.pop_tv_woman);

        pop_tv_woman.setText(woman);
        // button_no_color must name a real color resource; the default 0, left when setBtnNo is
        // never called, makes getColor throw.
        pop_tv_woman.setTextColor(context.getResources().getColor(button_no_color));

        pop_tv_close = view.findViewById(R.id.pop_tv_close);

        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);

        // Tapping the outer layout dismisses without calling the listener.
        pop_lay_sex.setOnClickListener(view -> dismiss());

        pop_tv_woman.setOnClickListener(view -> {
            poplistener.isWoman();
            dismiss();
        });

        pop_tv_close.setOnClickListener(view -> dismiss());
    }
}
