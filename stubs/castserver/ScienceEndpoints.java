/*
 * The stand-in server's science (see CastServer): the popular science items and the users'
 * collections of them, and the demands (science_statu "1") that users publish.
 */
package castserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.ArticleEndpoints.blank;
import static castserver.ArticleEndpoints.mine;
import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class ScienceEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("science.json");

        server.route("GET scientific/getScientificList/{page}", false, call ->
                page(store.table("scientifics"), call.page()));

        server.route("GET science/getScienceList/{type}/{page}", false, call ->
                page(store.where("sciences", "science_statu", call.param("type")), call.page()));

        server.route("GET scientific/getScientificDetail/{newsId}", false, call ->
                detail(store, store.find("scientifics", "id", call.param("newsId"))));

        server.route("GET science/getScienceDetail/{newsId}", false, call ->
                detail(store, store.find("sciences", "id", call.param("newsId"))));

        server.route("POST science/applyScience", true, call -> {
            if (blank(call.param("title")) || blank(call.param("content"))) return fail("标题和内容不能为空");
            Map<String, Object> demand = new HashMap<>();
            demand.put("id", store.nextId("sciences", "id"));
            demand.put("science_statu", call.param("science_statu"));
            demand.put("title", call.param("title").trim());
            demand.put("content", call.param("content").trim());
            demand.put("image", call.param("image") == null ? "" : call.param("image"));
            demand.put("phone", blank(call.param("phone")) ? null : call.param("phone"));
            demand.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            demand.put("userid", call.userId());
            store.table("sciences").add(demand);
            return ok("发布成功", null);
        });

        server.route("GET scientific/isScientificLike/{newsId}", true, call ->
                ok(mine(store.where("scientific_likes", "scientific_id", call.param("newsId")), call.userId()) == null ? "未收藏" : "已收藏", null));

        server.route("POST scientific/addScientificLike", true, call -> {
            Object id = call.param("scientific_id");
            if (store.find("scientifics", "id", id) == null) return fail("内容不存在");
            if (mine(store.where("scientific_likes", "scientific_id", id), call.userId()) != null) return fail("已收藏");
            store.table("scientific_likes").add(ArticleEndpoints.row("scientific_id", id, call.userId()));
            return ok("收藏成功", null);
        });

        server.route("GET scientific/cancelScientificLike/{newsId}", true, call -> {
            Map<String, Object> like = mine(store.where("scientific_likes", "scientific_id", call.param("newsId")), call.userId());
            if (like == null) return fail("未收藏");
            store.table("scientific_likes").remove(like);
            return ok("取消收藏成功", null);
        });

        // The items the user collected.
        server.route("GET scientific/getScientificLikeList/{page}", true, call -> {
            List<Map<String, Object>> collected = new ArrayList<>();
            for (Map<String, Object> like : store.where("scientific_likes", "userid", call.userId())) {
                collected.add(store.find("scientifics", "id", like.get("scientific_id")));
            }
            return page(collected, call.page());
        });
    }

    /** A page of items, the latest first, as the app's Science reads them. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, int page) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : Store.page(latestFirst(rows, "id"), page)) {
            Map<String, Object> bean = Store.pick(row, "id", "title", "image", "createDate");
            bean.put("id", String.valueOf(row.get("id")));
            try {
                bean.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse((String) row.get("createDate")).getTime());
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            list.add(bean);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("newsList", list);
        return ok(data);
    }

    /** A copy of the rows, the last added (the highest id) first. */
    static List<Map<String, Object>> latestFirst(List<Map<String, Object>> rows, String id) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Integer.parseInt(String.valueOf(b.get(id))) - Integer.parseInt(String.valueOf(a.get(id))));
        return sorted;
    }

    /** An item with its poster's name, as the app's ScienceDetails reads it. */
    private static Map<String, Object> detail(Store store, Map<String, Object> row) {
        if (row == null) return fail("内容不存在");
        Map<String, Object> detail = Store.pick(row, "title", "content", "image", "phone");
        detail.put("userid", String.valueOf(row.get("userid")));
        Map<String, Object> user = store.find("users", "userid", row.get("userid"));
        detail.put("username", user == null ? "" : user.get("nickname"));
        return ok(detail);
    }
}
