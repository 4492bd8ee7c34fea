/*
 * Wraps address-book and group-chat endpoints of the shared API service. Each method builds that
 * endpoint's observable and passes it straight to the inherited subscribe. The listener receives
 * the outcome, the transformer is applied to the stream, and the two flags control a dialog and
 * request handling. The type parameter T only ties each method's transformer to the observable's
 * element type. No method keeps state, so calls are independent and can be made in any order.
 */
package com.misavan.cast.business.addresslist.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 通讯录的接口实现类
 */

public class AddressListModel<T> extends BaseModel {
    /**
     * 通讯录查找联系人
     */
    public void searchFriends(Context mContext, String keyword, String userid, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is one of only two methods here that takes no RequestBody map: the keyword and user
        // id go to the endpoint as plain strings. Note that subscribe takes the listener before
        // the transformer, the reverse of this method's parameter order.
        subscribe(mContext, Api.getApiService().searchFriends(keyword, userid), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 申请好友列表
     */
    public void applyFriendList(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Callers supply each form field already wrapped as a RequestBody keyed by field name. The
        // other map-based methods below take the same map type and differ only in the endpoint
        // they call.
        subscribe(mContext, Api.getApiService().applyFriendList(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 同意好友请求
     */
    public void verificationFriend(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().verificationFriend(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 我的好友列表
     */
    public void myFriendList(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Like every method here, this returns nothing. The friend list reaches the caller only
        // through the listener's callbacks.
        subscribe(mContext, Api.getApiService().myFriendList(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 创建群聊
     */
    public void creatGroupChat(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The group's fields travel as RequestBody parts in the same map form as the friend calls
        // above.
        subscribe(mContext, Api.getApiService().creatGroupChat(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 获取群详情
     */
    public void getGroupData(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().getGroupData(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 我的群聊
     */
    public void getGroupChatList(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().getGroupChatList(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 群成员信息
     */
    public void getGroupChatUserinfo(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().getGroupChatUserinfo(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 加入群聊
     */
    public void joinGroup(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Joining, removing and quitting a group follow the same pattern, each calling its own
        // endpoint.
        subscribe(mContext, Api.getApiService().joinGroup(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 移除群聊
     */
    public void deleteGroup(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().deleteGroup(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 退出群聊
     */
    public void quitGroup(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().quitGroup(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 修改群信息
     */
    public void updateGroupDetail(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Group edits go through the same subscribe path, so the dialog and request flags apply
        // just as they do for queries.
        subscribe(mContext, Api.getApiService().updateGroupDetail(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 删除好友
     */
    public void deleteMyFriend(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(mContext, Api.getApiService().deleteMyFriend(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 设置好友备注
     */
    public void setRemark(Context mContext, HashMap<String, RequestBody> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The remark and its target are read from the map's RequestBody values by the endpoint,
        // not by this method.
        subscribe(mContext, Api.getApiService().setRemark(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }

    /**
     * 获取联系人
     */
    public void locationAddressList(Context mContext, HashMap<String, String> item, boolean isNeedDialog, boolean isNeedApplyRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the one map-based call whose map holds plain String values rather than
        // RequestBody parts, so callers must not wrap its fields.
        subscribe(mContext, Api.getApiService().locationAddressList(item), listener, transformer, isNeedDialog, isNeedApplyRequest);
    }
}
