/*
 * The stand-in server's IM endpoints (see CastServer): the IM token a user connects with, and the
 * group chats ("groups", with their "owner") with their members and each member's settings
 * ("group_members").
 */
package castserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

        server.route("POST rongyun/queryGroupByUser", true, call -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> member : store.where("group_members", "userid", call.userId())) {
                groups.add(Store.pick(store.find("groups", "groupId", member.get("groupId")), "groupId", "name", "image"));
            }
            return ok(groups);
        });

        server.route("POST rongyun/queryGroupUser", true, call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> member : store.where("group_members", "groupId", call.param("groupId"))) {
                Map<String, Object> user = store.find("users", "userid", member.get("userid"));
                Map<String, Object> info = Store.pick(user, "userid", "nickname", "headImg", "address", "mobile");
                info.put("flag", 0);
                users.add(info);
            }
            return ok(users);
        });

        // A group of the user and the users of "Userlist" ("3,7,"); its id comes back as text.
        server.route("POST rongyun/createGroup", true, call -> {
            String groupId = String.valueOf(store.nextId("groups", "groupId"));
            Map<String, Object> group = new HashMap<>();
            group.put("groupId", groupId);
            group.put("name", call.user.get("nickname") + "的群组");
            group.put("image", "");
            group.put("owner", call.userId());
            store.table("groups").add(group);
            join(store, groupId, call.userId());
            for (String userId : call.param("Userlist").split(",")) {
                if (!userId.isEmpty()) join(store, groupId, userId);
            }
            return ok("创建成功", groupId);
        });

        // A member adds the users of "Userlist" to the group.
        server.route("POST rongyun/joinMeGroup", true, call -> {
            if (member(store, call.param("groupId"), call.userId()) == null) return fail("你不在该群组中");
            for (String userId : call.param("Userlist").split(",")) {
                if (!userId.isEmpty()) join(store, call.param("groupId"), userId);
            }
            return ok("加入成功", null);
        });

        // Takes the users of "Userlist" out of the group: the owner anyone, others only themselves.
        server.route("POST rongyun/laoutGroup", true, call -> {
            Map<String, Object> group = store.find("groups", "groupId", call.param("groupId"));
            if (group == null) return fail("群组不存在");
            boolean owner = String.valueOf(group.get("owner")).equals(String.valueOf(call.userId()));
            List<Map<String, Object>> leaving = new ArrayList<>();
            for (String userId : call.param("Userlist").split(",")) {
                if (userId.isEmpty()) continue;
                if (!owner && !userId.equals(String.valueOf(call.userId()))) return fail("只有群主才能移除成员");
                Map<String, Object> member = member(store, group.get("groupId"), userId);
                if (member != null) leaving.add(member);
            }
            store.table("group_members").removeAll(leaving);
            return ok("成功", null);
        });

        server.route("POST rongyun/deleteGroup", true, call -> {
            Map<String, Object> group = store.find("groups", "groupId", call.param("groupId"));
            if (group == null) return fail("群组不存在");
            if (!String.valueOf(group.get("owner")).equals(String.valueOf(call.userId()))) return fail("只有群主才能解散群组");
            store.table("groups").remove(group);
            store.table("group_members").removeAll(store.where("group_members", "groupId", group.get("groupId")));
            return ok("解散成功", null);
        });

        // The user's own settings of the group: zhiding (top) and darao (do not disturb), "1" on
        // and "2" off, as queryGroupDetail then reports them.
        server.route("POST rongyun/updateGroupDetail", true, call -> {
            Map<String, Object> member = member(store, call.param("groupId"), call.userId());
            if (member == null) return fail("你不在该群组中");
            member.put("zhiding", Integer.parseInt(call.param("zhiding")));
            member.put("darao", Integer.parseInt(call.param("darao")));
            return ok("设置成功", null);
        });
    }

    private static Map<String, Object> member(Store store, Object groupId, Object userId) {
        for (Map<String, Object> member : store.where("group_members", "groupId", groupId)) {
            if (String.valueOf(member.get("userid")).equals(String.valueOf(userId))) return member;
        }
        return null;
    }

    private static void join(Store store, Object groupId, Object userId) {
        if (member(store, groupId, userId) != null || store.find("users", "userid", userId) == null) return;
        Map<String, Object> member = new HashMap<>();
        member.put("groupId", String.valueOf(groupId));
        member.put("userid", Integer.parseInt(String.valueOf(userId)));
        member.put("zhiding", 0);
        member.put("darao", 0);
        store.table("group_members").add(member);
    }
}
