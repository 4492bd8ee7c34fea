package com.misavan.cast.business.friends.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.entity.refresh;
import com.misavan.cast.business.friends.mvp.modle.InterestModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.PicturesSelectUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UpLoadUtils;
import com.misavan.cast.common.utils.ninegrid.FullyGridLayoutManager;
import com.misavan.cast.common.utils.ninegrid.GridImageAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A new post in an interest circle (extra "interestid"): a text and up to nine pictures. The
 * pictures are uploaded first; once the post is stored, the circle's list reloads ("refresh").
 */
@Route(path = "/friends/AddDynamicInterestActivity")
public class AddDynamicInterestActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private String interestId;
    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void init() {
        title.setText(R.string.releases_dynamic);
        interestId = getIntent().getStringExtra("interestid");
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 4, LinearLayout.VERTICAL, false));
        adapter = new GridImageAdapter(this, new PicturesSelectUtils(this).onPicClickListener(9, false));
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recycler.setAdapter(adapter);
    }

    @OnClick({R.id.go_back, R.id.releases})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back) {
            finish();
        } else if (edContent.getText().toString().trim().isEmpty() && selectList.isEmpty()) {
            ToastUtil.showShortToast(R.string.dynamic_empty);
        } else if (selectList.isEmpty()) {
            publish("");
        } else {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : selectList) {
                files.add(new File(media.getPath()));
            }
            UpLoadUtils.newInstance().uploadFiles(this, files, true, true, bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    UpLoad upLoad = (UpLoad) o;
                    if (upLoad.getError() == 0) {
                        publish(upLoad.getUrl());
                    } else {
                        ToastUtil.showShortToast(getString(R.string.upload_fail));
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                }
            });
        }
    }

    /** Stores the post with the uploaded pictures' URLs, comma-separated. */
    private void publish(String imgs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("interestid", interestId);
        params.put("content", edContent.getText().toString().trim());
        params.put("imgs", imgs);
        new InterestModel().addDyNamicInterest(this, RequestBodyUtils.generateRequestBody(params), true, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                ToastUtil.showShortToast(response.getMessage());
                if (response.getCode() == 0) {
                    EventBus.getDefault().post(new refresh());
                    finish();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_dynamic_interest;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
