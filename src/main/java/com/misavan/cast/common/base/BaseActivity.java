/*
 * Gives every screen the same setup order: it registers the activity with the application's stack,
 * sets the layout, binds the views, and attaches the presenter before init() runs. onDestroy
 * undoes these steps in reverse. The presenter is detached first, so its getView() returns null
 * afterwards.
 */
package com.misavan.cast.common.base;

import android.os.Bundle;

import com.misavan.cast.common.utils.ApplicationUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds the views and attaches the presenter before init() runs.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity {

    private P presenter;
    private V view;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract V createView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that ApplicationUtil.removeActivity() can finish this activity on exit.
        ApplicationUtil.getNewIntance().addActivity(this);
        setContentView(getLayoutId());
        // Subclasses bind again after this returns, but init() already reads the bound views.
        ButterKnife.bind(this);
        presenter = createPresenter();
        view = createView();
        // A screen without a presenter returns null here; its view is then created but never
        // attached.
        if (presenter != null) {
            presenter.attachView(view);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detached before super.onDestroy(), so a late request result sees a null view instead
            // of a dead screen.
            presenter.detachView();
        }
        ApplicationUtil.getNewIntance().removeActivity(this);
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    public V getView() {
        return view;
    }
}
