/*
 * Lets the user publish a demand with a title, details, a phone number and at most one picture.
 * init sets up a four-column picture grid whose items open previews, and picture choices come back
 * through onActivityResult and replace selectList. A submit tap runs getInput, then check, then
 * addDemand. addDemand uploads the chosen picture first and passes its URL to upData, or passes an
 * empty URL when nothing is chosen. upData posts the form and, on success, opens the success
 * screen and finishes.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

@Route(path = "/home/PushDemandActivity")
public class PushDemandActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.demand)
    EditText demand;
    @BindView(R.id.details)
    EditText details;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mobile)
    EditText mobile;
    private HomeModel model;
    private int themeId;
    private GridImageAdapter adapter;
    /**
     * The only record of the chosen media: both the grid and submission read it, and
     * onActivityResult replaces it wholesale.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * These three strings are filled by getInput and must be refreshed before check or upData
     * reads them.
     */
    private String strDemand;
    private String strdetails;
    private String phone;
    private UpLoadUtils upLoadUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_demand;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        title.setText("发布需求");
        model = new HomeModel<>();
        upLoadUtils = UpLoadUtils.newInstance();
        /**
         * 选择图片样式
         */
        themeId = R.style.picture_default_style;

        FullyGridLayoutManager manager = new FullyGridLayoutManager(PushDemandActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(PushDemandActivity.this, new PicturesSelectUtils(PushDemandActivity.this).onPicClickListener(1, false));
        adapter.setList(selectList);
        // A limit of one matches addDemand, which uploads only the first file of the selection.
        adapter.setSelectMax(1);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click arriving while the list is empty; position indexes
                // selectList directly, so the adapter and this field must hold the same list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // Cases follow the preview comments: 1 opens the image pager over the whole
                    // selection starting at position, 2 and 3 play the file at its path, and any
                    // other value does nothing.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PushDemandActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PushDemandActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PushDemandActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.submit:
                // getInput must run first so check sees the current text rather than values from
                // an earlier tap.
                getInput();
                if (check()) {
                    addDemand();
                }
                break;
        }
    }


    /**
     * 检查输入
     *
     * @return 输入完整时为 true
     */
    private boolean check() {
      // Checks run in the order title, content, phone and stop at the first blank one, so only one
      // toast shows; because getInput trims, whitespace-only input counts as blank.
      if (TextUtils.isEmpty(strDemand)) {
            ToastUtil.showShortToast("请填写标题");
            return false;
        }
       if (TextUtils.isEmpty(strdetails)) {
            ToastUtil.showShortToast("请填写内容");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
           ToastUtil.showShortToast("请填写联系方式");
          return false;
       }
                return true;
    }
    private void addDemand() {
      // With a selection, the picture upload must finish before the form is posted, since the form
      // needs the returned URL.
      if (selectList.size() > 0) {
          List<File> list = new ArrayList<>();
          for (LocalMedia localMedia : selectList) {
              String path = localMedia.getPath();
              list.add(new File(path));
          }
          // Only list.get(0) is uploaded; with the selection limit of one, that is the whole
          // selection.
          upLoadUtils.upload(this, list.get(0), true, true, bindToLifecycle(), new ObserverResponseListener() {
              @Override
              public void onNext(Object o) {
                  UpLoad upLoad = (UpLoad) o;
                  // An error value of 0 means the upload succeeded; any other value stops
                  // submission with a failure toast, and the form is not posted.
                  if (upLoad.getError() == 0) {
                      upData(upLoad.getUrl());
                  } else {
                      ToastUtil.showShortToast(getString(R.string.upload_fail));
                  }
              }

              @Override
              public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                  ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
              }
          });
      } else {
                  // Without a picture the form is posted at once with an empty image field.
                  upData("");
          }
         }
    /**
     * Builds the form from the fields set by getInput, the fixed equipent and science_statu
     * values, and the image URL, which may be empty.
     */
    private void upData(String imageUrl) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("title", strDemand);
        hashMap.put("content", strdetails);
        hashMap.put("equipent", "android");
        hashMap.put("science_statu", "1");
        hashMap.put("image", imageUrl);
        hashMap.put("phone", phone);
        model.applyScience(this, hashMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                // Code 0 means accepted: the user is sent to the success screen with Action
                // MyRelease and this screen closes. Otherwise the server's message is shown and
                // the form stays open for editing.
                if (baseResponse.getCode() == 0) {
                    ToastUtil.showShortToast("发布成功");
                    ARouter.getInstance().build("/main/SuccessActivity").withString("Action", "MyRelease").navigation();
                    finish();
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());

                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });

    }



    private void getInput() {
        // Each value is trimmed, so leading and trailing spaces are neither validated nor sent.
        strDemand = demand.getText().toString().trim();
       strdetails = details.getText().toString().trim();
        phone = mobile.getText().toString().trim();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the picture chooser is handled; cancelled or other results leave
        // the current selection unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

}
