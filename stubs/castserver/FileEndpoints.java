/*
 * The stand-in server's uploads (see CastServer): stores the files the app sends and serves them
 * back at the URLs it answers with.
 */
package castserver;

import java.util.HashMap;
import java.util.Map;

class FileEndpoints {

    static void register(CastServer server) {
        server.route("POST friendquan/upload", false, call -> upLoad(String.join(",", call.files)));
        server.route("POST friendquan/uploadFiles", false, call -> upLoad(String.join(",", call.files)));
        server.route("GET files/{name}", false, call -> server.store.file(call.param("name")));
    }

    /** The reply the app reads as UpLoad: error 0 and the stored files' URLs, comma-separated. */
    private static Map<String, Object> upLoad(String urls) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("error", urls.isEmpty() ? 1 : 0);
        reply.put("url", urls);
        return reply;
    }
}
