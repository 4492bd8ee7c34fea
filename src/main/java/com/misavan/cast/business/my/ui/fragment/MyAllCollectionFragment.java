/*
 * Lists all of the user's collected items. init creates the model, applies the linear layout
 * helper to the RecyclerView, and builds the adapter over the fragment's list. It then requests
 * every collection and refills that list in place when the response succeeds. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.misavan.cast.business.my.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Allcollect;
import com.misavan.cast.business.my.adapter.MyAllCollectionAdapter;
import com.misavan.cast.business.my.model.MyModel;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 我的全部收藏
 */

public class MyAllCollectionFragment extends BaseFragment {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private MyAllCollectionAdapter adapter;
    private MyModel myModel;
    /**
     * The adapter receives this exact list instance, so updates must mutate it in place; replacing
     * the reference would leave the adapter showing the old data.
     */
    private List<Allcollect> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_collection;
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
        myModel = new MyModel();
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        // The adapter must exist before the request starts, because onNext calls
        // notifyDataSetChanged on it.
        initAdapter();
        // bindToLifecycle ties the request to the fragment's lifecycle so the subscription ends
        // with it.
        myModel.getAllCollect(getActivity(), false, true, this.bindToLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked; the element type is whatever getAllCollect
                        // delivers.
                        BaseResponse<List<Allcollect>> response = (BaseResponse<List<Allcollect>>) o;
                        // Code 0 replaces the list contents and redraws. Any other code only
                        // toasts the server message and leaves the previous items shown.
                        if (response.getCode() == 0) {
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortToast(response.getMessage());
                        }

                    }

                    // Errors are swallowed, so a failed load leaves the list as it was, initially
                    // empty.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });


    }

    private void initAdapter() {
        adapter = new MyAllCollectionAdapter(getActivity(), list);
        rlv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so onDestroyView can release the same binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so they must not be used after this point.
        unbinder.unbind();
    }

}
