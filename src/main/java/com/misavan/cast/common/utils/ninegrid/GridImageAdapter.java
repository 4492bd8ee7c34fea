/*
 * Binds picked pictures (LocalMedia) into grid cells, with one trailing "+" cell while fewer than
 * selectMax are picked. The "+" cell calls the add listener, and a picture cell calls the optional
 * item listener with its current position. setList and setSelectMax change what getItemCount
 * reports but notify nothing, so the caller has to notify the adapter after them.
 */
package com.misavan.cast.common.utils.ninegrid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures of a form in a grid, with a "+" cell after them while fewer than the most
 * allowed are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * The "+" cell's tap: picks more pictures.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * A picked picture's tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener onAddPicClickListener;
    /**
     * Starts empty, so getItemCount works before setList; setList keeps the caller's list itself,
     * so the caller's later changes to it show after a notify.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The most pictures allowed; once the list reaches it, the "+" cell is gone.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 pictures give 4 cells, and 9 pictures give 9 cells and no "+" cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The "+" cell is the one just past the last picture, which exists only when getItemCount
        // added it.
        boolean add = position == list.size();
        // Both views are set on each bind, because a holder can be reused for a picture cell or
        // the "+" cell.
        holder.add.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            LocalMedia media = list.get(position);
            GlideUtils.getInstance().LoadContextBitmap(context, media.getPath(), holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time rather than at bind time, so it stays
                        // right after items move; it is NO_POSITION (-1) while the holder is being
                        // removed.
                        onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View add;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views come from item_grid_image: fiv shows the picture, add_pic the "+" cell.
            image = itemView.findViewById(R.id.fiv);
            add = itemView.findViewById(R.id.add_pic);
        }
    }
}
