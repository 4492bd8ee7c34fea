/*
 * Shows one interest circle as three tabs that all receive the same arguments, and shows a
 * group-chat button only to members. Membership comes first from the isApply extra. After that it
 * comes from Messagebus events, which the screen receives on the main thread once init has
 * registered it with EventBus; each such event also posts an InterestBean. Tapping the button asks
 * the server to join the group given by the group_id extra, and it opens the group chat only on
 * response code 0. onDestroy unregisters before the parent's teardown.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.InterestBean;
import com.misavan.cast.business.friends.bean.Messagebus;
import com.misavan.cast.business.friends.ui.fragment.InterestCircleTwoFragment;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.home.ui.fragment.ActivityInformationFragment;
import com.misavan.cast.business.home.ui.fragment.MemberInCrileFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * One interest circle (extras isApply, group_id, interestId, name): its posts, activities and
 * members. A member of the circle has its group chat.
 */
@Route(path = "/home/HuoDongTabActivity")
public class HuoDongTabActivity extends HuoDongActivity {

    @BindView(R.id.group_chat)
    TextView groupChat;

    private String groupId;
    private String name;

    @Override
    public void init() {
        // name is both the screen title and the group name passed to the chat in onGroupChat.
        name = getIntent().getStringExtra("name");
        // groupId is kept for the join request; without the extra it stays null.
        groupId = getIntent().getStringExtra("group_id");
        // This defaults to false, so without the extra the chat button starts hidden.
        boolean isApply = getIntent().getBooleanExtra("isApply", false);
        title.setText(name);
        // One Bundle object goes to all three fragments, and the circle's interestId is stored in
        // it under the key id.
        Bundle args = new Bundle();
        args.putString("id", getIntent().getStringExtra("interestId"));
        args.putBoolean("isApply", isApply);
        args.putString("name", name);
        InterestCircleTwoFragment posts = new InterestCircleTwoFragment();
        posts.setArguments(args);
        ActivityInformationFragment activities = new ActivityInformationFragment();
        activities.setArguments(args);
        MemberInCrileFragment members = new MemberInCrileFragment();
        members.setArguments(args);
        // The tabs are added in this order: posts, activities, members.
        addTab(R.string.circle_dynamic, posts);
        addTab(R.string.activity, activities);
        addTab(R.string.circle_members, members);
        showTabs();
        groupChat.setVisibility(isApply ? View.VISIBLE : View.GONE);
        // Registering lets onApply receive Messagebus events. EventBus throws if the same object
        // registers twice, so init must run only once per instance.
        EventBus.getDefault().register(this);
    }

    /**
     * The posts tab tells whether the user is in the circle; the user's own list of circles
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApply(Messagebus messagebus) {
        // The annotation runs this on the main thread, so it can change the view directly.
        groupChat.setVisibility(messagebus.isApply() ? View.VISIBLE : View.GONE);
        EventBus.getDefault().post(new InterestBean());
    }

    /** Joins the circle's group on the server, then opens its chat. */
    @OnClick(R.id.group_chat)
    public void onGroupChat() {
        // The request carries only the group id, under the key groupId.
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        new MainModel().joinInterestGroup(this, map, true, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Code 0 means success, and only then does the chat open, titled with name; any
                // other code shows the server's message instead.
                if (response.getCode() == 0) {
                    ChatUtils.startChatGroup(HuoDongTabActivity.this, groupId, name);
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failure is turned into a message by ExceptionHandle and shown as a short
                // toast.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
