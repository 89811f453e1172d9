/*
 * Drives a RecyclerView of job postings. The rows depend on both the list state and a type string.
 * A null list draws one blank row, an empty list draws one "no data" row, and otherwise each job
 * gets a row. Type "1" shows take-down, edit and refresh actions, and other types show a re-list
 * action. Row taps either open the job detail page or, while selection mode is on, toggle the
 * job's selected flag. Callers load data through updateListView, switch modes with setSel, and
 * receive actions through OnItemChildClickListener.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JobMangerAdapter extends RecyclerView.Adapter {

    /**
     * View types: TYPE_CONTENT is a job row, TYPE_NOTHING is the empty-list message and TYPE_NULL
     * is the blank row shown before any list is set.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Position of the last row tapped to open the detail page; it stays -1 until a tap. It is
     * public so code outside the adapter can read it.
     */
    public int cilicDrtailPos = -1;
    /**
     * Null and empty mean different things here: getItemViewType maps null to TYPE_NULL and an
     * empty list to TYPE_NOTHING.
     */
    public List<JobReleaseListResult.DataBean.ListBean> listBeans;
    private Activity context;
    /**
     * Compared with "1" in onBindViewHolder to choose which action labels a row shows.
     */
    private String type;
    /**
     * Selection mode: while true, rows show a check icon and taps toggle selection instead of the
     * normal action.
     */
    private boolean isSel;
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }


    public JobMangerAdapter(Activity context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Indexes at or past the end are ignored. A removal redraws the whole list, so positions
     * captured by earlier binds are refreshed.
     */
    public void remoreItemPos(int pos) {
        if (listBeans != null && listBeans.size() > pos) {
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws every row so each check icon appears or hides at once.
     */
    public void setSel(boolean bool) {
        this.isSel = bool;
        notifyDataSetChanged();
    }

    /**
     * With isAdd the jobs are appended, and a list is created first if none exists, so list must
     * not be null then. Without isAdd the adapter keeps the caller's list object itself. Passing
     * null then gives the blank row, and passing an empty list gives the no-data row.
     */
    public void updateListView(List<JobReleaseListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Row action callbacks. Each passes the row position and the job id, except onSel, which takes
     * the id first.
     */
    public interface OnItemChildClickListener {
        //下架
        void downJob(int pos, int id);

        //编辑
        void edit(int pos, int id);

        //刷新
        void refulsh(int pos, int id);

        //选择
        void onSel(int id, int pos);

        //重新上架
        void upAgain(int pos, int id);

        //删除
        void del(int pos, int id);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type is inflated without attaching to the parent and then given full-width,
        // wrap-height params. getItemViewType only yields these three types, so the default branch
        // is not reached.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams itemsParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_manger, parent, false);
                mainView.setLayoutParams(itemsParams1);
                return new MainJobListHolder(mainView);

            case TYPE_NOTHING:
                LinearLayout.LayoutParams itemsParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                eventView.setLayoutParams(itemsParams2);
                return new NothingHolder(eventView);

            case TYPE_NULL:
                LinearLayout.LayoutParams itemsParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View nullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nullView.setLayoutParams(itemsParams3);
                return new NullHolder(nullView);

            default:
                return null;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only job rows read listBeans; the two placeholder holders need no data.
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            // Titles longer than ten characters are cut to their first ten, so a 12-character
            // title shows characters 0 to 9.
            if (listBeans.get(position).getTitle().length() > 10) {
                mainJobListHolder.tv_title.setText(listBeans.get(position).getTitle().substring(0, 10));
            } else {
                mainJobListHolder.tv_title.setText(listBeans.get(position).getTitle());
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
                mainJobListHolder.tv_update_time.setText(listBeans.get(position).getUpdate_time() + " 更新");
            }

            // The check icon reflects the job's own isSel flag, which the row and tag3 click
            // handlers flip.
            if (isSel) {
                //选择
                mainJobListHolder.img_check.setVisibility(View.VISIBLE);
                mainJobListHolder.img_check.setImageResource(listBeans.get(position).isSel() ? R.mipmap.chosen : R.mipmap.unchoose);
            } else {
                mainJobListHolder.img_check.setVisibility(View.GONE);
            }

            mainJobListHolder.tv_price.setText(listBeans.get(position).getSalary());
            // Joins four fields with " | ", for example city | area | education | type.
            mainJobListHolder.tv_desc.setText(listBeans.get(position).getCity_name() + " | " + listBeans.get(position).getArea_name() + " | " + listBeans.get(position).getEducation_name() + " | " + listBeans.get(position).getType_name());
            if (type.equals("1")) {
                mainJobListHolder.tv_tag1.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_tag2.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_tag3.setVisibility(View.VISIBLE);
                // Labels and the tag3 background are reset on every bind because holders are
                // reused. Without the reset, a recycled row would keep a previous job's "已刷新" grey
                // state.
                mainJobListHolder.tv_tag1.setText("下架");
                mainJobListHolder.tv_tag2.setText("编辑");
                mainJobListHolder.tv_tag3.setText("刷新");
                mainJobListHolder.tv_tag3.setBackgroundResource(R.drawable.shape_main_all50);
                if (listBeans.get(position).getIs_refresh() == 1) {
                    mainJobListHolder.tv_tag3.setText("已刷新");
                    mainJobListHolder.tv_tag3.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
                }


                mainJobListHolder.tv_tag1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.downJob(position, listBeans.get(position).getId());
                        }
                    }
                });
                mainJobListHolder.tv_tag2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.edit(position, listBeans.get(position).getId());
                        }
                    }
                });

                mainJobListHolder.tv_tag3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The refresh callback fires only while the label still reads "刷新". Once
                        // getIs_refresh is 1 the label shows "已刷新" and taps do nothing.
                        String s = mainJobListHolder.tv_tag3.getText().toString();
                        if ("刷新".equals(s)) {
                            if (onItemChildClickListener != null) {
                                onItemChildClickListener.refulsh(position, listBeans.get(position).getId());
                            }
                        }
                    }
                });

                mainJobListHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped position is recorded before the detail page opens, and the
                        // job id travels in the bundle under "jid".
                        cilicDrtailPos = position;
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("jid", listBeans.get(position).getId());
                        UIUtils.intentActivity(JobDetailActivity.class, bundle2, context);
                    }
                });

            } else {
                // For any type other than "1" only tag3 is shown, and it acts as the re-list
                // action.
                mainJobListHolder.tv_tag1.setVisibility(View.GONE);
                mainJobListHolder.tv_tag2.setVisibility(View.GONE);
                mainJobListHolder.tv_tag3.setVisibility(View.VISIBLE);


                mainJobListHolder.tv_tag2.setText("删除职位");
                mainJobListHolder.tv_tag3.setText("重新上架");

                mainJobListHolder.tv_tag2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            onItemChildClickListener.del(position, listBeans.get(position).getId());
                        }
                    }
                });
                mainJobListHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode a row tap flips the job's flag, redraws so the check
                        // icon updates, then reports the job. Outside selection mode the tap does
                        // nothing.
                        if (isSel) {
                            listBeans.get(position).setSel(!listBeans.get(position).isSel());
                            notifyDataSetChanged();
                            if (onItemChildClickListener != null) {
                                onItemChildClickListener.onSel(listBeans.get(position).getId(), position);
                            }
                        }
                    }
                });

                mainJobListHolder.tv_tag3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode tag3 behaves like a row tap; otherwise it asks the
                        // listener to re-list the job.
                        if (isSel) {
                            listBeans.get(position).setSel(!listBeans.get(position).isSel());
                            notifyDataSetChanged();
                            if (onItemChildClickListener != null) {
                                onItemChildClickListener.onSel(listBeans.get(position).getId(), position);
                            }
                        } else {
                            if (onItemChildClickListener != null) {
                                onItemChildClickListener.upAgain(position, listBeans.get(position).getId());
                            }
                        }
                    }
                });
            }

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Text, image and visibility are set on every bind so a reused holder always shows the
            // no-data message.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无交易信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;

        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 when the list is null so that the placeholder row is drawn. An empty list
        // also reports 1 row, so the TYPE_NOTHING row is drawn.
        return listBeans != null && listBeans.size() > 0 ? listBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row gets the same type, taken from the list state. For
        // example, null gives one TYPE_NULL row, an empty list gives one TYPE_NOTHING row, and
        // three jobs give three TYPE_CONTENT rows.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * ButterKnife.bind fills these annotated fields through
     * JobMangerAdapter$MainJobListHolder_ViewBinding, which fails if any id is missing from
     * item_job_manger.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_tag1)
        TextView tv_tag1;
        @BindView(R.id.tv_tag2)
        TextView tv_tag2;
        @BindView(R.id.tv_tag3)
        TextView tv_tag3;

        @BindView(R.id.tv_update_time)
        TextView tv_update_time;

        @BindView(R.id.img_check)
        ImageView img_check;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the blank null_layout row, so it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }


}
