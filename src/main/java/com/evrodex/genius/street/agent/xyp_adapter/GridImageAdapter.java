/*
 * Shows the picked images as a grid, each with a delete button, followed by one add cell while
 * fewer than selectMax images are picked. The media list is the caller's own list object, shared
 * through setList and getData, and deletes inside the adapter change it in place. Taps are passed
 * outward: the add cell calls onAddPicClickListener, delete calls onDeletePicClickListener after
 * removing the item, and tapping an image calls the item click listener with its current position.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：已选的图片（可删除）加末尾的添加按钮，满 selectMax 张后不再显示添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The add cell, which is always the position just past the last image.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Public and shared with the caller, so a delete here also changes the caller's list.
     */
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list reaches this size the add cell is no longer counted.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;
    // 点击事件
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener onDeletePicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnDeletePicClickListener = onDeletePicClickListener;
    }

    /**
     * Does not refresh the grid; the caller must notify for the new limit to change the add cell.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 保存调用方的列表本身（不复制），调用方随后 notifyDataSetChanged
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button while below the limit: 3 images with a limit of 9
        // gives 4 cells, and 9 images gives 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position == list.size() can only be reached when getItemCount added the add cell.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Holders are shared by both cell types, so this branch resets the image, hides delete
            // and clears the item listener left over from an image cell.
            viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
            viewHolder.mImg.setOnClickListener(view -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            return;
        }
        viewHolder.mIvDel.setVisibility(View.VISIBLE);
        // The index is read at tap time, not from the bound position, because earlier deletes
        // shift later items without rebinding them first.
        viewHolder.mIvDel.setOnClickListener(view -> {
            int index = viewHolder.getAdapterPosition();
            // getAdapterPosition()可能返回-1，先判断以免下标越界
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                // The change notice after the removal rebinds the cells from the removed index
                // onward so they show their new positions and, below the limit, the add cell
                // again.
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, list.size() + 1);
                if (mOnDeletePicClickListener != null) {
                    // Called after the item is already removed, with the index it had before
                    // removal.
                    mOnDeletePicClickListener.onDeletePicClick(index);
                }
            }
        });
        LocalMedia media = list.get(position);
        // Shows the first usable path from getShowPath, with default_image_bg passed as the
        // fallback.
        GlideDisplay.load(context, getShowPath(media), viewHolder.mImg, R.mipmap.default_image_bg);
        // the image, not the whole cell, opens the preview (the add cell uses the image too)
        viewHolder.mImg.setOnClickListener(view -> {
            int adapterPosition = viewHolder.getAdapterPosition();
            if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(view, adapterPosition);
            }
        });
    }

    /**
     * 优先显示压缩图，其次裁剪图、真实路径、原路径（服务器地址也放在 path 里）
     */
    private static String getShowPath(LocalMedia media) {
        // A flag alone is not enough; the matching path must also be non-empty. For example,
        // compressed with an empty compress path falls through to the cut path, then the real
        // path, then getPath().
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
