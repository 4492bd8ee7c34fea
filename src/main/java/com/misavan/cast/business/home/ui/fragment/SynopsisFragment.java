/*
 * Shows a society's introduction text, fetched from the server by the "id" argument as soon as
 * init runs. It has no presenter. It calls HomeModel directly and writes the reply's brief into
 * one bound TextView, or shows the server or error message as a toast.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavan.cast.R;
import com.misavan.cast.business.entity.Synopsis;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

/**
 * A society's 章程 tab: its introduction. Arguments "id" (the society), "name" and "type".
 */
public class SynopsisFragment extends BaseFragment {

    @BindView(R.id.brief)
    TextView brief;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_synopsis;
    }

    @Override
    public void init() {
        // The fragment must be created with an arguments bundle holding "id". bindToLifecycle ties
        // the request to this fragment's lifecycle.
        new HomeModel().getGroupDetails(getActivity(), getArguments().getString("id"), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The listener's reply is cast to the Synopsis response type. Only code 0 fills
                // brief; any other code shows the message and leaves the text unchanged.
                BaseResponse<Synopsis> response = (BaseResponse<Synopsis>) o;
                if (response.getCode() == 0) {
                    brief.setText(response.getData().getBrief());
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Network and parsing failures pass through ExceptionHandle, and the resulting
                // message is shown.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds brief after the base class returns the view. init writes to brief, so it depends
        // on this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // brief is null after this.
        unbinder.unbind();
    }

    /**
     * Returns null: no presenter or contract view is used, because the single request goes
     * straight through HomeModel.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
