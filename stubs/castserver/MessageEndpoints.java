/*
 * The stand-in server's notices (see CastServer): each row of "pushes" is one notice to one user,
 * of kind "system" (the system notifications) or "activity" (the channel's notices, each of the
 * activity "activityid"), with its read flag. Reading a notice's detail, or its activity's, marks
 * it read, which lowers the unread counts.
 */
package castserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class MessageEndpoints {

    private static final String[] COLUMNS = {"id", "deleteid", "title", "apply_date", "activityDetails", "applyCount", "isread"};

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("message.json");

        server.route("GET push/getPushList/{page}", true, call -> ok(page(store, call, "system")));
        server.route("GET push/getPushHuodongList/{page}", true, call -> ok(page(store, call, "activity")));

        server.route("GET push/deletePush/{newsId}", true, call -> delete(store, call, "system", call.param("newsId")));
        server.route("GET push/deletePushHuodong/{deleteid}", true, call -> delete(store, call, "activity", call.param("deleteid")));

        server.route("GET push/getPushDetail/{id}", true, call -> {
            Map<String, Object> push = own(store, call, null, call.param("id"));
            if (push == null) return fail("通知不存在");
            push.put("isread", 1);
            return ok(Store.pick(push, COLUMNS));
        });

        // joinCount: unread system notifications; activityCount: unread activity notices.
        server.route("GET push/getPushSize", true, call -> {
            int system = 0;
            int activity = 0;
            for (Map<String, Object> push : store.where("pushes", "userid", call.userId())) {
                if (Integer.parseInt(String.valueOf(push.get("isread"))) != 0) continue;
                if ("system".equals(push.get("kind"))) system++;
                else activity++;
            }
            Map<String, Object> num = new HashMap<>();
            num.put("joinCount", system);
            num.put("activityCount", activity);
            num.put("sumCount", system + activity);
            return ok(num);
        });
    }

    /** The user's notices of the kind, newest first, one page of them. */
    private static Map<String, Object> page(Store store, CastServer.Call call, String kind) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> push : store.where("pushes", "userid", call.userId())) {
            if (kind.equals(push.get("kind"))) rows.add(push);
        }
        Collections.reverse(rows);
        List<Map<String, Object>> news = new ArrayList<>();
        for (Map<String, Object> push : Store.page(rows, call.page())) {
            Map<String, Object> item = Store.pick(push, COLUMNS);
            // A channel notice goes by its activity's id; deleteid is its own.
            if ("activity".equals(kind)) item.put("id", push.get("activityid"));
            news.add(item);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("newsList", news);
        return data;
    }

    /** Reading an activity marks the user's notices of it read. */
    static void readActivity(Store store, Object userId, Object activityId) {
        for (Map<String, Object> push : store.where("pushes", "userid", userId)) {
            if (String.valueOf(activityId).equals(String.valueOf(push.get("activityid")))) push.put("isread", 1);
        }
    }

    private static Object delete(Store store, CastServer.Call call, String kind, String id) {
        Map<String, Object> push = own(store, call, kind, id);
        if (push == null) return fail("通知不存在");
        store.table("pushes").remove(push);
        return ok("删除成功", null);
    }

    /** The user's notice with the id (of the kind, unless null), or null. */
    private static Map<String, Object> own(Store store, CastServer.Call call, String kind, String id) {
        Map<String, Object> push = store.find("pushes", "id", id);
        if (push == null || !String.valueOf(push.get("userid")).equals(String.valueOf(call.userId()))) return null;
        return kind == null || kind.equals(push.get("kind")) ? push : null;
    }
}
