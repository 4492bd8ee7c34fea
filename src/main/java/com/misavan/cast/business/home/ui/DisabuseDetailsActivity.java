/*
 * Shows one article with its comments and collect state, keyed by the "newId" String extra from
 * the launching Intent. init sets up the WebView and comment list, then asks the presenter for the
 * details, comments and collect flag, and asks HomeModel for an encoded user value used in invite
 * links. Presenter results come back through the ArticleContract.View callbacks, which fill the
 * header and WebView, refill the comment list and switch the collect icon. The WebView is resized
 * to its content height so the outer NestedScrollView scrolls everything, and some link URLs are
 * routed to sharing or to other screens through ARouter. Pressing Enter posts a comment, either
 * top-level or as a reply to the comment last tapped, and fullscreen video is shown by adding a
 * black holder to the window's decor view.
 */
package com.misavan.cast.business.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ShareUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ARouter opens this activity by this path; callers must supply "newId" as a String extra, because
 * init reads it and every request here is keyed by it.
 */
@Route(path = "/home/DisabuseDetailsActivityYY")
public class DisabuseDetailsActivity extends BaseActivity<ArticleContract.View, ArticleContract.Presenter> implements ArticleContract.View {

    @BindView(R.id.iv_pop)
    ImageView ivPop;
    @BindView(R.id.paper_title)
    TextView paperTitle;

