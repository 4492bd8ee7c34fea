/*
 * Shows one interest circle's post feed in a pull-to-refresh list, lets the user like and comment
 * on posts, and joins or leaves the circle. init reads the circle id and joined flag from the
 * arguments, builds the list, asks the presenter whether the user has joined and registers for
 * EventBus events. Presenter callbacks (update2loadData, isAddInterest, addInterest, exitInterest
 * and the update2 methods) then change circleItems or the adapter's list and redraw it. The join
 * state lives in isAdd and is copied onto each loaded CircleItem through setApply. It also sets
 * the submit button's label, shows or hides the new-post button, and is broadcast as a Messagebus
 * event. Paging is the string page, reset to "1" on refresh and on a refresh event.
 */
package com.misavan.cast.business.friends.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.misavan.cast.business.friends.adapter.InterestAdapter;
import com.misavan.cast.business.friends.bean.CircleItem;
import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.business.friends.bean.Messagebus;
import com.misavan.cast.business.friends.bean.PhotoInfo;
import com.misavan.cast.business.friends.bean.User;
import com.misavan.cast.business.friends.mvp.contract.CircleContract;
import com.misavan.cast.business.friends.mvp.presenter.InterestPresenter;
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

public class InterestCircleTwoFragment extends BaseFragment<CircleContract.View, CircleContract.Presenter> implements CircleContract.View, EasyPermissions.PermissionCallbacks, OnLoadMoreListener, OnRefreshListener {
    /**
     * Load-type codes for the presenter's loadData. getData sends TYPE_PULLREFRESH for both
     * refresh and load-more, so only the page value tells a first page from a later one.
     */
    private final static int TYPE_PULLREFRESH = 1;
    private final static int TYPE_UPLOADREFRESH = 2;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.releases_interest)
    TextView releasesInterest;
    /**
     * Kept as strings because they go straight into the request map. onLoadMore parses page to add
     * one, so page must always hold a decimal integer.
     */
    private String page = "1";
    private String pageSize = "20";
    private LinearLayoutManager layoutManager;
    private InterestAdapter circleAdapter;
    public InterestCircleTwoFragment instance;
    /**
     * Posts on screen. update2loadData empties it for page 1 and appends to it for later pages.
     * The send button reads it with commentConfig.circlePosition to find the post being commented
     * on.
     */
    List<CircleItem> circleItems = new ArrayList<>();
    private String interestid;
    private InterestPresenter interestPresenter;
    private CommentConfig commentConfig;
    private boolean misApply;
    /**
     * True when the user is in the circle. init, isAddInterest, addInterest and exitInterest set
     * it. It is read when new items are built and when submit chooses between join and leave.
     */
    public boolean isAdd = false;
    Unbinder unbinder;

    /**
     * Returns the fragment held in this object's own instance field and creates it on the first
     * call. The field belongs to each object, so each fragment caches its own separate new
     * fragment.
     */
    public InterestCircleTwoFragment newInstance() {
        if (instance == null) {
            instance = new InterestCircleTwoFragment();
        }
        return instance;
    }


    @Override
    public CircleContract.Presenter createPresenter() {
        return new InterestPresenter(this, mContext);
    }

    @Override
    public CircleContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_crile_two;
    }

    @Override
    public void init() {
        // Needs an arguments Bundle holding "id" and "isApply". With no arguments, getArguments
        // returns null and this line throws.
        interestid = getArguments().getString("id");
        misApply = getArguments().getBoolean("isApply");
        // This cast holds because createPresenter always returns an InterestPresenter.
        interestPresenter = (InterestPresenter) getPresenter();
        initViews();
        initPermission();
        //判断兴趣圈是否申请
        getPresenter().isAddInterest(interestid);
        submit.setText("加入兴趣圈");
        // Guarded because EventBus throws when an object that is already registered is registered
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getPresenter().getInterestCircle(interestid);
        // Applies the joined flag from the arguments at once, so the buttons are right before the
        // presenter answers. circleAdapter is already set because initViews ran above.
        if (misApply) {
            submit.setText("退出兴趣圈");
            isAdd = true;
            releasesInterest.setVisibility(View.VISIBLE);
            Messagebus messagebus = new Messagebus();
            messagebus.setApply(true);
            EventBus.getDefault().post(messagebus);
            for (CircleItem circle : circleItems) {
                circle.setApply(true);
            }
            circleAdapter.notifyDataSetChanged();
        } else {
            submit.setText("加入兴趣圈");
            isAdd = false;
            releasesInterest.setVisibility(View.GONE);
            for (CircleItem circle : circleItems) {
                circle.setApply(false);
            }
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(refresh refresh) {
        page = "1";
        getData();
        releasesInterest.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the request for the current page. The user id comes from shared preferences with -1
     * as the default, so "-1" is sent when none is stored.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("interestid", interestid);
        map.put("userid", SharedPreferencesUtils.getParam(getActivity(), "userId", -1) + "");
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        // Whether the answer replaces or extends the list is decided in update2loadData from page,
        // not from this type.
        getPresenter().loadData(TYPE_PULLREFRESH, map);
    }

    /**
     * 动态权限
     */
    private void initPermission() {
        // Permissions are asked for, with request code 100, only when at least one of the three is
        // missing. The grant and deny callbacks below do nothing, so the screen goes on either
        // way.
        String[] perms = {Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "因为功能需要，需要使用相关权限，请允许", 100, perms);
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
        // isAdd is passed by value, so the decoration keeps the flag as it is at this moment. On
        // the first init this is still its initial false.
        rlv.addItemDecoration(new DivItemDecoration(2, isAdd));// 分割线
        rlv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the list while the comment box is open closes the box and consumes
                // the event, so that touch neither scrolls nor clicks a row.
                if (editTextBodyLl != null && editTextBodyLl.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
        circleAdapter = new InterestAdapter(getActivity());
        // The adapter gets the presenter so row actions call into it. Their results come back
        // through the update2 methods below.
        circleAdapter.setCirclePresenter(getPresenter());
        rlv.setAdapter(circleAdapter);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interestPresenter != null) {
                    // Text that is empty or only whitespace shows a toast and returns early,
                    // leaving the box open.
                    String content = circleEt.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // commentConfig was stored by updateEditTextBodyVisible when the box opened.
                    // Its circlePosition indexes circleItems, and the post id is filled in here so
                    // the presenter knows which post gets the comment.
                    int circlePosition = commentConfig.circlePosition;
                    commentConfig.id = circleItems.get(circlePosition).getId();
                    interestPresenter.addComment(content, commentConfig);
                }
                // Closing passes null, which also clears commentConfig until the box opens again.
                updateEditTextBodyVisible(View.GONE, null);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts a refresh at once, which reaches onRefresh and loads page 1.
        refreshLayout.autoRefresh();
    }


    @Override
    public void update2DeleteCircle(String circleId) {
        List<CircleItem> datas = circleAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (circleId.equals(datas.get(i).getId())) {
                datas.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void getInterestCircle(BaseResponse response) {

    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        if (addItem != null) {
            CircleItem circleItem = circleAdapter.getDatas().get(circlePosition);
            addItem.getUser().setName((String) SharedPreferencesUtils.getParam(getActivity(), "nickName", ""));
            circleItem.getFavorters().add(addItem);
            circleItem.setIsfavorters(true);
            circleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
        CircleItem circleItem = circleAdapter.getDatas().get(circlePosition);
        circleItem.setIsfavorters(false);
        List<FavortItem> favortItems = circleItem.getFavorters();
        for (int j = 0; j < favortItems.size(); j++) {
            if (favortId.equals(favortItems.get(j).getId())) {
                favortItems.remove(j);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            if (addItem != null) {
                circleAdapter.getDatas().get(circlePosition).getComments().add(addItem);
                circleAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showShortToast(baseResponse.getMessage());
        }

        circleEt.setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        List<CommentItem> items = circleAdapter.getDatas().get(circlePosition).getComments();
        for (int j = 0; j < items.size(); j++) {
            if (commentId.equals(items.get(j).getId())) {
                items.remove(j);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {
        commentConfig = config;
        editTextBodyLl.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            CommonUtils.showSoftInput(circleEt.getContext(), circleEt);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(circleEt.getContext(), circleEt);
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The events touch the views; init registers again when the view is made anew.
        EventBus.getDefault().unregister(this);
        // After this the bound view fields are null, as the binding's unbind shows, so nothing may
        // touch them until the view is bound again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interestPresenter != null) {
            interestPresenter.recycle();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        page = Integer.parseInt(page) + 1 + "";
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        page = "1";
        getData();
    }

    @Override
    public void update2loadData(int loadType, BaseResponse<List<FirendsCircleBean>> baseResponse) {
        int loadPage = Integer.parseInt(page);
        if (loadPage == 1) {
            circleItems.clear();
        }
        if (baseResponse.getCode() == 0) {
            // Each server post becomes a CircleItem that carries the current isAdd and type "2".
            for (FirendsCircleBean firendsCircleBean : baseResponse.getData()) {
                CircleItem circleItem = new CircleItem();
                circleItem.setApply(isAdd);
                circleItem.setType("2");//兴趣圈动态
                circleItem.setId(firendsCircleBean.getId() + "");
                circleItem.setContent(firendsCircleBean.getContent());
                // createtime is read as epoch milliseconds by Date and then formatted by
                // DateUtils.
                circleItem.setCreateTime(DateUtils.dateToStrLong(new Date(firendsCircleBean.getCreatetime())));
                circleItem.setExpand(false);
                circleItem.setUser(new User(firendsCircleBean.getUserid() + "", firendsCircleBean.getUsername(), firendsCircleBean.getHeadimg()));
                List<PhotoInfo> photos = new ArrayList<>();
                // Each image gets a fixed 80 by 80 size. getImgList must not be null here.
                for (String imgUrl : firendsCircleBean.getImgList()) {
                    PhotoInfo photoinfo = new PhotoInfo();
                    photoinfo.url = imgUrl;
                    photoinfo.w = 80;
                    photoinfo.h = 80;
                    photos.add(photoinfo);
                }

                circleItem.setPhotos(photos);
                // A zanType of 1 clears the liked flag. Any other value sets it.
                if (firendsCircleBean.getZanType() == 1) {
                    circleItem.setIsfavorters(false);
                } else {
                    circleItem.setIsfavorters(true);
                }

                List<FavortItem> favortItemList = new ArrayList<>();
                //点赞集合
                if (firendsCircleBean.getZanList() != null) {
                    for (FirendsCircleBean.ZanListBean zan : firendsCircleBean.getZanList()) {
                        FavortItem favortItem = new FavortItem();
                        // The like's id is the liker's user id, which update2DeleteFavort later
                        // compares with favortId.
                        favortItem.setId(zan.getUserid() + "");
                        User user = new User(zan.getUserid() + "", zan.getNickname(), "");
                        favortItem.setUser(user);
                        favortItemList.add(favortItem);
                    }
                    circleItem.setFavorters(favortItemList);
                }
                //评论集合
                if (firendsCircleBean.getConmentList() != null) {
                    List<CommentItem> comments = new ArrayList<>();
                    for (FirendsCircleBean.ConmentListBean comment : firendsCircleBean.getConmentList()) {
                        CommentItem commentItem = new CommentItem();
                        commentItem.setId(comment.getId());
                        User user = new User(comment.getUserid() + "", comment.getUsername(), "");
                        // A reply target is set only when tousername is not empty. Otherwise the
                        // comment has no reply user.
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

            // circleItems holds every page loaded since page 1, so the adapter shows it whole.
            circleAdapter.setDatas(circleItems);
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addInterest(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            submit.setText("退出兴趣圈");
            isAdd = true;
            releasesInterest.setVisibility(View.VISIBLE);
            Messagebus messagebus = new Messagebus();
            messagebus.setApply(true);
            EventBus.getDefault().post(messagebus);
            for (CircleItem circle : circleItems) {
                circle.setApply(true);
            }
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isAddInterest(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            submit.setText("退出兴趣圈");
            isAdd = true;
            releasesInterest.setVisibility(View.VISIBLE);
            Messagebus messagebus = new Messagebus();
            messagebus.setApply(true);
            EventBus.getDefault().post(messagebus);
            for (CircleItem circle : circleItems) {
                circle.setApply(true);
            }
            circleAdapter.notifyDataSetChanged();
        } else {
            submit.setText("加入兴趣圈");
            isAdd = false;
            releasesInterest.setVisibility(View.GONE);
            for (CircleItem circle : circleItems) {
                circle.setApply(false);
            }
            circleAdapter.notifyDataSetChanged();
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void addDyNamic(BaseResponse baseResponse) {

    }

    @Override
    public void addDyNamicInterest(BaseResponse baseResponse) {

    }

    @Override
    public void exitInterest(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            submit.setText("加入兴趣圈");
            releasesInterest.setVisibility(View.GONE);
            isAdd = false;
            Messagebus messagebus = new Messagebus();
            messagebus.setApply(false);
            EventBus.getDefault().post(messagebus);
            for (CircleItem circle : circleItems) {
                circle.setApply(false);
            }
            circleAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.submit, R.id.releases_interest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.releases_interest:
                ARouter.getInstance().build("/friends/AddDynamicInterestActivity").withString("interestid", interestid).navigation();
                break;
            case R.id.submit:
                if (isAdd) {
                    getPresenter().exitInterest(interestid);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("interestid", interestid);
                    getPresenter().addInterest(map);
                }
                break;
        }
    }
}
