package com.misavan.cast.common.utils;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Thin wrappers over RongIM; targetId is the conversation target's id in the Rong IM service.
 */
public class ChatUtils {

    /**
     * 打开私聊Activity
     *
     * @param context Context上下文
     * @param targetId 目标id
     * @param title 标题
     */
    public static void startPrivateChat(Context context,String targetId,String title){
        RongIM.getInstance().startPrivateChat(context,targetId,title);
    }

    /**
     * 进入群聊
     *
     * @param context
     * @param targetId
     * @param title
     */
    public static void startChatGroup(Context context,String targetId,String title){
        // Group counterpart of startPrivateChat, using conversation type GROUP.
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

}