    @BindView(R.id.contents)
    WebView content;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.input_you_speak)
    EditText inputYouSpeak;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_comment_rlv)
    RecyclerView mainCommentRlv;
    /**
     * Article id from the Intent; it is the key for the detail, comment, collect and share calls.
     */
    private String newId;

    /**
     * Null until a successful detail response arrives; dispatchKeyEvent checks it, so Enter does
     * nothing before the article has loaded.
     */
    private ArticleDetails mData;
    private HomeModel homeModel;
    /**
     * The same list object is given to messageAdapter, so in-place edits from getCommentList and
     * the like handler appear after notifyDataSetChanged.
     */
    private 	List<Comment.NewsListBean> lists = new ArrayList<>();
    private CommonAdapter<Comment.NewsListBean> messageAdapter;
    /**
     * No code here changes it, so every comment request asks for page 1 and getCommentList always
     * takes the replace branch.
     */
    private int page=1;
    /**
     * Title kept for the share dialog; it stays null until setData runs.
     */
    private String mtitle;
    /**
     * Current collect state; it decides whether a tap on the collect icon calls college or
     * cancleCollege.
     */
    private boolean isCollect;
    /**
     * Raw server flag from isCollege: 0 means not collected, any other value means collected.
     */
    private int mIsCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public ArticleContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, and its results return through the
        // callbacks below.
        return new ArticlePresenter(this);
    }

    @Override
    public ArticleContract.View createView() {
        return this;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getDisabuseList(BaseResponse<Article> listBaseResponse) {

    }

    @Override
    public void getDisabuseDetail(BaseResponse<List<ArticleDetails>> baseResponse) {
        // On code 0 only the first element is shown; a response holding two details shows index 0.
        // Any other code toasts the server message.
        if (baseResponse.getCode() == 0) {
            mData = baseResponse.getData().get(0);
            setData();
        } else {
            ToastUtil.showShortToast(baseResponse.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disabuse_details;
    }

    @Override
    public void init() {
        // The views and adapter are set up before any request goes out, so the callbacks find
        // messageAdapter and the WebView settings ready.
        title.setText(R.string.Details);
        Intent intent = getIntent();
        newId = intent.getStringExtra("newId");
        // The pop icon is not used on this screen.
        ivPop.setVisibility(View.GONE);
        initWidget();
        initCommentLv();
        getPresenter().getDisabuseDetail(newId, false, true);
        getPresenter().getCommentList("" + newId, page, false, true);
        // Starts loading userIdMD5, which the invite-link handler reads later.
        getDates();
        getPresenter().isCollege(newId, false, true);
    }

    private void initCommentLv() {
        // With nested scrolling off, the list moves as part of the outer NestedScrollView.
        mainCommentRlv.setNestedScrollingEnabled(false);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mainCommentRlv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        messageAdapter = new CommonAdapter<Comment.NewsListBean>(this, R.layout.item_comment_list, lists) {
            @Override
            protected void convert(ViewHolder viewHolder, final Comment.NewsListBean item, final int position) {
                // Each row shows avatar, name, time, like count and text.
                GlideUtils.getInstance().LoadContextCircleBitmap(DisabuseDetailsActivity.this, item.getUserImage(), viewHolder.getView(R.id.comment_img));
                viewHolder.setText(R.id.name, item.getUsername())
                        .setText(R.id.comment_time, item.getCreate_date())
                        .setText(R.id.like_num, "" + item.getLikenum())
                        .setText(R.id.comment_content, item.getContent());
                // isLike 0 shows the dz2 icon; any other value shows dz1.
                if (item.getIsLike() == 0) {
                    GlideUtils.getInstance().LoadContextBitmap(DisabuseDetailsActivity.this, R.mipmap.dz2, viewHolder.getView(R.id.dz2));
                } else {
                    GlideUtils.getInstance().LoadContextBitmap(DisabuseDetailsActivity.this, R.mipmap.dz1, viewHolder.getView(R.id.dz2));
                }

                final List<Comment.NewsListBean.ChirldListBean> chirldList = item.getChirldList();
                RecyclerView secondRecy = viewHolder.getView(R.id.second_rlv);
                // Rows are recycled, so visibility is set in both branches; otherwise a row
                // without replies could keep showing the replies of an earlier row.
                if (chirldList != null && chirldList.size() > 0) {
                    secondRecy.setVisibility(View.VISIBLE);
                    // A new layout manager and child adapter are made on every bind, each showing
                    // lines like "name:" followed by the reply text.
                    secondRecy.setLayoutManager(new LinearLayoutManager(DisabuseDetailsActivity.this));
                    secondRecy.setAdapter(new CommonAdapter<Comment.NewsListBean.ChirldListBean>(DisabuseDetailsActivity.this, R.layout.item_comment_seocnd, chirldList) {
                        @Override
                        protected void convert(ViewHolder viewHolder, Comment.NewsListBean.ChirldListBean item2, int position) {
                            viewHolder.setText(R.id.second_name, item2.getUsername() + ":")
                            .setText(R.id.second_content, item2.getContent());
                        }
                    });
                } else {
                    secondRecy.setVisibility(View.GONE);
                }
                viewHolder.setOnClickListener(R.id.gave_a_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The change is applied locally before the server answers: likenum 4 with
                        // isLike 0 becomes 5 and 1, then addCommentLikenum sends comment_id;
                        // tapping again goes back to 4 and 0 and calls cancelCommentLikenum. The
                        // response callbacks only show a toast.
                        final int isLike = lists.get(position).getIsLike();
                        int likenum = lists.get(position).getLikenum();
                        if (isLike == 0) {
                            lists.get(position).setIsLike(1);
                            lists.get(position).setLikenum(likenum + 1);
                            final HashMap<String, String> map = new HashMap<>();
                            map.put("comment_id", "" + lists.get(position).getId());
                            getPresenter().addCommentLikenum(map, false, false);

                        } else {
                            lists.get(position).setIsLike(0);
                            lists.get(position).setLikenum(likenum - 1);
                            getPresenter().cancelCommentLikenum("" + lists.get(position).getId(), false, false);
                        }
                        // Redraws the whole list so the icon and count of the tapped row update.
                        messageAdapter.notifyDataSetChanged();
                    }
                });
                viewHolder.setOnClickListener(R.id.reply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Sets up reply mode: switchs false and currtPosition set make the
                            // next Enter send this comment's id, and the soft keyboard is toggled
                            // so the user can type.
                            inputYouSpeak.requestFocus();
                            switchs = false;
                            currtPosition = position;
                            InputMethodManager inputMethodManager =
                                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
            }
        };
        mainCommentRlv.setAdapter(messageAdapter);
    }

    private void setData() {
        // Stored for the share dialog.
        mtitle = mData.getTitle();
        paperTitle.setText(mData.getTitle());
        creatTime.setText(mData.getPublishTime());
        // Rewrites exact style prefixes, for example an iframe "height: auto;" becomes "height:
        // 500;" and an img "max-width: 100%;height: auto" becomes "max-width: 100%;
        // min-width:50%;". Any other spacing or order is left as it is.
        String contents = mData.getContent().replace("<iframe style = \"width: 100%;height: auto;", "<iframe style = \"width: 100%;height: 500;")
                .replaceAll("<img style = \"max-width: 100%;height: auto", "<img style = \"max-width: 100%; min-width:50%;");
        // A null base URL is passed; the rewritten HTML is loaded as utf-8.
        content.loadDataWithBaseURL(null, contents, "text/html", "utf-8", null);

        content.setWebChromeClient(new WebChromeClient() {//处理视频全屏播放
            @Override
            public View getVideoLoadingProgressView() {//这是一个加载视频的View
                // Returns an empty frame the size of the parent as the loading view.
                FrameLayout frameLayout = new FrameLayout(DisabuseDetailsActivity.this);
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                // After the SDK handles the event, the video view is moved into the fullscreen
                // holder.
                showCustomView(view, customViewCallback);
            }
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Removes the fullscreen holder after the SDK handles the event.
                hideCustomView();
            }
        });


        // 供页面回调以调整 WebView 高度
        content.addJavascriptInterface(mobile, "mobile");

        content.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Once the page has finished, js is run as a javascript: URL, and the content
                // height is then measured so the WebView can grow to show all of it.
                webView.loadUrl("javascript:" + js);
                mobile.onGetWebContentHeight();
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Invite links open the share dialog for baseUrl + "share/yqCode/" + userIdMD5,
                // and the WebView then loads the same URL. If getDates has not finished, userIdMD5
                // is still null and the URL ends in "null".
                if (s.contains("share/yqCode")){
                    final String inviteUrl = Api.baseUrl+"share/yqCode/" +userIdMD5;
                    ShareUtils.ShareUI(DisabuseDetailsActivity.this, Api.baseUrl+"share/yqCode/"+userIdMD5, "邀请注册", "这是来自星河平台的注册邀请", new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtil.showShortToast("成功了");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.showShortToast("失败了");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtil.showShortToast("取消了");
                        }
                    })
                     .open();
                    content.loadUrl(inviteUrl);
                    return false;
                }else  if (s.contains("getActivityDetail")){
                    // The activity id is the segment after the first '&':
                    // "...getActivityDetail&42" opens HuoDongDetailsActivity with newId "42". A
                    // URL with no '&' opens nothing.
                    String [] part = s.split("&");
                    if (part.length > 1){
                        ARouter.getInstance().build("/home/HuoDongDetailsActivity")
                                .withString("flag","1")
                                .withString("newId", ""+part[1]).navigation();
                    }
                    return false;
                }else  if (s.contains("answer/home")){
                    // Opens the whole URL in PublicWebViewActivity.
                    ARouter.getInstance().build("/main/PublicWebViewActivity")
                            .withString("title","活动详情")
                            .withString("link", s).navigation();
                    return false;
                }
                // All other URLs get the default handling.
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }
    /**
     * Registered with the WebView under the name "mobile", and also called directly from
     * onPageFinished.
     */
    Mobile mobile = new Mobile();
    private class Mobile{
        @JavascriptInterface
        public void onGetWebContentHeight() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // An UNSPECIFIED measure spec makes the WebView report the full height of its
                    // content. Setting that as its layout height lets the enclosing
                    // NestedScrollView do all the scrolling.
                    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int height = content.getMeasuredHeight();

                    ViewGroup.LayoutParams lp = content.getLayoutParams();
                    lp.height = height;
                    content.setLayoutParams(lp);

                }
            });
        }
    }
    /**
     * Markup holding a viewport meta tag; onPageFinished sends it as a javascript: URL.
     */
    private String js= "<header><meta name='viewport' content='width=device-width, " +
            "initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>";
    // 获取用户 ID 的 MD5，用于生成邀请链接
    private void getDates() {
        // bindToLifecycle ties the request to this activity's lifecycle.
        homeModel = new HomeModel();
        homeModel.getEncodePass(DisabuseDetailsActivity.this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getCode() == 0) {
                    // Stored in a static field, so it is shared by every instance of this activity
                    // and outlives this one.
                    userIdMD5 = (String) baseResponse.getData();
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                // Network or parse failures only show a toast.
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    @Override
    public void getCommentList(BaseResponse<Comment> baseResponse) {
        // Page 1 replaces the list and later pages append; a non-zero code leaves the list as it
        // is and shows nothing.
        if (baseResponse.getCode() == 0) {
            List<Comment.NewsListBean> newsList = baseResponse.getData().getNewsList();
            if (page == 1) {
                // Clearing is needed because addComment and onRestart reload page 1; without it
                // each reload would add the same comments again.
                lists.clear();
                lists.addAll(newsList);
            }else {
                lists.addAll(newsList);
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addComment(BaseResponse addComm) {
        if (addComm.getCode()==0){
            // After a successful post the input is cleared, reply mode is reset so the next Enter
            // posts top-level, and page 1 is loaded again to show the new comment.
            inputYouSpeak.setText("");
            switchs = true;
            getPresenter().getCommentList("" + newId, page, false, true);
        }else{
            ToastUtil.showShortToast(addComm.getMessage());
        }
    }

    @Override
    public void addCommentLikenum(BaseResponse baseResponse) {
        // The like count and icon were already changed locally, so only the message is shown.
        ToastUtil.showShortToast(baseResponse.getMessage());
    }

    @Override
    public void cancelCommentLikenum(BaseResponse baseResponse) {
        ToastUtil.showShortToast(baseResponse.getMessage());
    }

    @Override
    public void college(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            ToastUtil.showShortToast("收藏成功");
            // The filled star marks a collected article; cancleCollege sets the scxx icon back.
            collect.setImageResource(R.mipmap.start);
            isCollect = true;
        } else {
            ToastUtil.showShortToast(baseResponse.getMessage());
        }
    }

    @Override
    public void cancleCollege(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            ToastUtil.showShortToast("取消收藏成功");
            isCollect = false;
            collect.setImageResource(R.mipmap.scxx);
        } else {
            ToastUtil.showShortToast(baseResponse.getMessage());
        }
    }

    @Override
    public void isCollege(BaseResponse<IsCollection> baseResponse) {
        if (baseResponse.getCode() == 0) {
            // 0 gives the empty icon and isCollect false; any other value gives the star and true.
            // A non-zero code leaves the icon and flag unchanged.
            mIsCollect = baseResponse.getData().getIscollect();
            if (mIsCollect == 0) {
                collect.setImageResource(R.mipmap.scxx);
                isCollect = false;
            } else {
                collect.setImageResource(R.mipmap.start);
                isCollect = true;
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the same lifecycle binding used by getDates.
        return bindToLifecycle();
    }
    /**
     * Index in lists of the comment being replied to; only the reply button sets it.
     */
    private int currtPosition;
    /**
     * True posts a top-level comment; false adds the id of lists[currtPosition] as the parent.
     */
    public boolean switchs = true;
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {// 点击回车发送
        // Only ACTION_DOWN sends and is consumed, once getDisabuseDetail has set mData. The
        // matching ACTION_UP still goes to super, so one press sends once.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
            if (event.getAction()==KeyEvent.ACTION_DOWN && mData != null){
                final HashMap<String, String> map = new HashMap<>();
                // The article id comes from the loaded details rather than newId, and type is
                // always "0".
                map.put("article_id", mData.getNewsId());
                map.put("content", inputYouSpeak.getText().toString().trim());
                map.put("type", "0");
                if (!switchs){
                    // Reads the comment at the stored index from the current lists contents.
                    map.put("id",""+lists.get(currtPosition).getId());
                }
                getPresenter().addComment(map, false, true);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads comments when the user comes back from another activity.
        getPresenter().getCommentList("" + newId, page, false, true);
    }

    @OnClick({R.id.share, R.id.collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                // The shared link is baseUrl + the shareUrl string + newId; the title is null if
                // the details have not loaded yet.
                ShareUtils.ShareUI(DisabuseDetailsActivity.this, Api.baseUrl + getString(R.string.shareUrl) + newId, mtitle, "来自星河平台的文章分享", new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                        .open();
                break;
            case R.id.collect:
                // Collect sends a map with article_id, while cancel sends newId alone; the icon
                // and isCollect change only in the response callbacks.
                if (isCollect) {
                    getPresenter().cancleCollege(newId, false, true);
                } else {
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("article_id", newId);
                    getPresenter().college(map, false, true);
                }
                break;
        }
    }

    /**
     * Static, so it is shared across instances and set only by getDates.
     */
    private static String userIdMD5;

    private void initWidget() {
        WebSettings webSetting = content.getSettings();
        // setMixedContentMode exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式，仅允许图片等被动混合内容
        }
        // JavaScript is needed for the javascript: URL and the mobile bridge.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        content.setVerticalScrollBarEnabled(false); //垂直不显示
        content.setVerticalScrollbarOverlay(false);
        content.setHorizontalScrollBarEnabled(false); //水平不显示
        content.setHorizontalScrollbarOverlay(false);
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity;
        // High density maps to FAR, low to CLOSE, and medium or any other value to MEDIUM; an
        // xhdpi screen (320) takes the default branch and gets MEDIUM.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        }
        webSetting.setDefaultZoom(zoomDensity);
    }
    /**
     * Full-size params used for both the holder and the video view inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Black backdrop for fullscreen video; it takes every touch so nothing reaches the page below.
     */
    static class FullscreenHolder extends FrameLayout{

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
    /**
     * Kept so hideCustomView can tell the player when fullscreen is closed.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null only while fullscreen video is showing; both show and hide check it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The holder is added to the decor view, so it covers the whole window, toolbar included.
        FrameLayout decor = (FrameLayout)getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Saved for hideCustomView, which calls it after the holder is removed.
        customViewCallback = callback;
    }

    // 隐藏视频全屏
    private void hideCustomView() {
        // Does nothing when no fullscreen view is showing, so a second hide call is harmless.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout)getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Called after the holder is gone, so the player is told only once the video has left the
        // window.
        customViewCallback.onCustomViewHidden();
        content.setVisibility(View.VISIBLE);
    }

    // 全屏时隐藏状态栏
    private void setStatusBarVisibility(boolean visible) {
        // The mask is always FLAG_FULLSCREEN: a value of 0 clears the flag and shows the status
        // bar, and the flag itself sets it and hides the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
