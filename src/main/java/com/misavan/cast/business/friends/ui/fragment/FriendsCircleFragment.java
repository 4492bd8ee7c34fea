/*
 * Shows a paged feed of circle posts in a RecyclerView and keeps it in step with the presenter.
 * Pull-to-refresh, load-more and a posted refresh event all set the string page counter and call
 * getData, which sends the user id, page and page size to the presenter. The presenter answers
 * through update2loadData, which converts each bean to a CircleItem and either replaces the
 * adapter list (page 1) or appends to it. Likes, comments and deletions are applied in place to
 * the adapter's own list by the update2 methods. The comment box is opened with a CommentConfig
 * whose circlePosition the send button later uses to find the post id.
 */
package com.misavan.cast.business.friends.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.FirendsCircleBean;
import com.misavan.cast.business.entity.refresh;
import com.misavan.cast.business.friends.adapter.CircleAdapter;
import com.misavan.cast.business.friends.bean.CircleItem;
import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.business.friends.bean.PhotoInfo;
import com.misavan.cast.business.friends.bean.User;
import com.misavan.cast.business.friends.mvp.contract.CircleContract;
import com.misavan.cast.business.friends.mvp.presenter.CirclePresenter;
import com.misavan.cast.business.friends.utils.CommonUtils;
import com.misavan.cast.business.friends.view.DivItemDecoration;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.DateUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 朋友圈
 */
