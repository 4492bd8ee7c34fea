package com.misavan.cast.common.base;

/**
 * Holds the view that BaseActivity or BaseFragment attaches; getView() is null once detached.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
