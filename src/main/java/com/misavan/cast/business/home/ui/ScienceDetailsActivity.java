/*
 * Shows one science item and lets the user share it, collect it, message its author or dial the
 * author's phone. init reads newsId and type from the launching intent, asks the presenter for the
 * detail through one of two requests chosen by type, asks for the collection state and builds the
 * popup menu. The presenter answers through the View methods, which store the item in mdata and
 * fill the title, WebView and image, or toast the server message. The click handlers and the
 * popup's buttons read the shared mdata and isCollection fields. Showing or dismissing the popup
 * calls toggleBright, which animates the window alpha between 0.7 and 1.
 */
package com.misavan.cast.business.home.ui;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Science;
import com.misavan.cast.business.entity.ScienceDetails;
import com.misavan.cast.business.home.contract.ScienceContract;
import com.misavan.cast.business.home.presenter.SciencePresenter;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.AnimUtil;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ShareUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：科技详情
 */
@Route(path = "/home/ScienceDetailsActivity")
public class ScienceDetailsActivity extends BaseActivity<ScienceContract.View, ScienceContract.Presenter> implements ScienceContract.View {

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
    @BindView(R.id.information_rl)
    RelativeLayout informationRl;
    @BindView(R.id.phone_relation)
    RelativeLayout phoneRelation;
    @BindView(R.id.content_img)
    ImageView contentImg;
    @BindView(R.id.iv_pop)
    ImageView ivPop;
    /**
     * Stays null until a detail request succeeds, and each later success replaces it; setData and
     * every handler that reads it depend on that.
     */
    private ScienceDetails mdata;
    /**
     * Holds the object whose onGetWebContentHeight resizes the content WebView to fit its page.
     */
    private Mobile mobile = new Mobile();
    private String newsId, type;
    /**
     * Viewport markup that fixes the page width to the device width and turns off zooming.
     */
    private String js = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>";
    /**
     * 是否收藏
     */
    private boolean isCollection;
    /**
     * Built by showPop during init. The isScientificLike callback and the iv_pop click read it.
     */
    private PopupWindow mPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_science_details;
    }

    @Override
    public ScienceContract.Presenter createPresenter() {
        return new SciencePresenter(this);
    }

    @Override
    public ScienceContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        title.setText("详情");
        // newsId goes to every presenter call and into the share link; it is null if the extra is
        // absent.
        newsId = getIntent().getStringExtra("newsId");
        type = getIntent().getStringExtra("type");
        // A type of "1" selects getScientificDetail and any other non-null value selects
        // getScienceDetail. A null type requests no detail, so mdata stays null and the
        // mdata-based clicks do nothing.
        if (type != null) {
            if (type.equals("1")) {
                getPresenter().getScientificDetail(newsId, false, false);
            } else {
                getPresenter().getScienceDetail(newsId, false, false);
            }
        }
        // The popup's star shows "not collected" until isScientificLike answers.
        getPresenter().isScientificLike(newsId, false, true);
        // showPop runs after type is read because it hides the collect row when type is "2".
        showPop();
    }

    @Override
    public void getScienceList(BaseResponse<Science> response) {

    }

    @Override
    public void getScientificList(BaseResponse<Science> response) {

    }

    @Override
    public void getScientificDetail(BaseResponse<ScienceDetails> response) {
        // A code of 0 means success. Only then is mdata replaced; the click handlers that read
        // mdata do nothing until this has happened at least once.
        if (response.getCode() == 0) {
            mdata = response.getData();
            setData();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    /**
     * Requires a non-null mdata, which both detail callbacks ensure before calling it. With a null
     * base URL the HTML loads against about:blank, so relative links and images in the content do
     * not resolve to a server.
     */
    private void setData() {
        paperTitle.setText(mdata.getTitle());
        content.loadDataWithBaseURL(null, mdata.getContent(), "text/html", "utf-8", null);

        GlideUtils.getInstance().LoadContextBitmap(this, mdata.getImage(), contentImg, null);
        // Because shouldOverrideUrlLoading returns the default false, links tapped in the content
        // load inside this WebView and are not handed to another app.
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Does the same as getScientificDetail for the other detail request chosen in init.
     */
    @Override
    public void getScienceDetail(BaseResponse<ScienceDetails> response) {
        if (response.getCode() == 0) {
            mdata = response.getData();
            setData();

        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }


    @Override
    public void addScientificLike(BaseResponse response) {
        // The collect click already swapped the star icon; this callback changes only the
        // isCollection flag, and only when the code is 0.
        if (response.getCode() == 0) {
            ToastUtil.showShortToast("收藏成功");
            isCollection = true;
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }

    }

    @Override
    public void cancelScientificLike(BaseResponse response) {
        if (response.getCode() == 0) {
            ToastUtil.showShortToast("取消收藏成功");
            isCollection = false;
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }

    }

    @Override
    public void isScientificLike(BaseResponse response) {
        // The message text decides the state, not a data field. Only the exact "未收藏" text means
        // not collected, and any other message on code 0 counts as collected. A nonzero code
        // leaves the flag and icon unchanged and shows no toast.
        if (response.getCode() == 0) {
            if (response.getMessage().equals("未收藏")) {
                isCollection = false;
            } else {
                isCollection = true;
            }
            ((ImageView) mPopupWindow.getContentView().findViewById(R.id.start)).setImageResource(isCollection ? R.mipmap.start : R.mipmap.scxx);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through the generated
        // ScienceDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * The information_rl and phone_relation cases dereference mdata, so they do nothing until a
     * detail response has succeeded.
     */
    @OnClick({R.id.go_back, R.id.information_rl, R.id.phone_relation, R.id.iv_pop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.information_rl:
                if (mdata != null) {
                    ChatUtils.startPrivateChat(this, mdata.getUserid(), mdata.getUsername()
                    );
                }
                break;
            case R.id.phone_relation:
                if (mdata == null) {
                    break;
                }
                if (mdata.getPhone() != null) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so it needs no call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mdata.getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast("用户未填写联系方式，请联系相关人员");
                }

                break;
            case R.id.iv_pop:
                // The -100 pixel x offset moves the popup left of the ivPop anchor. toggleBright
                // dims the window, and the dismiss listener calls it again to restore it.
                mPopupWindow.showAsDropDown(ivPop, -100, 0);
                toggleBright();
                break;
        }
    }

    private class Mobile {

        @JavascriptInterface
        public void onGetWebContentHeight() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // An UNSPECIFIED measure spec makes the WebView report its full content
                    // height rather than a height clamped to the parent.
                    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int measuredHeight = content.getMeasuredHeight();
                    ViewGroup.LayoutParams params = content.getLayoutParams();
                    // Giving the WebView its full content height makes it grow inside its parent,
                    // so the page scrolls with the screen rather than inside the WebView.
                    params.height = measuredHeight;
                    content.setLayoutParams(params);
                }
            });
        }
    }


    /**
     * 显示标题弹出框
     */
    public void showPop() {
        // Called once from init. It also creates animUtil, which toggleBright needs, so the popup
        // cannot be shown before this has run.
        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_add, null);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets outside touches dismiss the popup on older platform versions;
        // a transparent one keeps the layout's own look.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        // A focusable popup takes the back key, so back dismisses it and the dismiss listener
        // restores the brightness.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //监听，主要是为了让背景透明度恢复成初始
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });


        TextView share = view.findViewById(R.id.share);
        TextView collect = view.findViewById(R.id.collect);
        LinearLayout ll_sc = view.findViewById(R.id.ll_sc);
        ImageView start = view.findViewById(R.id.start);

        // Only type "2" hides the collect row. Any other value, null included, shows it.
        if ("2".equals(type)) {
            ll_sc.setVisibility(View.GONE);
        } else {
            ll_sc.setVisibility(View.VISIBLE);
        }

        // Sets the star from the flag's value at build time; the isScientificLike callback updates
        // it later.
        if (isCollection) {
            start.setImageResource(R.mipmap.start);
        } else {
            start.setImageResource(R.mipmap.scxx);
        }

        /**
         * 分享
         */
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // The shared link is Api.baseUrl + the getScientificDetail string + newsId. The
                // title comes from mdata, so nothing is shared until it has loaded.
                if (mdata == null) {
                    return;
                }
                ShareUtils.ShareUI(ScienceDetailsActivity.this, Api.baseUrl + ScienceDetailsActivity.this.getString(R.string.getScientificDetail) + newsId,
                        mdata.getTitle(), "这是来自智慧科协的创新分享", new UMShareListener() {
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
                        }).open();
            }
        });

        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon switches right away, before the request. The flag changes only in the
                // add or cancel callback on success, so a second tap before the answer sends the
                // same request again.
                if (isCollection) {
                    start.setImageResource(R.mipmap.scxx);
                    //取消收藏
                    getPresenter().cancelScientificLike(newsId, false, true);
                } else {
                    // Adding sends a map keyed "scientific_id", while cancelling passes newsId
                    // directly.
                    HashMap<String, String> parameter = new HashMap<>();
                    parameter.put("scientific_id", newsId);
                    start.setImageResource(R.mipmap.start);
                    getPresenter().addScientificLike(parameter, false, true);
                }

            }
        });

    }


    private AnimUtil animUtil;
    /**
     * bgAlpha holds the last alpha applied. bright records the direction of the next animation and
     * flips when each run ends.
     */
    private float bgAlpha = 1f;
    private boolean bright = false;
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    public void toggleBright() {
        // 三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        // Worked example: the animator counts from 0.7 to 1. With bright false, the alpha is 1.7
        // minus the progress, so it goes from 1.0 down to 0.7 and dims the window. With bright
        // true, the alpha equals the progress and goes from 0.7 back up to 1.0.
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // 此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // 在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        // Each popup show and each dismiss starts one run, so the direction alternates between
        // dimming and brightening.
        animUtil.startAnimator();
    }

    /**
     * Sets the alpha of the whole activity window, from 0 to 1, on every animation frame, and adds
     * FLAG_DIM_BEHIND each time.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
