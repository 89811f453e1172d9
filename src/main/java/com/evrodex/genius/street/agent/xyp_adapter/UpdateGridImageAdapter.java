/*
 * Shows a grid of picture thumbnails from a list of PictureBean and adds one trailing "add" cell
 * while fewer than selectMax pictures are held. getItemCount adds the extra slot, getItemViewType
 * marks the position equal to the list size as TYPE_CAMERA, and onBindViewHolder either wires that
 * cell to the add listener or loads a thumbnail with Glide and wires the delete icon and optional
 * click listeners. The list is shared with the caller, and the delete icon, delete() and remove()
 * all change it in place. When the constructor's type is 3, the add image and the delete icons are
 * hidden.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_model.FactoryInfoResult;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateGridImageAdapter extends RecyclerView.Adapter<UpdateGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    private Context context;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private List<FactoryInfoResult.PictureBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;
    /**
     * Once the list holds this many pictures the add cell disappears; with the default 9, eight
     * pictures give nine cells and nine pictures give nine.
     */
    private int selectMax = 9;
    //定义类型  1：可以添加删除    3:不可以添加删除
    private int type ;
    // 点击事件
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;



    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // Skips NO_POSITION (-1) and indexes past the end; the range change after the removal
            // rebinds the following cells, whose indexes have each moved down by one.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<FactoryInfoResult.PictureBean> list) {
        // Keeps the caller's list object itself and does not notify, so the caller must refresh
        // the adapter after setting it.
        this.list = list;
    }

    public List<FactoryInfoResult.PictureBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete(), this sends no notification, so the RecyclerView is out of sync until the
     * caller notifies it.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }


    public interface onAddPicClickListener {
        void onAddPicClick();
    }
    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    public UpdateGridImageAdapter(Context context, int type, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener onDeletePicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener = onDeletePicClickListener;
        this.type = type;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add cell. For example, 3 pictures with selectMax 9 give 4 cells,
        // and the last of them is the add cell.
        if (this.list.size() < selectMax) {
            return this.list.size() + 1;
        } else {
            return this.list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell; every other position shows
        // a picture.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, and onBindViewHolder decides what each cell shows.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    private boolean isShowAddItem(int position) {
        // When the list is full, getItemCount never reaches this position, so no add cell is
        // bound.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            if (type == 3) {
                viewHolder.mImg.setVisibility(View.GONE);
            } else {
                viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
                viewHolder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            }
            // INVISIBLE rather than GONE keeps the add cell the same size as the picture cells.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(view -> {
                // The current adapter position is read at click time instead of the bound
                // position, because earlier deletes shift the items after binding.
                int index = viewHolder.getAdapterPosition();
                // getAdapterPosition()可能返回-1，先判断以免下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    // Runs after the removal and passes the index the picture had, which now holds
                    // the next picture, if there is one.
                    mOndeletePicClickListener.onDeletePicClick(index);
                }
            });
            FactoryInfoResult.PictureBean media = list.get(position);
            GlideDisplay.load(context, media.getPath_name(), viewHolder.mImg, R.mipmap.default_image_bg);
            // Listeners are read at bind time, so they must be set before cells are bound to take
            // effect.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(view -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(view, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                //设置长按监听
                viewHolder.itemView.setOnLongClickListener(view -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, view);
                    return true;
                });
            }
            // This overrides the VISIBLE set above, so in type 3 pictures show without a delete
            // icon.
            if (type == 3){
                viewHolder.mIvDel.setVisibility(View.GONE);
            }
        }
    }


    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

}
