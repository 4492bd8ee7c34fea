package com.misavan.cast.business.friends.utils;

import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.business.friends.bean.User;
import com.misavan.cast.common.utils.ApplicationUtil;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

/**
 * Likes and comments of the logged-in user, made on the spot so the list shows them before the
 * next load.
 */
public class DatasUtil {

    /**
     * The logged-in user, from the prefs that login stores.
     */
    public static User getCurUser() {
        ApplicationUtil app = ApplicationUtil.getNewIntance();
        return new User(SharedPreferencesUtils.getParam(app, "userId", -1) + "",
                (String) SharedPreferencesUtils.getParam(app, "nickName", ""),
                (String) SharedPreferencesUtils.getParam(app, "headImg", ""));
    }

    /**
     * Its id is the user's, as the likes loaded from the server have, so unliking finds it.
     */
    public static FavortItem createCurUserFavortItem() {
        User user = getCurUser();
        FavortItem item = new FavortItem();
        item.setId(user.getId());
        item.setUser(user);
        return item;
    }

    public static CommentItem createPublicComment(String content) {
        CommentItem item = new CommentItem();
        item.setUser(getCurUser());
        item.setContent(content);
        return item;
    }

    public static CommentItem createReplyComment(User replyUser, String content) {
        CommentItem item = createPublicComment(content);
        item.setToReplyUser(replyUser);
        return item;
    }
}
