/*
 * The base class inflates the view and it is bound here; init builds the model and the friend list
 * adapter, and every onResume refreshes the request dot from preferences and fetches the friends
 * again. The friends arrive in list, which the adapter shares by reference, and replace it only on
 * an answer with code 0. Taps on the four header entries open pages by route path, and a tap on a
 * friend opens a private chat with that friend's id and nickname.
 */
package com.misavan.cast.business.addresslist.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.entity.FriendsBean;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Address list tab: entries to the friend requests (with a dot while a request push is
 * unseen, pref "addNumber"), group chats, phone contacts and search, and the user's friends from
 * rongyun/queryMyFriend, reloaded whenever the tab resumes. A friend opens the private chat.
 */
public class AddressListFragment extends BaseFragment {
    @BindView(R.id.add_number)
    View addNumber;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * Created in init and used by getFriends, so init must have run before the first onResume.
     */
    private AddressListModel model;
    /**
     * Shared with adapter; item clicks index into it, so it must stay in step with what the
     * adapter shows.
     */
    private List<FriendsBean> list = new ArrayList<>();
    private CommonAdapter<FriendsBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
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
        model = new AddressListModel();
        CreatLayoutUtils.creatLinearLayout(mContext, rlv);
        adapter = new CommonAdapter<FriendsBean>(mContext, R.layout.item_friend, list) {
            @Override
            protected void convert(ViewHolder holder, FriendsBean bean, int position) {
                holder.setText(R.id.name, bean.getNickname());
                GlideUtils.getInstance().LoadContextCircleBitmap(mContext, bean.getHeadImg(), holder.getView(R.id.img));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes list, and the id is sent as a string, e.g. 34 becomes "34".
                ChatUtils.startPrivateChat(mContext, list.get(position).getUserid() + "", list.get(position).getNickname());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Not consumed, so a long press does nothing here.
                return false;
            }
        });
        rlv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs the preference to hold an int; any non-zero count, e.g. 3, shows the dot,
        // and 0 or no value hides it.
        int requests = (int) SharedPreferencesUtils.getParam(mContext, "addNumber", 0);
        addNumber.setVisibility(requests == 0 ? View.GONE : View.VISIBLE);
        // Runs on every resume, including the return from pages opened below, so the list reflects
        // changes made while another page was in front.
        getFriends();
    }

    private void getFriends() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferencesUtils.getParam(mContext, "userId", 0) + "");
        model.myFriendList(mContext, RequestBodyUtils.generateRequestBody(map), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<FriendsBean>> response = (BaseResponse<List<FriendsBean>>) o;
                // On any other code the toast shows and the old friends stay on screen.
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

    @OnClick({R.id.new_friends, R.id.group_chat, R.id.phone_contacts, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_friends:
                // Each route string must match the @Route path of its target activity, as
                // LocationAddressListActivity and SearchFriendsActivity declare theirs.
                ARouter.getInstance().build("/addressList/AddFriendsActivity").navigation();
                break;
            case R.id.group_chat:
                ARouter.getInstance().build("/addressList/GroupChatListActivity").navigation();
                break;
            case R.id.phone_contacts:
                ARouter.getInstance().build("/addressList/LocationAddressListActivity").navigation();
                break;
            case R.id.search:
                ARouter.getInstance().build("/addressList/SearchFriendsActivity").navigation();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the inflated view, not the activity, since the fragment's views live in their
        // own hierarchy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets addNumber and rlv to null, so nothing may touch them between here and the next
        // onCreateView.
        unbinder.unbind();
    }
}
