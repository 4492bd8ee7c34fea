/*
 * Looks up a user's or a group's display name and picture on the server for the IM's UserInfo and
 * Group models, blocking the calling thread until the reply comes. Each lookup sends the logged-in
 * user's id from preferences, and gives null on a non-zero code, missing data or any runtime
 * failure.
 */
package com.misavan.cast.common.utils;

import android.content.Context;
import android.net.Uri;

import com.misavan.cast.business.entity.GroupBean;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseResponse;

import java.util.HashMap;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * The names and portraits that the IM shows, asked of the server. The IM asks off the main thread
 * and waits for the answer; null when the server has none.
 */
public class UserInfoUtils {

    public static UserInfo findUserById(Context context, String userId) {
        try {
            // The id is stored as an Integer, so an Integer default is needed here; with no one
            // logged in this sends "-1".
            String myUserId = SharedPreferencesUtils.getParam(context, "userId", -1) + "";
            BaseResponse<UserData> response = Api.getApiService().getUserData(userId, myUserId).blockingFirst();
            UserData user = response.getData();
            // A null portrait URL becomes an empty Uri, because Uri.parse throws on null.
            return response.getCode() != 0 || user == null ? null
                    : new UserInfo(userId, user.getNickname(), Uri.parse(user.getHeadImg() == null ? "" : user.getHeadImg()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Group findGroup(Context context, String groupId) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            // The group request takes form fields, so the map goes through RequestBodyUtils as
            // text parts.
            map.put("userid", SharedPreferencesUtils.getParam(context, "userId", -1) + "");
            BaseResponse<GroupBean> response = Api.getApiService().getGroupData(RequestBodyUtils.generateRequestBody(map)).blockingFirst();
            GroupBean group = response.getData();
            return response.getCode() != 0 || group == null ? null
                    : new Group(groupId, group.getName(), Uri.parse(group.getImage() == null ? "" : group.getImage()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
