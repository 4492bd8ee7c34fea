/*
 * The stand-in server's My tab (see CastServer): the profile and its unit codes, the QQ/WeChat
 * bindings, the points (a per-user log of dated entries, "scores"), the products they buy and the
 * exchanges, the rankings, and the user's collections, releases and sign-ups.
 */
package castserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static castserver.ArticleEndpoints.blank;
import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class MyEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("my.json");

        // Writes the sent fields to the user; the id and the password stay.
        server.route("POST user/updatetUser", true, call -> {
            for (Map.Entry<String, String> field : call.form.entrySet()) {
                if (field.getKey().equals("userid") || field.getKey().equals("password")) continue;
                call.user.put(field.getKey(), field.getKey().equals("sex") ? (Object) Integer.parseInt(field.getValue()) : field.getValue());
            }
            return ok("修改成功", null);
        });

        // The work unit that the code stands for, as the message.
        server.route("GET user/query/{learnCode}", false, call -> {
            Map<String, Object> unit = store.find("units", "code", call.param("learnCode"));
            return unit == null ? fail("单位编码不存在") : ok(String.valueOf(unit.get("name")), null);
        });

        // 0 where the account holds an openid of that kind, else 1.
        server.route("GET user/isBindingwx", true, call -> {
            Map<String, Object> data = new HashMap<>();
            data.put("isqq", blank((String) call.user.get("qqOpenid")) ? 1 : 0);
            data.put("iswx", blank((String) call.user.get("wxOpenid")) ? 1 : 0);
            return ok(data);
        });

        // Type 2 binds a QQ openid, 1 a WeChat one, where user/threelogin finds them.
        server.route("POST user/bindingwx", true, call -> {
            boolean qq = "2".equals(call.param("type"));
            String column = qq ? "qqOpenid" : "wxOpenid";
            String openid = call.param("openid");
            if (blank(openid)) return fail("绑定失败");
            Map<String, Object> owner = store.find("users", column, openid);
            if (owner != null && owner != call.user) return fail(qq ? "该QQ已绑定其他账号" : "该微信已绑定其他账号");
            call.user.put(column, openid);
            return ok("绑定成功", null);
        });

        server.route("GET integral/myScore", true, call -> {
            Map<String, Object> data = new HashMap<>();
            data.put("score", points(store, call.userId(), "", ""));
            return ok(data);
        });

        server.route("GET integral/productList", false, call -> ok(store.table("products")));

        // Buys the product with points if they suffice: a negative entry in the log and a record
        // with the address it goes to.
        server.route("POST integral/duihuan", true, call -> {
            Map<String, Object> product = store.find("products", "id", call.param("productId"));
            if (product == null) return fail("商品不存在");
            int price = (Integer) product.get("score");
            if (points(store, call.userId(), "", "") < price) return fail("积分不足");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Map<String, Object> entry = new HashMap<>();
            entry.put("userid", call.userId());
            entry.put("score", -price);
            entry.put("date", today);
            entry.put("remark", "兑换" + product.get("name"));
            store.table("scores").add(entry);
            Map<String, Object> exchange = new HashMap<>();
            exchange.put("userid", call.userId());
            exchange.put("name", product.get("name"));
            exchange.put("score", price);
            exchange.put("time", today);
            for (String field : new String[]{"name", "telephone", "address", "depict"}) {
                exchange.put(field.equals("name") ? "consignee" : field, call.param(field));
            }
            store.table("exchanges").add(exchange);
            return ok("兑换成功", null);
        });

        server.route("GET integral/duihuanList", true, call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> exchange : store.where("exchanges", "userid", call.userId())) {
                records.add(0, Store.pick(exchange, "name", "score", "time"));
            }
            return ok(records);
        });

        // The users by their points between startTime and endTime (both given, else all time).
        server.route("POST integral/scoreRank", true, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> user : store.table("users")) {
                Map<String, Object> row = Store.pick(user, "nickname", "headImg", "mobile", "address");
                row.put("integral", points(store, user.get("userid"), call.param("startTime"), call.param("endTime")));
                rows.add(row);
            }
            return ok(Store.page(ranked(rows), call.page()));
        });

        // The areas (the users' addresses) by their users' points; an area's id is its place.
        server.route("POST integral/areaRank", true, call -> {
            Map<String, Map<String, Object>> areas = new LinkedHashMap<>();
            for (Map<String, Object> user : store.table("users")) {
                String address = (String) user.get("address");
                if (blank(address)) continue;
                Map<String, Object> area = areas.get(address);
                if (area == null) {
                    area = new HashMap<>();
                    area.put("name", address);
                    area.put("integral", 0);
                    area.put("size", 0);
                    areas.put(address, area);
                }
                area.put("size", (Integer) area.get("size") + 1);
                area.put("integral", (Integer) area.get("integral") + points(store, user.get("userid"), call.param("startTime"), call.param("endTime")));
            }
            List<Map<String, Object>> rows = ranked(new ArrayList<>(areas.values()));
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("id", i + 1);
            return ok(resultList(Store.page(rows, call.page())));
        });

        // The societies by their members' points.
        server.route("POST integral/groupRank", true, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> society : store.table("societies")) {
                List<Map<String, Object>> members = store.where("society_members", "group_id", society.get("id"));
                int integral = 0;
                for (Map<String, Object> member : members) {
                    integral += points(store, member.get("userid"), call.param("startTime"), call.param("endTime"));
                }
                Map<String, Object> row = Store.pick(society, "id", "name");
                row.put("integral", integral);
                row.put("size", members.size());
                rows.add(row);
            }
            return ok(resultList(Store.page(ranked(rows), call.page())));
        });

        // The collected articles (type 1), science items (2) and activities (3), as Allcollect.
        server.route("GET user/getCollectByUser", true, call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> collect : store.where("article_collects", "userid", call.userId())) {
                items.add(article(store.find("articles", "newsId", collect.get("article_id"))));
            }
            for (Map<String, Object> like : store.where("scientific_likes", "userid", call.userId())) {
                Map<String, Object> science = store.find("scientifics", "id", like.get("scientific_id"));
                Map<String, Object> item = Store.pick(science, "id", "title", "image");
                item.put("create_date", science.get("createDate"));
                item.put("type", 2);
                items.add(item);
            }
            for (Map<String, Object> collect : store.where("activity_collects", "userid", call.userId())) {
                items.add(activity(store, store.find("activities", "id", collect.get("activityid"))));
            }
            return ok(items);
        });

        // The user's articles (type 1), papers (2) and activities (3), as MyRelease.
        server.route("GET user/getPublishByUser", true, call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> article : store.where("articles", "userid", call.userId())) {
                items.add(article(article));
            }
            for (Map<String, Object> paper : store.where("papers", "userid", call.userId())) {
                Map<String, Object> item = Store.pick(paper, "id", "title", "click_count");
                item.put("type", 2);
                items.add(item);
            }
            for (Map<String, Object> activity : store.where("activities", "userid", call.userId())) {
                items.add(activity(store, activity));
            }
            return ok(items);
        });

        server.route("GET user/getEnrollByUser", true, call -> {
            List<Map<String, Object>> activities = new ArrayList<>();
            for (Map<String, Object> apply : store.where("activity_applies", "userid", call.userId())) {
                activities.add(activity(store, store.find("activities", "id", apply.get("activityid"))));
            }
            return ok(activities);
        });

        server.route("GET activity/getActivityCollectList/{page}", true, call -> {
            List<Map<String, Object>> activities = new ArrayList<>();
            for (Map<String, Object> collect : store.where("activity_collects", "userid", call.userId())) {
                activities.add(activity(store, store.find("activities", "id", collect.get("activityid"))));
            }
            return ok(newsList(Store.page(activities, call.page())));
        });

        // Who signed up for the activity.
        server.route("GET activity/getActivityListUser/{activityid}/{page}", false, call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> apply : Store.page(store.where("activity_applies", "activityid", call.param("activityid")), call.page())) {
                Map<String, Object> user = store.find("users", "userid", apply.get("userid"));
                if (user != null) users.add(Store.pick(user, "userid", "nickname", "address", "headImg", "mobile"));
            }
            return ok(users);
        });
    }

    /** The sum of the user's entries dated from start to end, or of all when either is empty. */
    static int points(Store store, Object userId, String start, String end) {
        boolean all = blank(start) || blank(end);
        int sum = 0;
        for (Map<String, Object> entry : store.where("scores", "userid", userId)) {
            String date = (String) entry.get("date");
            if (all || (date.compareTo(start) >= 0 && date.compareTo(end) <= 0)) sum += (Integer) entry.get("score");
        }
        return sum;
    }

    private static List<Map<String, Object>> ranked(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> row) -> -(Integer) row.get("integral")));
        return rows;
    }

    private static Map<String, Object> resultList(List<Map<String, Object>> rows) {
        Map<String, Object> data = new HashMap<>();
        data.put("resultList", rows);
        return data;
    }

    private static Map<String, Object> newsList(List<Map<String, Object>> rows) {
        Map<String, Object> data = new HashMap<>();
        data.put("newsList", rows);
        return data;
    }

    private static Map<String, Object> article(Map<String, Object> article) {
        Map<String, Object> item = Store.pick(article, "newsId", "title", "pics", "createTime");
        item.put("type", 1);
        return item;
    }

    /** An activity row as the lists read it (type 3 in the mixed lists), with its sign-ups. */
    private static Map<String, Object> activity(Store store, Map<String, Object> activity) {
        Map<String, Object> item = Store.pick(activity, "id", "title", "images", "apply_date", "end_date", "apply_statu", "status");
        item.put("create_date", activity.get("apply_date"));
        item.put("applyCount", store.where("activity_applies", "activityid", activity.get("id")).size());
        item.put("type", 3);
        return item;
    }
}
