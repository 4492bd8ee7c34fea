/*
 * Shows one doctor's profile, looked up by the "newId" intent extra. init sets the title, creates
 * a HealthyModel and requests the certification detail. A response with code 0 stores the Coach in
 * mData and fills the avatar and text views. The consult button opens a private chat with that
 * doctor, but only once mData is set. No presenter or view contract is used: the model is called
 * directly, and createView and createPresenter return null.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Coach;
import com.misavan.cast.business.home.model.HealthyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;

/**
 * Other screens open this activity through ARouter with this path.
 */
@Route(path = "/home/HealthUserDataActivity")
public class HealthUserDataActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_head_Img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_rrzz)
    TextView tvRrzz;
    @BindView(R.id.tv_scfx)
    TextView tvScfx;
    @BindView(R.id.tv_zjjj)
    TextView tvZjjj;
    @BindView(R.id.tv_is_online)
    TextView tv_is_online;
    /**
     * Read from the intent in init and passed unchanged to the detail request; it is null when the
     * extra is missing.
     */
    private String newId;
    /**
     * Stays null until a detail response arrives with code 0; onConsultClicked checks it before
     * opening a chat.
     */
    private Coach mData;
    private HealthyModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up under the window's decor view, so the layout must be in
        // place before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("医生详情");
        newId = getIntent().getStringExtra("newId");
        model = new HealthyModel();
        getData();
    }

    private void getData() {
        // bindToLifecycle ties the request to the activity's lifecycle. The error callback is
        // empty, so a failed request leaves the views unfilled and mData null.
        model.getCertificationDetail(this, newId, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }

            @Override
            public void onNext(Object o) {
                // The listener hands back an untyped object, which is cast to a Coach response;
                // any code other than 0 is ignored.
                BaseResponse<Coach> response = (BaseResponse<Coach>) o;
                if (response.getCode() == 0) {
                    mData = response.getData();
                    setData();
                }
            }
        });
    }

    /**
     * Calls getters on mData without a null check, so it must run only after a successful response
     * has set mData.
     */
    private void setData() {
        GlideUtils.getInstance().LoadContextCircleBitmap(this, mData.getHead_img(), ivHeadImg);
        tvName.setText(mData.getDoctorname());
        tvJob.setText(mData.getPost());
        tvJobAddress.setText(mData.getHospitalname());
        tvScfx.setText(mData.getSpeciality());
        tvZjjj.setText(mData.getIntroduces());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_user_data;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * The back button just closes this screen.
     */
    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Does nothing until the detail request has succeeded and set mData.
     */
    @OnClick(R.id.tv_zx)
    public void onConsultClicked() {
        if (mData != null) {
            ChatUtils.startPrivateChat(this, mData.getUserid(), mData.getDoctorname());
        }
    }
}
