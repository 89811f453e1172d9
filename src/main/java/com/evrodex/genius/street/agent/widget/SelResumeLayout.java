/*
 * Shows an overlay with a three-column grid of SimpModle options and handles picking from it,
 * either one item or several. The adapter holds both the item list and the selection state, and
 * its sel-type flag decides which selection model every click handler follows. Callers load items
 * with setSelData. Submitting reports the result through OnSelViewClickListener and then hides the
 * view, while tapping the background hides it without reporting anything.
 */
package com.evrodex.genius.street.agent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeAdapter;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import java.util.List;

public class SelResumeLayout extends RelativeLayout {
    private View view_bg;
    private RecyclerView rcv;
    private LinearLayout ll_btm;
    private TextView tv_reset,tv_submit;

    private OnSelViewClickListener onSelViewClickListener;
    private SelResumeAdapter selResumeAdapter;

    public SelResumeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SelResumeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelResumeLayout(Context context) {
        super(context);
        init(context);
    }

    public void setOnSelViewClickListener(OnSelViewClickListener onSelViewClickListener) {
        this.onSelViewClickListener = onSelViewClickListener;
    }

    /**
     * Inflates with this as root, so the children attach directly to this layout. Every
     * constructor calls it, so the adapter exists before any setSelData call.
     */
    private void init(Context context){
        View view= LayoutInflater.from(context).inflate(R.layout.view_sel_layout,this);
        view_bg=view.findViewById(R.id.view_bg);
        rcv=view.findViewById(R.id.rcv);
        ll_btm=view.findViewById(R.id.ll_btm);
        tv_reset=view.findViewById(R.id.tv_reset);
        tv_submit=view.findViewById(R.id.tv_submit);

        rcv.setLayoutManager(new GridLayoutManager(context,3));
        selResumeAdapter=new SelResumeAdapter(context);
        rcv.setAdapter(selResumeAdapter);

        selResumeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In multi mode, tapping item 0 clears all others and selects only it, while
                // tapping any other item deselects item 0 and toggles the tapped one. For example,
                // from {0}, tapping 2 gives {2}, and tapping 2 again gives {}, an empty selection
                // that submit rejects.
                if(selResumeAdapter.isSelType()){
                    if(position==0){
                        for(SimpModle modle:selResumeAdapter.getData()){
                            modle.setSel(false);
                        }
                        selResumeAdapter.getData().get(0).setSel(true);
                    }else {
                        selResumeAdapter.getData().get(0).setSel(false);
                        if (selResumeAdapter.getData().get(position).isSel()) {
                            selResumeAdapter.getData().get(position).setSel(false);
                        } else {
                            selResumeAdapter.getData().get(position).setSel(true);
                        }
                    }
                    // A full refresh is needed because one tap may change several items at once.
                    selResumeAdapter.notifyDataSetChanged();
                }else{
                    // In single mode the adapter stores the chosen index itself.
                    selResumeAdapter.setSelIndex(position);
                }
            }
        });

        tv_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the starting state: only item 0 selected in multi mode, or index
                // 0 in single mode. It needs non-empty data, because get(0) on an empty list
                // throws.
                if(selResumeAdapter.isSelType()){
                    for(SimpModle modle:selResumeAdapter.getData()){
                        modle.setSel(false);
                    }
                    selResumeAdapter.getData().get(0).setSel(true);
                    selResumeAdapter.notifyDataSetChanged();
                }else{
                    selResumeAdapter.setSelIndex(0);
                }
            }
        });
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, submit does nothing and the overlay stays visible.
                if(onSelViewClickListener!=null){
                    if(selResumeAdapter.isSelType()){
                        // Joins the ids with "|" and the values with "、" in list order. For
                        // example, selected ids 3 and 5 with values A and B give "3|5" and "A、B".
                        String ids="",titles="";
                        for(SimpModle modle:selResumeAdapter.getData()){
                            if(modle.isSel()){
                                if(TextUtils.isEmpty(ids)){
                                    ids=""+modle.getId();
                                }else {
                                    ids+="|"+modle.getId();
                                }
                                if(TextUtils.isEmpty(titles)){
                                    titles=modle.getValue();
                                }else {
                                    titles+="、"+modle.getValue();
                                }
                            }
                        }
                        // When nothing is selected, a toast is shown instead of calling the
                        // listener, but the overlay is still hidden below.
                        if(TextUtils.isEmpty(ids)){
                            ToastUtil.getInstance(context,"请选择学历要求").show();
                        }else {
                            onSelViewClickListener.onSeClick1(ids,0,titles);
                        }
                    }else{
                        // Single mode reports the chosen item's id as text, its index, and an
                        // empty title string.
                        int index=selResumeAdapter.getSelIndex();
                        onSelViewClickListener.onSeClick1(selResumeAdapter.getData().get(index).getId()+"",index,"");
                    }
                    setVisibility(View.GONE);
                }
            }
        });
        // The empty listener makes the bottom bar consume taps, so they do not fall through to
        // view_bg and close the overlay.
        ll_btm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping the background closes the overlay without notifying the listener.
        view_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
            }
        });
    }

    /**
     * Switches to single mode before loading the data, so the new items bind under that mode, and
     * then applies the starting index.
     */
    public void setSelData(List<SimpModle> data,int selIndex){
        if(selResumeAdapter!=null){
            selResumeAdapter.setSelType(false);
            selResumeAdapter.setNewData(data);
            selResumeAdapter.setSelIndex(selIndex);
        }
    }
    /**
     * selIndex is passed in both modes, but this layout's handlers read it only in single mode;
     * multi mode uses each item's sel flag.
     */
    public void setSelData(List<SimpModle> data,int selIndex,boolean isSelType){
        if(selResumeAdapter!=null){
            selResumeAdapter.setSelType(isSelType);
            selResumeAdapter.setNewData(data);
            selResumeAdapter.setSelIndex(selIndex);
        }
    }

    /**
     * id is the id text, position is the index (0 in multi mode), and values holds the joined
     * titles (empty in single mode).
     */
    public interface OnSelViewClickListener{
        void onSeClick1(String id, int position, String values);
    }
}
