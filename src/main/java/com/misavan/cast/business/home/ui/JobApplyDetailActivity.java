/*
 * Shows one job-seeker record. init reads the record id from the intent, requests it through
 * MainModel, and on success stores it and copies its fields into the text views. Until that
 * response arrives the record is null, so the call and chat buttons only show a toast. Call opens
 * the dialer with the stored mobile number, and chat opens a private conversation unless the
 * record's user id is "-1".
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.JobApply;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

/**
 * 求职详情
 * */
@Route(path = "/home/JobApplyDetailActivity")
public class JobApplyDetailActivity extends BaseActivity {
    @Override
    public void init() {
        mainModel = new MainModel<>();
        title.setText("求职详情");
        // The id is passed to the request as it is, with no check for a missing extra.
        id=getIntent().getStringExtra("id");
        getApplyDetail();
    }
    private void  getApplyDetail(){
        mainModel. getApplyDetail(this, id, false, false, this.bindToLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<JobApply> response = (BaseResponse<JobApply>) o;
                        // Code 0 means success. Otherwise the server message is shown and the
                        // views keep their layout defaults; network errors are ignored silently.
                        if (response.getCode() == 0) {
                             mData=response.getData();
                            setData();
                        }else {
                            ToastUtil.showShortToast(response.getMessage());
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {                    }
                });
    }

    /**
     * The address is written into two views. The price joins low and high with a tilde, so 3000
     * and 5000 become "3000~5000".
     */
    private void setData() {
        qzr.setText(mData.getRealName());
        timeTxtViewone.setText(mData.getEducation());
        addressTxtView.setText(mData.getAddress());
        timeTxtView.setText(mData.getCreateTime());
        dgsj.setText(mData.getArrivalTime());
        locationRequireTxtView.setText(mData.getAddress());
        positionTxtView.setText(mData.getPosition());
        priceTxtView.setText(mData.getLowPrice()+"~"+mData.getHighPrice());
        descriptTxtView.setText(mData.getIntroduce());


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_apply_detail;
    }
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleTxtView)
    TextView titleTxtView;
    @BindView(R.id.addressTxtView)
    TextView addressTxtView;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.qzr)
    TextView qzr;
    @BindView(R.id.timeTxtViewone)
    TextView timeTxtViewone;
    @BindView(R.id.addressTxtViewone)
    TextView addressTxtViewone;
    @BindView(R.id.locationRequireTip_time)
    TextView locationRequireTipTime;
    @BindView(R.id.timeTxtView)
    TextView timeTxtView;
    @BindView(R.id.locationRequireTip_time_dgsj)
    TextView locationRequireTipTimeDgsj;
    @BindView(R.id.dgsj)
    TextView dgsj;
    @BindView(R.id.locationRequireTip)
    TextView locationRequireTip;
    @BindView(R.id.locationRequireTxtView)
    TextView locationRequireTxtView;
    @BindView(R.id.industryTip)
    TextView industryTip;
    @BindView(R.id.industryTxtView)
    TextView industryTxtView;
    @BindView(R.id.positionTip)
    TextView positionTip;
    @BindView(R.id.positionTxtView)
    TextView positionTxtView;
    @BindView(R.id.positionTip_xz)
    TextView positionTipXz;
    @BindView(R.id.priceTxtView)
    TextView priceTxtView;
    @BindView(R.id.descriptTxtView)
    TextView descriptTxtView;
    @BindView(R.id.jobApplyLayout)
    LinearLayout jobApplyLayout;
    @BindView(R.id.llCall)
    TextView llCall;
    @BindView(R.id.lxsj)
    TextView lxsj;
    private MainModel mainModel;
    private String id;
    /**
     * Null until getApplyDetail succeeds; both contact handlers test for this before using it.
     */
    private JobApply mData;
    @OnClick({R.id.go_back,R.id.llCall,R.id.lxsj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.llCall:
                if (mData==null){
                    ToastUtil.showShortToast("暂无联系方式");
                }else {
                    String mobile = mData.getMobile();
                    // ACTION_DIAL only fills in the number in the dialer, so the user still has to
                    // confirm the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }
                break;
            case R.id.lxsj:
                if (mData==null){
                    ToastUtil.showShortToast("暂无联系方式");
                }else if (mData.getUserId().equals("-1")){
                    ToastUtil.showShortToast("该内容为后台发布，无法联系");
                }else {
                    ChatUtils.startPrivateChat(this,mData.getUserId(),mData.getRealName());
                }
                break;
        }
    }
}
