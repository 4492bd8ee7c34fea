/*
 * Sets up a vertical RecyclerView of comments, binding each comment's avatar, name, time, like
 * count and text, plus an inner list of replies when there are any. Tapping reply focuses the
 * caller's input box and reports the comment's position through CommentCallback. The adapter is
 * kept in a public field, where callers can reach it to notify changes to the list they passed in.
 */
package com.misavan.cast.common.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.misavan.cast.R;
import com.misavan.cast.business.entity.Comment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommentListUtils {
    /**
     * Adapter position of the comment whose reply button was tapped most recently.
     */
    private int currtPosition;
    public CommonAdapter<Comment.NewsListBean> messageAdapter;
    /**
     * Starts true; the reply handler sets it false and nothing here sets it back, so every
     * callback reports false.
     */
    private boolean switchs = true;


    public void initCommentlv(Context context, RecyclerView comment_lv, List<Comment.NewsListBean> lists, final EditText input_you_speak, final CommentCallback callback) {
        /*评论数据列表*/
        comment_lv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        comment_lv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is bound to the caller's list itself, so edits to lists show only after the
        // adapter is notified.
        messageAdapter = new CommonAdapter<Comment.NewsListBean>(context, R.layout.item_comment_list, lists) {
            @Override
            protected void convert(ViewHolder holder, Comment.NewsListBean newsListBean, final int position) {
                GlideUtils.getInstance().LoadContextCircleBitmap(context, newsListBean.getUserImage(), holder.getView(R.id.comment_img));
                holder.setText(R.id.name, newsListBean.getUsername())
                        .setText(R.id.comment_time, newsListBean.getCreate_date())
                        .setText(R.id.like_num, lists.get(position).getLikenum() + "")
                        .setText(R.id.comment_content, newsListBean.getContent());
                List<Comment.NewsListBean.ChirldListBean> chirldList = newsListBean.getChirldList();
                RecyclerView second_rlv = holder.getView(R.id.second_rlv);
                // Rows are recycled, so visibility is set in both branches; a null or empty reply
                // list hides the inner list completely.
                if (chirldList != null && chirldList.size() > 0) {
                    second_rlv.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created for the replies each time this
                    // row is bound.
                    second_rlv.setLayoutManager(new LinearLayoutManager(context));
                    second_rlv.setAdapter(new CommonAdapter<Comment.NewsListBean.ChirldListBean>(context, R.layout.item_comment_seocnd, chirldList) {
                        @Override
                        protected void convert(ViewHolder holder, Comment.NewsListBean.ChirldListBean chirldListBean, int position) {
                            holder.setText(R.id.second_name, chirldListBean.getUsername() + ":")
                                    .setText(R.id.second_content, chirldListBean.getContent());
                        }
                    });
                } else {
                    second_rlv.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.gave_a_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Liking only shows a toast; no count or data changes.
                        ToastUtil.showShortToast("我点了赞");
                    }
                });
                holder.setOnClickListener(R.id.reply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        input_you_speak.requestFocus();
                        switchs = false;
                        // position is the bound row's index, captured by this listener when the
                        // row is bound.
                        currtPosition = position;
                        callback.result(switchs, currtPosition);
                    }
                });
            }
        };
        comment_lv.setAdapter(messageAdapter);
    }

    public interface CommentCallback {
        void result(boolean switchs, int position);
    }
}
