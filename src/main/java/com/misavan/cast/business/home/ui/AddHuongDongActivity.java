/*
 * Collects a title, start and end times, place, fee, description and an optional picked media file
 * for a new activity, then sends them through HomeModel.addActivity with the "id" intent extra as
 * interestid. The time fields are filled from picker dialogs, where the end picker needs a start
 * time first and rejects an end earlier than it. On release the text fields are snapshotted,
 * validated, and if media was picked its first file is uploaded through UpLoadUtils and the
 * returned URL goes into image before the form is sent; with no media the form goes out with image
 * empty. A server code of 0 closes the screen, while other codes and request errors only show a
 * toast.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.friends.utils.CommonUtils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/AddHuongDongActivity")
public class AddHuongDongActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.releases)
    TextView releases;
    @BindView(R.id.ed_paper_title)
    EditText edPaperTitle;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * startDate is written only by the start picker and read by the end picker's comparison.
     */
    private Date startDate, endDate;
    private String id;
    HomeModel model;
    /**
     * Stays empty unless an upload succeeds, and is sent as the image value either way.
     */
    private String image = "";
    /**
     * Snapshot written by getInput; checkInput and pushHongDong read these rather than the views.
     */
    private String activityTitle, stime, etime, address, money, ccontent;
    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();//selectList通过getPath()当成一个文件上传
    /**
     * Theme passed to the picture preview in the item click listener.
     */
    private int themeId;

    @Override
    public void init() {
        title.setText("发布活动");
        // When the extra is absent, id is null and that null is put into the form map as
        // interestid.
        id = getIntent().getStringExtra("id");
        model = new HomeModel<>();
        upLoadUtils = UpLoadUtils.newInstance();
        themeId = R.style.picture_default_style;
        // Four columns laid out vertically for the picked-media thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, LinearLayout.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, new PicturesSelectUtils(this).onPicClickListener(1, false));
        // The adapter holds this list reference; onActivityResult hands it the new list after each
        // pick because selectList is then reassigned.
        adapter.setList(selectList);
        // Limits the grid to a single picked item.
        adapter.setSelectMax(1);
        recycler.setAdapter(adapter);

        //详细条目点击监听
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below, since the adapter may report a click while nothing is
                // selected.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo maps the mime type to 1, 2 or 3 (image, video, audio); any
                    // other value falls through the switch and nothing opens.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddHuongDongActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddHuongDongActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddHuongDongActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_huong_dong;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Created in init, so a release tap relies on init having run.
     */
    UpLoadUtils upLoadUtils;

    @OnClick({R.id.go_back, R.id.start_time, R.id.end_time, R.id.releases})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.releases:
                // getInput has to run first because checkInput and pushHongDong read only the
                // snapshot fields.
                getInput();
                if (checkInput()) {
                    if (selectList.size() > 0) {
                        List<File> filesList = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            String path = media.getPath();
                            filesList.add(new File(path));
                        }
                        // Only the first file is uploaded, and pushHongDong runs only inside the
                        // success callback; bindToLifecycle ties the request to this activity's
                        // lifecycle.
                        upLoadUtils.upload(AddHuongDongActivity.this, filesList.get(0), true, true, bindToLifecycle(), new ObserverResponseListener() {
                            @Override
                            public void onNext(Object o) {
                                UpLoad upLoad = (UpLoad) o;
                                // An error value of 0 counts as success; any other value shows the
                                // upload-failed toast and nothing is sent.
                                if (upLoad.getError() == 0) {
                                    image = upLoad.getUrl();
                                    pushHongDong();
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
                        pushHongDong();
                    }


                }
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.end_time:
                CommonUtils.hideSoftInput(this, endTime);
                // startDate is null until a start time has been picked, so the end picker cannot
                // open before one exists.
                if (startDate != null) {
                    TimePickerBuilder picker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // compareTo returns 1 only when startDate is later. A start at 10:00
                            // and an end of 09:30 gives 1 and is rejected; an end at 10:00 gives 0
                            // and is accepted, so equal times pass.
                            int result = startDate.compareTo(date);
                            if (result == 1) {
                                ToastUtil.showShortToast("活动结束时间不能小于开始时间");
                            } else {
                                // The pattern puts two spaces between the date and the time, and
                                // this text is what getInput later reads and sends.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                                endTime.setText(format.format(date));
                            }

                        }
                    });
                    // The six flags turn on the year, month, day, hour, minute and second columns.
                    picker.setType(new boolean[]{true, true, true, true, true, true})
                            .build()
                            .show();


                } else {
                    ToastUtil.showShortToast("请先选择开始时间");
                }
                break;

            case R.id.start_time:
                CommonUtils.hideSoftInput(this, startTime);
                TimePickerBuilder picker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Saved before formatting so that a later end pick compares against this
                        // exact Date.
                        startDate = date;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                        startTime.setText(format.format(date));

                    }
                });
                picker.setType(new boolean[]{true, true, true, true, true, true})
                        .build()
                        .show();


                break;
        }
    }

    /**
     * Builds the request map from the getInput snapshot plus image; stime fills both apply_date
     * and end_date, and etime fills activity_end_date.
     */
    private void pushHongDong() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("title", activityTitle);
        maps.put("apply_date", stime);
        maps.put("end_date", stime);
        maps.put("activity_end_date", etime);
        maps.put("apply_cost", money);
        maps.put("address", address);
        maps.put("activity_details", ccontent);
        maps.put("interestid", id);
        maps.put("image", image);

        model.addActivity(AddHuongDongActivity.this, maps, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Code 0 means the activity was created, so the screen closes; otherwise the
                // server's message is shown and the form stays open.
                if (response.getCode() == 0) {
                    ToastUtil.showShortToast("发布成功");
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

    /**
     * Fields are checked in screen order and only the first empty one is reported. With a title
     * entered but no start time, the start-time prompt appears and the rest are not checked.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(activityTitle)) {
            ToastUtil.showShortToast("请输入标题");
            return false;
        }
        if (TextUtils.isEmpty(stime)) {
            ToastUtil.showShortToast("请输入开始时间");
            return false;
        }
        if (TextUtils.isEmpty(etime)) {
            ToastUtil.showShortToast("请输入结束时间");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShortToast("请输入地点");
            return false;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showShortToast("请输入费用");
            return false;
        }
        if (TextUtils.isEmpty(ccontent)) {
            ToastUtil.showShortToast("请输入活动内容");
            return false;
        }
        return true;
    }


    /**
     * Trimming makes whitespace-only input count as empty in checkInput.
     */
    private void getInput() {
        activityTitle = edPaperTitle.getText().toString().trim();
        stime = startTime.getText().toString().trim();
        etime = endTime.getText().toString().trim();
        address = edAddress.getText().toString().trim();
        money = edMoney.getText().toString().trim();
        ccontent = edContent.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to the picture picker are handled; anything else leaves the
        // current selection untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片、视频、音频选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            Log.i("图片-----》", media.getPath());
                        }
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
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
