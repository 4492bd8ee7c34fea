/*
 * Shows the current user's published items in a RecyclerView, with rows for articles, papers and
 * activities chosen from each item's numeric type. getItemViewType turns the type into a view-type
 * constant. onCreateViewHolder inflates item_paper for papers and item_laster_news for the other
 * two kinds, then wraps the view in the matching holder. onBindViewHolder fills that holder and
 * attaches a click that opens a detail screen through ARouter. The constructor's list is read
 * again on every bind and count.
 */
package com.misavan.cast.business.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.MyRelease;
import com.misavan.cast.common.utils.GlideUtils;

import java.util.List;

/**
 * 我发布的
 */
public class MyReleaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type 1 is an article and type 2 a paper; every other code is shown as an activity.
     */
    private final int ARTICLE_VIEW_TYPE = 1;
    private final int PAPER_VIEW_TYPE = 2;//试卷
    private final int ACTIVITY_VIEW_TYPE = 3;//活动
    private Context context;
    private List<MyRelease> list;

    public MyReleaseAdapter(Context context, List<MyRelease> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemViewType(int position) {
        // For example, type 3 or 0 both return ACTIVITY_VIEW_TYPE.
        int type = list.get(position).getType();
        if (type == 1) {
            return ARTICLE_VIEW_TYPE;
        } else if (type == 2) {
            return PAPER_VIEW_TYPE;
        }
        return ACTIVITY_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ARTICLE_VIEW_TYPE) {
            view = getView(R.layout.item_laster_news);
            return new ArticleHolder(view);
        } else if (viewType == PAPER_VIEW_TYPE) {
            view = getView(R.layout.item_paper);
            return new PaperHolder(view);
        } else if (viewType == ACTIVITY_VIEW_TYPE) {
            view = getView(R.layout.item_laster_news);
            return new ActivityHolder(view);
        }
        return null;
    }

    private View getView(int id) {
        // The row is inflated without a parent, so the RecyclerView supplies no layout params
        // here.
        return View.inflate(context, id, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class created for this position decides which getters are read and which
        // route the click opens.
        if (holder instanceof ArticleHolder) {
            ArticleHolder articleHolder = (ArticleHolder) holder;
            articleHolder.title.setText(list.get(position).getTitle());
            // The 4 is passed to GlideUtils together with the article's getPics value and the
            // target image view.
            GlideUtils.getInstance().LoadContextRoundBitmap(context, list.get(position).getPics(), articleHolder.img, 4);
            articleHolder.time.setText(list.get(position).getCreateTime());
            articleHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/DisabuseDetailsActivity")
                            .withString("newId", list.get(position).getNewsId())
                            .navigation();
                }
            });

        } else if (holder instanceof PaperHolder) {
            PaperHolder paperHolder = (PaperHolder) holder;

            paperHolder.title.setText(list.get(position).getTitle());
            // Appending "" turns the click count into a String before setText. The holder's time
            // field is bound to the click_count view, not to a date.
            paperHolder.time.setText(list.get(position).getClick_count() + "");//试卷

            paperHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paper details receive the item's getId under "newId". Article rows pass
                    // getNewsId under the same key.
                    ARouter.getInstance().build("/home/PaperDetailsActivity")
                            .withString("newId", list.get(position).getId())
                            .navigation();
                }
            });
        } else if (holder instanceof ActivityHolder) {
            ActivityHolder activityHolder = (ActivityHolder) holder;

            activityHolder.title.setText(list.get(position).getTitle());
            GlideUtils.getInstance().LoadContextRoundBitmap(context, list.get(position).getImages(), activityHolder.img, 4);
            // Unlike the collection list's label, this sign-up label ends with ">".
            activityHolder.applyState.setText("已有" + list.get(position).getApplyCount() + "人报名>");
            activityHolder.time.setText(list.get(position).getCreate_date());

            activityHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Activity details receive getId under "newId" plus flag "1", the same extras
                    // as the collection list sends.
                    ARouter.getInstance().build("/home/HuoDongDetailsActivity")
                            .withString("newId", list.get(position).getId())
                            .withString("flag", "1")
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return list.size();
    }

    public static class ArticleHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item;
        public TextView title;
        public ImageView img;
        public TextView time;

        public ArticleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            time = itemView.findViewById(R.id.time);
            item = itemView.findViewById(R.id.item);
        }
    }

    /**
     * PaperHolder has no image view, so the paper branch loads no image. Its item is a
     * LinearLayout, unlike the RelativeLayout in the other holders.
     */
    public static class PaperHolder extends RecyclerView.ViewHolder {
        public LinearLayout item;
        public TextView title;
        public TextView time;

        public PaperHolder(View itemView) {
            super(itemView);
            // The field named time holds the click_count view, which the bind step fills with the
            // count.
            time = itemView.findViewById(R.id.click_count);
            title = itemView.findViewById(R.id.title);
            item = itemView.findViewById(R.id.item);

        }
    }

    public static class ActivityHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item;
        public TextView title;
        public ImageView img;
        public TextView applyState;
        public TextView time;

        /**
         * Besides the shared ids, this holder finds apply_state. A missing view there would leave
         * applyState null when binding sets its label.
         */
        public ActivityHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            time = itemView.findViewById(R.id.time);
            item = itemView.findViewById(R.id.item);
            applyState = itemView.findViewById(R.id.apply_state);
        }
    }
}
