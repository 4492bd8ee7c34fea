/*
 * Sends the text typed in one box to the server as feedback and reports the server's answer in a
 * toast. It uses no presenter: the submit click builds the request map and calls the model
 * directly. The Butter Knife binding is created in onCreateView and released in onDestroyView.
 * That binding is what fills edContent and wires the submit click.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misavan.cast.R;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * The academic hub's 建言献策 tab: a suggestion sent as the user's feedback.
 */
public class OfferAdviceFragment extends BaseFragment {

    @BindView(R.id.ed_content)
    EditText edContent;
    /**
     * Set in onCreateView and used in onDestroyView. That is the order in which the fragment's
     * view is created and destroyed.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offer_advice;
    }

    @Override
    public void init() {
    }

    /**
     * Trims the text first, so input made only of spaces counts as empty. Empty input shows the
     * hint text as a toast and sends nothing.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        String content = edContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.offer_advice_hint));
            return;
        }
        // The request body has one entry, "content", holding the trimmed text.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        // bindToLifecycle ties the request to this fragment's lifecycle.
        new MainModel().addFeedBack(getActivity(), map, true, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // The server message is shown whatever the result code is. Only code 0 clears the
                // box, so after a failure the user's text stays for another try.
                ToastUtil.showShortToast(response.getMessage());
                if (response.getCode() == 0) {
                    edContent.setText("");
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class returns the view, so the fields are usable from then on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and the submit listener. After this, edContent is null.
        unbinder.unbind();
    }

    /**
     * Returns null: this fragment has no presenter or contract view, because its single request
     * goes straight through MainModel.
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
