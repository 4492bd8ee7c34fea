/*
 * Runs the home screen: a carousel banner, a four-column menu grid and a paged news list, plus an
 * update prompt, a sign-in streak dialog and sign-in to an event by QR code. init wires the views
 * and registers with EventBus, then a background thread waits a second before asking the presenter
 * for carousel, news, version and sign-in data. onStart and pull-to-refresh reload page 1, and
 * load-more asks for the page after the last one received. The presenter answers through the
 * HomeContract.View callbacks, which fill the shared lists data, newList and bannerList and notify
 * their adapters. A menu tap is first recorded through the presenter, and clickRecord then
 * navigates by the name stored at clickedPosition.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.GlideImageLoader;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Carousel;
import com.misavan.cast.business.entity.LasterNews;
import com.misavan.cast.business.entity.Menus;
import com.misavan.cast.business.entity.SignBean;
import com.misavan.cast.business.entity.Version;
import com.misavan.cast.business.entity.menus.GreenDaoManager;
import com.misavan.cast.business.entity.menus.MenusDao;
import com.misavan.cast.business.entity.menus.MessageData;
import com.misavan.cast.business.home.contract.HomeContract;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.home.presenter.HomePresenter;
import com.misavan.cast.business.home.ui.MenusManager;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.AppUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.view.BaseDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.utils.ContextUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own MVP view, refresh and load-more listener and banner click listener, so each
 * presenter callback and gesture lands in a method of this class.
 */
