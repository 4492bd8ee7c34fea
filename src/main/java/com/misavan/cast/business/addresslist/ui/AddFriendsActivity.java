/*
 * Loads the friend requests for the stored userId into a RecyclerView and lets the user accept
 * them. Rows with state 0 get an accept button; rows with any other state get the added label in
 * gray. The list field is shared by getData and the adapter. getData refills it in place and
 * notifies the adapter, and each accept calls getData again, so a row's state always comes from
 * the server and is never set locally. Both requests send the userId from preferences, which is 0
 * when none is stored, and an accept also sends the other user's id.
 */
package com.misavan.cast.business.addresslist.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.entity.ApplyFriendList;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The friend requests to the user (rongyun/queryAddFriendList); accepting one
 * (rongyun/verificationFriend) makes the two friends. Opening it clears the address list's
 * request dot (pref "addNumber").
 */
@Route(path = "/addressList/AddFriendsActivity")
public class AddFriendsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Created in init; getData and agree both use it.
     */
    private AddressListModel model;
    /**
     * Handed to the adapter by reference, so it must be changed in place, never replaced by
     * another list.
     */
    private List<ApplyFriendList> list = new ArrayList<>();
    private CommonAdapter<ApplyFriendList> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friends;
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
        title.setText(R.string.new_friends);
        // Resets the stored request count to 0 on every open, before the list loads and whatever
        // the request returns.
        SharedPreferencesUtils.setParam(this, "addNumber", 0);
        model = new AddressListModel();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        // convert runs each time a row is bound, and it captures that row's bean for the accept
        // handler.
        adapter = new CommonAdapter<ApplyFriendList>(this, R.layout.item_apply_friend, list) {
            @Override
            protected void convert(ViewHolder holder, final ApplyFriendList bean, int position) {
                holder.setText(R.id.name, bean.getNickname());
                GlideUtils.getInstance().LoadContextCircleBitmap(AddFriendsActivity.this, bean.getHeadImg(), holder.getView(R.id.img));
                // Rows are recycled, so the else branch must clear the listener and restore the
                // gray look. Without it, an accepted row could keep an old accept handler.
                if (bean.getState() == 0) {
                    holder.setText(R.id.agree, getString(R.string.accept))
                            .setBackgroundRes(R.id.agree, R.color.colorPrimary)
                            .setOnClickListener(R.id.agree, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    agree(bean);
                                }
                            });
                } else {
                    holder.setText(R.id.agree, getString(R.string.added))
                            .setBackgroundRes(R.id.agree, R.color.text_gray)
                            .setOnClickListener(R.id.agree, null);
                }
            }
        };
        rlv.setAdapter(adapter);
        getData();
    }

    /**
     * userId is read as an int that defaults to 0 and sent as its decimal string, so 0 becomes
     * "0".
     */
    private HashMap<String, String> userMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        return map;
    }

    private void getData() {
        model.applyFriendList(this, RequestBodyUtils.generateRequestBody(userMap()), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<ApplyFriendList>> response = (BaseResponse<List<ApplyFriendList>>) o;
                // Only code 0 changes the rows. clear plus addAll keeps the adapter's reference
                // valid. On a failed request the old rows stay.
                if (response.getCode() == 0) {
                    list.clear();
                    list.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    /**
     * Sends userid and touserid. The server's message is shown whether the accept worked or not.
     */
    private void agree(ApplyFriendList bean) {
        HashMap<String, String> map = userMap();
        map.put("touserid", bean.getUserid() + "");
        model.verificationFriend(this, RequestBodyUtils.generateRequestBody(map), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                ToastUtil.showShortToast(response.getMessage());
                // Reloads instead of changing the row, so the button turns into the added label
                // only once the server reports the new state.
                if (response.getCode() == 0) {
                    getData();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds title, rlv and the go_back click; init uses title and rlv.
        ButterKnife.bind(this);
    }
}
