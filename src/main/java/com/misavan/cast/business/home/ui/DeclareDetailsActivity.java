/*
 * Shows one article's details. init reads the article id from the launching intent and asks the
 * presenter for both the detail and the collection status. The detail reply stores the first
 * record in mData, and setData fills the title, the time and a WebView whose height is fixed to
 * its measured content. The collection-status reply sets isCollection and builds the share/collect
 * popup, so the menu icon can only open the popup after that reply. Opening and closing the popup
 * each run toggleBright, which animates the window alpha and flips the bright flag, so successive
 * calls alternate between dimming and restoring.
 */
package com.misavan.cast.business.home.ui;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.home.contract.DeclareContract;
import com.misavan.cast.business.home.presenter.DeclarePresenter;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.AnimUtil;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ShareUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

@Route(path = "/home/DeclareDetailsActivity")
public class DeclareDetailsActivity extends BaseActivity<DeclareContract.View, DeclareContract.Presenter> implements DeclareContract.View {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.paper_title)
    TextView paperTitle;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.contents)
    WebView content;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.adj_rlv)
    RecyclerView adjRlv;
    @BindView(R.id.information)
    TextView information;
    @BindView(R.id.sb_submit)
    TextView sbSubmit;
    @BindView(R.id.iv_pop)
    ImageView ivPop;

    /**
     * Null until showPop runs from the collection-status reply, and rebuilt on each such reply.
     */
    private PopupWindow mPopupWindow;
    /**
     * toggleBright moves the window alpha between START_ALPHA (dimmed) and END_ALPHA (full) over
     * DURATION milliseconds.
     */
    private static final float END_ALPHA = 1f;
    private static final float START_ALPHA = 0.7f;
    /**
     * Created together with the popup in showPop, so toggleBright must not run before showPop has
     * run once.
     */
    private AnimUtil animUtil;
    private static final long DURATION = 500;
    /**
     * Registered with the WebView as the "mobile" JavaScript object, and also called directly from
     * Java each time a page finishes.
     */
    private Mobile mobile = new Mobile();
    /**
     * Viewport header markup that is appended to a "javascript:" URL after each page finishes.
     */
    private String js = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>";

    @Override
    public DeclareContract.Presenter createPresenter() {
        return new DeclarePresenter(this);
    }

    @Override
    public DeclareContract.View createView() {
        return this;
    }

    /**
     * Article id from the "newId" intent extra; it keys the detail, collection, share and report
     * requests.
     */
    private String newId;

    /**
     * Null until a detail reply succeeds; while it is null, the chat, report and share actions do
     * nothing.
     */
    private ArticleDetails mData;

    @Override
    public void init() {
        title.setText(R.string.Details);
        newId = getIntent().getStringExtra("newId");
        // The two requests are independent: the detail reply fills the page, and the status reply
        // builds the popup.
        getPresenter().getDeclareDetail(newId, false, true);
        getPresenter().islikeCollectAndCount(newId, false, true);
    }

    @Override
    public void ApplyDeclare(BaseResponse response) {

    }

    @Override
    public void getDeclareList(BaseResponse<Article> data) {

    }

    @Override
    public void getDeclareDetail(BaseResponse<List<ArticleDetails>> data) {
        // Code 0 means success; only then is the first list element taken as the article, and
        // otherwise the server message is shown as a toast.
        if (data.getCode() == 0) {
            mData = data.getData().get(0);
            setData();
        } else {
            ToastUtil.showShortToast(data.getMessage());
        }

    }

    @Override
    public void getMyCollectionList(BaseResponse<List<Article.NewsListBean>> response) {

    }

    @Override
    public void addArticleCollect(BaseResponse response) {
        // The flag changes only on a code-0 reply; the popup icon was already switched when the
        // collect item was tapped.
        if (response.getCode() == 0) {
            ToastUtil.showShortToast("收藏成功");
            isCollection = true;
        }
    }

    @Override
    public void cancelArticleCollect(BaseResponse response) {
        if (response.getCode() == 0) {
            ToastUtil.showShortToast("取消收藏成功");
            isCollection = false;
        }
    }

    /**
     * Whether the article is currently collected; it picks the popup icon and decides whether a
     * collect tap adds or cancels.
     */
    private boolean isCollection;

    @Override
    public void islikeCollectAndCount(BaseResponse<IsCollection> response) {
        if (response.getCode() == 0) {
            // Any nonzero iscollect value counts as collected.
            if (response.getData().getIscollect() == 0) {
                isCollection = false;
            } else {
                isCollection = true;
            }
        }
        // The popup is built whatever the reply code, so after a failed reply it opens with
        // isCollection unchanged, which is false before any success.
        showPop();
    }

    private void setData() {
        paperTitle.setText(mData.getTitle());
        creatTime.setText(mData.getPublishTime());
        // The article body is rendered as UTF-8 HTML with no base URL; the client set below acts
        // once loading finishes.
        content.loadDataWithBaseURL(null, mData.getContent(), "text/html", "utf-8", null);
        content.addJavascriptInterface(mobile, "mobile");
        content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After the page is done, the height hook is run from Java, so the WebView is
                // resized even if the page itself never calls mobile.
                view.loadUrl("javascript:" + js);
                mobile.onGetWebContentHeight();
                super.onPageFinished(view, url);
            }

            // 重写加载URL的方法。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the base client, so link handling is left as the SDK default.
                return super.shouldOverrideUrlLoading(view, url);

            }

        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base class's bindToLifecycle transformer through the view contract.
        return this.<T>bindToLifecycle();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_details;
    }


    @OnClick({R.id.go_back, R.id.information, R.id.sb_submit, R.id.iv_pop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.information:
                if (mData != null) {
                    // Opens a private chat with the article's user id, labelled with the article
                    // title.
                    ChatUtils.startPrivateChat(this, mData.getUserid(), mData.getTitle());
                }
                break;
            case R.id.sb_submit:
                if (mData != null) {
                    // Routes to the report screen, passing the article title and this article's
                    // id.
                    ARouter.getInstance().build("/home/UpReportActivity").withString("title", mData.getTitle()).withString("id", newId).navigation();
                }
                break;
            case R.id.iv_pop:
                // The popup drops below the icon, shifted 100 pixels left; the offset is in
                // pixels, not dp. The background dims as it opens. There is no popup until the
                // collection-status reply has built it.
                if (mPopupWindow == null) {
                    break;
                }
                mPopupWindow.showAsDropDown(ivPop, -100, 0);
                toggleBright();
                break;
        }
    }

    public void showPop() {
        // A fresh popup and animator are made on every call, and the menu icon always opens the
        // latest one.
        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        View mView = LayoutInflater.from(this).inflate(R.layout.pop_add, null);
        mPopupWindow.setContentView(mView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup, which then fires the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs the brightness step opposite to the one run when the popup opened.
                toggleBright();
            }
        });
        TextView share = mView.findViewById(R.id.share);
        TextView collect = mView.findViewById(R.id.collect);
        ImageView start = mView.findViewById(R.id.start);
        // R.mipmap.start marks a collected article and R.mipmap.scxx an uncollected one.
        if (isCollection) {
            start.setImageResource(R.mipmap.start);
        } else {
            start.setImageResource(R.mipmap.scxx);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The shared link is Api.baseUrl, then the paper_url string, then the article id.
                // The title comes from mData, so nothing is shared until it has loaded.
                if (mData == null) {
                    return;
                }
                ShareUtils.ShareUI(DeclareDetailsActivity.this, Api.baseUrl + getString(R.string.paper_url) + newId,
                        mData.getTitle(),
                        "这是来自智慧科协的论文分享", new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                //result 分享成功后进行的操作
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
                        }).open();
            }
        });
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add request takes this map; the cancel request takes the id directly.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("article_id", newId);
                // The icon flips before the reply arrives; isCollection follows only when
                // addArticleCollect or cancelArticleCollect sees code 0.
                if (isCollection) {
                    start.setImageResource(R.mipmap.scxx);
                    getPresenter().cancelArticleCollect(newId, false, true);
                } else {
                    start.setImageResource(R.mipmap.start);
                    getPresenter().addArticleCollect(map, false, true);
                }
            }
        });
    }

    /**
     * 记录背景的透明度
     */
    private float bgAlpha = 1f;
    /**
     * False means the next toggle dims the window; each finished animation flips it.
     */
    private boolean bright = false;

    /**
     * 切换背景明暗
     */
    public void toggleBright() {
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // When not bright, the value is mirrored: progress 0.7 gives alpha 1.0 and
                // progress 1.0 gives 0.7, so the window dims. When bright, alpha follows progress
                // from 0.7 back up to 1.0.
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // Flipping only when the animation ends means the next call reverses this one.
                bright = !bright;
            }
        });
        animUtil.startAnimator();


    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to the whole activity window behind the popup.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every animation step and is never cleared here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Bridge object whose method resizes the WebView to the measured height of its content.
     */
    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            // Methods called from JavaScript run off the UI thread, so the view work is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Measuring with unconstrained specs yields the content's full height, which
                    // then becomes the WebView's fixed layout height.
                    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int webViewHeight = content.getMeasuredHeight();
                    ViewGroup.LayoutParams paramsWebView = content.getLayoutParams();
                    paramsWebView.height = webViewHeight;
                    content.setLayoutParams(paramsWebView);
                }
            });
        }


    }
}
