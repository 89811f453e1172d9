/*
 * Two-tab bottom sheet that picks one entry from listBeans, shown by its title, then a date and
 * time. It reports the entry's id and job_id together with the time. The constructor fills and
 * preselects the selector, sets up the date picker, attaches the content, hooks the sheet
 * behaviour and shows the first tab. selIndex, shared by the OK handler, the tab headers and
 * setIndexView, decides whether OK advances to the time tab or reports the result.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.ScrollSelector;
import com.evrodex.genius.street.agent.widget.datepicker.MyDatePickerView;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 岗位及时间选择弹窗
 */

public class SelJobPopWindow3 extends BottomSheetDialog {
    private Context context;
    /**
     * 1 shows the list and any other value shows the date picker. It starts at 1, so the dialog
     * opens on the list.
     */
    private int selIndex = 1;
    private ImageView img_close;
    private TextView tv_ok, tvTitle1, tvTitle2;
    private LinearLayout ll1, ll2;
    private View view1, view2;
    private MyDatePickerView myPickerView;
    private ScrollSelector scrollSelector1;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Titles in listBeans order, so one selector position indexes both lists.
     */
    private ArrayList<String> mDatas;
    /**
     * Set only by the picker's handler, so it is null until a time has been reported.
     */
    private String selTime;

    private View view;

    public SelJobPopWindow3(Context context, int id, List<ResumeDetailResult.SendListBean> listBeans) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.industry_item2, null);

        img_close = view.findViewById(R.id.img_close);
        tv_ok = view.findViewById(R.id.tv_ok);

        ll1 = view.findViewById(R.id.ll1);
        ll2 = view.findViewById(R.id.ll2);
        tvTitle1 = view.findViewById(R.id.tvTitle1);
        tvTitle2 = view.findViewById(R.id.tvTitle2);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        myPickerView = view.findViewById(R.id.myPickerView);
        scrollSelector1 = view.findViewById(R.id.sel_view1);


        mDatas = new ArrayList<>();
        for (ResumeDetailResult.SendListBean simpModle : listBeans){
            mDatas.add(simpModle.getTitle());
        }

        scrollSelector1.setTextNormalColor(context.getResources().getColor(android.R.color.darker_gray));
        scrollSelector1.setTextSelectorColor(context.getResources().getColor(R.color.main_color));

        scrollSelector1.setItemContents(mDatas);
        // 按传入的id查找默认选中项，找不到时选第一项
        int index = 0;
        if (id != 0) {
            for (int i=0;i<listBeans.size();i++){
                if (id==listBeans.get(i).getId()){
                    index = i;
                    break;
                }
            }
        }
        // Passes the found position plus one. With ids 3, 7 and id 7 the loop stops at 1 and 2 is
        // passed; an id of 0, or one not present, passes 1.
        scrollSelector1.setSelectedIndex(index + 1);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here never calls the listener.
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener OK does nothing, not even the tab switch.
                if (onClickListener!=null){
                    // The first press on the list tab only moves to the time tab; the result is
                    // reported from the time tab.
                    if (selIndex==1){
                        selIndex = 2;
                        setIndexView();
                    }else {
                        // Title, id and job_id are all read at the same selected position, which
                        // is valid because mDatas mirrors listBeans.
                        String title = mDatas.get(scrollSelector1.getSelectedIndex());
                            int id = listBeans.get(scrollSelector1.getSelectedIndex()).getId();
                            int job_id = listBeans.get(scrollSelector1.getSelectedIndex()).getJob_id();
                        RDZLog.i("选择的岗位 title："+title);
                        RDZLog.i("选择的岗位 id："+id);
                        // Unlike the selector position, the first argument here is the entry's own
                        // id, and job_id comes third; selTime may be null.
                        onClickListener.onItemClick(id, title,job_id, selTime);
                        dismiss();
                    }
                }
            }
        });
        // Either header switches tabs directly, without the OK step.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selIndex = 1;
                setIndexView();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selIndex = 2;
                setIndexView();
            }
        });

        // Formats the current minute in the same pattern as the fixed end bound string. It is used
        // both as the lower bound and as the value passed to show.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = dateFormat.format(new Date());
                // The handler only stores the reported time; the listener sees it when OK is
                // pressed on the time tab.
                myPickerView.setCustomDatePicker(context, "", new MyDatePickerView.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        RDZLog.i("选择时间 111："+time);
                        selTime = time;
                    }
                },  now,"2058-01-01 00:00");
                myPickerView.showSpecificTime(true);
                myPickerView.setIsLoop(false);
                myPickerView.show(now);

        // init must precede the callback hook, because view has no parent until setContentView in
        // init attaches it.
        init();
        setmBottomSheetCallback((View) view.getParent());
        // Applies selIndex 1, so the list is visible and the picker gone at first.
        setIndexView();
    }

    /**
     * Highlights the active header in main_color and shows its underline. The inactive underline
     * is INVISIBLE, so it keeps its space, while the inactive content is GONE.
     */
    private void setIndexView() {
        if (selIndex==1){
            tvTitle1.setTextColor(context.getResources().getColor(R.color.main_color));
            tvTitle2.setTextColor(context.getResources().getColor(R.color.color_262626));
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);
            scrollSelector1.setVisibility(View.VISIBLE);
            myPickerView.setVisibility(View.GONE);
        }else {
            tvTitle1.setTextColor(context.getResources().getColor(R.color.color_262626));
            tvTitle2.setTextColor(context.getResources().getColor(R.color.main_color));
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.VISIBLE);
            scrollSelector1.setVisibility(View.GONE);
            myPickerView.setVisibility(View.VISIBLE);
        }
    }

    // 让弹窗始终保持展开状态
    public void setmBottomSheetCallback(View view) {
        // Looked up once and cached; each call adds mBottomSheetCallback again.
        if (bottomSheetBehavior==null){
            bottomSheetBehavior = BottomSheetBehavior.from(view);
        }

        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
    }

    /**
     * Every listed state, including dragging, settling, collapsed and hidden, is answered with a
     * request for STATE_EXPANDED. As a result, a swipe down cannot collapse or hide the sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View view, int i) {
            if (i == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_SETTLING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };

    private void init() {

        setContentView(view);
        // The Material container around the content. Clearing its background lets the inflated
        // layout's own background show.
        FrameLayout bottomSheet = (FrameLayout) this.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // Opens fully expanded rather than at the peek height.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Checked when OK is pressed, so it may be set after construction.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * id and job_id come from the chosen entry, not from the selector position; time may be
         * null.
         */
        void onItemClick(int id, String title, int job_id, String time);
    }


}
