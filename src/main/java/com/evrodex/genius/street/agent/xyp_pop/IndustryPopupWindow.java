/*
 * Shows a full-screen popup with two scroll selectors for picking a range from the labels 1K to
 * 50K, preselected from the two strings passed in. When the first selector moves, the second is
 * pushed above it if it is not already higher. On confirm, a pair where the first number exceeds
 * the second shows a toast and keeps the popup open; a valid pair goes to the listener. Views and
 * clicks are wired by ButterKnife through IndustryPopupWindow_ViewBinding. The constructor does
 * not show the window.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.PickerView;
import com.evrodex.genius.street.agent.widget.ScrollSelector;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import java.util.ArrayList;

public class IndustryPopupWindow extends PopupWindow {

    private View mView;

    @BindView(R.id.pickerview1)
    PickerView pickerview1;
    @BindView(R.id.pickerview2)
    PickerView pickerview2;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_ok)
    TextView btn_ok;

    @BindView(R.id.sel_view1)
    ScrollSelector scrollSelector1;
    @BindView(R.id.sel_view2)
    ScrollSelector scrollSelector2;


    private ArrayList<String> mDatas;
    private Activity baseActivity;

    /**
     * Default labels, replaced on each confirm by the labels at the two selected indices.
     */
    private String title1 = "1K";
    private String title2 = "1K";
    private String t1 = "";
    private String t2 = "";


    public IndustryPopupWindow(Activity activity, String t1, String t2) {
        super(activity);
        baseActivity = activity;

        // Strips K so that, for example, "12K" becomes "12" and can be matched against the loop
        // counter in init. A value without K is kept as it is.
        if (!TextUtils.isEmpty(t1)&&t1.contains("K")){
            t1 = t1.replace("K", "");

        }
        if (!TextUtils.isEmpty(t2)&&t2.contains("K")){
            t2 = t2.replace("K", "");

        }

        // Must be assigned before init runs, because init reads these fields to pick the starting
        // positions.
        this.t1 = t1;
        this.t2 = t2;

        init();
    }

    private void init() {
        mView = LayoutInflater.from(baseActivity).inflate(R.layout.industry_item, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        setAnimationStyle(R.style.pop_shop_anim);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出框的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x66666666));

        // Filled below with 50 labels, "1K" to "50K", so index i holds the label (i+1)K.
        mDatas = new ArrayList<>();

        //选中默认第几个位置为底部数字
        int temSel1 = 1;

        //选中默认第几个位置为底部数字
        int temSel2 = 1;

        // A single pass builds the labels and finds the preselected values. A t1 outside 1 to 50,
        // or one that is not a plain integer string such as "12.5", leaves the default of 1.
        for (int i = 1; i < 51; i++) {
            mDatas.add(i + "K");
            if (!TextUtils.isEmpty(t1)&&t1.equals(""+i)){
                temSel1 = i;
            }
            if (!TextUtils.isEmpty(t2)&&t2.equals(""+i)){
                temSel2 = i;
            }
        }

        scrollSelector1.setTextNormalColor(baseActivity.getResources().getColor(android.R.color.darker_gray));
        scrollSelector2.setTextNormalColor(baseActivity.getResources().getColor(android.R.color.darker_gray));
        scrollSelector1.setTextSelectorColor(baseActivity.getResources().getColor(R.color.main_color));
        scrollSelector2.setTextSelectorColor(baseActivity.getResources().getColor(R.color.main_color));
        scrollSelector1.setItemContents(mDatas);
        scrollSelector1.setSelectedIndex2(temSel1);


        scrollSelector2.setItemContents(mDatas);
        scrollSelector2.setSelectedIndex2(temSel2);
        scrollSelector1.setOnSelectedListener(new ScrollSelector.OnSelectedListener() {
            @Override
            public void onSelect() {
                // Acts only when the second selector is at or below the first, then moves it two
                // places above, or as far as the list allows. With 50 entries, index 10 moves it
                // to 12, index 48 moves it to 49, and index 49 leaves it at 49.
                if (scrollSelector2.getSelectedIndex() <= scrollSelector1.getSelectedIndex()) {
                    RDZLog.i("selIndex:" + scrollSelector1.getSelectedIndex());
                    RDZLog.i("mDatas.size:" + mDatas.size());
                    int selIndex = scrollSelector1.getSelectedIndex();
                    if (selIndex < (mDatas.size() - 2)) {
                        scrollSelector2.setSelectedIndex(selIndex + 2);
                        RDZLog.i("Index: a");
                    } else if (selIndex < (mDatas.size() - 1)) {
                        scrollSelector2.setSelectedIndex(selIndex + 1);
                        RDZLog.i("Index: b");
                    } else {
                        scrollSelector2.setSelectedIndex(selIndex);
                        RDZLog.i("Index: c");
                    }
                }
            }
        });
    }

    /*
     *回调监听
     */
    public interface OnClicListener {
        void onItemClick(String title1, String title2);
    }

    public void setClicListener(OnClicListener itemsOnClicListener) {
        OnClicListenerConfirm = itemsOnClicListener;
    }

    private OnClicListener OnClicListenerConfirm;


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                this.dismiss();
                break;

            case R.id.btn_ok:

                // With no listener set, confirm does nothing, not even dismiss.
                if (OnClicListenerConfirm != null) {

                    title1 = mDatas.get(scrollSelector1.getSelectedIndex());
                    title2 = mDatas.get(scrollSelector2.getSelectedIndex());

                    // K is stripped for a numeric comparison: "5K" against "3K" gives 5 > 3 and is
                    // rejected, while equal values pass.
                    String value1 = title1.replace("K", "");
                    String value2 = title2.replace("K", "");

                    RDZLog.i("选择1：" + value1);
                    RDZLog.i("选择2：" + value2);

                    //选择薪资错误
                    if (Integer.valueOf(value1) > Integer.valueOf(value2)) {
                        ToastUtil.getInstance(baseActivity, "期望薪资范围不正确！").show();
                        return;
                    }

                    // The popup is not dismissed here. The listener receives the labels with K,
                    // such as "3K" and "8K".
                    OnClicListenerConfirm.onItemClick(title1, title2);

                }
                break;

            default:
                break;

        }

    }
}
