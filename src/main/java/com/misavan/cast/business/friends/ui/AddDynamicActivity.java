/*
 * Lets the user write a friends circle post with text and pictures chosen through the picture
 * picker. A click on release checks that something was entered, then either posts the text alone
 * or compresses every picked file with Luban, uploads the compressed set once all are done and
 * posts the uploaded URLs. The presenter answers through addDyNamic, which shows the message and,
 * on code 0, posts refresh over EventBus and closes. release and content are package-visible, and
 * AddDynamicInterestActivity overrides release to post to its circle; the other
 * CircleContract.View callbacks do nothing here.
 */
package com.misavan.cast.business.friends.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.FirendsCircleBean;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.entity.refresh;
import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.business.friends.mvp.contract.CircleContract;
import com.misavan.cast.business.friends.mvp.presenter.CirclePresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.PicturesSelectUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UpLoadUtils;
import com.misavan.cast.common.utils.ninegrid.FullyGridLayoutManager;
import com.misavan.cast.common.utils.ninegrid.GridImageAdapter;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * A new post of the friends circle: its text and up to nine pictures, which are compressed and
 * uploaded (friendquan/uploadFiles) before the post is sent (friendquan/insertquan). The feed is
 * told to reload (EventBus refresh) and the screen closes.
 */
@Route(path = "/friends/AddDynamicActivity")
public class AddDynamicActivity extends BaseActivity<CircleContract.View, CircleContract.Presenter> implements CircleContract.View {
    /**
     * Filled by AddDynamicActivity_ViewBinding when ButterKnife.bind runs, which is why these
     * fields are not private.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private GridImageAdapter adapter;
    /**
     * The grid adapter shows this same list, so appending to it and calling notifyDataSetChanged
     * is how new picks appear; the release click also tests it for emptiness.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set on each release click and read by release, including the override in
     * AddDynamicInterestActivity.
     */
    String content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_dynamic;
    }

    @Override
    public CircleContract.Presenter createPresenter() {
        return new CirclePresenter(this, this);
    }

    @Override
    public CircleContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        title.setText(R.string.circle_release);
        // Four thumbnail columns, scrolling vertically.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, new PicturesSelectUtils(this).onPicClickListener(9, false));
        adapter.setList(selectList);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request with an OK result adds pictures; a cancel leaves the list as
        // it was. Picks are appended, so picking twice keeps both batches.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.go_back, R.id.releases})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back) {
            finish();
            return;
        }
        // Trimmed, so text of only spaces counts as empty.
        content = edContent.getText().toString().trim();
        // Needs text or at least one picture; text alone skips compression and upload and sends an
        // empty imgs.
        if (content.isEmpty() && selectList.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.social_dynamic_hint));
        } else if (selectList.isEmpty()) {
            release("");
        } else {
            final List<File> picked = new ArrayList<>();
            for (LocalMedia media : selectList) {
                picked.add(new File(media.getPath()));
            }
            final List<File> files = new ArrayList<>();
            // Luban leaves files under 100 KB as they are; the compressed files are collected in
            // files.
            Luban.with(this).load(picked).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // Luban reports each file on its own; upload starts only when the count
                    // reaches the number picked, e.g. with three pictures on the third success. If
                    // any file fails, the count never reaches that number and only the error toast
                    // is shown.
                    files.add(file);
                    if (files.size() == picked.size()) {
                        upload(files);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showShortToast(getString(R.string.upload_fail));
                }
            }).launch();
        }
    }

    private void upload(List<File> files) {
        UpLoadUtils.newInstance().uploadFiles(this, files, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                UpLoad upLoad = (UpLoad) o;
                // error 0 means the upload worked; the returned URL string goes to release as imgs
                // unchanged.
                if (upLoad.getError() == 0) {
                    release(upLoad.getUrl());
                } else {
                    ToastUtil.showShortToast(getString(R.string.upload_fail));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(getString(R.string.upload_fail));
            }
        });
    }

    /**
     * Sends the post with the uploaded pictures' URLs, comma-separated.
     */
    void release(String imgs) {
        HashMap<String, String> map = new HashMap<>();
        // Falls back to 0 when no user id is stored.
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        map.put("content", content);
        map.put("imgs", imgs);
        getPresenter().addDyNamic(map);
    }

    @Override
    public void addDyNamic(BaseResponse response) {
        // The message is shown whatever the code; only code 0 refreshes the feed and closes, so on
        // failure the screen stays open with the text kept.
        ToastUtil.showShortToast(response.getMessage());
        if (response.getCode() == 0) {
            EventBus.getDefault().post(new refresh());
            finish();
        }
    }

    @Override
    public void addDyNamicInterest(BaseResponse response) {
    }

    @Override
    public void update2loadData(int loadType, BaseResponse<List<FirendsCircleBean>> datas) {
    }

    @Override
    public void update2DeleteCircle(String circleId) {
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem, BaseResponse response) {
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
    }

    @Override
    public void addInterest(BaseResponse response) {
    }

    @Override
    public void exitInterest(BaseResponse response) {
    }

    @Override
    public void getInterestCircle(BaseResponse response) {
    }

    @Override
    public void isAddInterest(BaseResponse response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties each presenter request to this activity's lifecycle, so its stream ends with the
        // activity.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and click handlers once super.onCreate has run.
        ButterKnife.bind(this);
    }
}
