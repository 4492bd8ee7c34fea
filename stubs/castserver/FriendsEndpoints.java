/*
 * The stand-in server's friends circle (see CastServer): posts ("quans") of a user and their
 * friends (the "friends" table, one row each way), likes, comments, and each user's cover picture.
 * An interest circle's posts ("interestid"), likes and comments are in tables of their own, named
 * the same with "interest_" before.
 */
package castserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class FriendsEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("friends.json");

        // The user's and their friends' posts, newest first, pageNum/pageSize as the app asks;
        // an empty page fails, which the app reads as "no more".
        server.route("POST friendquan/queryMyQuan", true, call -> {
            Set<String> authors = new HashSet<>();
            authors.add(String.valueOf(call.userId()));
            for (Map<String, Object> friend : store.where("friends", "userid", call.userId())) {
                authors.add(String.valueOf(friend.get("friendid")));
            }
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> post : store.table("quans")) {
                if (authors.contains(String.valueOf(post.get("userid")))) posts.add(post);
            }
            return page(store, "", posts, call);
        });

        server.route("POST friendquan/queryMyQuanByInterest", false, call ->
                page(store, "interest_", store.where("interest_quans", "interestid", call.param("interestid")), call));

        posting(server, "", "");
        // An interest circle's posts, likes and comments: the same, in tables of their own.
        posting(server, "ByInterest", "interest_");

        server.route("POST friendquan/deletequan", true, call -> {
            Map<String, Object> post = store.find("quans", "id", call.param("circleid"));
            if (post == null) return fail("动态不存在");
            if (!String.valueOf(post.get("userid")).equals(String.valueOf(call.userId()))) {
                return fail("只能删除自己的动态");
            }
            store.table("quans").remove(post);
            store.table("quan_zans").removeAll(store.where("quan_zans", "quanid", post.get("id")));
            store.table("quan_comments").removeAll(store.where("quan_comments", "quanid", post.get("id")));
            return ok("删除成功", null);
        });

        // The cover picture of the user's circle: its URL, or "" when none is set.
        server.route("POST friendquan/queryQuanImg", true, call -> {
            Map<String, Object> cover = store.find("quan_imgs", "userid", call.userId());
            return ok(cover == null ? "" : cover.get("img"));
        });

        server.route("POST friendquan/updateQuanImg", true, call -> {
            String img = call.param("img");
            if (img == null || img.isEmpty()) return fail("请选择图片");
            Map<String, Object> cover = store.find("quan_imgs", "userid", call.userId());
            if (cover == null) {
                cover = new HashMap<>();
                cover.put("userid", call.userId());
                store.table("quan_imgs").add(cover);
            }
            cover.put("img", img);
            return ok("修改成功", null);
        });
    }

    /**
     * Liking, commenting and posting at friendquan/zan, comment and insertquan with the kind after
     * them, over the tables quans, quan_zans and quan_comments with the prefix before them.
     */
    private static void posting(CastServer server, String kind, String tables) {
        Store store = server.store;
        // type "2" takes the user's like back; any other type likes the post once.
        server.route("POST friendquan/zan" + kind, true, call -> {
            Map<String, Object> post = store.find(tables + "quans", "id", call.param("circleid"));
            if (post == null) return fail("动态不存在");
            Map<String, Object> like = like(store, tables, post.get("id"), call.userId());
            if ("2".equals(call.param("type"))) {
                store.table(tables + "quan_zans").remove(like);
                return ok("已取消", null);
            }
            if (like == null) {
                like = new HashMap<>();
                like.put("quanid", post.get("id"));
                like.put("userid", call.userId());
                store.table(tables + "quan_zans").add(like);
            }
            return ok("点赞成功", null);
        });

        server.route("POST friendquan/comment" + kind, true, call -> {
            Map<String, Object> post = store.find(tables + "quans", "id", call.param("circleid"));
            if (post == null) return fail("动态不存在");
            Map<String, Object> comment = new HashMap<>();
            comment.put("id", store.nextId(tables + "quan_comments", "id"));
            comment.put("quanid", post.get("id"));
            comment.put("userid", call.userId());
            String to = call.param("touserid");
            comment.put("touserid", to == null ? "" : to);
            comment.put("content", call.param("content"));
            store.table(tables + "quan_comments").add(comment);
            return ok("评论成功", null);
        });

        // A post with its text and the URLs that friendquan/upload(Files) answered, comma-separated;
        // a circle's post has its interestid.
        server.route("POST friendquan/insertquan" + kind, true, call -> {
            String content = call.param("content");
            String imgs = call.param("imgs");
            Map<String, Object> post = new HashMap<>();
            post.put("id", store.nextId(tables + "quans", "id"));
            post.put("userid", call.userId());
            post.put("content", content == null ? "" : content);
            post.put("imgs", imgs == null ? "" : imgs);
            post.put("createtime", System.currentTimeMillis());
            post.put("interestid", call.param("interestid"));
            store.table(tables + "quans").add(post);
            return ok("发布成功", null);
        });
    }

    /** The page of the posts that pageNum and pageSize ask for, newest first; an empty one fails. */
    private static Object page(Store store, String tables, List<Map<String, Object>> posts, CastServer.Call call) {
        Collections.sort(posts, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int byTime = Long.compare(time(b), time(a));
                return byTime != 0 ? byTime : Integer.compare(id(b), id(a));
            }
        });
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        if (from < 0 || from >= posts.size()) return fail("没有更多数据了");
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> post : posts.subList(from, Math.min(from + size, posts.size()))) {
            page.add(post(store, tables, post, call.user == null ? null : call.userId()));
        }
        return ok(page);
    }

    /** A post as the app reads it (FirendsCircleBean): author, pictures, likes and comments. */
    private static Map<String, Object> post(Store store, String tables, Map<String, Object> row, Object userId) {
        Map<String, Object> author = store.find("users", "userid", row.get("userid"));
        Map<String, Object> post = new HashMap<>();
        post.put("id", String.valueOf(row.get("id")));
        post.put("content", row.get("content"));
        post.put("createtime", time(row));
        post.put("userid", String.valueOf(row.get("userid")));
        post.put("username", author == null ? "" : author.get("nickname"));
        post.put("headimg", author == null ? "" : author.get("headImg"));
        String imgs = String.valueOf(row.get("imgs"));
        post.put("imgList", imgs.isEmpty() || "null".equals(imgs) ? new ArrayList<String>() : Arrays.asList(imgs.split(",")));
        // zanType 1: the user has not liked the post.
        post.put("zanType", like(store, tables, row.get("id"), userId) == null ? 1 : 0);
        List<Map<String, Object>> zans = new ArrayList<>();
        for (Map<String, Object> like : store.where(tables + "quan_zans", "quanid", row.get("id"))) {
            Map<String, Object> zan = new HashMap<>();
            zan.put("userid", String.valueOf(like.get("userid")));
            zan.put("nickname", nickname(store, like.get("userid")));
            zans.add(zan);
        }
        post.put("zanList", zans);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> commentRow : store.where(tables + "quan_comments", "quanid", row.get("id"))) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("id", String.valueOf(commentRow.get("id")));
            comment.put("userid", String.valueOf(commentRow.get("userid")));
            comment.put("username", nickname(store, commentRow.get("userid")));
            Object to = commentRow.get("touserid");
            boolean reply = to != null && !String.valueOf(to).isEmpty();
            comment.put("touserid", reply ? String.valueOf(to) : "");
            comment.put("tousername", reply ? nickname(store, to) : "");
            comment.put("content", commentRow.get("content"));
            comments.add(comment);
        }
        post.put("conmentList", comments);
        return post;
    }

    private static Map<String, Object> like(Store store, String tables, Object postId, Object userId) {
        for (Map<String, Object> like : store.where(tables + "quan_zans", "quanid", postId)) {
            if (String.valueOf(like.get("userid")).equals(String.valueOf(userId))) return like;
        }
        return null;
    }

    private static String nickname(Store store, Object userId) {
        Map<String, Object> user = store.find("users", "userid", userId);
        return user == null ? "" : String.valueOf(user.get("nickname"));
    }

    /** Creation time in ms; seeded as text, since the seed reader would cut a long number to an int. */
    private static long time(Map<String, Object> post) {
        return Long.parseLong(String.valueOf(post.get("createtime")));
    }

    private static int id(Map<String, Object> post) {
        return Integer.parseInt(String.valueOf(post.get("id")));
    }
}
