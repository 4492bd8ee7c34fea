/*
 * Shows the friends circle in a RecyclerView. Position 0 is a header with the current user's name
 * and cover, and each later position shows the getDatas() entry one below it. The cover comes
 * through CircleModel at most once per adapter, and the header is redrawn when it arrives. A
 * delete reaches presenter.deleteCircle only after the server answers code 0, while likes and
 * comments go to the presenter with the post's index. setCirclePresenter has to run before the
 * first bind, because the cover request and each row action use the presenter.
 */
package com.misavan.cast.business.friends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.friends.bean.CircleItem;
import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.business.friends.bean.PhotoInfo;
import com.misavan.cast.business.friends.bean.User;
import com.misavan.cast.business.friends.mvp.contract.CircleContract;
import com.misavan.cast.business.friends.mvp.modle.CircleModel;
import com.misavan.cast.business.friends.mvp.presenter.CirclePresenter;
import com.misavan.cast.business.friends.utils.DatasUtil;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The friends circle: a header with the user's cover picture, then one row per post with its
 * pictures, likes and comments. Row actions go through the presenter with the post's index in
 * getDatas(), which is its adapter position less the header.
 */
public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type depends only on position: 0 is the header, every other position is a post.
     */
    private static final int TYPE_HEAD = 0;
    static final int TYPE_POST = 1;

    private final Context context;
    private final CircleModel circleModel = new CircleModel();
    /**
     * Owned by the adapter and handed out by getDatas(); a change made through that list shows
     * only after the adapter is notified.
     */
    private final List<CircleItem> datas = new ArrayList<>();
    private CircleContract.Presenter presenter;
    /**
     * null until the cover answer arrives. It then holds the answer's data as text, or an empty
     * string when there was none, and bindHead skips the load in that case.
     */
    private String coverUrl;
    /**
     * Set before the request goes out, so a rebind while the request is pending sends no second
     * one. It is never cleared, so the cover is asked for at most once per adapter.
     */
    private boolean coverAsked;

    public CircleAdapter(Context context) {
        this.context = context;
    }

    public void setCirclePresenter(CircleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public List<CircleItem> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // One more than the post count, for the header, so an empty list still shows the header; 3
        // posts give 4 items.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_POST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEAD ? R.layout.item_circle_head : R.layout.item_circle;
        // Layout and holder are both chosen by viewType, so onBindViewHolder can tell them apart
        // with instanceof.
        return viewType == TYPE_HEAD ? new HeadHolder(LayoutInflater.from(context).inflate(layout, parent, false))
                : new PostHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            bindHead((HeadHolder) holder);
        } else {
            // Skips the header: adapter position 3 binds getDatas().get(2).
            bindPost((PostHolder) holder, position - 1);
        }
    }

    private String curUserId() {
        // Every ownership check below calls equals on this id, so it needs to be non-null.
        return DatasUtil.getCurUser().getId();
    }

    /**
     * Base params for a per-post request, the current user and the post id; the like handler adds
     * type to them.
     */
    private HashMap<String, String> circleParams(CircleItem item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", curUserId());
        params.put("circleid", item.getId());
        return params;
    }

    private void bindHead(HeadHolder holder) {
        User user = DatasUtil.getCurUser();
        holder.name.setText(user.getName());
        // A null or empty URL skips the load, so until the answer arrives the cover view keeps
        // whatever it showed before.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            GlideUtils.getInstance().LoadContextBitmap(context, coverUrl, holder.cover);
        }
        if (coverAsked) {
            return;
        }
        // The cover is asked for once; the header is bound again when it comes.
        coverAsked = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", user.getId());
        // Reaches the view through presenter.getView(), so the header's first bind needs the
        // presenter to be set already.
        circleModel.getFriendHeadImg(context, RequestBodyUtils.generateRequestBody(params), false, true,
                presenter.getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        Object cover = ((BaseResponse) o).getData();
                        // Saves the answer, then rebinds position 0. Since coverAsked is already
                        // true, that rebind only loads the image and sends no request.
                        coverUrl = cover == null ? "" : cover.toString();
                        notifyItemChanged(0);
                    }

                    // On failure coverUrl stays null and coverAsked stays true, so the cover is
                    // not asked for again.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * index is the position in getDatas(), not the adapter position; each click handler keeps the
     * value it had at bind time.
     */
    void bindPost(PostHolder holder, final int index) {
        final CircleItem item = getDatas().get(index);
        GlideUtils.getInstance().LoadContextCircleBitmap(context, item.getUser().getHeadUrl(), holder.head);
        holder.name.setText(item.getUser().getName());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getCreateTime());

        // Photo views are rebuilt on every bind because holders are recycled; without the removal,
        // a reused row would add its photos after those of the post it showed before.
        holder.photos.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (PhotoInfo photo : item.getPhotos()) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundResource(R.color.circle_photo);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Photo sizes are taken as dp and turned into pixels: w 120 at density 2.0 gives 240
            // px.
            params.width = (int) (photo.w * density);
            params.height = (int) (photo.h * density);
            // Right and bottom margins of 4 dp space the photos apart; at density 3.0 that is 12
            // px.
            params.setMargins(0, 0, (int) (4 * density), (int) (4 * density));
            holder.photos.addView(image, params);
            GlideUtils.getInstance().LoadContextBitmap(context, photo.url, image);
        }

        // Only the author may delete a post; the row goes once the server has deleted it.
        holder.delete.setVisibility(curUserId().equals(item.getUser().getId()) ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleModel.delectFriendMyData(context, RequestBodyUtils.generateRequestBody(circleParams(item)), false, true,
                        presenter.getView().bindLifecycle(), new ObserverResponseListener() {
                            @Override
                            public void onNext(Object o) {
                                BaseResponse response = (BaseResponse) o;
                                // Any code other than 0 leaves the post in place and shows the
                                // server's message instead.
                                if (response.getCode() == 0) {
                                    presenter.deleteCircle(item.getId());
                                } else {
                                    ToastUtil.showShortToast(response.getMessage());
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {

                            }
                        });
            }
        });

        // The label names the action a tap will take: unlike when the user already likes the post,
        // like otherwise.
        holder.favort.setText(item.isIsfavorters() ? R.string.circle_unlike : R.string.circle_like);
        holder.favort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = circleParams(item);
                // The like state at click time picks the request: type 2 with deleteFavort when
                // liked, type 1 with addFavort when not.
                if (item.isIsfavorters()) {
                    params.put("type", "2");
                    presenter.deleteFavort(index, curUserId(), params);
                } else {
                    params.put("type", "1");
                    presenter.addFavort(index, params);
                }
            }
        });

        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null reply user makes this a public comment on the post.
                showCommentBox(index, null);
            }
        });

        StringBuilder names = new StringBuilder();
        for (FavortItem favort : item.getFavorters()) {
            // The heart goes only before the first name, so likers A and B give "♥ A, B".
            names.append(names.length() == 0 ? "♥ " : ", ").append(favort.getUser().getName());
        }
        holder.praise.setText(names);
        // With no likes the builder stays empty and the line is hidden.
        holder.praise.setVisibility(names.length() == 0 ? View.GONE : View.VISIBLE);

        // Cleared for the same recycling reason as the photos.
        holder.comments.removeAllViews();
        holder.comments.setVisibility(item.getComments().isEmpty() ? View.GONE : View.VISIBLE);
        for (final CommentItem comment : item.getComments()) {
            TextView line = (TextView) LayoutInflater.from(context).inflate(R.layout.item_circle_comment, holder.comments, false);
            User to = comment.getToReplyUser();
            // With no reply target the line starts with the author's name; otherwise the
            // circle_reply string is formatted with the author and the target.
            String who = to == null ? comment.getUser().getName()
                    : context.getString(R.string.circle_reply, comment.getUser().getName(), to.getName());
            line.setText(who + ": " + comment.getContent());
            // A tap on another user's comment answers that user.
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!curUserId().equals(comment.getUser().getId())) {
                        showCommentBox(index, comment.getUser());
                    }
                }
            });
            holder.comments.addView(line);
        }
    }

    private void showCommentBox(int index, User replyUser) {
        CommentConfig config = new CommentConfig();
        config.circlePosition = index;
        // The type follows from replyUser alone: null gives PUBLIC, any user gives REPLY.
        config.commentType = replyUser == null ? CommentConfig.Type.PUBLIC : CommentConfig.Type.REPLY;
        config.replyUser = replyUser;
        ((CirclePresenter) presenter).showEditTextBody(config);
    }

    /**
     * Holds the header's cover image and the current user's name.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        HeadHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.cover);
            name = view.findViewById(R.id.head_name);
        }
    }

    /**
     * Finds each view of a post row once, when the holder is created, so a bind only sets content.
     */
    static class PostHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView content;
        final GridLayout photos;
        final TextView time;
        final TextView delete;
        final TextView favort;
        final TextView comment;
        final TextView praise;
        final LinearLayout comments;

        PostHolder(View view) {
            super(view);
            head = view.findViewById(R.id.head_iv);
            name = view.findViewById(R.id.name_tv);
            content = view.findViewById(R.id.content_tv);
            photos = view.findViewById(R.id.photos);
            time = view.findViewById(R.id.time_tv);
            delete = view.findViewById(R.id.delete_tv);
            favort = view.findViewById(R.id.favort_tv);
            comment = view.findViewById(R.id.comment_tv);
            praise = view.findViewById(R.id.praise_tv);
            comments = view.findViewById(R.id.comments);
        }
    }
}
