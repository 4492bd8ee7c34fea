/*
 * Lists the groups of the stored userId in a RecyclerView and asks for them again in every
 * onResume, so groups made or changed on other screens appear on return. The list field is shared
 * by the adapter, the item click listener and the responses, and it is refilled in place. Tapping
 * a row opens that group's chat through ChatUtils, and the row's action button routes to
 * GroupManagementActivity with group_id. The launch button fetches the friends, turns each one
 * into a ContactBean, sorts them by pinyin and hands them to LaunchGroupChatActivity.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.entity.FriendsBean;
import com.misavan.cast.business.entity.GroupBean;
import com.misavan.cast.common.base.BaseActivity;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The user's group chats (rongyun/queryGroupByUser), reloaded whenever the screen shows: a group
 * opens its chat, its 设置 its settings. 发起群聊 picks friends for a new group.
 */
@Route(path = "/addressList/GroupChatListActivity")
public class GroupChatListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Used by onResume and by the launch click, so it must be set before either one runs.
     */
    private AddressListModel model;
    /**
     * Passed by reference to the adapter and read by the item click listener, so it is refilled in
     * place.
     */
    private List<GroupBean> list = new ArrayList<>();
    private CommonAdapter<GroupBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_chat_list;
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
        title.setText(R.string.group_chat);
        model = new AddressListModel();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        // convert runs on each bind. The action listener captures that row's bean, so it is set
        // again every time, because rows are recycled.
        adapter = new CommonAdapter<GroupBean>(this, R.layout.item_social_row, list) {
            @Override
            protected void convert(ViewHolder holder, final GroupBean bean, int position) {
                holder.setText(R.id.name, bean.getName())
                        .setText(R.id.action, getString(R.string.social_group_settings))
                        .setOnClickListener(R.id.action, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the group's id as group_id.
                                ARouter.getInstance().build("/addressList/GroupManagementActivity").withString("group_id", bean.getGroupId()).navigation();
                            }
                        });
                GlideUtils.getInstance().LoadContextCircleBitmap(GroupChatListActivity.this, bean.getImage(), holder.getView(R.id.img));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes list directly, so list must match what the adapter shows.
                ChatUtils.startChatGroup(GroupChatListActivity.this, list.get(position).getGroupId(), list.get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        // No data is requested here; the rows first fill from onResume.
        rlv.setAdapter(adapter);
    }

    private HashMap<String, String> userMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        return map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends a new request; only code 0 replaces the rows, and a failure leaves the
        // old ones.
        model.getGroupChatList(this, RequestBodyUtils.generateRequestBody(userMap()), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<GroupBean>> response = (BaseResponse<List<GroupBean>>) o;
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
     * Loads the friends, sorted by pinyin, into the picker that creates a group of the ticked ones.
     */
    @OnClick({R.id.go_back, R.id.launch})
    public void onViewClicked(View view) {
        // go_back finishes at once. The only other bound view, launch, starts the friend request.
        if (view.getId() == R.id.go_back) {
            finish();
            return;
        }
        model.myFriendList(this, RequestBodyUtils.generateRequestBody(userMap()), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<FriendsBean>> response = (BaseResponse<List<FriendsBean>>) o;
                // A non-zero code shows the message and opens nothing.
                if (response.getCode() != 0) {
                    ToastUtil.showShortToast(response.getMessage());
                    return;
                }
                ArrayList<ContactBean> friends = new ArrayList<>();
                for (FriendsBean friend : response.getData()) {
                    // The nickname serves as the name, whose pinyin drives the sort, and also as
                    // the nickname.
                    ContactBean bean = new ContactBean(friend.getNickname());
                    bean.setNickname(friend.getNickname());
                    bean.setHeadImg(friend.getHeadImg());
                    bean.setMobile(friend.getMobile());
                    bean.setUserid(friend.getUserid());
                    // Replaces the style made at construction with one that
                    // GroupManagementActivity parses from the nickname.
                    bean.pinYinStyle = GroupManagementActivity.parsePinYinStyle(friend.getNickname());
                    friends.add(bean);
                }
                // Sorts by ContactBean.compareTo, which ContactAdapter's letter headers rely on.
                // Example: pinyins "wang" and "li" come out as "li", "wang".
                Collections.sort(friends);
                // ArrayList and ContactBean are Serializable, so the list goes as the "mData"
                // extra, with "crate" as the type.
                ARouter.getInstance().build("/addressList/LaunchGroupChatActivity").withString("type", "crate")
                        .withSerializable("mData", friends).navigation();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds title, rlv and both click targets.
        ButterKnife.bind(this);
    }
}
