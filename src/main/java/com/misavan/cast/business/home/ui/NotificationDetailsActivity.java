/*
 * Loads one notice's details through NotificationPresenter using the "id" string extra, and fills
 * four text views from the reply. The activity is itself the contract's view: init asks the
 * presenter for getPushDetail, and the reply arrives in getPushDetail(BaseResponse). Only that
 * callback does any work, and the list and remove callbacks are empty. bindLifecycle returns the
 * base class's bindToLifecycle transformer, which ends a stream when the screen's lifecycle ends.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.SystemNotificationDetails;
import com.misavan.cast.business.home.contract.NotificationContract;
import com.misavan.cast.business.home.presenter.NotificationPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 * A notice of the channel: the activity it tells of ("id"), with its title, time, place and text.
 */
@Route(path = "/home/NotificationDetailsActivity")
public class NotificationDetailsActivity extends BaseActivity<NotificationContract.View, NotificationContract.Presenter> implements NotificationContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_details;
    }

    @Override
    public NotificationContract.Presenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public NotificationContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        title.setText(R.string.social_notification_details);
        // The false and true flags are passed as they are. If the "id" extra is missing,
        // getStringExtra gives null and that null reaches the presenter.
        getPresenter().getPushDetail(getIntent().getStringExtra("id"), false, true);
    }

    @Override
    public void getPushDetail(BaseResponse<SystemNotificationDetails> response) {
        // Code 0 marks success. Any other code shows the server's message in a toast and leaves
        // the four views as they were.
        if (response.getCode() == 0) {
            SystemNotificationDetails details = response.getData();
            // If the call succeeds, each view takes one field of the details, with apply_date
            // shown as the time and activity_details as the text.
            tvTitle.setText(details.getTitle());
            tvTime.setText(details.getApply_date());
            tvAddress.setText(details.getAddress());
            tvContent.setText(details.getActivity_details());
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void getPushList(BaseResponse<SystemNotification> response) {
    }

    @Override
    public void removePushList(BaseResponse response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
