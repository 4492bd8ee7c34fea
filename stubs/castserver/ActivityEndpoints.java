/*
 * The stand-in server's activities (see CastServer): the activities, of the interest circles
 * ("interestid") or not, the meetings ("meeting" 1) and the societies' news in one table; who has
 * signed up for which, and who has collected which. "status" 1 is an ended one.
 */
package castserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
        // A meeting's detail reads the same.
        CastServer.Endpoint showDetail = call -> {
            Map<String, Object> activity = store.find("activities", "id", call.param("newsId"));
            if (activity == null) return fail("活动不存在");
            Map<String, Object> detail = new HashMap<>(activity);
            detail.put("applyCount", store.where("activity_applies", "activityid", activity.get("id")).size());
            boolean user = call.user != null;
            if (user) MessageEndpoints.readActivity(store, call.userId(), activity.get("id"));
            detail.put("iscollect", user && mine(store.where("activity_collects", "activityid", activity.get("id")), call.userId()) != null ? 1 : 0);
            detail.put("isapply", user && mine(store.where("activity_applies", "activityid", activity.get("id")), call.userId()) != null ? 1 : 0);
            return ok(detail);
        };
        server.route("GET activity/getActivityDetail/{newsId}", false, showDetail);
        server.route("GET meeting/getMeetingDetail/{newsId}", false, showDetail);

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

        CastServer.Endpoint exit = call -> {
            Map<String, Object> apply = mine(store.where("activity_applies", "activityid", call.param("activityid")), call.userId());
            if (apply == null) return fail("您未报名该活动");
            store.table("activity_applies").remove(apply);
            return ok("退出成功", null);
        };
        server.route("GET activity/exitActivity/{activityid}", true, exit);
        server.route("GET meeting/exitMeet/{activityid}", true, exit);

        // A circle's activities; "-1" asks for all the activities.
        server.route("GET activity/getActivityList/{interestid}/{page}", false, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> activity : activities(store)) {
                if ("-1".equals(call.param("interestid")) || call.param("interestid").equals(String.valueOf(activity.get("interestid")))) {
                    rows.add(activity);
                }
            }
            return list(store, rows, call.page());
        });

        server.route("GET activity/getAllActivity/{page}", false, call -> list(store, activities(store), call.page()));

        // type 0: the current meetings, 1: the ended ones.
        server.route("GET meeting/getMeetingListByType/{type}/{page}", false, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> meeting : store.where("activities", "meeting", 1)) {
                if (call.param("type").equals(String.valueOf(meeting.get("status")))) rows.add(meeting);
            }
            return list(store, rows, call.page());
        });

        // A circle's new activity; its picture comes as "image" and reads back as "images".
        server.route("POST activity/addActivity", true, call -> {
            if (call.param("title") == null || call.param("title").isEmpty()) return fail("请输入标题");
            Map<String, Object> activity = new HashMap<>();
            for (String column : new String[] {"title", "apply_date", "end_date", "activity_end_date", "apply_cost", "address", "activity_details", "interestid"}) {
                activity.put(column, call.param(column));
            }
            activity.put("id", store.nextId("activities", "id"));
            activity.put("images", call.param("image"));
            activity.put("userid", call.userId());
            activity.put("status", 0);
            store.table("activities").add(activity);
            return ok("发布成功", null);
        });

        // Signing up for an activity or a meeting, once for each user.
        CastServer.Endpoint apply = call -> {
            Object id = call.param("activityid");
            if (store.find("activities", "id", id) == null) return fail("活动不存在");
            if (mine(store.where("activity_applies", "activityid", id), call.userId()) != null) return fail("您已报名");
            Map<String, Object> row = row("activityid", id, call.userId());
            for (String column : new String[] {"name", "tel", "work_units", "job", "apply_count", "sex", "remark"}) {
                row.put(column, call.param(column));
            }
            store.table("activity_applies").add(row);
            return ok("报名成功", null);
        };
        server.route("POST activity/applyActivityTwo", true, apply);
        server.route("POST meeting/applyMeeting", true, apply);
    }

    /** The activities: not the meetings, nor the news and notices ("type") of the societies. */
    static List<Map<String, Object>> activities(Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> activity : store.table("activities")) {
            if (activity.get("meeting") == null && activity.get("type") == null) rows.add(activity);
        }
        return rows;
    }

    static int id(Map<String, Object> row) {
        return Integer.parseInt(String.valueOf(row.get("id")));
    }

    /** A page of the rows, newest first, as the app reads Meeting: each with its sign-up count. */
    static Map<String, Object> list(Store store, List<Map<String, Object>> rows, int page) {
        rows.sort((a, b) -> Integer.compare(id(b), id(a)));
        List<Map<String, Object>> newsList = new ArrayList<>();
        for (Map<String, Object> activity : Store.page(rows, page)) {
            Map<String, Object> bean = new HashMap<>(activity);
            bean.put("applyCount", store.where("activity_applies", "activityid", activity.get("id")).size());
            newsList.add(bean);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("newsList", newsList);
        return ok(data);
    }
}
