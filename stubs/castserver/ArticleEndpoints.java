/*
 * The stand-in server's articles (see CastServer): the articles of every classify (1 is Home's
 * news), their comments and replies, comment likes, article collections, attachments, papers and
 * their collections, the search and its counts, the invite code and the shared article page.
 */
package castserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
            Map<String, Object> detail = Store.pick(article, "newsId", "title", "publishTime", "createTime", "userid");
            // Links in the text to this server's pages are stored as "{server}" and the path.
            detail.put("content", String.valueOf(article.get("content")).replace("{server}", server.url()));
            return ok(Collections.singletonList(detail));
        });

        // The articles of a classify, newest first, with their comment counts.
        server.route("GET article/getArticleList/{type}/{page}", false, call -> {
            List<Map<String, Object>> rows = newestFirst(store.where("articles", "classifyId", call.param("type")), "createTime");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> article : Store.page(rows, call.page())) {
                Map<String, Object> bean = Store.pick(article, "newsId", "title", "publishTime", "pics", "content");
                bean.put("commentCount", String.valueOf(store.where("comments", "article_id", article.get("newsId")).size()));
                list.add(bean);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", list);
            return ok(data);
        });

        server.route("POST article/addArticle", true, call -> {
            if (blank(call.param("title")) || blank(call.param("content"))) return fail("标题和内容不能为空");
            Date now = new Date();
            Map<String, Object> article = new HashMap<>();
            article.put("newsId", store.nextId("articles", "newsId"));
            article.put("classifyId", call.param("classifyId"));
            article.put("title", call.param("title").trim());
            article.put("content", call.param("content").trim());
            article.put("pics", call.param("newsImage") == null ? "" : call.param("newsImage"));
            article.put("link", "");
            article.put("stick", "0");
            article.put("carousel", 0);
            article.put("publishTime", new SimpleDateFormat("yyyy-MM-dd").format(now));
            article.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            article.put("userid", call.userId());
            store.table("articles").add(article);
            return ok("发布成功", null);
        });

        // A file that an article links to.
        server.route("GET article/downLoadFile/{name}", false, call -> {
            Map<String, Object> file = store.find("attachments", "name", call.param("name"));
            return file == null ? null : String.valueOf(file.get("content")).getBytes(StandardCharsets.UTF_8);
        });

        server.route("GET article/queryPaperList/{page}", false, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> paper : Store.page(newestFirst(store.table("papers"), "createTime"), call.page())) {
                list.add(Store.pick(paper, "id", "title", "click_count"));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", list);
            return ok(data);
        });

        server.route("POST article/addPaper", true, call -> {
            if (blank(call.param("title")) || blank(call.param("content"))) return fail("标题和内容不能为空");
            Map<String, Object> paper = new HashMap<>();
            paper.put("id", store.nextId("papers", "id"));
            paper.put("title", call.param("title").trim());
            paper.put("content", call.param("content").trim());
            paper.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            paper.put("click_count", 0);
            paper.put("userid", call.userId());
            store.table("papers").add(paper);
            return ok("发布成功", null);
        });

        // Each read of a paper counts a click.
        server.route("GET article/getPaperDetail/{newsId}", false, call -> {
            Map<String, Object> paper = store.find("papers", "id", call.param("newsId"));
            if (paper == null) return fail("论文不存在");
            paper.put("click_count", (Integer) paper.get("click_count") + 1);
            return ok(Store.pick(paper, "id", "title", "content", "createTime", "click_count"));
        });

        server.route("GET article/isPaperLike/{newsId}", true, call -> {
            Map<String, Object> data = new HashMap<>();
            data.put("islike", mine(store.where("paper_likes", "paper_id", call.param("newsId")), call.userId()) == null ? 0 : 1);
            data.put("paper_id", call.param("newsId"));
            return ok(data);
        });

        server.route("POST article/addPaperLike", true, call -> {
            Object paperId = call.param("paper_id");
            if (store.find("papers", "id", paperId) == null) return fail("论文不存在");
            if (mine(store.where("paper_likes", "paper_id", paperId), call.userId()) != null) return fail("已收藏");
            store.table("paper_likes").add(row("paper_id", paperId, call.userId()));
            return ok("收藏成功", null);
        });

        // The paper's id, then the id of the user whose collection it leaves.
        server.route("GET article/cancelPaperLike/{paperId}/{userId}", true, call -> {
            if (!String.valueOf(call.userId()).equals(call.param("userId"))) return fail("无权操作");
            Map<String, Object> like = mine(store.where("paper_likes", "paper_id", call.param("paperId")), call.userId());
            if (like == null) return fail("未收藏");
            store.table("paper_likes").remove(like);
            return ok("取消收藏成功", null);
        });

        // Articles whose title holds the words, newest first; each search counts for the hot words.
        server.route("POST user/search", false, call -> {
            String words = call.param("keywords");
            if (blank(words)) return fail("请输入关键词");
            words = words.trim();
            Map<String, Object> count = store.find("searches", "keywords", words);
            if (count == null) {
                count = new HashMap<>();
                count.put("keywords", words);
                count.put("count", 0);
                store.table("searches").add(count);
            }
            count.put("count", (Integer) count.get("count") + 1);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> article : newestFirst(store.table("articles"), "createTime")) {
                if (String.valueOf(article.get("title")).contains(words)) {
                    Map<String, Object> bean = Store.pick(article, "title", "publishTime", "pics");
                    bean.put("id", String.valueOf(article.get("newsId")));
                    found.add(bean);
                }
            }
            return ok(found);
        });

        // The ten words searched most.
        server.route("GET article/hotSearch", false, call -> {
            List<Map<String, Object>> searches = new ArrayList<>(store.table("searches"));
            searches.sort(Comparator.comparing(row -> -(Integer) row.get("count")));
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> search : searches.subList(0, Math.min(10, searches.size()))) {
                hot.add(Collections.singletonMap("title", search.get("keywords")));
            }
            return ok(hot);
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

        // The user's collected articles of a classify, the latest collected first.
        server.route("GET article/getArticleCollectList/{type}/{page}", true, call -> {
            List<Map<String, Object>> collected = new ArrayList<>();
            for (Map<String, Object> collect : store.where("article_collects", "userid", call.userId())) {
                Map<String, Object> article = store.find("articles", "newsId", collect.get("article_id"));
                if (article != null && String.valueOf(article.get("classifyId")).equals(call.param("type"))) {
                    collected.add(0, Store.pick(article, "newsId", "title", "publishTime", "pics"));
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", Store.page(collected, call.page()));
            return ok(data);
        });

        // The user's invite code: the MD5 of the user id, which invite links carry.
        server.route("GET user/getEncodePass", true, call -> ok(md5(String.valueOf(call.userId()))));
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A copy of the rows, the latest by the column first. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String column) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get(column))).reversed());
        return sorted;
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
