/*
 * The stand-in server's interest circles (see CastServer): the circles, and who has joined which.
 */
package castserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
