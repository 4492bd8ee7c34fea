/*
 * Shows a group's settings screen: a five-column grid of members followed by an add entry and, for
 * some users, a remove entry, plus two switches, a save button and a button that either dismisses
 * or leaves the group. Loading starts in init with getGroupData, whose success sets isMe and both
 * switch states and then calls getData to fill the grid. The switches and the member list
 * therefore come from two separate requests, and onRestart repeats both. The list field backs the
 * adapter and is only ever changed in place, while mData holds the members as received, for
 * building contact lists. Grid taps open user details or the /addressList/LaunchGroupChatActivity
 * route with an add or reduce contact list, and switch taps stay local until save sends them.
 */
package com.misavan.cast.business.addresslist.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.business.addresslist.Bean.PinYinStyle;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.addresslist.utils.PinYinUtil;
import com.misavan.cast.business.entity.FriendsBean;
import com.misavan.cast.business.entity.GroupBean;
import com.misavan.cast.business.entity.GroupUserInfo;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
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

import okhttp3.RequestBody;

/**
 * ARouter opens this screen by this path, and callers must pass the group id as the string extra
 * group_id, which init reads.
 */
@Route(path = "/addressList/GroupManagementActivity")
public class GroupManagementActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_disturb)
    TextView tvDisturb;
    /**
     * Issues every request on this screen, each with bindToLifecycle() and a listener whose onNext
     * casts the response to the expected BaseResponse type.
     */
    private AddressListModel model;
    private CommonAdapter<GroupUserInfo> adapter;
    /**
     * The adapter is given this exact instance at construction, so it is mutated with clear, add
     * and addAll followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<GroupUserInfo> list = new ArrayList<>();
    /**
     * Set from the group details: 1 selects the dismiss action and adds the remove entry, and any
     * other value selects the quit action. It stays 0 until getGroupData succeeds, so a submit tap
     * before then goes to quitGroup.
     */
    private int isMe;
    private String groupId;
    /**
     * Members exactly as last returned by getGroupChatUserinfo, without the add or remove entries;
     * null until the first successful load.
     */
    private List<GroupUserInfo> mData;
    /**
     * Local switch states, loaded from zhiding and darao and flipped by taps; only the save click
     * sends them to the server.
     */
    private boolean mIsTop = false;
    private boolean mIsDisturb = false;

    @Override
    public void init() {
        title.setText("群组管理");
        submit.setText("解散群组");
        model = new AddressListModel();
        // getStringExtra returns null when the extra is absent, and that null is then put into
        // every request map unchanged.
        groupId = getIntent().getStringExtra("group_id");
        // initView must run before getGroupData, because the response handlers add to list and
        // notify the adapter that initView creates.
        initView();
        getGroupData();
    }

    /**
     * Loads the group's settings for the current user and then calls getData from the success
     * callback. This order means getData appends entries with isMe already known; otherwise the
     * remove entry would be left out.
     */
    private void getGroupData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", groupId);
        // The stored user id is read with a default of -1 and concatenated to a string, so a
        // missing id is sent as "-1"; the other requests build it the same way.
        hashMap.put("userid", SharedPreferencesUtils.getParam(this, "userId", -1) + "");
        HashMap<String, RequestBody> params = RequestBodyUtils.generateRequestBody(hashMap);
        model.getGroupData(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<GroupBean> baseResponse = (BaseResponse<GroupBean>) o;
                if (baseResponse.getData() != null) {
                    isMe = baseResponse.getData().getIsMe();
                    if (isMe == 1) {
                        // These entries are wiped moments later when getData clears list, and
                        // getData appends them again after the members.
                        appendEntries(isMe);
                    } else {
                        submit.setText("退出群组");
                    }
                    // Only 1 turns a switch on; any other value, including 0 or 2, shows it off.
                    if (baseResponse.getData().getZhiding() == 1) {
                        tvTop.setBackgroundResource(R.mipmap.kg);
                        mIsTop = true;
                    } else {
                        tvTop.setBackgroundResource(R.mipmap.kg1);
                        mIsTop = false;
                    }
                    if (baseResponse.getData().getDarao() == 1) {
                        tvDisturb.setBackgroundResource(R.mipmap.kg);
                        mIsDisturb = true;
                    } else {
                        tvDisturb.setBackgroundResource(R.mipmap.kg1);
                        mIsDisturb = false;
                    }
                }
                // Runs even when the data is null, so members still load, with isMe left at its
                // earlier value.
                getData();
            }

            // Errors are ignored: the screen keeps its previous state and getData is not called.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    private void initView() {

        // Five columns, so for example seven members plus the add and remove entries fill two
        // rows, nine cells in all.
        GridLayoutManager manager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        rlv.setLayoutManager(manager);
        adapter = new CommonAdapter<GroupUserInfo>(this, R.layout.item_img, list) {
            @Override
            protected void convert(ViewHolder holder, GroupUserInfo groupUserInfo, int position) {

                // flag 0: member, 1: add button, 2: remove button
                int flag = groupUserInfo.getFlag();
                if (flag == 0) {
                    holder.setText(R.id.name, groupUserInfo.getNickname());
                    GlideUtils.getInstance().LoadContextCircleBitmap(GroupManagementActivity.this, groupUserInfo.getHeadImg(), holder.getView(R.id.img));
                }
                if (flag == 1) {
                    GlideUtils.getInstance().LoadContextCircleBitmap(GroupManagementActivity.this, R.mipmap.jia, holder.getView(R.id.img));
                }
                if (flag == 2) {
                    GlideUtils.getInstance().LoadContextCircleBitmap(GroupManagementActivity.this, R.mipmap.jian, holder.getView(R.id.img));
                }

            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes list directly, which matches what the grid shows because the
                // adapter was built over the same list.
                int flag = list.get(position).getFlag();
                if (flag == 0) {
                    // The member's numeric userid is passed as a string under newId.
                    ARouter.getInstance().build("/home/UserDetailsActivity").withString("newId", list.get(position).getUserid() + "").navigation();
                }
                if (flag == 1) {
                    // Navigation happens only inside the friend-list request's success callback,
                    // so nothing opens if that request fails.
                    getFriendsDataList();
                }

                // The remove entry shows once the settings load; the members may not have come yet.
                if (flag == 2 && mData != null) {
                    ArrayList<ContactBean> contactBeanList = memberContacts();
                    // Opens the shared picker route in reduce mode with the current members,
                    // sorted, as mData.
                    ARouter.getInstance().build("/addressList/LaunchGroupChatActivity")
                            .withString("type", "reduce")
                            .withString("group_id", groupId)
                            .withSerializable("mData", contactBeanList)
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    /**
     * No presenter or view is used; this screen calls AddressListModel directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_management;
    }

    /**
     * Leaves the group by sending the user's own id under the Userlist key. On code 0 it shows a
     * toast and closes the screen; otherwise it shows the server message and stays open.
     */
    private void quitGroup() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("Userlist", SharedPreferencesUtils.getParam(this, "userId", -1) + "");
        HashMap<String, RequestBody> params = RequestBodyUtils.generateRequestBody(map);
        model.quitGroup(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getCode() == 0) {
                    ToastUtil.showShortToast( "退出成功");
                    finish();
                } else {
                    ToastUtil.showShortToast( baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    /**
     * 获取好友列表
     */
    private void getFriendsDataList() {
        // Fetches the current user's friends so the add flow can offer them as candidates.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", -1) + "");
        HashMap<String, RequestBody> params = RequestBodyUtils.generateRequestBody(map);
        model.myFriendList(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<FriendsBean>> baseResponse = (BaseResponse<List<FriendsBean>>) o;
                if (baseResponse.getCode() == 0) {
                    List<FriendsBean> data = baseResponse.getData();
                    ArrayList<ContactBean> contactBeans = new ArrayList<>();
                    // Each friend is copied field by field into a ContactBean, with the nickname
                    // also used as name and as the source of its pinyin initials.
                    for (FriendsBean friend : data) {
                        ContactBean contactBean = new ContactBean(friend.getNickname());
                        contactBean.setAddress(friend.getAddress());
                        contactBean.setHeadImg(friend.getHeadImg());
                        contactBean.setMobile(friend.getMobile());
                        contactBean.setName(friend.getNickname());
                        contactBean.setNickname(friend.getNickname());
                        contactBean.setUserid(friend.getUserid());
                        contactBean.pinYinStyle = parsePinYinStyle(friend.getNickname());
                        contactBeans.add(contactBean);
                    }
                    // Sorted by ContactBean's natural order, the same order memberContacts uses
                    // for the reduce flow.
                    Collections.sort(contactBeans);
                    ARouter.getInstance().build("/addressList/LaunchGroupChatActivity")
                            .withString("type", "add")
                            .withString("group_id", groupId)
                            .withSerializable("mData", contactBeans)
                            .navigation();
                } else {
                    ToastUtil.showShortToast( baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked to the five listed ids; those fields
        // are null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Appends the add entry, and the remove entry when flag is 1.
     */
    private void appendEntries(int flag) {
        // The add entry is appended on every call, whatever the flag. Its userid 0 and empty
        // strings are never read, because convert and the click handler use only the flag for
        // entries 1 and 2.
        GroupUserInfo addBean = new GroupUserInfo();
        addBean.setAddress("");
        addBean.setMobile("");
        addBean.setNickname("");
        addBean.setHeadImg("");
        addBean.setUserid(0);
        addBean.setFlag(1);
        list.add(addBean);
        if (flag == 1) {
            GroupUserInfo groupUserInfo = new GroupUserInfo();
            groupUserInfo.setAddress("");
            groupUserInfo.setMobile("");
            groupUserInfo.setNickname("");
            groupUserInfo.setHeadImg("");
            groupUserInfo.setUserid(0);
            groupUserInfo.setFlag(2);
            list.add(groupUserInfo);
        }
        // Redraws the whole grid; getData notifies again right after calling this, which has no
        // further effect.
        adapter.notifyDataSetChanged();
    }


    /**
     * Replaces the members in place, then re-appends the add and remove entries so they stay last.
     * mData keeps the server list unchanged for memberContacts.
     */
    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("groupId", groupId);
        HashMap<String, RequestBody> params = RequestBodyUtils.generateRequestBody(hashMap);
        model.getGroupChatUserinfo(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<GroupUserInfo>> baseResponse = (BaseResponse<List<GroupUserInfo>>) o;
                if (baseResponse.getCode() == 0) {
                    // Any non-zero code leaves list and mData as they were and shows the server
                    // message.
                    mData = baseResponse.getData();
                    list.clear();
                    list.addAll(mData);
                    // Relies on isMe having been set by getGroupData; with 0, only the add entry
                    // follows the members.
                    appendEntries(isMe);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast( baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    /**
     * Handles the five bound clicks. Submit chooses by isMe between dismissing the group here and
     * quitGroup, and save sends both switch states.
     */
    @OnClick({R.id.go_back, R.id.submit, R.id.save, R.id.tv_top, R.id.tv_disturb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.submit:
                if (isMe == 1) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("groupId", groupId);
                    HashMap<String, RequestBody> params = RequestBodyUtils.generateRequestBody(hashMap);
                    // Dismisses the whole group by id only; on code 0 it toasts and closes the
                    // screen.
                    model.deleteGroup(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
                        @Override
                        public void onNext(Object o) {
                            BaseResponse baseResponse = (BaseResponse) o;
                            if (baseResponse.getCode() == 0) {
                                ToastUtil.showShortToast( "解散成功");
                                finish();
                            } else {
                                ToastUtil.showShortToast( baseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        }
                    });
                } else {
                    quitGroup();
                }

                break;

            // Flips the image between kg and kg1 to match mIsTop; no request is sent until save.
            case R.id.tv_top:
                if (mIsTop) {
                    tvTop.setBackgroundResource(R.mipmap.kg1);
                    mIsTop = false;
                } else {
                    tvTop.setBackgroundResource(R.mipmap.kg);
                    mIsTop = true;
                }

                break;
            // Same toggle for the disturb switch, kept separately in mIsDisturb.
            case R.id.tv_disturb:
                if (mIsDisturb) {
                    tvDisturb.setBackgroundResource(R.mipmap.kg1);
                    mIsDisturb = false;
                } else {
                    mIsDisturb = true;
                    tvDisturb.setBackgroundResource(R.mipmap.kg);
                }

                break;
            case R.id.save:
                HashMap<String, Object> map = new HashMap<>();
                map.put("groupId", groupId);
                map.put("userid", SharedPreferencesUtils.getParam(this, "userId", -1) + "");
                // Off is sent as "2", not "0", while loading treats any value other than 1 as off.
                // For example, top on and disturb off sends zhiding=1 and darao=2.
                if (mIsTop){
                    map.put("zhiding", "1");
                }else {
                    map.put("zhiding", "2");
                }
                if (mIsDisturb){
                    map.put("darao","1");
                }else {
                    map.put("darao", "2");
                }

                HashMap<String, RequestBody> params = RequestBodyUtils.generateRequestBody(map);
                model.updateGroupDetail(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse baseResponse = (BaseResponse) o;
                        if (baseResponse.getCode() == 0) {
                            ToastUtil.showShortToast( "设置成功");
                            // A successful save closes the screen, so the saved state is next seen
                            // when the screen is opened again.
                            finish();
                        } else {
                            ToastUtil.showShortToast( baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

                break;
        }
    }

    /**
     * Must only run after getData has succeeded, since it iterates mData.
     */
    private ArrayList<ContactBean> memberContacts() {
        ArrayList<ContactBean> contactBeans = new ArrayList<>();
        // Builds one ContactBean per member with the same field mapping as the friend list, so
        // both picker routes receive the same shape of data.
        for (GroupUserInfo member : mData) {
            ContactBean contactBean = new ContactBean(member.getNickname());
            contactBean.setAddress(member.getAddress());
            contactBean.setHeadImg(member.getHeadImg());
            contactBean.setMobile(member.getMobile());
            contactBean.setName(member.getNickname());
            contactBean.setNickname(member.getNickname());
            contactBean.setUserid(member.getUserid());
            contactBean.pinYinStyle = parsePinYinStyle(member.getNickname());
            contactBeans.add(contactBean);
        }
        Collections.sort(contactBeans);
        return contactBeans;
    }

    /**
     * 获取拼音
     */
    public static PinYinStyle parsePinYinStyle(String name) {
        PinYinStyle pinyinStyle = new PinYinStyle();
        if (name != null && name.length() > 0) {
            String[] pinyin = new String[name.length()];
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                pinyin[i] = PinYinUtil.getPinyin(String.valueOf(c));
            }
            for (String aPinyin : pinyin) {
                if (aPinyin.length() > 0) {
                    pinyinStyle.briefnessSpell += aPinyin.charAt(0);
                }
            }
        }
        return pinyinStyle;
    }

    /**
     * Returning from another screen, such as the add or reduce route, reloads members and
     * settings, so changes made there appear here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
        getGroupData();
    }
}
