/*
 * Lists schools, one row each, with the school's name, talent count and a nested row for every
 * talent it carries. Pages arrive through setNewData for the first page and addData for later
 * pages. Talent taps go to OnItemClickListener. Taps on the school header or its more link open
 * SchoolListDetailActivity with the type given to the constructor, the school id and the school
 * name. Nested talent rows are rebuilt on every bind because RecyclerView reuses school rows.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.content.Context;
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

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校人才列表：每行一所学校和它的前几位人才。点人才回调 OnItemClickListener（由页面做认证、
 * 保证金和人才币检查），点学校或“查看全部”进入该校的人才列表 SchoolListDetailActivity。
 */
public class HomeSchoolAdapter extends RecyclerView.Adapter<HomeSchoolAdapter.SchoolHolder> {

    private Context context;
    //本地院校的城市id，其他类型为0
    private int city;
    //1 双一流 2 985/211 3 本地院校
    private int type;
    /**
     * After setNewData this is the caller's own list, so addData appends into that list.
     */
    private List<SchollListResult.DataBean.ListBean> listBeans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * id is the talent's own id, passed together with the full bean.
         */
        void onItemClick(int id, SchollListResult.DataBean.ListSubBean bean);
    }

    public HomeSchoolAdapter(Context context, int city, int type) {
        this.context = context;
        this.city = city;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 第一页：替换全部数据
     */
    public void setNewData(List<SchollListResult.DataBean.ListBean> data) {
        // Keeps the given list object rather than copying it; null becomes an empty list so later
        // appends always have a list.
        listBeans = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * 后续页：追加
     */
    public void addData(List<SchollListResult.DataBean.ListBean> data) {
        // Null or empty pages are ignored with no notify, so an empty last page leaves the list
        // unchanged.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Insert notices start at the old size: with 10 schools and a page of 5, positions 10 to
        // 14 are reported as inserted.
        int start = listBeans.size();
        listBeans.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public List<SchollListResult.DataBean.ListBean> getData() {
        return listBeans;
    }

    @NonNull
    @Override
    public SchoolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_school, parent, false);
        return new SchoolHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolHolder holder, int position) {
        SchollListResult.DataBean.ListBean school = listBeans.get(position);
        holder.tv_school_name.setText(school.getName());
        holder.tv_num.setText("共" + school.getResume_count() + "位人才");

        // One listener is shared by the header and the more link. It reads school and type when
        // tapped and packs type, sid and title into the bundle.
        View.OnClickListener toSchool = v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("sid", school.getId());
            bundle.putString("title", school.getName());
            // With an Activity context the Activity overload of intentActivity is used; other
            // contexts use the overload without one.
            if (context instanceof Activity) {
                UIUtils.intentActivity(SchoolListDetailActivity.class, bundle, (Activity) context);
            } else {
                UIUtils.intentActivity(SchoolListDetailActivity.class, bundle);
            }
        };
        holder.ll_school.setOnClickListener(toSchool);
        holder.tv_more.setOnClickListener(toSchool);

        // 人才行每次重建，回收的行不留上一所学校的人
        holder.ll_resume.removeAllViews();
        // A null talent list leaves the container empty; otherwise one row is added for each
        // talent in the list, with no cap in this code.
        List<SchollListResult.DataBean.ListSubBean> subs = school.getList();
        if (subs != null) {
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            for (SchollListResult.DataBean.ListSubBean sub : subs) {
                // Inflated with the container as parent so its layout params apply, but attached
                // only by addView.
                View row = inflater.inflate(R.layout.item_home_school_resume, holder.ll_resume, false);
                bindResume(row, sub);
                holder.ll_resume.addView(row);
            }
        }
    }

    /**
     * Fills one talent row from its bean and makes the whole row report that talent to the
     * listener.
     */
    private void bindResume(View row, SchollListResult.DataBean.ListSubBean sub) {
        ImageView img_head = row.findViewById(R.id.img_head);
        ImageView iv_sex = row.findViewById(R.id.iv_sex);
        TextView tv_name = row.findViewById(R.id.tv_name);
        TextView tv_salary = row.findViewById(R.id.tv_salary);
        TextView tv_info = row.findViewById(R.id.tv_info);
        TextView tv_job = row.findViewById(R.id.tv_job);

        tv_name.setText(sub.getNickname());
        // Sex 1 gets the male icon, and any other value gets the female icon.
        iv_sex.setImageResource(sub.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
        tv_salary.setText(sub.getIntention_salary());
        // Builds the info line from age, education and major, skipping empty parts. For example,
        // age "22", education "本科" and an empty major give "22岁  |  本科".
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(sub.getAge())) {
            info.append(sub.getAge()).append("岁");
        }
        appendPart(info, sub.getEducation());
        appendPart(info, sub.getMajor());
        tv_info.setText(info.toString());
        tv_job.setText(TextUtils.isEmpty(sub.getIntention_job()) ? "" : "期望岗位：" + sub.getIntention_job());
        // Avatar placeholder is female for sex 2 and the default header for anything else.
        GlideDisplay.display(context, img_head, sub.getAvatar(), sub.getSex() == 2 ? R.mipmap.female : R.mipmap.ic_header_defalut);

        row.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(sub.getId(), sub);
            }
        });
    }

    /**
     * Adds the separator only when something is already in the builder, so an empty age with
     * education "A" and major "B" gives "A  |  B" with no leading separator.
     */
    private static void appendPart(StringBuilder sb, String part) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append("  |  ");
        }
        sb.append(part);
    }

    @Override
    public int getItemCount() {
        // Guards against null, though setNewData never stores a null list.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class SchoolHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_school;
        TextView tv_school_name;
        TextView tv_num;
        LinearLayout ll_resume;
        TextView tv_more;

        SchoolHolder(View itemView) {
            super(itemView);
            ll_school = itemView.findViewById(R.id.ll_school);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            ll_resume = itemView.findViewById(R.id.ll_resume);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }
}
