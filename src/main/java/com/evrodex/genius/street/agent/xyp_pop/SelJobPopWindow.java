/*
 * Two-tab bottom sheet that lets the user pick a job from a scrolling list and then a date and
 * time, and hands both to a listener. The constructor inflates the layout and fills the selector
 * with names in listBeans order. It preselects the entry matching id, prepares the date picker,
 * attaches the content and only then hooks the sheet behaviour. OK moves from the job tab to the
 * time tab on its first press and reports only on the second. selIndex is the state shared by the
 * OK handler, the tab headers and setIndexView.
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
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 岗位及时间选择弹窗
 */

public class SelJobPopWindow extends BottomSheetDialog {
    private Context context;
    /**
     * Current tab: 1 shows the job selector and any other value shows the date picker. It starts
     * at 1, so the dialog opens on the job list.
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
     * Job names in the same order as listBeans, so one selector position indexes both lists.
     */
    private ArrayList<String> mDatas;
    /**
     * Last time string delivered by the date picker's handler. It stays null until that handler
     * has run at least once, and it is passed to the listener as it is.
     */
    private String selTime;

    private View view;

    public SelJobPopWindow(Context context, int id, List<SimpModle> listBeans) {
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
        for (SimpModle simpModle : listBeans){
            mDatas.add(simpModle.getName());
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
        // The found position plus one goes to setSelectedIndex2. With ids 5, 8, 9 and id 8 the
        // loop stops at position 1 and 2 is passed; an id of 0, or one not in the list, passes 1.
        scrollSelector1.setSelectedIndex2(index + 1);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here never calls the listener, so the caller gets no result.
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing at all: no tab switch and no dismiss.
                if (onClickListener!=null){
                    // On the job tab the first press only advances to the time tab; the choice is
                    // reported from the time tab.
                    if (selIndex==1){
                        selIndex = 2;
                        setIndexView();
                    }else {
                        // The same selected position indexes both mDatas and listBeans, which
                        // holds because mDatas was built from listBeans one to one.
                        String title = mDatas.get(scrollSelector1.getSelectedIndex());
                            int id = listBeans.get(scrollSelector1.getSelectedIndex()).getId();
                        RDZLog.i("选择的岗位 title："+title);
                        RDZLog.i("选择的岗位 id："+id);
                        // Reports the selector position, the job's name and id, and selTime, which
                        // is null if the picker never reported a time.
                        onClickListener.onItemClick(scrollSelector1.getSelectedIndex(), title,id, selTime);
                        dismiss();
                    }
                }
            }
        });
        // Tapping either header switches tabs directly, without going through the OK step.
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

        // The start bound and initial value use the same pattern as the fixed end bound string, so
        // the picker receives strings in one format. The start is the current minute.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = dateFormat.format(new Date());
                // Each time the picker reports a value, the handler overwrites selTime. Nothing
                // reaches the listener until OK is pressed on the time tab.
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

        // init must run first. It attaches view to the dialog, and only after that does
        // view.getParent() return the sheet container that setmBottomSheetCallback needs.
        init();
        setmBottomSheetCallback((View) view.getParent());
        // Applies selIndex 1, so the dialog opens with the job list visible and the picker gone.
        setIndexView();
    }

    /**
     * Syncs header colours, underline views and content to selIndex. The active header gets
     * main_color and a visible underline; the inactive underline stays in layout as INVISIBLE,
     * while the inactive content is removed from layout as GONE.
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
        // The behaviour is looked up once and cached. Later calls reuse it even if given another
        // view, and each call adds mBottomSheetCallback again.
        if (bottomSheetBehavior==null){
            bottomSheetBehavior = BottomSheetBehavior.from(view);
        }

        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
    }

    /**
     * Answers every listed state, including dragging, settling, collapsed and hidden, by
     * requesting STATE_EXPANDED. As a result, a swipe down cannot collapse or hide the sheet.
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
        // design_bottom_sheet is the Material container that BottomSheetDialog wraps around the
        // content. Its default background is cleared so the inflated layout's own background is
        // what shows.
        FrameLayout bottomSheet = (FrameLayout) this.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // Opens fully expanded instead of at the peek height.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Read when OK is pressed, so it can be set after construction, but OK does nothing until it
     * is set.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * index is the selector position, id is the chosen SimpModle's id, and time is selTime,
         * which may be null.
         */
        void onItemClick(int index, String title, int id, String time);
    }


}
