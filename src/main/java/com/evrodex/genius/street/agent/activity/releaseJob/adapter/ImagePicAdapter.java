/*
 * Feeds a RecyclerView from a list of image paths, where each path becomes a cell whose
 * RoundImageView is loaded through GlideDisplay. Tapping a cell reports its position to an
 * optional OnSubItemClickListener. getItemCount and getItemViewType work as a pair, so an empty or
 * null list still yields one placeholder row from nothing_layout. updateListView replaces or
 * extends the data and then refreshes the whole list.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.view.RoundImageView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class ImagePicAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * This field is public, and it can be the same list object that was passed to updateListView,
     * so changes made to that list from outside appear at the next refresh.
     */
    public List<String> dataBeanList = new ArrayList<>();

    private OnSubItemClickListener onSubItemClickListener;
    /**
     * Holds the last tapped position; it is set in the click handler and stays -1 until a cell is
     * tapped.
     */
    private int location = -1;


    public void setOnSubItemClickListener(OnSubItemClickListener l) {
        onSubItemClickListener = l;
    }


    public ImagePicAdapter(Activity context) {
        this.context = context;
    }


    /**
     * With isAdd, the paths are appended to the current list, which is recreated first if it is
     * null, so imgPath must not be null. Otherwise imgPath itself becomes the list, and a null
     * imgPath leaves a single placeholder row.
     */
    public void updateListView(List<String> imgPath, boolean isAdd) {
        if (isAdd) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(imgPath);
        } else {
            dataBeanList = imgPath;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建一个view，并且设置高度和宽度生成的view
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image2, parent, false);
                view.setLayoutParams(params);
                return new BendiJobListHolder(view);
            case TYPE_NOTHING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof BendiJobListHolder) {
            final BendiJobListHolder lGoldHolder = (BendiJobListHolder) holder;
            // position can index dataBeanList directly because content rows exist only when the
            // list is non-empty, and the row count then equals the list's size.
            GlideDisplay.display(context, lGoldHolder.roundImageView, dataBeanList.get(position), R.mipmap.default_image_bg);
            lGoldHolder.roundImageView.setOnClickListener(view -> {
                // The lambda captures the position from bind time, so the value it reports is the
                // index this cell had when it was last bound.
                location = position;
                if (onSubItemClickListener != null) {
                    onSubItemClickListener.onClick(position);
                }
            });
        } else if (holder instanceof NothingHolder) {
            final NothingHolder lGoldHolder = (NothingHolder) holder;
        } else if (holder instanceof NullHolder) {
            final NullHolder lGoldHolder = (NullHolder) holder;
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type: with paths [a, b, c], all three rows are TYPE_CONTENT, and
        // with an empty or null list the single row is TYPE_NOTHING.
        if (dataBeanList == null) {
            return TYPE_NOTHING;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }

    }


    @Override
    public int getItemCount() {
        // Never returns 0: three paths give 3, and an empty or null list gives 1 for the
        // placeholder row.
        if (null != dataBeanList) {
            if (dataBeanList.size() > 0) {
                return dataBeanList.size();
            } else {
                return 1;

            }
        } else {
            return 1;

        }
    }


    class NothingHolder extends RecyclerView.ViewHolder {


        NothingHolder(View itemView) {
            super(itemView);

        }

    }

    class NullHolder extends RecyclerView.ViewHolder {


        NullHolder(View itemView) {
            super(itemView);

        }

    }

    class BendiJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;

        BendiJobListHolder(View itemView) {
            super(itemView);
            // Fills roundImageView from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);

        }
    }

    Activity context;

    public interface OnSubItemClickListener {
        void onClick(int position);
    }


}
