/*
 * The stand-in server's home page (see CastServer): the news and its carousel, the daily sign,
 * the app versions, the menu click records and the check-in to an activity by its QR code.
 */
package castserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class HomeEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("home.json");

        // The news marked for the carousel.
        server.route("GET article/getCarousel", false, call -> {
            List<Map<String, Object>> carousel = new ArrayList<>();
            for (Map<String, Object> article : store.where("articles", "carousel", 1)) {
                carousel.add(news(article));
            }
            return ok(carousel);
        });

        // The news (articles of classify 1) by page: the stuck ones first, then the latest.
        server.route("GET article/getLastesNews/{page}", false, call -> {
            List<Map<String, Object>> news = store.where("articles", "classifyId", 1);
            news.sort(Comparator.comparing((Map<String, Object> row) -> !"1".equals(row.get("stick")))
                    .thenComparing(row -> String.valueOf(row.get("createTime")), Comparator.reverseOrder()));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> row : Store.page(news, call.page())) {
                page.add(news(row));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", page);
            return ok(data);
        });

        // Signs the user in for today, once a day, and tells the days signed in a row up to today.
        server.route("GET integral/sign", true, call -> {
            LocalDate today = LocalDate.now();
            boolean signedToday = signed(store, call.userId(), today);
            if (!signedToday) {
                Map<String, Object> sign = new HashMap<>();
                sign.put("userid", call.userId());
                sign.put("date", today.toString());
                store.table("signs").add(sign);
            }
            int days = 0;
            for (LocalDate day = today; signed(store, call.userId(), day); day = day.minusDays(1)) {
                days++;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("days", days);
            return ok(signedToday ? "今日已签到" : "签到成功", data);
        });

        // The newest version of the app of that type: the one published last.
        server.route("GET user/getversion/{type}", false, call -> {
            List<Map<String, Object>> versions = store.where("versions", "type", call.param("type"));
            if (versions.isEmpty()) return fail("暂无版本信息");
            Map<String, Object> newest = versions.get(0);
            for (Map<String, Object> version : versions) {
                if ((Integer) version.get("id") > (Integer) newest.get("id")) newest = version;
            }
            return ok(Store.pick(newest, "eaition", "url", "hint"));
        });

        // Counts the user's clicks on a menu of the home page.
        server.route("GET user/clickRecord/{type}", true, call -> {
            String menu = call.param("type");
            Map<String, Object> record = null;
            for (Map<String, Object> row : store.where("click_records", "userid", call.userId())) {
                if (menu.equals(row.get("menuid"))) record = row;
            }
            if (record == null) {
                record = new HashMap<>();
                record.put("userid", call.userId());
                record.put("menuid", menu);
                record.put("count", 0);
                store.table("click_records").add(record);
            }
            record.put("count", (Integer) record.get("count") + 1);
            return ok("记录成功", null);
        });

        // Checks the user in to an activity whose id a QR code gave.
        server.route("POST activity/signActivity", true, call -> {
            String activityId = call.param("activityid");
            if (store.find("activities", "id", activityId) == null) return fail("活动不存在");
            for (Map<String, Object> row : store.where("activity_signs", "activityid", activityId)) {
                if (String.valueOf(row.get("userid")).equals(String.valueOf(call.userId()))) return fail("您已签到");
            }
            Map<String, Object> sign = new HashMap<>();
            sign.put("activityid", activityId);
            sign.put("userid", call.userId());
            store.table("activity_signs").add(sign);
            return ok("签到成功", null);
        });
    }

    /** An article as a news row: type "1" opens the article of that id, "2" its web link. */
    private static Map<String, Object> news(Map<String, Object> article) {
        Map<String, Object> row = Store.pick(article, "title", "link", "stick");
        row.put("id", String.valueOf(article.get("newsId")));
        row.put("newsimages", article.get("pics"));
        row.put("type", String.valueOf(article.get("link")).isEmpty() ? "1" : "2");
        row.put("updateTime", article.get("createTime"));
        return row;
    }

    private static boolean signed(Store store, Object userId, LocalDate day) {
        for (Map<String, Object> sign : store.where("signs", "userid", userId)) {
            if (day.toString().equals(sign.get("date"))) return true;
        }
        return false;
    }
}
