/*
 * The stand-in server's web pages (see CastServer): the user's library, which check/chaoXingLogin
 * signs in to, and the video channels with a page for each video.
 */
package castserver;

import java.util.Map;

import static castserver.CastServer.ok;

class PageEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("pages.json");

        // The user's sign-in URL of the library: its page, under the user's invite code.
        server.route("GET check/chaoXingLogin", true, call ->
                ok(server.url() + "library/" + ArticleEndpoints.md5(String.valueOf(call.userId()))));

        server.route("GET library/{code}", false, call -> {
            for (Map<String, Object> user : store.table("users")) {
                if (ArticleEndpoints.md5(String.valueOf(user.get("userid"))).equals(call.param("code"))) {
                    return "<html><body><h2>" + user.get("nickname") + "的数字图书馆</h2><p>期刊和图书在线阅读</p></body></html>";
                }
            }
            return "<html><body><p>请先登录</p></body></html>";
        });

        // A channel's videos, each a link to its page.
        server.route("GET video/channel/{channel}", false, call -> {
            StringBuilder page = new StringBuilder("<html><body><ul>");
            for (Map<String, Object> video : store.where("videos", "channel", call.param("channel"))) {
                page.append("<li><a href=\"").append(server.url()).append("video/play/").append(video.get("id"))
                        .append("\">").append(video.get("title")).append("</a></li>");
            }
            return page.append("</ul></body></html>").toString();
        });

        server.route("GET video/play/{id}", false, call -> {
            Map<String, Object> video = store.find("videos", "id", call.param("id"));
            if (video == null) return "<html><body><p>视频不存在</p></body></html>";
            return "<html><body><h2>" + video.get("title") + "</h2><p>" + video.get("intro") + "</p></body></html>";
        });
    }
}