public class FriendsCircleFragment extends BaseFragment<CircleContract.View, CircleContract.Presenter> implements EasyPermissions.PermissionCallbacks, CircleContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * Request type passed to the presenter by getData; update2loadData receives it back as type,
     * but it chooses replace versus append from page, not from this value.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;

    @BindView(R.id.circleEt)
    EditText circleEt;
    @BindView(R.id.sendIv)
    TextView sendIv;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;


    @BindView(R.id.video_progress)
    CircularProgressBar videoProgress;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private LinearLayoutManager layoutManager;
    /**
     * Same object as getPresenter(), cast in init; it stays null until init runs, which the send
     * handler checks before commenting.
     */
    private CirclePresenter circlePresenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener; // 下拉监听器
    private CircleAdapter circleAdapter;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.releases)
    TextView releases;


    public FriendsCircleFragment friendsCircleFragment;

    /**
     * Creates a fragment only while friendsCircleFragment is null and returns that same cached
     * object on later calls on this receiver.
     */
    public FriendsCircleFragment newInstance() {
        if (friendsCircleFragment == null) {
            synchronized (FriendsCircleFragment.class) {
                friendsCircleFragment = new FriendsCircleFragment();
            }
        }
        return friendsCircleFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_crile;
    }

    @Override
    public void addInterest(BaseResponse response) {

    }

    @Override
    public void isAddInterest(BaseResponse response) {

    }

    @Override
    public void exitInterest(BaseResponse response) {

    }

    @Override
    public void getInterestCircle(BaseResponse response) {

    }

    @Override
    public void update2loadData(int type, BaseResponse<List<FirendsCircleBean>> data) {
        // Code 0 is treated as success; any other code shows a message chosen by page and ends
        // both spinners.
        if (data.getCode() == 0) {
            // Rebuilt on every successful response, so it holds only this page's items, which are
            // then merged into the adapter list.
            circleItems = new ArrayList<>();
            for (FirendsCircleBean bean : data.getData()) {
                CircleItem circleItem = new CircleItem();
                circleItem.setType("2");
                circleItem.setId(bean.getId() + "");
                circleItem.setContent(bean.getContent());
                // createtime goes to new Date, so it is read as milliseconds since the epoch.
                circleItem.setCreateTime(DateUtils.dateToStrLong(new Date(bean.getCreatetime())));
                circleItem.setExpand(false);
                circleItem.setUser(new User(bean.getUserid() + "", bean.getUsername(), bean.getHeadimg()));
                List<PhotoInfo> photoInfos = new ArrayList<>();

                // Each image gets a fixed 100 by 100 size; only the URL comes from the bean.
                for (String imgUrl : bean.getImgList()) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.url = imgUrl;
                    photoInfo.w = 100;
                    photoInfo.h = 100;
                    photoInfos.add(photoInfo);
                }
                circleItem.setPhotos(photoInfos);

                // A zan type of 1 clears isfavorters; any other value, such as 0 or 2, sets it.
                if (bean.getZanType() == 1) {
                    circleItem.setIsfavorters(false);
                } else {
                    circleItem.setIsfavorters(true);
                }


                List<FavortItem> favortItemList = new ArrayList<>();

                // Favorters are set only when the zan list is present; otherwise the CircleItem
                // keeps whatever list it already has.
                if (bean.getZanList() != null) {

                    for (FirendsCircleBean.ZanListBean zan : bean.getZanList()) {
                        FavortItem favortItem = new FavortItem();
                        favortItem.setId(zan.getUserid() + "");
                        // Likers carry only id and nickname; the avatar is left empty.
                        favortItem.setUser(new User(zan.getUserid() + "", zan.getNickname(), ""));
                        favortItemList.add(favortItem);
                    }

                    circleItem.setFavorters(favortItemList);
                }


                if (bean.getConmentList() != null) {

                    List<CommentItem> comments = new ArrayList<>();
                    for (FirendsCircleBean.ConmentListBean comment : bean.getConmentList()) {
                        CommentItem commentItem = new CommentItem();
                        commentItem.setId(comment.getId());
                        User user = new User(comment.getUserid() + "", comment.getUsername(), "");

                        // A reply target is attached only when the target username is non-empty,
                        // so plain comments keep no reply user.
                        if (!TextUtils.isEmpty(comment.getTousername())) {
                            User replyUser = new User(comment.getTouserid() + "", comment.getTousername(), "");
                            commentItem.setToReplyUser(replyUser);

                        }
                        commentItem.setUser(user);
                        commentItem.setContent(comment.getContent());
                        comments.add(commentItem);
                    }


                    circleItem.setComments(comments);
                }

                circleItems.add(circleItem);
            }
            // Page 1 means a fresh load: the adapter list is cleared and replaced and the refresh
            // spinner ends. Later pages are appended and end the load-more spinner; e.g. with page
            // "3" the new items go after those of pages 1 and 2.
            if (Integer.parseInt(page) == 1) {
                circleAdapter.getDatas().clear();
                circleAdapter.getDatas().addAll(circleItems);
                circleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

            } else {
                circleAdapter.getDatas().addAll(circleItems);
                circleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }

        } else {
            // On page 1 the toast asks the user to add friends; on later pages it says there is no
            // more data.
            if (page.equals("1")) {
                ToastUtil.showShortToast("您需要添加好友，才能看到智慧圈！");

            } else {
                ToastUtil.showShortToast("没有更多数据了！");
            }

            // Both finish calls run because a failure may answer either a refresh or a load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void addDyNamic(BaseResponse response) {

    }

    @Override
    public void addDyNamicInterest(BaseResponse response) {

    }

    List<CircleItem> circleItems;

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Observables composed with this transformer are disposed when the fragment pauses, so
        // responses arriving after onPause do not reach these views.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public CircleContract.View createView() {
        return this;
    }

    @Override
    public CircleContract.Presenter createPresenter() {
        return new CirclePresenter(this, mContext);
    }

    @Override
    public void init() {
        // The send handler and list setup in initViews depend on circlePresenter, so the cast
        // happens first; initViews also starts the first load through autoRefresh. EventBus
        // registration is guarded so a repeated init does not register twice.
        title.setText("智慧圈");
        goBack.setVisibility(View.GONE);
        circlePresenter = (CirclePresenter) getPresenter();
        initViews();
        initPermission();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//在界面初始化的时候注册
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //这一句话需要记住，大概就是我声明了我的接收方式之后系统会扫描到这段代码，然后就是订阅处理事件
    public void EventMessage(refresh event) {
        page = "1";
        getData();

    }


    /*
     *获取智慧圈数据
     *
     *
     * */
    private String page = "1";
    private String pageSize = "20";

    /**
     * The stored userId is cast to int, so it must be saved as an Integer; e.g. a stored 42 sends
     * userid "42" and a missing one sends "-1". The type is always TYPE_PULLREFRESH, even for
     * load-more.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1) + "");
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        getPresenter().loadData(TYPE_PULLREFRESH, map);
    }


    /*
     * 检查S系统权限是否开启
     * */
    private void initPermission() {
        // Requests call, write and read storage permissions with request code 100 only when any is
        // missing; both result callbacks below have empty bodies.
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), permissions)) {
            EasyPermissions.requestPermissions(this, "因为功能需要，需要使用相关权限，请允许", 100, permissions);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private void initViews() {

        layoutManager = new LinearLayoutManager(getActivity());
        rlv.setLayoutManager(layoutManager);
        rlv.addItemDecoration(new DivItemDecoration(2, true));
        // While the comment box is open, a touch on the list closes it and consumes the touch, so
        // that tap only dismisses the box; otherwise the list handles touches normally.
        rlv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (editTextBodyLl.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });

        /**
         界面适配*/


        circleAdapter = new CircleAdapter(getActivity());
        // The adapter gets the presenter so its item actions can call it directly.
        circleAdapter.setCirclePresenter(getPresenter());

        rlv.setAdapter(circleAdapter);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only text shows a toast and keeps the box open. Otherwise
                // the post id is read through commentConfig.circlePosition at send time, so
                // updateEditTextBodyVisible must have stored a config first.
                if (circlePresenter != null) {
                    String content = circleEt.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    commentConfig.id = circleAdapter.getDatas().get(commentConfig.circlePosition).getId();//id赋值
                    circlePresenter.addComment(content, commentConfig);
                }
                // Runs even when circlePresenter is null, so the box always closes after a send
                // attempt with text.
                updateEditTextBodyVisible(View.GONE, null);
            }
        });


        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which loads page 1 for the first display.
        refreshLayout.autoRefresh();
    }


    // 将动态从列表中移除
    public void update2DeleteCircle(String circleId) {
        // Removes only the first post whose id matches, then stops; an unknown id changes nothing.
        List<CircleItem> datas = circleAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (circleId.equals(datas.get(i).getId())) {
                datas.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    // 添加点赞
    public void update2AddFavorite(int circlePosition, FavortItem newItem) {
        // The new like's user name is replaced by the stored nickName (default empty) before
        // adding; this relies on getFavorters returning a list.
        if (newItem != null) {
            CircleItem circleItem = circleAdapter.getDatas().get(circlePosition);
            newItem.getUser().setName((String) SharedPreferencesUtils.getParam(getActivity(), "nickName", ""));
            circleItem.getFavorters().add(newItem);

            circleItem.setIsfavorters(true);
            circleAdapter.notifyDataSetChanged();
        }
    }

    // 将点赞从列表中删除
    public void update2DeleteFavort(int circlePosition, String favortId) {
        // isfavorters is cleared before the search, so it ends false even if no like with favortId
        // is found.
        CircleItem circleItem = circleAdapter.getDatas().get(circlePosition);
        circleItem.setIsfavorters(false);
        List<FavortItem> items = circleItem.getFavorters();

        for (int i = 0; i < items.size(); i++) {
            FavortItem item = items.get(i);
            if (favortId.equals(item.getId())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    // 添加评论
    public void update2AddComment(int circlePosition, CommentItem newItem, BaseResponse response) {


        // The comment is added only on code 0 with a non-null item; a failure shows the server
        // message, and the input is cleared either way.
        if (response.getCode() == 0) {
            if (newItem != null) {

                List<CommentItem> commentsList = circleAdapter.getDatas().get(circlePosition).getComments();
                commentsList.add(newItem);
                circleAdapter.notifyDataSetChanged();
            }
        } else {

            ToastUtil.showShortToast(response.getMessage());

        }
        circleEt.setText("");


    }

    // 将评论从列表中删除
    public void update2DeleteComment(int circlePosition, String commentId) {
        // Removes the first comment with commentId from the post at circlePosition; no match
        // changes nothing.
        List<CommentItem> items = circleAdapter.getDatas().get(circlePosition).getComments();
        for (int i = 0; i < items.size(); i++) {
            CommentItem commentItem = items.get(i);
            if (commentId.equals(commentItem.getId())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private CommentConfig commentConfig;

    /**
     * 显示或隐藏评论框
     *
     * @param visibility
     *
     */
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {
        // commentConfig is replaced on every call, so hiding with null also drops the target post,
        // and the send button needs it set again by a later VISIBLE call.
        commentConfig = config;
        editTextBodyLl.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(circleEt.getContext(), circleEt);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(circleEt.getContext(), circleEt);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the Unbinder saved in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and unregisters from EventBus so refresh events stop reaching
        // this fragment.
        if (circlePresenter != null) {
            circlePresenter.recycle();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound against the view returned by the base class, and the Unbinder is kept
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // E.g. page "2" becomes "3" before the request is built.
        page = (Integer.parseInt(page) + 1) + "";
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = "1";
        getData();
    }


    @OnClick(R.id.releases)
    public void onViewClicked() {

        // Opens the add-post screen by its route path.
        ARouter.getInstance().build("/friends/AddDynamicActivity").navigation();

    }
}
