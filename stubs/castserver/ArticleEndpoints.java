/*
 * The stand-in server's articles (see CastServer): the articles, their comments and replies,
 * comment likes, article collections, the invite code and the shared article page.
 */
package castserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class ArticleEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("articles.json");

        server.route("GET article/getArticleDetail/{newsId}", false, call -> {
            Map<String, Object> article = store.find("articles", "newsId", call.param("newsId"));
            if (article == null) return fail("文章不存在");
            return ok(Collections.singletonList(
                    Store.pick(article, "newsId", "title", "content", "publishTime", "createTime", "userid")));
        });

        // The shared link: the article as a web page.
        server.route("GET article/shareNews/{newsId}", false, call -> {
            Map<String, Object> article = store.find("articles", "newsId", call.param("newsId"));
            if (article == null) return "文章不存在";
            return "<html><head><meta charset=\"utf-8\"><title>" + article.get("title") + "</title></head><body><h1>"
                    + article.get("title") + "</h1><p>" + article.get("publishTime") + "</p>" + article.get("content") + "</body></html>";
        });

        // Top-level comments, newest first, each with its replies oldest first.
        server.route("GET comment/getCommentList/{newsId}/{page}", false, call -> {
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> comment : store.where("comments", "article_id", call.param("newsId"))) {
                if (String.valueOf(comment.get("parent")).equals("0")) top.add(0, comment);
            }
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> comment : Store.page(top, call.page())) {
                Map<String, Object> bean = byUser(store, comment);
                List<Map<String, Object>> likes = store.where("comment_likes", "comment_id", comment.get("id"));
                bean.put("likenum", likes.size());
                bean.put("isLike", call.user != null && mine(likes, call.userId()) != null ? 1 : 0);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> reply : store.where("comments", "parent", comment.get("id"))) {
                    replies.add(byUser(store, reply));
                }
                bean.put("chirldList", replies);
                comments.add(bean);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", comments);
            return ok(data);
        });

        // A comment on an article, or with "id" a reply to one of its comments.
        server.route("POST comment/addComment", true, call -> {
            Object articleId = call.param("article_id");
            if (store.find("articles", "newsId", articleId) == null) return fail("文章不存在");
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) return fail("评论内容不能为空");
            Object parent = 0;
            if (call.param("id") != null) {
                Map<String, Object> answered = store.find("comments", "id", call.param("id"));
                if (answered == null || !String.valueOf(answered.get("article_id")).equals(String.valueOf(articleId))) {
                    return fail("评论不存在");
                }
                parent = answered.get("id");
            }
            Map<String, Object> comment = new HashMap<>();
            comment.put("id", store.nextId("comments", "id"));
            comment.put("article_id", articleId);
            comment.put("parent", parent);
            comment.put("userid", call.userId());
            comment.put("content", content.trim());
            comment.put("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.table("comments").add(comment);
            return ok("评论成功", null);
        });

        server.route("POST comment/addCommentLikenum", true, call -> {
            Object commentId = call.param("comment_id");
            if (store.find("comments", "id", commentId) == null) return fail("评论不存在");
            if (mine(store.where("comment_likes", "comment_id", commentId), call.userId()) != null) return fail("已点赞");
            store.table("comment_likes").add(row("comment_id", commentId, call.userId()));
            return ok("点赞成功", null);
        });

        server.route("GET comment/cancelCommentLikenum/{id}", true, call -> {
            Map<String, Object> like = mine(store.where("comment_likes", "comment_id", call.param("id")), call.userId());
            if (like == null) return fail("未点赞");
            store.table("comment_likes").remove(like);
            return ok("取消点赞成功", null);
        });

        server.route("GET article/islikeCollectAndCount/{newsId}", true, call -> {
            Map<String, Object> data = new HashMap<>();
            data.put("iscollect", mine(store.where("article_collects", "article_id", call.param("newsId")), call.userId()) == null ? 0 : 1);
            return ok(data);
        });

        server.route("POST article/addArticleCollect", true, call -> {
            Object articleId = call.param("article_id");
            if (store.find("articles", "newsId", articleId) == null) return fail("文章不存在");
            if (mine(store.where("article_collects", "article_id", articleId), call.userId()) != null) return fail("已收藏");
            store.table("article_collects").add(row("article_id", articleId, call.userId()));
            return ok("收藏成功", null);
        });

        server.route("GET article/cancelArticleCollect/{newsId}", true, call -> {
            Map<String, Object> collect = mine(store.where("article_collects", "article_id", call.param("newsId")), call.userId());
            if (collect == null) return fail("未收藏");
            store.table("article_collects").remove(collect);
            return ok("取消收藏成功", null);
        });

        // The user's invite code: the MD5 of the user id, which invite links carry.
        server.route("GET user/getEncodePass", true, call -> ok(md5(String.valueOf(call.userId()))));
    }

    /** The row of these that belongs to the user, or null. */
    static Map<String, Object> mine(List<Map<String, Object>> rows, Object userId) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get("userid")).equals(String.valueOf(userId))) return row;
        }
        return null;
    }

    /** A per-user row: what it is about, and whose it is. */
    static Map<String, Object> row(String column, Object value, Object userId) {
        Map<String, Object> row = new HashMap<>();
        row.put(column, String.valueOf(value));
        row.put("userid", userId);
        return row;
    }

    /** A comment or reply as the app reads it, with its writer's name and picture. */
    private static Map<String, Object> byUser(Store store, Map<String, Object> comment) {
        Map<String, Object> user = store.find("users", "userid", comment.get("userid"));
        Map<String, Object> bean = Store.pick(comment, "id", "content", "create_date");
        bean.put("username", user == null ? "" : user.get("nickname"));
        bean.put("userImage", user == null ? "" : user.get("headImg"));
        return bean;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
