/*
 * The stand-in server's IM endpoints (see CastServer): the IM token a user connects with, and the
 * group chats' details.
 */
package castserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class ChatEndpoints {

    static void register(CastServer server) {
        Store store = server.store;

        // Answers the bare RongYunToken: a token for the signed-in user it is asked for, else an
        // empty one, which the IM refuses.
        server.route("POST rongyun/getToken", false, call -> {
            Map<String, Object> reply = new HashMap<>();
            boolean self = call.user != null && String.valueOf(call.userId()).equals(call.param("userid"));
            if (self && call.user.get("imToken") == null) {
                call.user.put("imToken", UUID.randomUUID().toString());
            }
            reply.put("token", self ? call.user.get("imToken") : "");
            return reply;
        });

        server.route("POST rongyun/queryGroupDetail", true, call -> {
            Map<String, Object> group = store.find("groups", "groupId", call.param("groupId"));
            if (group == null) return fail("群组不存在");
            Map<String, Object> detail = Store.pick(group, "groupId", "name", "image");
            detail.put("isMe", String.valueOf(group.get("owner")).equals(String.valueOf(call.userId())) ? 1 : 0);
            for (Map<String, Object> member : store.where("group_members", "groupId", group.get("groupId"))) {
                if (String.valueOf(member.get("userid")).equals(String.valueOf(call.userId()))) {
                    detail.put("zhiding", member.get("zhiding"));
                    detail.put("darao", member.get("darao"));
                }
            }
            return ok(detail);
        });
    }
}
