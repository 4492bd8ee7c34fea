/*
 * The stand-in server's address list (see CastServer): friendships ("friends", one row each way)
 * with the remark the user gives the friend, and friend requests ("friend_requests", state 0
 * pending, 1 accepted). The user is the one whose token the request carries.
 */
package castserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class AddressListEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("addresslist.json");

        server.route("POST rongyun/queryMyFriend", true, call -> {
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Map<String, Object> friend : store.where("friends", "userid", call.userId())) {
                Map<String, Object> user = store.find("users", "userid", friend.get("friendid"));
                if (user == null) continue;
                Map<String, Object> item = Store.pick(user, "userid", "nickname", "headImg", "mobile", "address");
                if (friend.get("remark") != null) item.put("nickname", friend.get("remark"));
                friends.add(item);
            }
            return ok(friends);
        });

        // The users with the number, the user who asks left out.
        server.route("GET rongyun/queryUserByMobile/{keyWord}/{userid}", true, call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> user : store.where("users", "mobile", call.param("keyWord"))) {
                if (!user.get("userid").equals(call.userId())) {
                    found.add(Store.pick(user, "userid", "nickname", "headImg", "mobile", "address"));
                }
            }
            return ok(found);
        });

        // Each number of the phone's contacts ("mobile", comma-separated) with its user, as type
        // 1 the user's friend, 0 another user, 2 no user.
        server.route("POST rongyun/queryUserByMailList", true, call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String mobile : call.param("mobile").split(",")) {
                if (mobile.isEmpty()) continue;
                Map<String, Object> user = store.find("users", "mobile", mobile);
                Map<String, Object> row = user == null ? new HashMap<>() : Store.pick(user, "userid", "nickname", "headImg");
                row.put("mobile", mobile);
                row.put("type", user == null ? 2 : friends(store, call.userId(), user.get("userid")) ? 1 : 0);
                rows.add(row);
            }
            return ok(rows);
        });

        // Ends the friendship both ways.
        server.route("POST rongyun/deleteMyFriend", true, call -> {
            String to = call.param("touserid");
            if (!friends(store, call.userId(), to)) return fail("你们还不是好友");
            store.table("friends").remove(friendship(store, call.userId(), to));
            store.table("friends").remove(friendship(store, to, call.userId()));
            return ok("删除成功", null);
        });

        // The name ("name") the user gives the friend, which the user's friend list shows.
        server.route("POST rongyun/updateFriendName", true, call -> {
            Map<String, Object> friend = friendship(store, call.userId(), call.param("touserid"));
            if (friend == null) return fail("你们还不是好友");
            friend.put("remark", call.param("name"));
            return ok("设置成功", null);
        });

        server.route("POST rongyun/addFriend", true, call -> {
            String to = call.param("touserid");
            if (store.find("users", "userid", to) == null) return fail("用户不存在");
            if (to.equals(String.valueOf(call.userId()))) return fail("不能添加自己为好友");
            if (friends(store, call.userId(), to)) return fail("你们已经是好友了");
            if (request(store, call.userId(), to) != null) return fail("已申请，请等待对方验证");
            Map<String, Object> request = new HashMap<>();
            request.put("userid", call.userId());
            request.put("touserid", Integer.parseInt(to));
            request.put("state", 0);
            store.table("friend_requests").add(request);
            return ok("申请成功", null);
        });

        server.route("POST rongyun/queryAddFriendList", true, call -> {
            List<Map<String, Object>> requests = new ArrayList<>();
            for (Map<String, Object> request : store.where("friend_requests", "touserid", call.userId())) {
                Map<String, Object> user = store.find("users", "userid", request.get("userid"));
                if (user == null) continue;
                Map<String, Object> item = Store.pick(user, "userid", "nickname", "headImg");
                item.put("state", request.get("state"));
                requests.add(item);
            }
            return ok(requests);
        });

        // Accepts the pending request that touserid sent to the user.
        server.route("POST rongyun/verificationFriend", true, call -> {
            Map<String, Object> request = request(store, call.param("touserid"), call.userId());
            if (request == null) return fail("好友申请不存在");
            request.put("state", 1);
            befriend(store, call.userId(), request.get("userid"));
            befriend(store, request.get("userid"), call.userId());
            return ok("已添加", null);
        });
    }

    static boolean friends(Store store, Object userId, Object friendId) {
        return friendship(store, userId, friendId) != null;
    }

    /** The row that makes friendId the user's friend, or null. */
    private static Map<String, Object> friendship(Store store, Object userId, Object friendId) {
        for (Map<String, Object> friend : store.where("friends", "userid", userId)) {
            if (String.valueOf(friend.get("friendid")).equals(String.valueOf(friendId))) return friend;
        }
        return null;
    }

    /** The pending request from one user to the other, or null. */
    private static Map<String, Object> request(Store store, Object from, Object to) {
        for (Map<String, Object> request : store.where("friend_requests", "userid", from)) {
            if (String.valueOf(request.get("touserid")).equals(String.valueOf(to))
                    && "0".equals(String.valueOf(request.get("state")))) return request;
        }
        return null;
    }

    private static void befriend(Store store, Object userId, Object friendId) {
        if (friends(store, userId, friendId)) return;
        Map<String, Object> friend = new HashMap<>();
        friend.put("userid", Integer.parseInt(String.valueOf(userId)));
        friend.put("friendid", Integer.parseInt(String.valueOf(friendId)));
        store.table("friends").add(friend);
    }
}
