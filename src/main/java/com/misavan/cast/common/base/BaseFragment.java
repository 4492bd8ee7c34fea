/*
 * Unlike BaseActivity, the presenter is created in onViewCreated, after onCreateView has returned
 * the inflated layout. It is detached in onDestroyView. A fragment whose view is torn down and
 * later rebuilt therefore gets a fresh presenter each time. mContext is set in onAttach, so it is
 * available throughout the fragment's view lifecycle.
 */
package com.misavan.cast.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Inflates the layout; init() runs once the subclass has bound its views in onCreateView.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment {

    protected Context mContext;
    private P presenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract V createView();

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; passing the
        // container still lets the layout's own layout params apply.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // The fragment keeps no reference to the view object; only the presenter holds it.
            presenter.attachView(createView());
        }
        init();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detaching here, rather than in onDestroy, matters for a fragment on the back stack:
            // its view goes away while the fragment stays, so the presenter must stop reaching it.
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public P getPresenter() {
        return presenter;
    }
}
