/*
 * Lets the user write a title and body, optionally attach one picked media item, and publish it
 * through HomeModel.pushDisabuse; the "type" extra picks the screen title and is also sent as
 * classifyId. init builds a four-column grid whose adapter is handed the same list as selectList,
 * and onActivityResult swaps in a new list after a pick. A publish tap first copies the trimmed
 * text via getInput and validates it with checkInput. With a selection, it uploads the first file
 * and publishes with the returned URL from inside the upload callback; without one, it publishes
 * at once with an empty newsImage.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.PicturesSelectUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UpLoadUtils;
import com.misavan.cast.common.utils.ninegrid.FullyGridLayoutManager;
import com.misavan.cast.common.utils.ninegrid.GridImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ARouter opens this screen by this path; callers must supply a "type" string extra, because init
 * calls equals on it.
 */
@Route(path = "/home/PushDisabuseActivity")
public class PushDisabuseActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.releases)
    TextView releases;
    @BindView(R.id.ed_paper_title)
    EditText edPaperTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    /**
     * Shows selectList as thumbnails; position values from its item clicks are used directly as
     * indexes into selectList.
     */
    private GridImageAdapter adapter;//图片适配器
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int themeId;
    //图片的集合
    private List<LocalMedia> selectList = new ArrayList<>();
    HomeModel model;
    UpLoadUtils upLoadUtils;
    /**
     * paperTitle and content are snapshots taken by getInput on each publish tap; checkInput and
     * both publish paths read these copies, not the EditTexts.
     */
    private String paperTitle;
    private String content;
    /**
     * Raw "type" extra, kept so the publish request can send it unchanged as classifyId.
     */
    private String mtype;

    /**
     * No presenter or view contract is used; the screen calls HomeModel and UpLoadUtils directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_paper;
    }

    @Override
    public void init() {
        model = new HomeModel();
        upLoadUtils = UpLoadUtils.newInstance();
        mtype = getIntent().getStringExtra("type");
        // 6 就是发帖
        if (mtype.equals("6")) {
            title.setText("发帖");
        } else {//其他为发布解惑
            title.setText("发布解惑");
        }
        themeId = R.style.picture_default_style;
        // Four spans, vertical, not reversed: thumbnails are laid out four per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The adapter's add-picture action comes from a PicturesSelectUtils listener bound to this
        // activity.
        adapter = new GridImageAdapter(this, new PicturesSelectUtils(PushDisabuseActivity.this).onPicClickListener(1, false));
        // Adapter and activity start out sharing one list object; after a pick, onActivityResult
        // must hand the adapter the new list.
        adapter.setList(selectList);
        // Caps the grid at one item, which fits the upload step, since it sends only the first
        // file.
        adapter.setSelectMax(1);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores taps while nothing is selected, so selectList.get is only reached with
                // at least one item.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Per the case comments, 1 means image, 2 video, 3 audio; any other value
                    // falls through and nothing opens.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PushDisabuseActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PushDisabuseActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PushDisabuseActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Posts the params; response code 0 toasts success, opens the success screen with Action
     * "MyRelease" and closes this form, and any other code toasts the server's message. isToast
     * and isRefresh go to the model unchanged.
     */
    private void publish(HashMap<String, String> params, final boolean isToast, boolean isRefresh) {
        model.pushDisabuse(this, params, isToast, isRefresh, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    ToastUtil.showShortToast("发布成功");
                    ARouter.getInstance().build("/main/SuccessActivity").withString("Action", "MyRelease").navigation();
                    // Finishing after navigation means backing out of the success screen does not
                    // return to this filled-in form.
                    finish();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }


        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up onViewClicked; those fields stay null until this
        // call.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.go_back, R.id.releases})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.releases://发布解惑
                // Must run before checkInput, which reads only the cached paperTitle and content.
                getInput();
                if (checkInput()){
                    if (selectList!=null&&selectList.size()>0){
                        List<File> mList = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            String compressPath = media.getPath();
                            File file = new File(compressPath);
                            mList.add(file);
                        }
                        // Only the first file is uploaded; under the one-item cap that is the
                        // whole selection.
                        File firstFile = mList.get(0);
                        upLoadUtils.upload(this, firstFile, true, true, bindToLifecycle(), new ObserverResponseListener() {
                            @Override
                            public void onNext(Object o) {
                                UpLoad upLoad=(UpLoad)o;
                                // Error 0 counts as a successful upload; its URL becomes
                                // newsImage, so the post is never sent before the upload finishes.
                                if (upLoad.getError()==0){
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("title", paperTitle);
                                    params.put("content", content);
                                    params.put("classifyId", mtype);
                                    params.put("newsImage",upLoad.getUrl());
                                    publish(params, true, true);
                                }else {
                                    // On upload failure nothing is published and the form stays
                                    // open for another try.
                                    ToastUtil.showShortToast(getString(R.string.upload_fail));
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                            }
                        });
                    }else {
                        // No attachment: same four keys as the upload path, with newsImage sent as
                        // an empty string.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("title", paperTitle);
                        params.put("content", content);
                        params.put("classifyId", mtype);
                        params.put("newsImage","");
                        publish(params, true, true);
                    }
                }
                break;
        }
    }

    /**
     * Title is checked before content, so one tap shows at most one toast; both values are
     * trimmed, so whitespace-only input counts as empty.
     */
    private boolean checkInput() {
        if (paperTitle.isEmpty()){
            ToastUtil.showShortToast("请输入标题");
            return false;
        }else if (content.isEmpty()){
            ToastUtil.showShortToast("请输入内容");
            return false;
        }
        return true;
    }

    private void getInput() {
        paperTitle = edPaperTitle.getText().toString().trim();
        content = edContent.getText().toString().trim();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection and grid as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
