/*
 * Stand-in for RongCloud IM's io.rong.imkit.RongIM. The IM service and its chat screens are not
 * rebuilt: this keeps what the app hands it (the info providers, the connection, the last
 * chat asked for) so that the app's calls run and can be seen. No message ever arrives, so the
 * unread count is 0.
 */
package io.rong.imkit;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    /**
     * Gives the name and portrait of a chat user by id.
     */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /**
     * Gives the name and portrait of a group chat by id.
     */
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    private static final RongIM INSTANCE = new RongIM();

    private UserInfoProvider userInfoProvider;
    private GroupInfoProvider groupInfoProvider;
    private String token;
    private Conversation lastConversation;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        INSTANCE.groupInfoProvider = provider;
    }

    /**
     * Connects with the token the app's server issued: a non-empty one succeeds, an empty one
     * fails with TOKEN_INCORRECT. With no IM server to look the token up, onSuccess is given the
     * token itself as the user's IM id.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            INSTANCE.token = null;
            callback.onError(RongIMClient.ErrorCode.TOKEN_INCORRECT);
            return;
        }
        INSTANCE.token = token;
        callback.onSuccess(token);
    }

    public void logout() {
        token = null;
    }

    public boolean isConnected() {
        return token != null;
    }

    /**
     * Tells the observer the current count at once. The count never changes after, so the
     * observer is not kept.
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        observer.onCountChanged(0);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /**
     * Records the chat asked for; there is no chat screen to open.
     */
    public void startConversation(Context context, Conversation.ConversationType type,
                                  String targetId, String title) {
        lastConversation = new Conversation(type, targetId, title);
    }

    /**
     * The chat that the app last asked to open, or null.
     */
    public Conversation getLastConversation() {
        return lastConversation;
    }
}
