package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * 意见反馈: a text sent to the server; the screen closes once it is stored.
 */
@Route(path = "/my/FeedbackActivity")
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_content)
    EditText edContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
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
        title.setText("意见反馈");
    }

    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back) {
            finish();
            return;
        }
        String content = edContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast("请输入反馈内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        new MainModel().addFeedBack(this, map, true, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                ToastUtil.showShortToast(response.getMessage());
                if (response.getCode() == 0) {
                    finish();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }
}
