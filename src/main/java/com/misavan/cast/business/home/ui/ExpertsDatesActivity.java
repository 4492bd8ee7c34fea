/*
 * Shows one expert's details, using the id and name extras passed by ExpertsActivity. init reads
 * the extras and calls getDates, whose successful response is stored in mData and written into the
 * text views by setDates. The take_about button opens a private chat with the expert, and it works
 * only after mData has been set.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.ExperDetail;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.DateUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.Date;

/**
 * 专家详细信息
 */
@Route(path = "/home/ExpertsDatesActivity")
public class ExpertsDatesActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.e_mail)
    TextView eMail;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.work)
    TextView work;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.research)
    TextView research;
    @BindView(R.id.work_unit)
    TextView workUnit;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.answer_time)
    TextView answerTime;
    /**
     * Both extras are set as Strings by ExpertsActivity. id is passed unchanged to the detail
     * request, and expertName is used as the title and the displayed name.
     */
    private String id;
    private String expertName;
    /**
     * Stays null until a detail response with code 0 arrives, and setDates is called only after it
     * has been set.
     */
    private ExperDetail mData;
    private HomeModel model;

    @Override
    public void init() {
        // The id extra is passed unchanged to the detail request, so a missing extra sends a null
        // id.
        id = getIntent().getStringExtra("id");
        expertName = getIntent().getStringExtra("name");
        title.setText(expertName);
        model = new HomeModel();
        getDates();
    }

    private void getDates() {
        // A code of 0 stores the data and fills the views. Any other code shows the server
        // message, and an error shows a fixed message; the views keep their layout text in both
        // cases.
        model.getExpertsDetails(this, id, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                BaseResponse<ExperDetail> baseResponse = (BaseResponse<ExperDetail>) response;
                if (baseResponse.getCode() == 0) {
                    mData = baseResponse.getData();
                    setDates();
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试");
            }
        });
    }

    /**
     * Fills every detail view from mData, but takes the name from the intent extra instead of the
     * response.
     */
    private void setDates() {
        name.setText(expertName);
        // The birth date value is passed to new Date and formatted by DateUtils.dateToStr.
        birthday.setText(DateUtils.dateToStr(new Date(mData.getBirthdate())));
        eMail.setText(mData.getEmail());
        // The qq view is filled from getMobeli.
        qq.setText(mData.getMobeli());
        work.setText(mData.getTitle());
        // The working-life value is followed by the unit character 年.
        workTime.setText(mData.getWorkinglife()+"年");
        research.setText(mData.getResearchfield());
        workUnit.setText(mData.getWorkunit());
        summary.setText(mData.getContent());
        money.setText(mData.getPrice());
        // The answer window is shown as its start and end joined by "~".
        answerTime.setText(mData.getAnswerstart()+"~"+mData.getAnswerend());
    }

    /**
     * No presenter or view object is created; the request goes straight through HomeModel.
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
        return R.layout.activity_experts_dates;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * take_about opens a private chat and reads mData, so it does nothing until the detail response
     * has arrived.
     */
    @OnClick({R.id.go_back, R.id.take_about})
    public void onViewClicked(View view) {
        // Only the two ids registered in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.take_about:
                // The user id is turned into a String by concatenating an empty string, and expertName
                // is passed as the chat's display name.
                if (mData != null) {
                    ChatUtils.startPrivateChat(this,mData.getUserid()+"",expertName);
                }
                break;
        }
    }
}
