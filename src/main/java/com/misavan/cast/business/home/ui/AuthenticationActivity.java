/*
 * Shows the user's doctor-certification state from HealthyModel.isDoctor. When no application
 * exists, it also shows a button that opens the "/home/DoctorActivity" route. The status request
 * runs in each onResume instead of in init, so returning from the form refreshes the text. init
 * only sets the title and creates the model that onResume later uses, so init has to run before
 * the first onResume.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.IsDoctor;
import com.misavan.cast.business.home.model.HealthyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

/**
 * The doctor certification entry. Without an application it offers the form (DoctorActivity);
 * with one it shows its state: "0" under review, "1" certified. It asks again each time it comes
 * to the front, so a form sent from here shows at once.
 */
@Route(path = "/home/AuthenticationActivity")
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    private HealthyModel model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText(R.string.health_authentication);
        model = new HealthyModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        model.isDoctor(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<IsDoctor> response = (BaseResponse<IsDoctor>) o;
                if (response.getCode() == 0) {
                    // A null audit_statu means no application has been made; "1" means certified.
                    String state = response.getData().getAudit_statu();
                    // The apply button shows only when there is no application, so an applicant
                    // cannot open the form twice from here.
                    tvApply.setVisibility(state == null ? View.VISIBLE : View.GONE);
                    // Any non-null value other than "1" counts as under review, e.g. "0" and "2"
                    // both give the review text.
                    tvState.setText(state == null ? "您还没有申请医生认证" : "1".equals(state) ? "您已通过医生认证" : "您的认证申请正在审核中");
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // A network failure shows a toast and leaves the previous state text and button as
                // they were.
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    @OnClick({R.id.go_back, R.id.tv_apply})
    public void onViewClicked(View view) {
        // Only go_back and tv_apply are bound to this method, so any id other than tv_apply closes
        // the screen.
        if (view.getId() == R.id.tv_apply) {
            ARouter.getInstance().build("/home/DoctorActivity").navigation();
        } else {
            finish();
        }
    }
}
