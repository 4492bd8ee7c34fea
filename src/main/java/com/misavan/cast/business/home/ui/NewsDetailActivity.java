/*
 * Shows one article, chosen by the "newId" intent extra, with its HTML body in a WebView and a
 * list of its comments, likes and nested replies below. init asks the presenter for the detail,
 * the first comment page and the saved state, and asks HomeModel for a string used in invite share
 * links. The presenter answers through the ArticleContract.View callbacks, such as
 * getDisabuseDetail, getCommentList and isCollege, which fill the fields that the click and key
 * handlers later read. An Enter key-down posts the input box text as a comment, or as a reply once
 * the reply button has set switchs to false and currtPosition. Links inside the article are
 * intercepted to share, open other screens or download a file, and full-screen page video is
 * hosted in an overlay on the window's decor view.
 */
package com.misavan.cast.business.home.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Comment;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.home.contract.ArticleContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.presenter.ArticlePresenter;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.DownloadUtil;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ShareUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by path string and pass the
 * article id in the "newId" extra that init reads.
 */
@Route(path = "/home/DisabuseDetailsActivity")
public class NewsDetailActivity extends BaseActivity<ArticleContract.View, ArticleContract.Presenter> implements ArticleContract.View {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.paper_title)
    TextView paperTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rcy_ListView)
    RecyclerView rcyListView;
    /**
     * Overlay holding the page's full-screen video; it is non-null only between showCustomView and
     * hideCustomView.
     */
    FrameLayout fullscreenContainer;
    /**
     * Shared parameters that make both the video view and its holder fill their parent.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * The view handed over by onShowCustomView; while it is non-null the screen is in full-screen
     * mode and a second request is refused.
     */
    private View customView;
    /**
     * Callback that must be told when full-screen ends, so the WebView can take its video back.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    @BindView(R.id.input_you_speak)
    EditText inputYouSpeak;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.iv_pop)
    ImageView ivPop;
    /**
     * Whether the article is saved; set by isCollege, college and cancleCollege, and read by the
     * collect click to choose between saving and cancelling.
     */
    private boolean isCollect;
    /**
     * Raw saved flag from the server: 0 means not saved, any other value means saved.
     */
    private int mIsCollect;
    /**
     * First detail entry from the server; it stays null until getDisabuseDetail succeeds, and
     * dispatchKeyEvent posts nothing while it is null.
     */
    private ArticleDetails mData;
    private CommonAdapter<Comment.NewsListBean> messageAdapter;
    /**
     * Backing list of messageAdapter; it is replaced on page 1, appended to otherwise, and edited
     * in place by like clicks.
     */
    private List<Comment.NewsListBean> lists = new ArrayList<>();
    private String newId;
    /**
     * No shown code assigns page after this, so every comment request asks for page 1 and replaces
     * the list.
     */
    private int page = 1;
    /**
     * Article title used as the share title; it is null until the detail arrives.
     */
    private String mtitle;
    /**
     * Created in getDates and reused by both share success callbacks to report a share.
     */
    private HomeModel homeModel;
    /**
     * Last path segment of the invite share link, filled by getDates; being static, it is shared
     * by all instances of this activity.
     */
    private static String userIdMD5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tsss;
    }

    /**
     * Returning this makes the presenter call back into this activity's ArticleContract.View
     * methods.
     */
    @Override
    public ArticleContract.View createView() {
        return this;
    }

    @Override
    public ArticleContract.Presenter createPresenter() {
        return new ArticlePresenter(this);
    }

    /**
     * The comment adapter is set up first because getCommentList calls notifyDataSetChanged on
     * messageAdapter. The detail, comment, encode and saved-state requests are then sent one after
     * another, and their answers may arrive in any order.
     */
    @Override
    public void init() {
        title.setText("详情");
        newId = getIntent().getStringExtra("newId");
        initListView();
        getPresenter().getDisabuseDetail(newId, false, true);
        // String concatenation turns the id into text; a missing extra would be sent as "null".
        getPresenter().getCommentList("" + newId, page, false, true);
        getDates();
        getPresenter().isCollege(newId, false, true);
        ivPop.setVisibility(View.GONE);
    }

    private void initListView() {
        // With nested scrolling off, the comment list moves with the surrounding page instead of
        // flinging on its own.
        rcyListView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcyListView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Binds one comment row from lists: avatar, name, time, like count, text, like icon and an
        // inner list of replies.
        messageAdapter = new CommonAdapter<Comment.NewsListBean>(this, R.layout.item_comment_list, lists) {
            @Override
            protected void convert(ViewHolder holder, final Comment.NewsListBean data, final int position) {
                GlideUtils.getInstance().LoadContextCircleBitmap(NewsDetailActivity.this, data.getUserImage(), holder.getView(R.id.comment_img));
                holder.setText(R.id.name, data.getUsername())
                        .setText(R.id.comment_time, data.getCreate_date())
                        .setText(R.id.like_num, "" + data.getLikenum())
                        .setText(R.id.comment_content, data.getContent());
                // An isLike of 0 shows the dz2 icon; any other value shows dz1.
                if (data.getIsLike() == 0) {
                    GlideUtils.getInstance().LoadContextBitmap(NewsDetailActivity.this, R.mipmap.dz2, holder.getView(R.id.dz2));
                } else {
                    GlideUtils.getInstance().LoadContextBitmap(NewsDetailActivity.this, R.mipmap.dz1, holder.getView(R.id.dz2));

                }
                // A new inner adapter is built on each bind from the comment's replies; the inner
                // list is hidden when they are null or empty.
                final List<Comment.NewsListBean.ChirldListBean> chirldList = data.getChirldList();
                RecyclerView view = holder.getView(R.id.second_rlv);
                if (chirldList != null && chirldList.size() > 0) {
                    view.setVisibility(View.VISIBLE);
                    view.setLayoutManager(new LinearLayoutManager(NewsDetailActivity.this));
                    view.setAdapter(new CommonAdapter<Comment.NewsListBean.ChirldListBean>(NewsDetailActivity.this, R.layout.item_comment_seocnd, chirldList) {
                        @Override
                        protected void convert(ViewHolder holder, Comment.NewsListBean.ChirldListBean data, int position) {
                            holder.setText(R.id.second_name, data.getUsername() + ":")
                                    .setText(R.id.second_content, data.getContent());
                        }
                    });
                } else {
                    view.setVisibility(View.GONE);
                }
                // The like state is changed locally before the server answers. For example, isLike
                // 0 with 5 likes becomes 1 with 6 and an add request is sent; a second tap gives 0
                // with 5 and a cancel request. The server reply is only shown as a toast.
                holder.setOnClickListener(R.id.gave_a_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time, so the click edits
                        // whichever entry sits at that index in lists.
                        int status = lists.get(position).getIsLike();
                        int likenum = lists.get(position).getLikenum();
                        if (status == 0) {
                            lists.get(position).setIsLike(1);
                            lists.get(position).setLikenum(likenum + 1);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("comment_id", "" + lists.get(position).getId());
                            getPresenter().addCommentLikenum(map, false, false);
                        } else {
                            lists.get(position).setIsLike(0);
                            lists.get(position).setLikenum(likenum - 1);
                            getPresenter().cancelCommentLikenum("" + lists.get(position).getId(), false, false);
                        }
                        // The whole list is refreshed so the new icon and count appear.
                        messageAdapter.notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.reply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputYouSpeak.requestFocus();
                        // Switches the Enter handler into reply mode for the comment at this
                        // position, until a comment is accepted.
                        switchs = false;
                        currtPosition = position;
                        // Forces the soft keyboard open so the user can type the reply at once.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    }
                });

            }
        };
        rcyListView.setAdapter(messageAdapter);
    }


    /**
     * Fetches the string used in invite links. Code 0 stores the data in userIdMD5; any other code
     * shows the server message, and a network error shows a generic toast. The request is tied to
     * the activity lifecycle through bindToLifecycle().
     */
    private void getDates() {
        homeModel = new HomeModel();
        homeModel.getEncodePass(NewsDetailActivity.this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    userIdMD5 = (String) response.getData();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void getDisabuseList(BaseResponse<Article> baseReponse) {

    }

    /**
     * On code 0 it takes the first detail entry, fills the title and time, loads the HTML body,
     * and installs the clients for video and link handling. Any other code only shows the server
     * message.
     */
    @Override
    public void getDisabuseDetail(BaseResponse<List<ArticleDetails>> baseReponse) {
        if (baseReponse.getCode() == 0) {
            mData = baseReponse.getData().get(0);
            mtitle = mData.getTitle();
            paperTitle.setText(mData.getTitle());
            creatTime.setText(mData.getCreateTime());
            // With a null base URL, relative links in the article resolve against about:blank.
            webView.loadDataWithBaseURL(null, mData.getContent(), "text/html", "utf-8", null);
            //设置WebChromeClient类
            webView.setWebChromeClient(new WebChromeClient() {

                // Placeholder shown while a video loads: an empty frame that fills its parent.
                @Override
                public View getVideoLoadingProgressView() {//视频加载时进程loading
                    FrameLayout frameLayout = new FrameLayout(NewsDetailActivity.this);
                    frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }

                // Hands the video view to showCustomView, which places it in the full-window
                // overlay.
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    //声明该视图为全屏显示。
                    super.onShowCustomView(view, callback);
                    showCustomView(view, callback);
                }

                // Called when the page leaves full screen; hideCustomView removes the overlay and
                // restores the status bar.
                @Override
                public void onHideCustomView() {
                    super.onHideCustomView();
                    hideCustomView();
                }


            });
            // Routes clicked URLs by substring, tested in the order written, so the first match
            // wins.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // An invite link is rebuilt as Api.baseUrl plus "share/yqCode/" plus
                    // userIdMD5, and the share panel opens with it. A successful share is reported
                    // with getShareNews for this article, and that reply is ignored.
                    if (url.contains("share/yqCode")) {
                        String shareUrl = Api.baseUrl + "share/yqCode/" + userIdMD5;
                        ShareUtils.ShareUI(NewsDetailActivity.this, Api.baseUrl + "share/yqCode/" + userIdMD5, "邀请注册", "这是来自智慧科协的注册邀请", new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtil.showShortToast("成功了！");
                                homeModel.getShareNews(NewsDetailActivity.this, newId, false, false, bindLifecycle(), new ObserverResponseListener() {
                                    @Override
                                    public void onNext(Object o) {

                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                                    }
                                });
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.showShortToast("失败了");

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtil.showShortToast("取消了");
                            }
                        }).open();
                        // The WebView then loads the invite page in place of the article.
                        webView.loadUrl(shareUrl);
                    } else if (url.contains("getActivityDetail")) {
                        // The second "&"-separated piece is passed on as the id, unchanged. For
                        // example, "…/getActivityDetail?a=1&9" gives "9", while "…?x&id=9" gives
                        // "id=9". With no "&", nothing opens, but the URL is still consumed.
                        String strings[] = url.split("&");
                        if (strings.length > 1) {
                            ARouter.getInstance().build("/home/HuoDongDetailsActivity")
                                    .withString("flag", "1")
                                    .withString("newId", strings[1])
                                    .navigation();
                        }

                    } else if (url.contains("answer/home")) {
                        // The full URL opens in the generic web screen under a fixed title.
                        ARouter.getInstance().build("/main/PublicWebViewActivity")
                                .withString("title", "活动详情")
                                .withString("link", url)
                                .navigation();
                    } else if (url.contains("downLoadFile")) {
                        // The file name is the last "/" segment, so "…/downLoadFile/a.pdf" gives
                        // "a.pdf". Any query string stays part of the name.
                        String[] path = url.split("/");
                        final String fileName = path[path.length - 1];
                        // A name that does not resolve directly inside the external storage root,
                        // such as "..", makes this return false, and the WebView loads the URL
                        // itself.
                        if (!isInDirectory(Environment.getExternalStorageDirectory(), fileName)) {
                            return false;
                        }
                        // Saves the file to the external storage root under that name; on success
                        // the work moves to the UI thread with runOnUiThread before an activity is
                        // started.
                        DownloadUtil.download(url, Environment.getExternalStorageDirectory()
                                .getPath() + "/" + fileName, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String url) {

                                NewsDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only an existing file is offered, through a share
                                        // chooser that attaches it as a generic binary stream.
                                        if (fileIsExists(Environment.getExternalStorageDirectory()
                                                .getPath() + "/" + fileName)) {
                                            File file = new File(Environment.getExternalStorageDirectory()
                                                    .getPath() + "/" + fileName);
                                            Intent intent = new Intent(Intent.ACTION_SEND);
                                            intent.setType("application/octet-stream");
                                            intent.putExtra(Intent.EXTRA_EMAIL, "");
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "");
                                            intent.putExtra(Intent.EXTRA_TEXT, "");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                Uri contentUri = FileProvider.getUriForFile(NewsDetailActivity.this, "com.example.akm.fileProvider", file);
                                                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                                                startActivity(Intent.createChooser(intent, "分享一下"));
                                            } else {
                                                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                                                startActivity(Intent.createChooser(intent, "分享一下"));
                                            }
                                        }

                                    }
                                });

                            }

                            @Override
                            public void onDownloading(int progress) {

                            }

                            @Override
                            public void onDownloadFailed(String message) {

                            }
                        });
                    } else {
                        // The base WebViewClient returns false here, so the WebView loads these
                        // URLs itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    // Every branch handled above reaches this line. Returning true keeps the
                    // WebView on the article once the app has acted on the URL. Only unmatched
                    // URLs go to the default handling.
                    return true;
                }


            });

        } else {
            ToastUtil.showShortToast(baseReponse.getMessage());
        }
    }

    /**
     * Canonicalizes both paths, which resolves ".." and symbolic links, and returns true only when
     * the target's parent is the directory itself. For example, "a.pdf" gives true and ".." gives
     * false. An IOException gives false.
     */
    private static boolean isInDirectory(File dir, String fileName) {
        try {
            File base = dir.getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true only when the file exists; any exception thrown while building or checking the
     * File gives false.
     */
    public static boolean fileIsExists(String filename) {
        try {
            File f = new File(filename);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * On code 0, page 1 replaces the list and later pages append to it; any other code is ignored
     * without a message.
     */
    @Override
    public void getCommentList(BaseResponse<Comment> baseReponse) {
        if (baseReponse.getCode() == 0) {
            List<Comment.NewsListBean> newsList = baseReponse.getData().getNewsList();
            if (page == 1) {
                lists.clear();
                lists.addAll(newsList);
            } else {
                lists.addAll(newsList);
            }
            messageAdapter.notifyDataSetChanged();

        }
    }

    /**
     * On success it clears the input, sets switchs back so the next Enter posts a top-level
     * comment, and reloads the comments.
     */
    @Override
    public void addComment(BaseResponse baseReponse) {
        if (baseReponse.getCode() == 0) {
            inputYouSpeak.setText("");
            switchs = true;
            getPresenter().getCommentList("" + newId, page, false, true);
        } else {
            ToastUtil.showShortToast(baseReponse.getMessage());
        }
    }

    /**
     * Only shows the server message; the local like change made in the click handler is kept
     * either way.
     */
    @Override
    public void addCommentLikenum(BaseResponse baseReponse) {
        ToastUtil.showShortToast(baseReponse.getMessage());
    }

    @Override
    public void cancelCommentLikenum(BaseResponse baseReponse) {
        ToastUtil.showShortToast(baseReponse.getMessage());
    }

    /**
     * The icon and isCollect change only after the server confirms, so the next tap knows whether
     * to cancel or save.
     */
    @Override
    public void college(BaseResponse baseReponse) {
        if (baseReponse.getCode() == 0) {
            ToastUtil.showShortToast("收藏成功");
            collect.setImageResource(R.mipmap.start);
            isCollect = true;
        } else {
            ToastUtil.showShortToast(baseReponse.getMessage());
        }
    }

    @Override
    public void cancleCollege(BaseResponse baseReponse) {
        if (baseReponse.getCode() == 0) {
            ToastUtil.showShortToast("取消收藏成功");
            isCollect = false;
            collect.setImageResource(R.mipmap.scxx);
        } else {
            ToastUtil.showShortToast(baseReponse.getMessage());
        }
    }

    /**
     * Sets the starting icon and isCollect from the server flag; a response with a non-zero code
     * changes nothing.
     */
    @Override
    public void isCollege(BaseResponse<IsCollection> baseReponse) {
        if (baseReponse.getCode() == 0) {
            mIsCollect = baseReponse.getData().getIscollect();
            if (mIsCollect == 0) {
                collect.setImageResource(R.mipmap.scxx);
                isCollect = false;
            } else {
                collect.setImageResource(R.mipmap.start);
                isCollect = true;
            }
        }
    }

    /**
     * Gives the presenter and the share callbacks the activity's lifecycle transformer, so their
     * requests are tied to this screen's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Collect sends a cancel by id or a save with "article_id", depending on isCollect. Share
     * builds the link from Api.baseUrl, the shareUrl string resource and newId, and reports a
     * successful share with getShareNews.
     */
    @OnClick({R.id.collect, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                if (isCollect) {
                    getPresenter().cancleCollege(newId, false, true);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("article_id", newId);
                    getPresenter().college(map, false, true);
                }
                break;
            case R.id.share:
                ShareUtils.ShareUI(NewsDetailActivity.this, Api.baseUrl + getString(R.string.shareUrl) + newId, mtitle, "来自智慧科协的文章分享", new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.showShortToast("成功了！");
                        homeModel.getShareNews(NewsDetailActivity.this, newId, false, false, bindLifecycle(), new ObserverResponseListener() {
                            @Override
                            public void onNext(Object o) {

                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open();
                break;
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // 1. Stash the current state
        customView = view;
        // 2. Stash the custom view callback
        customViewCallback = callback;
        // 3. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        // The overlay wraps the video view and is added to the decor view, so it covers the whole
        // window, including the title bar above the WebView.
        fullscreenContainer = new DisabuseDetailsActivity.FullscreenHolder(NewsDetailActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);


        // 4. Change the state of the window
        // 状态栏
        setStatusBarVisibility(false);

    }

    /**
     * Does nothing unless full screen is active. Clearing customView lets the next
     * onShowCustomView be accepted, and the callback tells the WebView that the custom view is
     * gone.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // 1. Remove the custom view
        // 状态栏
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // 2. Call the custom view callback
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * setFlags with FLAG_FULLSCREEN as the mask changes only that bit: false sets it and hides the
     * status bar, and true clears it.
     */
    private void setStatusBarVisibility(boolean visibility) {
        int flag = visibility ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black frame whose onTouchEvent always returns true, so touches the video leaves unhandled
     * stop here and do not reach the views beneath it.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            return true;
        }

    }

    /**
     * Index in lists of the comment being replied to; it is read only while switchs is false.
     */
    private int currtPosition;
    /**
     * When true, Enter posts a top-level comment; when false, it posts a reply carrying the "id"
     * of lists[currtPosition].
     */
    public boolean switchs = true;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every Enter key-down in the activity is consumed here and posts a comment, whichever
        // view has focus, once getDisabuseDetail has set mData.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN && mData != null) {
            // article_id comes from the loaded detail's newsId, not from the newId extra. The
            // content is trimmed, and type is always "0".
            HashMap<String, String> map = new HashMap<>();
            map.put("article_id", mData.getNewsId());
            map.put("content", inputYouSpeak.getText().toString().trim());
            map.put("type", "0");
            if (!switchs) {
                map.put("id", "" + lists.get(currtPosition).getId());
            }


            getPresenter().addComment(map, false, true);
            // Returning true stops the Enter event from reaching the focused EditText, so no line
            // break is typed.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reloads the comments when the user returns to this screen; since page is 1, the list is
     * replaced.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().getCommentList("" + newId, page, false, true);
    }
}
