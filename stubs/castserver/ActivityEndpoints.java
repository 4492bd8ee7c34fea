/*
 * The stand-in server's activities (see CastServer): the activities, who has signed up for which,
 * and who has collected which.
 */
package castserver;

import java.util.HashMap;
import java.util.Map;

import static castserver.ArticleEndpoints.mine;
import static castserver.ArticleEndpoints.row;
import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class ActivityEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("activities.json");

        // One row answers both readers of this path (MeetingDetails and SystemNotificationDetails),
        // with the sign-up count and, for a signed-in user, whether they collected and joined it.
        server.route("GET activity/getActivityDetail/{newsId}", false, call -> {
            Map<String, Object> activity = store.find("activities", "id", call.param("newsId"));
            if (activity == null) return fail("活动不存在");
            Map<String, Object> detail = new HashMap<>(activity);
            detail.put("applyCount", store.where("activity_applies", "activityid", activity.get("id")).size());
            boolean user = call.user != null;
            if (user) MessageEndpoints.readActivity(store, call.userId(), activity.get("id"));
            detail.put("iscollect", user && mine(store.where("activity_collects", "activityid", activity.get("id")), call.userId()) != null ? 1 : 0);
            detail.put("isapply", user && mine(store.where("activity_applies", "activityid", activity.get("id")), call.userId()) != null ? 1 : 0);
            return ok(detail);
        });

        server.route("POST activity/addActivityCollect", true, call -> {
            Object id = call.param("activityid");
            if (store.find("activities", "id", id) == null) return fail("活动不存在");
            if (mine(store.where("activity_collects", "activityid", id), call.userId()) != null) return fail("已收藏");
            store.table("activity_collects").add(row("activityid", id, call.userId()));
            return ok("收藏成功", null);
        });

        server.route("GET activity/cancelActivityCollect/{newsId}", true, call -> {
            Map<String, Object> collect = mine(store.where("activity_collects", "activityid", call.param("newsId")), call.userId());
            if (collect == null) return fail("未收藏");
            store.table("activity_collects").remove(collect);
            return ok("取消收藏成功", null);
        });

        server.route("GET activity/exitActivity/{activityid}", true, call -> {
            Map<String, Object> apply = mine(store.where("activity_applies", "activityid", call.param("activityid")), call.userId());
            if (apply == null) return fail("您未报名该活动");
            store.table("activity_applies").remove(apply);
            return ok("退出成功", null);
        });
    }
}
