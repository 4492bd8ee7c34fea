/*
 * Shows one job posting, fetched by the id passed in the launching intent, and lets the user dial
 * the poster or open a private chat. init creates the MainModel and calls getDatas. A response
 * with code 0 stores the JobDetail in the shared data field, and setDatas then fills the image
 * banner and the text views. The click handler reads that same field, which stays null until a
 * successful response arrives, so both contact actions check for null first.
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
import com.misavan.cast.business.GlideImageLoader;
import com.misavan.cast.business.entity.JobDetail;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/JobProvideDetailActivity")
public class JobProvideDetailActivity extends BaseActivity {

    /**
     * Created in init before getDatas runs, because getDatas calls it straight away.
     */
    private MainModel mainModel;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    private String flag;
    /**
     * Stays null until a response with code 0 arrives; onViewClicked depends on that null to show
     * the no-contact toast.
     */
    private JobDetail data;
    @BindView(R.id.bannerReLay)
    RelativeLayout bannerReLay;
    @BindView(R.id.companyTip)
    TextView companyTip;
    @BindView(R.id.companyTxtView)
    TextView companyTxtView;
    @BindView(R.id.addressTxtView)
    TextView addressTxtView;
    @BindView(R.id.zp_iphone)
    TextView zpIphone;
    @BindView(R.id.zp_moblie)
    TextView zpMoblie;
    @BindView(R.id.timeTxtView)
    TextView timeTxtView;
    @BindView(R.id.titleTxtView)
    TextView titleTxtView;
    @BindView(R.id.educationTip)
    TextView educationTip;
    @BindView(R.id.educationTxtView)
    TextView educationTxtView;
    @BindView(R.id.priceTxtView)
    TextView priceTxtView;
    @BindView(R.id.workExperienceTip)
    TextView workExperienceTip;
    @BindView(R.id.workExperienceTxtView)
    TextView workExperienceTxtView;
    @BindView(R.id.requireTip)
    TextView requireTip;
    @BindView(R.id.requireTxtView)
    TextView requireTxtView;
    @BindView(R.id.descriptTxtView)
    TextView descriptTxtView;
    @BindView(R.id.jobProvideLayout)
    LinearLayout jobProvideLayout;
    @BindView(R.id.llCall)
    TextView llCall;
    @BindView(R.id.lxmj)
    TextView lxmj;
    /**
     * Job id from the "id" intent extra, passed unchanged to getJobDates.
     */
    private String id;
    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // JobProvideDetailActivity_ViewBinding, which throws if a required view is not in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        mainModel = new MainModel();
        flag = getIntent().getStringExtra("flag");
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so the title below is set before any job data is shown.
        getDatas();
        title.setText("招聘详情");
    }

    private void getDatas() {
        // bindToLifecycle ties the request to this activity's lifecycle, so the response is not
        // delivered to a closed screen.
        mainModel.getJobDates(this, id, false, false, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Code 0 means success; any other code only shows the server's message and leaves
                // data null.
                if (response.getCode() == 0) {
                    data = (JobDetail) response.getData();
                    setDatas();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            // A failed request shows nothing and leaves data null, so the contact buttons fall
            // back to the no-contact toast.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    private void setDatas() {
        // detailPics holds comma-separated image addresses; for example "a.jpg,b.jpg" gives two
        // banner pages.
        String[] bannerPic = data.getDetailPics().split(",");
        List<String> imagesArr = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String bpic : bannerPic) {
            imagesArr.add(bpic);
            // One empty title per image keeps the titles list the same length as the images list
            // passed to the banner.
            titles.add("");
        }
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        // Pages advance every 3000 ms while auto play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setImages(imagesArr);
        banner.setBannerTitles(titles);
        banner.start();
        companyTxtView.setText(data.getCompany());
        titleTxtView.setText(data.getTitle());
        addressTxtView.setText(data.getAddress());
        zpMoblie.setText(data.getRealName());
        zpIphone.setText(data.getMobile());
        timeTxtView.setText(data.getCreateTime());
        String lowPrice = data.getLowPrice();
        String highPrice = data.getHighPrice();
        // A "-1" in either bound replaces the range with the negotiable label; for example low
        // "3000" and high "5000" show "3000元~5000元", but low "-1" shows "面议".
        if (lowPrice.equals("-1") || highPrice.equals("-1")) {
            priceTxtView.setText("面议");
        } else {
            priceTxtView.setText(lowPrice + "元~" + highPrice + "元");
        }
        educationTxtView.setText(data.getEducation());
        workExperienceTxtView.setText(data.getWorkExperience());
        requireTxtView.setText(data.getRequire());
        descriptTxtView.setText(data.getIntroduce());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_job_provide_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * One handler serves all three views, and the binding class attaches it to each of them.
     */
    @OnClick({R.id.go_back, R.id.llCall, R.id.lxmj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.llCall:
                if (data == null) {
                    ToastUtil.showShortToast("暂无联系方式");
                } else {
                    String mobile = data.getMobile();
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Builds a tel: URI from the poster's mobile number so the dialer opens with
                    // that number.
                    intent.setData(Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }
                break;
            case R.id.lxmj:
                if (data == null) {
                    ToastUtil.showShortToast("暂无联系方式");
                } else if (data.getUserId().equals("-1")) {
                    ToastUtil.showShortToast("该内容为后台发布，无法联系");
                } else {
                    // Opens a private chat using the poster's user id, with their real name passed
                    // as the display name.
                    ChatUtils.startPrivateChat(JobProvideDetailActivity.this, data.getUserId(), data.getRealName());
                }
                break;
        }
    }
}
