/*
 * Shows a user's collected items in a RecyclerView, where each item's numeric type picks one of
 * three row holders: article, science or activity. getItemViewType maps the type to a view-type
 * constant. onCreateViewHolder inflates the shared item_laster_news layout and wraps it in the
 * matching holder. onBindViewHolder then fills that holder from the item and attaches a click that
 * opens a detail screen through ARouter. The constructor's context and list are read again on
 * every bind and count.
 */
package com.misavan.cast.business.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Allcollect;
import com.misavan.cast.common.utils.GlideUtils;

import java.util.List;

public class MyAllCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view-type values equal the raw type codes they stand for, so type 1 maps to 1 and type 2
     * maps to 2; any other code maps to 3.
     */
    private final int ARTICLE_VIEW_TYPE = 1;
    private final int SCIENTIFIC_VIEW_TYPE = 2;//科普
    private final int ACTIVITY_VIEW_TYPE = 3;//活动
    private Context context;
    private List<Allcollect> list;

    /**
     * The list reference is stored as passed, so later changes the caller makes to it show up on
     * the next bind or count.
     */
    public MyAllCollectionAdapter(Context context, List<Allcollect> data) {
        this.context = context;
        this.list = data;
    }


    @Override
    public int getItemViewType(int position) {
        // Any type other than 1 or 2, such as 0 or 7, falls through to the activity view type, so
        // each row gets one of the three holders.
        int type = list.get(position).getType();
        if (type == 1) {
            return ARTICLE_VIEW_TYPE;
        } else if (type == 2) {
            return SCIENTIFIC_VIEW_TYPE;
        }
        return ACTIVITY_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ARTICLE_VIEW_TYPE) {
            view = getView(R.layout.item_laster_news);
            return new ArticleHolder(view);
        } else if (viewType == SCIENTIFIC_VIEW_TYPE) {
            view = getView(R.layout.item_laster_news);
            return new ScienceHolder(view);
        } else if (viewType == ACTIVITY_VIEW_TYPE) {
            view = getView(R.layout.item_laster_news);
            return new ActivityHolder(view);
        }

        return null;
    }

    /**
     * The row is inflated with no parent, so it gets no layout params from the RecyclerView at
     * inflation time.
     */
    private View getView(int id) {
        return View.inflate(context, id, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class rather than by reading the item's type again.
        if (holder instanceof ArticleHolder) {
            ArticleHolder articleHolder = (ArticleHolder) holder;
            articleHolder.title.setText(list.get(position).getTitle());
            // Articles take their image from getPics and their date from getCreateTime, while the
            // other two kinds use getImage or getImages and getCreate_date. The 4 is passed to
            // GlideUtils along with the target view.
            GlideUtils.getInstance().LoadContextRoundBitmap(context, list.get(position).getPics(), articleHolder.img,4);
            articleHolder.time.setText(list.get(position).getCreateTime());
            // Each bind sets a new listener, replacing the one from a previous binding of a
            // recycled row.
            articleHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/DisabuseDetailsActivity")
                            .withString("newId", list.get(position).getNewsId())
                            .navigation();

                }
            });

        } else if (holder instanceof ScienceHolder) {
            ScienceHolder scienceHolder = (ScienceHolder) holder;

            scienceHolder.title.setText(list.get(position).getTitle());
            GlideUtils.getInstance().LoadContextRoundBitmap(context, list.get(position).getImage(), scienceHolder.img,4);
            scienceHolder.time.setText(list.get(position).getCreate_date());

            scienceHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//科普详情
                    // Science details receive getId under the key "newsId" plus type "1", while
                    // the article and activity routes use the key "newId".
                    ARouter.getInstance().build("/home/ScienceDetailsActivity")
                            .withString("newsId", list.get(position).getId())
                            .withString("type", "1")
                            .navigation();
                }
            });
        } else if (holder instanceof ActivityHolder) {
            ActivityHolder activityHolder = (ActivityHolder) holder;

            activityHolder.title.setText(list.get(position).getTitle());
            GlideUtils.getInstance().LoadContextRoundBitmap(context, list.get(position).getImages(), activityHolder.img,4);
            // Only the activity holder has applyState, and getApplyCount is concatenated into its
            // label.
            activityHolder.applyState.setText("已有" + list.get(position).getApplyCount() + "人报名");
            activityHolder.time.setText(list.get(position).getCreate_date());

            activityHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        return list.size();
    }

    /**
     * ArticleHolder and ScienceHolder look up identical ids; as separate classes they let the
     * instanceof checks in onBindViewHolder tell the kinds apart.
     */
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

    public static class ScienceHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item;
        public TextView title;
        public ImageView img;
        public TextView time;

        public ScienceHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            time = itemView.findViewById(R.id.time);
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
         * Looks up the same four views as the other holders plus apply_state. If the inflated
         * layout lacks that id, applyState is null and setText on it throws.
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
