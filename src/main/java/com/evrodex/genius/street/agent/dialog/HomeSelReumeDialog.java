/*
 * Shows a full-screen, bottom-anchored filter sheet for searching resumes, and builds and shows it
 * as soon as the object is constructed. Education and job-type choices come from the passed
 * DataBean and fill two three-column grids. School, major and, in picker mode, job name are chosen
 * in SelSchoolActivity, which is launched for a result with a selType of 1, 2 or 3. Each launch
 * records its type in clickType, and setTitleSelNmae uses that to put a returned value in the
 * right field. Submit passes every filter to OnOkItemClick as strings, and reset clears them and
 * calls OnResetItemClick; both then dismiss the sheet, which show can reopen with its state kept.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.xyp_adapter.SelHomeResumeAdapter;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class HomeSelReumeDialog {

    private Context context;

    /**
     * Records which picker was opened last (1 school, 2 major, 3 job name) so setTitleSelNmae
     * knows which field a returned value belongs to; with the starting -1, a returned value is
     * ignored.
     */
    public int clickType = -1;

    private TextView tv_shool_name, tv_by_time, tv_moarj_name, tv_key, tv_title_job;
    private RecyclerView rcv1, rcv3;
    private EditText edt_key;
    private Window window;
    private SelJobTypeResult.DataBean selData;
    private SelHomeResumeAdapter selAdapter1, selAdapter3;
    private TextView tv_submit, tv_reset;
    private LinearLayout ll_major, ll_job_name;
    private ImageView img_close, img_search, img_search_arr;
    /**
     * True when the job-name row works as a picker that shows tv_key; false when it is the
     * free-text field edt_key. setPosTopName forces it to false for position 0.
     */
    private boolean hasReleaseJob;

    /**
     * The graduation range and school id set by the sub-dialogs. An empty startYear means no time
     * filter is sent. schoolId stays null until a school with a non-empty id is picked or reset
     * sets it to "".
     */
    private String startYear, endYear, schoolId;
    private String root_major_id;
    /**
     * Read by setPosTopName: 0 shows the job-name row in input mode, and any other value hides the
     * row.
     */
    private int cilikPos;

    private AlertDialog dlg;


    /**
     * Builds and shows the dialog at once. The context must be an Activity, because every picker
     * launch casts it to one.
     */
    public HomeSelReumeDialog(Context context, SelJobTypeResult.DataBean selData, boolean hasReleaseJob, int cilikPos) {
        this.context = context;
        this.selData = selData;
        this.hasReleaseJob = hasReleaseJob;
        this.cilikPos = cilikPos;
        initView();
    }


    /**
     * 隐藏专业选择行
     */
    public void hideMajor() {
        if (ll_major != null) {
            ll_major.setVisibility(View.GONE);
        }
    }

    public void initView() {
        // 先得到构造器
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        // 设置窗口里的内容
        window.setContentView(R.layout.dialog_home_sel_resume);
        // 设置窗口长宽
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions and is anchored to
        // the bottom.
        params.width = -1;
        params.height = -1;
        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);

        tv_shool_name = (TextView) window.findViewById(R.id.tv_shool_name);
        tv_moarj_name = (TextView) window.findViewById(R.id.tv_moarj_name);
        ll_major = (LinearLayout) window.findViewById(R.id.ll_major);

        edt_key = (EditText) window.findViewById(R.id.edt_key);
        tv_key = (TextView) window.findViewById(R.id.tv_key);
        img_close = (ImageView) window.findViewById(R.id.img_close);

        rcv1 = (RecyclerView) window.findViewById(R.id.rcv1);
        tv_by_time = (TextView) window.findViewById(R.id.tv_by_time);
        rcv3 = (RecyclerView) window.findViewById(R.id.rcv3);

        img_search = (ImageView) window.findViewById(R.id.img_search);
        img_search_arr = (ImageView) window.findViewById(R.id.img_search_arr);
        ll_job_name = (LinearLayout) window.findViewById(R.id.ll_job_name);
        tv_title_job = (TextView) window.findViewById(R.id.tv_title_job);
        // Must run after the job-row views are looked up above, since it toggles them. The
        // starting mode comes from the constructor argument.
        setClickJobView(hasReleaseJob);


        rcv1.setLayoutManager(new GridLayoutManager(context, 3));
        selAdapter1 = new SelHomeResumeAdapter(context, true);
        rcv1.setAdapter(selAdapter1);

        rcv3.setLayoutManager(new GridLayoutManager(context, 3));
        selAdapter3 = new SelHomeResumeAdapter(context, true);
        rcv3.setAdapter(selAdapter3);

        // With null data, both grids stay empty and get no click handlers.
        if (this.selData != null) {
            selAdapter1.setNewData(this.selData.getEducation());
            this.selData.getGrade().remove(0);
            selAdapter3.setNewData(this.selData.getJob_type());

            selAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each grid keeps one selection: the tapped position becomes the index that
                    // submit reads the id from.
                    selAdapter1.setSelIndex(position);
                }
            });
            selAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selAdapter3.setSelIndex(position);
                }
            });
        }

        tv_submit = (TextView) window.findViewById(R.id.tv_submit);
        tv_reset = (TextView) window.findViewById(R.id.tv_reset);
        // Clearing this flag lets the soft keyboard appear for edt_key inside the dialog.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        tv_shool_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择学校
                clickType = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("selType", 1);
                // The result returns to the host Activity under request code
                // Constants.selHomeDialog, and clickType 1 sends it to the school field.
                UIUtils.intentActivityForResult(SelSchoolActivity.class, bundle, Constants.selHomeDialog, (Activity) context);
            }
        });


        tv_moarj_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("selType", 2);
                UIUtils.intentActivityForResult(SelSchoolActivity.class, bundle, Constants.selHomeDialog, (Activity) context);
            }
        });


        /**
         * 重置
         */
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are cleared only when a listener is set, but the sheet closes either way.
                if (listener != null) {
                    edt_key.setText("");
                    tv_key.setText("");
                    tv_shool_name.setText("");
                    tv_moarj_name.setText("");
                    // Graduation years and the major id are cleared along with the school id.
                    tv_by_time.setText("");
                    startYear = null;
                    endYear = null;
                    root_major_id = null;
                    schoolId = "";
                    // Index 0, the first item of each grid, is the default choice.
                    selAdapter1.setSelIndex(0);
                    selAdapter3.setSelIndex(0);
                    listener.OnResetItemClick();
                }
                HomeSelReumeDialog.this.hide();

            }
        });

        /**
         * 确认按钮单击事件
         */
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the id of the highlighted item, so each grid must hold at least one
                    // item and a valid selected index.
                    int educationId = selAdapter1.getData().get(selAdapter1.getSelIndex()).getId();
                    String birthTime = "";
                    if (!TextUtils.isEmpty(startYear)) {
                        // Example: a range from 2018 to 2022 becomes "2018|2022"; with no start
                        // year the time filter is sent as "".
                        birthTime = startYear + "|" + endYear;
                    }
                    int jobTypeId = selAdapter3.getData().get(selAdapter3.getSelIndex()).getId();
                    String keyWord = "";
                    // In picker mode the keyword is the job name chosen into tv_key; otherwise it
                    // is whatever was typed. Either way it is trimmed.
                    if (hasReleaseJob) {
                        keyWord = tv_key.getText().toString();
                    } else {
                        keyWord = edt_key.getText().toString();
                    }
                    keyWord = keyWord.trim();
                    // Ids are sent as decimal strings, so education id 3 becomes "3". The major is
                    // sent both as its displayed name and as root_major_id.
                    listener.OnOkItemClick(keyWord, educationId + "", birthTime, jobTypeId + "", schoolId,
                            tv_moarj_name.getText().toString(), root_major_id);

                }
                HomeSelReumeDialog.this.hide();
            }
        });

        tv_by_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current range so the year picker opens on it. The stored range
                // changes only through the confirm callback below.
                SelYearDialog dialog = new SelYearDialog(context, startYear, endYear);
                dialog.setResetable(true);
                dialog.setTitle("请选择毕业时间");

                dialog.setOnSelTimeClickListener(new SelYearDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String startTime, String endTime) {
                        startYear = startTime;
                        endYear = endTime;
                        // The label is set only when both years are present, e.g. "2018年 至 2022年";
                        // otherwise it is blanked, though the stored years still take the callback
                        // values.
                        if (!TextUtils.isEmpty(startYear) && !TextUtils.isEmpty(endYear)) {
                            tv_by_time.setText(startYear + "年 至 " + endYear + "年");
                        } else {
                            tv_by_time.setText("");
                        }

                    }
                });


            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSelReumeDialog.this.hide();

            }
        });


        /**
         * 根据位置显示或隐藏岗位名称栏
         */
        setPosTopName(cilikPos);


    }

    public void setPosTopName(int cPos) {
        // Position 0 always switches to free-text input, whatever the constructor's hasReleaseJob
        // was, and shows both the title and the row. Other positions hide the row and leave
        // hasReleaseJob unchanged.
        if (cPos == 0) {
            this.hasReleaseJob = false;
            setClickJobView(this.hasReleaseJob);
            tv_title_job.setVisibility(View.VISIBLE);
            ll_job_name.setVisibility(View.VISIBLE);

        } else {
            tv_title_job.setVisibility(View.GONE);
            ll_job_name.setVisibility(View.GONE);
        }
    }

    /**
     * 接收回调数据回显
     *
     * @param infoName
     * @param id
     */
    public void setTitleSelNmae(String infoName, String id) {
        // 学校名称与 ID 分开存储
        if (clickType == 1) {
            // An empty id leaves the previous schoolId in place, but the displayed name is still
            // replaced.
            if (!TextUtils.isEmpty(id)) {
                this.schoolId = id;
            }
            tv_shool_name.setText(infoName);
        }

        if (clickType == 2) {
            tv_moarj_name.setText(infoName);
            // Unlike the school id, the major id is stored even when it is empty or null.
            root_major_id = id;
        }

        if (clickType == 3) {
            // The job name goes to whichever view is visible in the current mode, which is also
            // where submit reads the keyword.
            if (hasReleaseJob) {
                tv_key.setText(infoName);
            } else {
                edt_key.setText(infoName);
            }
        }
    }

    /**
     * 切换岗位名称为选择方式或输入方式
     *
     * @param hasPushJob
     */
    public void setClickJobView(boolean hasPushJob) {
        RDZLog.i("设置hasReleaseJob:" + hasPushJob);
        // Picker mode hides the text field, shows tv_key with an arrow, and makes the whole row
        // open SelSchoolActivity with selType 3. Input mode shows edt_key with a search icon and
        // removes the row's click handler.
        if (hasPushJob) {
            img_search.setVisibility(View.GONE);
            img_search_arr.setVisibility(View.VISIBLE);

            edt_key.setVisibility(View.GONE);
            tv_key.setVisibility(View.VISIBLE);
            ll_job_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到选择页面
                    clickType = 3;
                    Bundle bundle = new Bundle();
                    bundle.putInt("selType", 3);
                    UIUtils.intentActivityForResult(SelSchoolActivity.class, bundle, Constants.selHomeDialog, (Activity) context);
                }
            });

        } else {
            img_search.setVisibility(View.VISIBLE);
            img_search_arr.setVisibility(View.GONE);

            edt_key.setVisibility(View.VISIBLE);
            tv_key.setVisibility(View.GONE);
            ll_job_name.setOnClickListener(null);
        }
    }


    /**
     * 数据事件回调
     */
    private HomeSelReumeDialog.OnItemClickListener listener;

    public void setOnItemClickListener(HomeSelReumeDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 数据事件回调接口
     */
    public interface OnItemClickListener {
        void OnOkItemClick(String key, String education, String time, String grade, String schoolId,
                           String major, String rootMajorId);

        void OnResetItemClick();
    }

    /**
     * Dismisses the dialog but keeps this object and its views, so show redisplays the same sheet
     * with every selection intact.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

}
