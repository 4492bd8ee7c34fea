/*
 * The stand-in server's societies (see CastServer): the county areas, the city's and the counties'
 * societies, their members and the applications to join, the societies' news and notices (rows of
 * the activities table), the declarations of articles as achievements, and the feedback.
 */
package castserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.ArticleEndpoints.blank;
import static castserver.ArticleEndpoints.mine;
import static castserver.ArticleEndpoints.newestFirst;
import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class SocietyEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("societies.json");

        server.route("GET group/getAreaList", false, call -> {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (Map<String, Object> area : store.table("areas")) {
                areas.add(Store.pick(area, "id", "areaname"));
            }
            return ok(areas);
        });

        // The societies of a level (1 the city's, 2 a county's) in an area.
        server.route("GET group/getGroupList/{type}/{areaid}/{page}", false, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> society : store.where("societies", "type", call.param("type"))) {
                if (String.valueOf(society.get("areaid")).equals(call.param("areaid"))) list.add(society);
            }
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> society : Store.page(list, call.page())) {
                page.add(society(store, society, "id", "name", "head_pic"));
            }
            return newsList(page);
        });

        server.route("POST group/searchGroup", false, call -> {
            if (blank(call.param("name"))) return fail("请输入学会名称");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> society : store.table("societies")) {
                if (String.valueOf(society.get("name")).contains(call.param("name").trim())) {
                    found.add(society(store, society, "id", "name", "head_pic", "brief"));
                }
            }
            return ok(found);
        });

        // Status "3" for a member, "1" while the user's application waits, else "0".
        server.route("GET group/getGroupDetail/{newsId}", false, call -> {
            Map<String, Object> society = store.find("societies", "id", call.param("newsId"));
            if (society == null) return fail("学会不存在");
            Map<String, Object> detail = society(store, society, "id", "name", "head_pic", "brief");
            String status = "0";
            if (call.user != null && member(store, society.get("id"), call.userId()) != null) {
                status = "3";
            } else if (call.user != null && mine(store.where("society_applies", "group_id", society.get("id")), call.userId()) != null) {
                status = "1";
            }
            detail.put("status", status);
            return ok(detail);
        });

        server.route("POST group/applyGroup", true, call -> {
            Map<String, Object> society = store.find("societies", "id", call.param("newsId"));
            if (society == null) return fail("学会不存在");
            if (member(store, society.get("id"), call.userId()) != null) return fail("您已是该学会会员");
            if (mine(store.where("society_applies", "group_id", society.get("id")), call.userId()) != null) {
                return fail("您已申请加入该学会，请等待审核");
            }
            Map<String, Object> apply = new HashMap<>();
            apply.put("group_id", society.get("id"));
            apply.put("userid", call.userId());
            apply.put("applyTime", now());
            store.table("society_applies").add(apply);
            return ok("申请成功，请等待审核", null);
        });

        server.route("GET group/exitGroup/{newsId}", true, call -> {
            Map<String, Object> member = member(store, call.param("newsId"), call.userId());
            if (member == null) return fail("您不是该学会会员");
            store.table("society_members").remove(member);
            return ok("退出成功", null);
        });

        server.route("POST group/getAllGroupUser", false, call -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> member : Store.page(store.where("society_members", "group_id", call.param("newsId")), call.page())) {
                Map<String, Object> user = store.find("users", "userid", member.get("userid"));
                Map<String, Object> bean = Store.pick(user, "userid", "nickname", "profession");
                bean.put("head_img", user.get("headImg"));
                members.add(bean);
            }
            return newsList(members);
        });

        // A society's news (type 0) or notices (type 1), newest first.
        server.route("GET group/getGroupActivityList/{type}/{group_id}/{page}", false, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> activity : store.where("activities", "group_id", call.param("group_id"))) {
                if (call.param("type").equals(activity.get("type"))) rows.add(activity);
            }
            return activities(rows, call.page());
        });

        // The news of an interest circle; interest 0 is the association itself.
        server.route("GET activity/getZiXunList/{interestid}/{page}", false, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> activity : store.where("activities", "interestid", call.param("interestid"))) {
                if ("0".equals(activity.get("type"))) rows.add(activity);
            }
            return activities(rows, call.page());
        });

        // The user declares an article as an achievement; it waits for review (status "2").
        server.route("POST declare/applyDeclare", true, call -> {
            Map<String, Object> article = store.find("articles", "newsId", call.param("article_id"));
            if (article == null) return fail("文章不存在");
            if (mine(store.where("declares", "article_id", article.get("newsId")), call.userId()) != null) {
                return fail("您已申报过该成果");
            }
            Map<String, Object> declare = new HashMap<>();
            declare.put("article_id", article.get("newsId"));
            declare.put("title", blank(call.param("title")) ? article.get("title") : call.param("title"));
            declare.put("declareTime", now());
            declare.put("status", "2");
            declare.put("userid", call.userId());
            store.table("declares").add(declare);
            return ok("申报成功", null);
        });

        // The user's declarations, the latest first, with their review status.
        server.route("GET declare/getDeclareList/{page}", true, call -> {
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> declare : Store.page(newestFirst(store.where("declares", "userid", call.userId()), "declareTime"), call.page())) {
                Map<String, Object> row = Store.pick(declare, "title", "declareTime", "status");
                row.put("newsId", String.valueOf(declare.get("article_id")));
                page.add(row);
            }
            return newsList(page);
        });

        // The societies the user belongs to.
        server.route("GET group/getGroupUserList/{page}", true, call -> {
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> member : Store.page(store.where("society_members", "userid", call.userId()), call.page())) {
                Map<String, Object> society = store.find("societies", "id", member.get("group_id"));
                if (society != null) page.add(society(store, society, "id", "name", "head_pic"));
            }
            return newsList(page);
        });

        server.route("POST user/addFeedBack", true, call -> {
            if (blank(call.param("content"))) return fail("内容不能为空");
            Map<String, Object> feedback = new HashMap<>();
            feedback.put("content", call.param("content").trim());
            feedback.put("userid", call.userId());
            feedback.put("createTime", now());
            store.table("feedbacks").add(feedback);
            return ok("提交成功，感谢您的建议", null);
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static Map<String, Object> newsList(List<Map<String, Object>> rows) {
        Map<String, Object> data = new HashMap<>();
        data.put("newsList", rows);
        return ok(data);
    }

    /** A society as the app reads it, with the given columns and its member count. */
    private static Map<String, Object> society(Store store, Map<String, Object> row, String... columns) {
        Map<String, Object> society = Store.pick(row, columns);
        society.put("headcount", store.where("society_members", "group_id", row.get("id")).size());
        return society;
    }

    private static Map<String, Object> member(Store store, Object societyId, Object userId) {
        return mine(store.where("society_members", "group_id", societyId), userId);
    }

    private static Map<String, Object> activities(List<Map<String, Object>> rows, int page) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> activity : Store.page(newestFirst(rows, "apply_date"), page)) {
            list.add(Store.pick(activity, "id", "title", "apply_date", "end_date", "images"));
        }
        return newsList(list);
    }
}
