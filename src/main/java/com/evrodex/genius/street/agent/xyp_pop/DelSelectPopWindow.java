/*
 * Shows a full-screen delete confirmation popup, built through a Builder that takes a context, a
 * parent view and a listener. The constructor inflates the layout, wires the clicks and shows the
 * window at once at the bottom of the parent view. Tapping the confirm text calls del and then
 * dismisses; the close text and the outer layout only dismiss.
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

public class DelSelectPopWindow extends PopupWindow {

    private View view;
    private Context context;
    private View parentView;

    private TextView pop_tv_man;
    private TextView pop_tv_close;
    private RelativeLayout pop_lay_sex;

    /**
     * Invoked without a null check, so setListener must be called before the user taps the confirm
     * text.
     */
    private OnSexPoplistener poplistener;
    public interface OnSexPoplistener{

        void  del();
    }



    // 建造者
    public static class Builder {

        private Context context;

        private OnSexPoplistener listener;

        private View parentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView=parentView;
            return this;
        }


        public Builder setListener(OnSexPoplistener listener){
            this.listener=listener;
            return this;
        }


        /**
         * Every call both creates and shows a new popup, because the constructor ends by calling
         * init.
         */
        public DelSelectPopWindow build() {
            return new DelSelectPopWindow(this);
        }
    }

    private DelSelectPopWindow(Builder builder) {
        super();
        this.context = builder.context;
        this.poplistener=builder.listener;
        this.parentView = builder.parentView;

        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_del, null);
        // 加载控件
        initview();
        // 初始化弹窗
        init();
    }

    /**
     * setParentView must come before build, since showAtLocation at the end needs the parent view
     * to attach the popup.
     */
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

        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    private void initview(){

        pop_tv_man = view.findViewById(R.id.pop_tv_man);

        pop_tv_close = view.findViewById(R.id.pop_tv_close);

        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);

        pop_lay_sex.setOnClickListener(view -> dismiss());

        // dismiss runs only after del returns, so if del throws, the popup stays open.
        pop_tv_man.setOnClickListener(view -> {
            poplistener.del();
            dismiss();
        });

        pop_tv_close.setOnClickListener(view -> dismiss());
    }
}
