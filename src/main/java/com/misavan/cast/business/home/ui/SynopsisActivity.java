/*
 * Shows the summary of one group that the user is not in and lets them apply to join it. init
 * reads the "id" and "name" extras, then asks HomeModel.getGroupDetails for the group's name,
 * member count, brief and avatar. A tap on apply sends the same id to HomeModel.getApplyGroup. No
 * presenter is used: both requests go straight through the model, and their replies come back to
 * anonymous listeners. The model and id are set in init, and the apply click reads them.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Synopsis;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * A society the user is not in, opened with the extras "id" and "name": what it is, and the
 * application to join it.
 */
@Route(path = "/home/SynopsisActivity")
public class SynopsisActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.learn_name)
    TextView learnName;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.brief)
    TextView brief;

    /**
     * Created in init and used again by the apply click, so it is null until init has run.
     */
    private HomeModel model;
    /**
     * Taken from the "id" extra; it identifies the group in the details request and is sent as
     * "newsId" when the user applies.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout that the base class has set up in
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        model = new HomeModel();
        id = getIntent().getStringExtra("id");
        // The title shows the passed-in name right away, before the details arrive.
        title.setText(getIntent().getStringExtra("name"));
        // bindToLifecycle ties the request to this activity's lifecycle, so the reply is not
        // handled after the activity has ended.
        model.getGroupDetails(this, id, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The listener hands over a plain Object, so it is cast to the response type that
                // getGroupDetails returns.
                BaseResponse<Synopsis> response = (BaseResponse<Synopsis>) o;
                // Code 0 means success. Any other code only shows the server's message, and the
                // views keep their layout defaults.
                if (response.getCode() == 0) {
                    Synopsis synopsis = response.getData();
                    learnName.setText(synopsis.getName());
                    // The member count gets a fixed label in front; for example, a headcount of 12
                    // shows as 会员数：12.
                    num.setText("会员数：" + synopsis.getHeadcount());
                    brief.setText(synopsis.getBrief());
                    // The avatar is loaded as a circle into img.
                    GlideUtils.getInstance().LoadContextCircleBitmap(SynopsisActivity.this, synopsis.getHead_pic(), img);
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // ExceptionHandle turns the failure into a message for the user.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @OnClick({R.id.go_back, R.id.apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.apply:
                // The request body has only the group id, under the key "newsId".
                HashMap<String, String> map = new HashMap<>();
                map.put("newsId", id);
                model.getApplyGroup(this, map, true, true, bindToLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Whatever the result code, the user sees the server's message and the
                        // screen stays open.
                        ToastUtil.showShortToast(((BaseResponse) o).getMessage());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_synopsis;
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