public class HomeFragment extends BaseFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View,
        OnLoadMoreListener, OnRefreshListener, OnBannerListener {

    @BindView(R.id.id111)
    WebView id111;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_lv)
    RecyclerView messageLv;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    /**
     * 初始化页码
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;

    /**
     * Backing list of messageAdapter: getLastesNews replaces it for page 1 and appends to it for
     * later pages, and news clicks index into it by adapter position.
     */
    private List<LasterNews.NewsListBean> newList = new ArrayList<>();
    /**
     * Menu table from GreenDao, set in initButton; it is read again on each menu click and in
     * onMenusChanged, so initButton must run before either.
     */
    private MenusDao dao;
    /**
     * Backing list of menuAdapter: the visible menus followed by one trailing "more" entry that is
     * never written to the dao.
     */
    private ArrayList<Menus> data = new ArrayList<>();
    /**
     * 菜单
     */
    private CommonAdapter<Menus> menuAdapter;
    /**
     * 滚动页面数据
     */
    private List<Carousel> bannerList;
    /**
     * Adapter over newList, built in initLasterNews before any news response can arrive.
     */
    private CommonAdapter<LasterNews.NewsListBean> messageAdapter;
    /**
     * 点击的条目
     */
    private int clickedPosition;
    /**
     * Id of the last news item opened as a detail page.
     */
    private String newId;
    /**
     * Update download mission built by sendRequest each time a newer server version is found.
     */
    private DownloadBuilder builder;
    /**
     * 服务器版本
     */
    private String serverVersion;
    /**
     * Set only by newInstance.
     */
    private HomeFragment homeFragment;

    /**
     * Instance method: creates a new fragment, keeps it in homeFragment and returns it, without
     * touching the fields of the fragment it is called on.
     */
    public HomeFragment newInstance() {
        homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Override
    public HomeContract.Presenter createPresenter() {

        // The presenter gets the base class context, so mContext must already be set when the base
        // class asks for the presenter.
        return new HomePresenter(mContext);
    }

    @Override
    public void init() {
        initBanner();
        initLasterNews();
        initButton();
        initSignDialog();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Waits one second off the UI thread, then starts the carousel and page-1 news loads, the
        // version check and the sign-in check; an interrupt skips all four calls.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000);
                    getData();
                    getPresenter().checkVersion("1", false, true);
                    getPresenter().checkSign(false, false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Sign-in streak dialog, built once by initSignDialog and shown by checkSign.
     */
    private AlertDialog mDialog;
    private TextView tv_continuity_sign_day;
    /**
     * The seven day labels, in order: index 0 is day one.
     */
    public List<TextView> dayList = new ArrayList<>();
    /**
     * The seven day images, in order; checkSign shows the first n of them for an n-day streak, so
     * it needs all seven present.
     */
    public List<ImageView> imgList = new ArrayList<>();


    /**
     * Inflates dialog_sign, collects its seven day labels and images in order into dayList and
     * imgList, and makes the back image dismiss the dialog. The dialog is only created here;
     * checkSign shows it.
     */
    private void initSignDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign, null);
        TextView one_day = view.findViewById(R.id.one_day);
        TextView two_day = view.findViewById(R.id.two_day);
        TextView three_day = view.findViewById(R.id.three_day);
        TextView four_day = view.findViewById(R.id.four_day);
        TextView five_day = view.findViewById(R.id.five_day);
        TextView six_day = view.findViewById(R.id.six_day);
        TextView seven_day = view.findViewById(R.id.seven_day);
        tv_continuity_sign_day = view.findViewById(R.id.tv_continuity_sign_day);
        dayList.add(one_day);
        dayList.add(two_day);
        dayList.add(three_day);
        dayList.add(four_day);
        dayList.add(five_day);
        dayList.add(six_day);
        dayList.add(seven_day);
        ImageView one_img = view.findViewById(R.id.one_img);
        ImageView two_img = view.findViewById(R.id.two_img);
        ImageView three_img = view.findViewById(R.id.three_img);
        ImageView four_img = view.findViewById(R.id.four_img);
        ImageView five_img = view.findViewById(R.id.five_img);
        ImageView six_img = view.findViewById(R.id.six_img);
        ImageView seven_img = view.findViewById(R.id.seven_img);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        imgList.add(one_img);
        imgList.add(two_img);
        imgList.add(three_img);
        imgList.add(four_img);
        imgList.add(five_img);
        imgList.add(six_img);
        imgList.add(seven_img);
        builder.setView(view);
        mDialog = builder.create();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }


    /**
     * Shows a download-only update prompt whose title is fixed and whose body is the joined hint
     * from checkVersion. The APK is saved under cast/app/ on external storage, the dialog comes
     * from createCustomDialogTwo, and the cancel listener set last shows a toast. executeMission
     * needs the fragment to be attached, since it is given getActivity().
     */
    private void sendRequest(String title, String downloadUrl) {
        UIData uiData = UIData.create();
        uiData.setTitle("版本更新");
        uiData.setDownloadUrl(downloadUrl);

        uiData.setContent(title);
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(uiData);
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/cast/app/");

        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtil.showShortToast("我取消了");
            }
        });
        builder.executeMission(getActivity());

    }

    /**
     * Supplies the update dialog: a BaseDialog on custom_dialog_two_layout whose tv_title and
     * tv_msg take the title and content from the UIData passed to sendRequest.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                TextView title = baseDialog.findViewById(R.id.tv_title);
                textView.setText(versionBundle.getContent());
                title.setText(versionBundle.getTitle());
                return baseDialog;
            }
        };
    }

    /**
     * Runs on the main thread for each MessageData event and rebuilds the grid from the dao: only
     * rows with flag 0 are kept, then a fresh "more" entry is appended. Any menu state held only
     * in memory, such as long-press flag changes, is replaced by what the dao holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenusChanged(MessageData messageData) {
        data.clear();
        List<Menus> menusList = dao.queryBuilder().build().list();
        for (Menus menus : menusList) {
            if (menus.flag == 0) {
                data.add(menus);
            }
        }
        data.add(new Menus(11L, getString(R.string.more), getResources().getIdentifier("gengduo", "mipmap", ContextUtil.getPackageName()), 0, AppUtils.getVersionName(getActivity())));
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the menu grid from the GreenDao cache. If the cache is empty, or the version stored in
     * its first row is null, empty or differs from the app version name, the table is refilled
     * from MenusManager and every default menu is shown whatever its flag. Otherwise only cached
     * rows with flag 0 are shown. For example, rows stored under app version 1.2 that are read by
     * app version 1.3 are discarded and reseeded.
     */
    private void initButton() {
        dao = GreenDaoManager.getInstance().getDaoSession().getMenusDao();
        List<Menus> menusList = dao.queryBuilder().build().list();
        if (menusList.size() > 0) {
            String versionName = menusList.get(0).getVersion();
            String appVersionName = AppUtils.getVersionName(getActivity());
            if (versionName == null || versionName.equals("") || !versionName.equals(appVersionName)) {
                dao.deleteAll();
                MenusManager menusManager = new MenusManager(getActivity());
                for (Menus menu : menusManager.getTotalMenu()) {
                    dao.insert(menu);
                    data.add(menu);
                }
            } else {
                for (Menus menus : menusList) {
                    if (menus.flag == 0) {
                        data.add(menus);
                    }
                }
            }

        } else {
            MenusManager menusManager = new MenusManager(getActivity());
            for (Menus menu : menusManager.getTotalMenu()) {
                data.add(menu);
                dao.insert(menu);
            }
        }
        // The trailing "more" entry is only added to the list, so it is never stored in the dao,
        // and it always sits last in the grid.
        data.add(new Menus(10L, getString(R.string.more), getResources().getIdentifier("gengduo", "mipmap", ContextUtil.getPackageName()), 0, AppUtils.getVersionName(getActivity())));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rlv.setLayoutManager(gridLayoutManager);
        menuAdapter = new CommonAdapter<Menus>(getActivity(), R.layout.item_menu, data) {
            @Override
            protected void convert(ViewHolder viewHolder, Menus menu, int i) {
                viewHolder.setText(R.id.menu_name, menu.name);
                ImageView img = viewHolder.getView(R.id.menu_img);
                // menu.id is passed to the image loader as the icon; for the "more" entry it is
                // the mipmap id found by name.
                GlideUtils.getInstance().LoadContextBitmap(getActivity(), menu.id, img);
            }
        };
        rlv.setAdapter(menuAdapter);
        rlv.setNestedScrollingEnabled(false);
        // A tap requires a saved token and otherwise routes to login. With a token, the position
        // is remembered and the stored row with the same name supplies the id to record; the id
        // stays 1 when no row matches, as for the "more" entry. Navigation happens only once
        // clickRecord answers.
        menuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    clickedPosition = i;
                    Long recordId = 1L;
                    List<Menus> menusList = dao.queryBuilder().build().list();
                    for (Menus menus : menusList) {
                        if (menus.name.equals(data.get(i).name)) {
                            recordId = menus.get_id();
                        }
                    }
                    getPresenter().clickRecord(recordId + "", false, false);
                }
            }

            // A long press flips the item's flag between 0 and 1 in memory only: nothing here
            // writes the change back to the dao. Returning false lets the long press go on to
            // other handlers.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                int withVisibility = 1;
                if (data.get(i).flag == 0) {
                    withVisibility = 1;
                } else {
                    withVisibility = 0;
                }
                data.get(i).flag = withVisibility;
                menuAdapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    /**
     * Always fetches the carousel along with the news page held in page, so load-more also
     * refreshes the banner.
     */
    private void getData() {
        getPresenter().getCarousel(false, true);
        getPresenter().getLastesNews(page, false, true);
    }

    /**
     * Sets up the news list inside the scrolling page (nested scrolling off) and registers this
     * fragment for pull-to-refresh and load-more.
     */
    private void initLasterNews() {
        messageLv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        messageLv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageAdapter = new CommonAdapter<LasterNews.NewsListBean>(getActivity(), R.layout.item_laster_news, newList) {
            @Override
            protected void convert(ViewHolder viewHolder, LasterNews.NewsListBean newsListBean, int position) {
                viewHolder.setText(R.id.title, newsListBean.getTitle()).setText(R.id.time, newsListBean.getUpdateTime());
                // Loads the news image with rounded corners of 4 into the img view.
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), newsListBean.getNewsimages(), viewHolder.getView(R.id.img), 4);
                // rl11 is shown only when stick is "1" and hidden for any other value; a null
                // stick leaves its visibility unchanged.
                String stick = newsListBean.getStick();
                if (stick != null) {
                    if (stick.equals("1")) {
                        viewHolder.setVisible(R.id.rl11, true);
                    } else {
                        viewHolder.setVisible(R.id.rl11, false);
                    }
                }
            }
        };
        messageLv.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Needs a saved token like the menu grid does. Type "1" opens the in-app detail page
            // by id, and any other type opens the link in the shared web view with the item's
            // title.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    if (newList.get(position).getType().equals("1")) {
                        newId = newList.get(position).getId();
                        ARouter.getInstance().build("/home/DisabuseDetailsActivity")
                                .withString("newId", newId)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/main/PublicWebViewActivity")
                                .withString("title", newList.get(position).getTitle())
                                .withString("link", newList.get(position).getLink())
                                .navigation();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * Resets to page 1 and reloads on every start, so coming back to this screen drops any extra
     * pages that were loaded.
     */
    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        getData();
    }

    /**
     * Configures the banner only; images and titles arrive later in getCarousel, which also starts
     * it.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置点击监听
        banner.setOnBannerListener(this);
    }

    @Override
    public void getXq(BaseResponse<List<ArticleDetails>> baseResponse) {

    }

    /**
     * On code 0 keeps the list for click handling and builds parallel title and image lists in the
     * same order, so banner position i maps to bannerList.get(i). The banner is started even when
     * the list is null or empty, in which case no new images are set. Any other code shows the
     * server message.
     */
    @Override
    public void getCarousel(BaseResponse<List<Carousel>> baseResponse) {
        if (baseResponse.getCode() == 0) {
            bannerList = baseResponse.getData();
            if (bannerList != null && bannerList.size() > 0) {
                List<String> titleList = new ArrayList<>();
                List<String> imageList = new ArrayList<>();
                for (Carousel carousel : bannerList) {
                    titleList.add(carousel.getTitle());
                    imageList.add(carousel.getNewsimages());
                }
                banner.setImages(imageList);
                banner.setBannerTitles(titleList);
            }
            banner.start();
        } else {
            ToastUtil.showShortToast(baseResponse.getMessage());
        }
    }

    /**
     * Records the page as loaded before merging, so onLoadMore always counts from the last
     * successful response. Page 1 replaces the list; later pages append and notify only the new
     * range. For example, with 10 items held and 10 more arriving, the size becomes 20 and items
     * 10 to 19 are announced as inserted.
     */
    @Override
    public void getLastesNews(BaseResponse<LasterNews> baseResponse) {
        if (baseResponse.getCode() == 0) {
            List<LasterNews.NewsListBean> newsList = baseResponse.getData().getNewsList();
            loadedPage = page;
            if (page == 1) {
                newList.clear();
                newList.addAll(newsList);
                messageAdapter.notifyDataSetChanged();
            } else {
                newList.addAll(newsList);
                messageAdapter.notifyItemRangeInserted(newList.size() - newsList.size(), newsList.size());
            }

        } else {
            ToastUtil.showShortToast(baseResponse.getMessage());
        }
    }

    /**
     * Compares the server version with the app version name and prompts only when the server's is
     * higher. The hint is split on "&" and each piece is followed by a comma and a line break, so
     * "a&b" becomes "a,\nb,\n".
     */
    @Override
    public void checkVersion(BaseResponse<Version> baseResponse) {
        if (baseResponse.getCode() == 0) {
            serverVersion = baseResponse.getData().getEaition();
            String appVersionName = AppUtils.getVersionName(getActivity()) + "";
            int result = compareVersion(serverVersion, appVersionName);
            if (result == 1) {
                String hint = baseResponse.getData().getHint();//1.8.3&解决错误&加了个东西&
                String[] split = hint.split("&");
                StringBuffer stringBuffer = new StringBuffer();
                for (String s : split) {
                    stringBuffer.append(s + ",\n");
                }
                sendRequest(stringBuffer.toString(), baseResponse.getData().getUrl());

            }
        }
    }

    /**
     * Returns 1, 0 or -1 as version1 is higher, equal or lower, comparing dot-separated parts as
     * integers from the left. Once the shared parts are equal, a non-zero extra part decides the
     * result. For example, "1.10" against "1.9" gives 1 because 10 - 9 > 0, "1.8.3" against "1.8"
     * gives 1 because of the extra 3, and "1.0" against "1" gives 0. A part that is not a number
     * makes Integer.parseInt throw NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            //相同版本
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int len = Math.min(version1Array.length, version2Array.length);
        int temp = 0;
        int count = 0;
        for (int j = 0; j < len; j++) {
            temp = Integer.parseInt(version1Array[j]) - Integer.parseInt(version2Array[j]);
            if (temp == 0) {
                count++;
            } else {
                break;
            }
        }
        if (temp == 0) {
            for (int j = count; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }
            for (int j = count; j < version2Array.length; j++) {
                if (Integer.parseInt(version2Array[j]) > 0) {
                    return -1;
                }
            }
            //相同版本
            return 0;
        } else {
            if (temp > 0) {
                //第一参数的版本号高
                return 1;
            } else {
                //第二个参数的版本号高
                return -1;
            }
        }

    }

    /**
     * Shows the streak text and reveals the first n day images for an n-day streak, capped at the
     * seven images: 3 days shows images 0 to 2, and 10 days shows all seven. Zero or negative days
     * reveals none. The dialog is then shown and closed after three seconds.
     */
    @Override
    public void checkSign(BaseResponse<SignBean> baseResponse) {
        if (baseResponse.getCode() == 0) {
            int days = baseResponse.getData().getDays();
            tv_continuity_sign_day.setText("连续签到" + days + "天");
            if (days < 7) {
                for (int i = 0; i < days; i++) {
                    imgList.get(i).setVisibility(View.VISIBLE);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    imgList.get(i).setVisibility(View.VISIBLE);
                }
            }
            mDialog.show();
            // Sleeps off the UI thread, then dismisses the dialog on the UI thread. It does
            // nothing when the fragment is no longer attached, because getActivity() is then null.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(3000);
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

    }

    /**
     * Runs after a menu tap has been recorded and navigates from the name at clickedPosition; data
     * must not have changed since the tap. Names are matched against string resources or literal
     * names, so a name with no match leads nowhere.
     */
    @Override
    public void clickRecord(BaseResponse baseResponse) {

        // 根据条目名称跳转到对应的界面
        String name = data.get(clickedPosition).name;
        if (getString(R.string.academic).equals(name)) {
            ARouter.getInstance().build("/home/AcademicActivity").navigation();
        }
        if ("资源".equals(name)) {
            ARouter.getInstance().build("/home/LiteratureActivity").navigation();
        }
        if (getString(R.string.innovate).equals(name)) {
            ARouter.getInstance().build("/home/InnovateActivity").navigation();
        }
        if ("兴趣圈".equals(name)) {
            ARouter.getInstance().build("/home/SocialContactActivity").navigation();
        }
        if (getString(R.string.policy).equals(name)) {
            ARouter.getInstance().build("/home/PolicyActivity").withInt("type", 4).navigation();
        }
        if (getString(R.string.activity).equals(name)) {
            ARouter.getInstance().build("/home/HuoDongActivity").navigation();
        }
        if (getString(R.string.more).equals(name)) {
            ARouter.getInstance().build("/home/MoreMenuActivity").navigation();
        }
        if (getString(R.string.health).equals(name)) {
            ARouter.getInstance().build("/home/HealthyActivity").navigation();
        }
        if (getString(R.string.video).equals(name)) {
            ARouter.getInstance().build("/home/VideoActivity").navigation();
        }
        if ("引领".equals(name)) {
            ARouter.getInstance().build("/home/PolicyActivity").withInt("type", 9).navigation();
        }
        if ("学会".equals(name)) {
            ARouter.getInstance().build("/home/NewsLearnActivity").navigation();
        }
        if ("专家库".equals(name)) {
            ARouter.getInstance().build("/home/ExpertsActivity").navigation();
        }
        if ("科普游".equals(name)) {
            ARouter.getInstance().build("/home/PolicyActivity").withInt("type", 10).navigation();
        }
        if ("公开课".equals(name)) {
            ARouter.getInstance().build("/home/TeachVideoActivity").withInt("type", 10).navigation();
        }
        if ("人才流动".equals(name)) {
            ARouter.getInstance().build("/home/RecruitActivity").navigation();
        }
        if ("讲堂".equals(name)) {
            ARouter.getInstance().build("/home/PulpitActivity").navigation();
        }
    }


    @Override
    public void sign(BaseResponse baseResponse) {

    }


    /**
     * Set in onCreateView and used in onDestroyView to release the ButterKnife bindings.
     */
    Unbinder unbinder;

    /**
     * Requests bound with this transformer end when the fragment pauses, so no response callback
     * runs after onPause.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class, before init can touch
        // them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The QR icon opens the scanner with request code 101, which onActivityResult then matches;
     * the search bar opens global search.
     */
    @OnClick({R.id.qr_code, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qr_code:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.search:
                ARouter.getInstance().build("/home/SearchAllActivity").navigation();
                break;
        }
    }

    /**
     * Asks for the page after the last one received, so a failed load is requested again instead
     * of skipped: with loadedPage at 2, page 3 is requested. The footer is closed at once rather
     * than when data arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        page = loadedPage + 1;
        getData();

    }

    /**
     * Resets to page 1 so that getLastesNews replaces the list instead of appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    /**
     * Only a successful scan started with request code 101 is handled; the scanned text in
     * "codedContent" is used as the event id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                signActivity(data.getStringExtra("codedContent"));

            }
        }
    }


    /**
     * Posts the scanned id under "activityid" through a new MainModel, bound to this fragment's
     * lifecycle. Code 0 shows a confirmation dialog whose buttons both just dismiss it; any other
     * code shows the server message, and errors are ignored.
     */
    private void signActivity(String activityId) {
        MainModel mainModel = new MainModel();
        HashMap<String, String> map = new HashMap<>();
        map.put("activityid", activityId);
        mainModel.signActivity(getActivity(), map, false, true, bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getCode() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("签到成功！");
                    builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @Override
    public HomeContract.View createView() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Uses the list kept by getCarousel, in the same order as the images. Type "1" opens the
     * in-app detail page by id, and any other type opens the link in the shared web view.
     */
    @Override
    public void OnBannerClick(int position) {
        if (bannerList.get(position).getType().equals("1")) {
            ARouter.getInstance().build("/home/DisabuseDetailsActivity").withString("newId", bannerList.get(position).getId()).navigation();

        } else {
            ARouter.getInstance().build("/main/PublicWebViewActivity").withString("title", bannerList.get(position).getTitle()).withString("link", bannerList.get(position).getLink()).navigation();
        }
    }

    /**
     * Unregisters from EventBus only if init registered it, so a fragment destroyed before init
     * does not fail here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
