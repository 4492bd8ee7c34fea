package com.misavan.cast.business.friends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misavan.cast.business.friends.bean.CircleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of one interest circle: the friends circle's rows without its header, and none to
 * delete. Only a member of the circle (the post's apply flag) likes and comments.
 */
public class InterestAdapter extends CircleAdapter {

    private List<CircleItem> datas = new ArrayList<>();

    public InterestAdapter(Context context) {
        super(context);
    }

    @Override
    public List<CircleItem> getDatas() {
        return datas;
    }

    /**
     * The adapter shows the list itself, not a copy.
     */
    public void setDatas(List<CircleItem> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_POST;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostHolder post = (PostHolder) holder;
        bindPost(post, position);
        // No endpoint deletes a circle's post.
        post.delete.setVisibility(View.GONE);
        if (!datas.get(position).isApply()) {
            post.favort.setVisibility(View.GONE);
            post.comment.setVisibility(View.GONE);
            for (int i = 0; i < post.comments.getChildCount(); i++) {
                post.comments.getChildAt(i).setOnClickListener(null);
            }
        } else {
            post.favort.setVisibility(View.VISIBLE);
            post.comment.setVisibility(View.VISIBLE);
        }
    }
}
