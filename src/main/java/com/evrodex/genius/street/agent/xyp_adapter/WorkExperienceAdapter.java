/*
 * Lists work-experience entries from a list of WorkEduModle, one row per entry with a divider
 * after every row but the last. Each holder gets its TextViews from ButterKnife, which fills the
 * annotated fields through the matching binding class. updateListView swaps in a new list and
 * refreshes every row. onBindViewHolder builds the date range, the job line and the salary text
 * from the entry's fields.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.WorkEduModle;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter{
    /**
     * Public and possibly null; getItemCount treats null as zero rows.
     */
    public List<WorkEduModle> list = null;
    public WorkExperienceAdapter(List<WorkEduModle>list) {
        this.list = list;
    }

    public void updateListView(List<WorkEduModle> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These params replace the inflated ones, so each row spans the full width and is as tall
        // as its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_experience, parent, false);
        view.setLayoutParams(params);
        return new EducationExperienceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof EducationExperienceHolder ) {
            EducationExperienceHolder newHolder= (EducationExperienceHolder) holder;
            newHolder.tv_item_company_name.setText(list.get(position).getCompany_name());
            newHolder.tv_item_time.setText(list.get(position).getStart_time()+"-"+list.get(position).getEnd_time());
            String job_type="";
            // Only the type "1" reads as full-time (全职); any other value shows intern (实习).
            if (list.get(position).getType().equals("1")){
                job_type="全职";
            }else {
                job_type="实习";
            }
            // For example, job "Driver" in category "Logistics" with type "1" shows "Driver  |
            // Logistics  |  全职".
            newHolder.tv_item_work_type.setText(list.get(position).getJob_name()+"  |  "+list.get(position).getCategory()+"  |  "+job_type);
            // The bounds are shown in thousands; a start of 5 and an end of 8 give "5K-8K".
            newHolder.tv_item_work_wage.setText(list.get(position).getSalary_start()+"K-"+list.get(position).getSalary_end()+"K");
            newHolder.tv_item_work_content.setText(list.get(position).getContent());
            if (list!=null){
                // The divider is hidden only on the last row; with 3 entries, position 2 hides it
                // and positions 0 and 1 show it.
                if ((list.size()-1) == position) {
                    newHolder.tvLine.setVisibility(View.GONE);
                }else {
                    newHolder.tvLine.setVisibility(View.VISIBLE);
                }
            }else {
                newHolder.tvLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows, so onBindViewHolder is never called without data.
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    class EducationExperienceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.tv_item_work_type)
        TextView tv_item_work_type;
        @BindView(R.id.tv_item_work_wage)
        TextView tv_item_work_wage;
        @BindView(R.id.tv_item_work_content)
        TextView tv_item_work_content;
        @BindView(R.id.tvLine)
        TextView tvLine;
        private EducationExperienceHolder(View view) {
            super(view);
            // Fills the @BindView fields above; they stay null until this call returns.
            ButterKnife.bind(this, view);
        }
    }

}
