/*
 * Has no screen logic of its own: init routes to /main/MainActivity and finishes at once. Because
 * it finishes, Back from the main screen does not return here.
 */
package com.misavan.cast.business;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * The start after the agreement gate: opens the main screen and closes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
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
        ARouter.getInstance().build("/main/MainActivity").navigation();
        finish();
    }
}
