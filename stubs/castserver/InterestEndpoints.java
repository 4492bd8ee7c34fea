/*
 * The stand-in server's interest circles (see CastServer): the circles, who has joined which, their
 * members and the group chat of each.
 */
package castserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.ArticleEndpoints.mine;
import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class InterestEndpoints {

    static void register(CastServer server) {
        Store store = server.store;

        server.route("GET interest/getInterestList/{page}", false, call -> {
            List<Map<String, Object>> circles = new ArrayList<>();
            for (Map<String, Object> circle : Store.page(store.table("interests"), call.page())) {
                circles.add(circle(store, circle));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", circles);
            return ok(data);
        });

        server.route("POST interest/applyInterest", true, call -> {
            Object id = call.param("interestid");
            if (store.find("interests", "id", id) == null) return fail("兴趣圈不存在");
            if (joined(store, id, call.userId())) return fail("已加入");
            Map<String, Object> member = new HashMap<>();
            member.put("interestid", String.valueOf(id));
            member.put("userid", call.userId());
            store.table("interest_members").add(member);
            return ok("加入成功", null);
        });

        // Whether the user has joined any circle: the message says it, as isApplyInterest's does.
        server.route("GET interest/ifJoin", true, call ->
                ok(store.where("interest_members", "userid", call.userId()).isEmpty() ? "未加入" : "已加入", null));

        server.route("GET interest/isApplyInterest/{newsId}", false, call ->
                call.user != null && joined(store, call.param("newsId"), call.userId()) ? ok("已加入", null) : fail("未加入"));

        server.route("GET interest/exitInterest/{newsId}", true, call -> {
            Map<String, Object> member = mine(store.where("interest_members", "interestid", call.param("newsId")), call.userId());
            if (member == null) return fail("未加入");
            store.table("interest_members").remove(member);
            return ok("退出成功", null);
        });

        server.route("GET interest/getInterestDetail/{newsId}", false, call -> {
            Map<String, Object> circle = store.find("interests", "id", call.param("newsId"));
            return circle == null ? fail("兴趣圈不存在") : ok(circle(store, circle));
        });

        // The circles the user has joined.
        server.route("GET interest/getInterestUserList/{page}", true, call -> {
            List<Map<String, Object>> circles = new ArrayList<>();
            for (Map<String, Object> circle : store.table("interests")) {
                if (joined(store, circle.get("id"), call.userId())) circles.add(circle(store, circle));
            }
            return ok(newsList(Store.page(circles, call.page())));
        });

        server.route("GET interest/getAllInterestUser/{newsId}/{page}", false, call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> member : store.where("interest_members", "interestid", call.param("newsId"))) {
                Map<String, Object> user = store.find("users", "userid", member.get("userid"));
                Map<String, Object> bean = Store.pick(user, "userid", "nickname", "profession");
                bean.put("head_img", user.get("headImg"));
                users.add(bean);
            }
            return ok(newsList(Store.page(users, call.page())));
        });

        // The circles' activities the user has signed up for.
        server.route("GET interest/getInteresActivityByUser/{page}", true, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> activity : ActivityEndpoints.activities(store)) {
                if (activity.get("interestid") != null
                        && mine(store.where("activity_applies", "activityid", activity.get("id")), call.userId()) != null) {
                    rows.add(activity);
                }
            }
            return ActivityEndpoints.list(store, rows, call.page());
        });

        // A member of a circle joins the circle's group chat.
        server.route("POST rongyun/joinGroup", true, call -> {
            Map<String, Object> circle = store.find("interests", "groupid", call.param("groupId"));
            if (circle == null) return fail("群组不存在");
            if (!joined(store, circle.get("id"), call.userId())) return fail("请先加入兴趣圈");
            if (mine(store.where("group_members", "groupId", circle.get("groupid")), call.userId()) == null) {
                Map<String, Object> member = ArticleEndpoints.row("groupId", circle.get("groupid"), call.userId());
                member.put("zhiding", 0);
                member.put("darao", 0);
                store.table("group_members").add(member);
            }
            return ok("加入成功", null);
        });
    }

    private static Map<String, Object> newsList(List<Map<String, Object>> rows) {
        Map<String, Object> data = new HashMap<>();
        data.put("newsList", rows);
        return data;
    }

    static boolean joined(Store store, Object interestId, Object userId) {
        for (Map<String, Object> member : store.where("interest_members", "interestid", interestId)) {
            if (String.valueOf(member.get("userid")).equals(String.valueOf(userId))) return true;
        }
        return false;
    }

    /** A circle as the app reads it, with its member count. */
    static Map<String, Object> circle(Store store, Map<String, Object> row) {
        Map<String, Object> circle = new HashMap<>(row);
        circle.put("user_number", store.where("interest_members", "interestid", row.get("id")).size());
        return circle;
    }
}
