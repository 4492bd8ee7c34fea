/*
 * The stand-in server's user endpoints (see CastServer): login, PINs and the user's own data.
 */
package castserver;

import java.util.HashMap;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class UserEndpoints {

    static void register(CastServer server) {
        Store store = server.store;

        server.route("POST user/requestPIN", false, call -> {
            String phone = call.param("mobile");
            if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号格式不正确");
            // pinflag 2 resets a password, so the phone must belong to an account.
            if ("2".equals(call.param("pinflag")) && store.find("users", "mobile", phone) == null) {
                return fail("该手机号未注册");
            }
            store.sendPin(phone);
            return ok("验证码已发送", null);
        });

        server.route("POST user/login", false, call -> {
            Map<String, Object> user = store.find("users", "mobile", call.param("mobile"));
            if (user == null || !String.valueOf(user.get("password")).equals(call.param("password"))) {
                return fail("账号或密码错误");
            }
            return ok("登录成功", session(store, user));
        });

        server.route("POST user/freelogin", false, call -> {
            Map<String, Object> user = store.find("users", "mobile", call.param("mobile"));
            if (user == null) return fail("该手机号未注册");
            if (!store.checkPin(call.param("mobile"), call.param("pin"))) return fail("验证码错误");
            return ok("登录成功", session(store, user));
        });

        server.route("POST user/register", false, call -> {
            String phone = call.param("mobile");
            if (store.find("users", "mobile", phone) != null) return fail("该手机号已注册");
            if (!store.checkPin(phone, call.param("pin"))) return fail("验证码错误");
            String password = call.param("password");
            if (password == null || password.isEmpty()) return fail("请输入密码");
            Map<String, Object> user = newUser(store);
            user.put("mobile", phone);
            user.put("password", password);
            user.put("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
            return ok("注册成功", null);
        });

        server.route("POST user/forgetPassword", false, call -> {
            Map<String, Object> user = store.find("users", "mobile", call.param("account"));
            if (user == null) return fail("该手机号未注册");
            if (!store.checkPin(call.param("account"), call.param("pin"))) return fail("验证码错误");
            String password = call.param("newpassword");
            if (password == null || password.isEmpty()) return fail("请输入新密码");
            if (!password.equals(call.param("comfirmpassword"))) return fail("两次输入的密码不一致");
            user.put("password", password);
            return ok("修改成功", null);
        });

        // A QQ (type 2) or WeChat (type 1) sign-in: the account that holds the openid, or a new
        // one without a phone, which the app then binds.
        server.route("POST user/threelogin", false, call -> {
            String column = "2".equals(call.param("type")) ? "qqOpenid" : "wxOpenid";
            String openid = call.param("openid");
            if (openid == null || openid.isEmpty()) return fail("登录失败");
            Map<String, Object> user = store.find("users", column, openid);
            if (user == null) {
                user = newUser(store);
                user.put(column, openid);
                user.put("nickname", call.param("name") != null ? call.param("name") : "新用户");
            }
            Map<String, Object> login = session(store, user);
            login.put("mobile", user.get("mobile"));
            return ok("登录成功", login);
        });

        // Binds a phone to the signed-in account. If the phone already has an account, the sign-in
        // joins that account and the session goes on as it.
        server.route("POST user/binding", true, call -> {
            String phone = call.param("mobile");
            if (!store.checkPin(phone, call.param("pin"))) return fail("验证码错误");
            Map<String, Object> owner = store.find("users", "mobile", phone);
            if (owner != null && owner != call.user) {
                for (String column : new String[]{"qqOpenid", "wxOpenid"}) {
                    if (call.user.get(column) != null) owner.put(column, call.user.get(column));
                }
                store.table("users").remove(call.user);
                store.moveSessions(call.user, owner);
            } else {
                call.user.put("mobile", phone);
                call.user.put("address", call.param("address"));
            }
            return ok("绑定成功", null);
        });

        server.route("GET user/logout", true, call -> {
            store.logout(call.user);
            return ok("退出成功", null);
        });

        server.route("GET user/getUser", true, call -> ok(profile(call.user)));

        server.route("GET user/getOthorUser/{userid}/{myUserid}", false, call -> {
            Map<String, Object> user = store.find("users", "userid", call.param("userid"));
            if (user == null) return fail("用户不存在");
            Map<String, Object> other = profile(user);
            other.remove("mobile");
            other.remove("idNumber");
            return ok(other);
        });

        // The push client id that messages to this user's device go to.
        server.route("GET user/updateCid", true, call -> {
            call.user.put("cid", call.param("cid"));
            return ok(null);
        });

        // The invitation page that an invite link (share/yqCode/ and the inviter's code) opens.
        server.route("GET share/yqCode/{code}", false, call -> {
            for (Map<String, Object> user : store.table("users")) {
                if (ArticleEndpoints.md5(String.valueOf(user.get("userid"))).equals(call.param("code"))) {
                    return "<html><body><h2>" + user.get("nickname") + " 邀请您注册</h2>"
                            + "<p>邀请码：" + call.param("code") + "</p></body></html>";
                }
            }
            return "<html><body><p>邀请链接无效</p></body></html>";
        });

        // 1 when the user may see the rankings, else 0.
        server.route("GET integral/isAdmin", true, call -> ok(call.user.get("admin") == null ? 0 : call.user.get("admin")));
    }

    static Map<String, Object> newUser(Store store) {
        Map<String, Object> user = new HashMap<>();
        user.put("userid", store.nextId("users", "userid"));
        user.put("mobile", "");
        user.put("headImg", "");
        user.put("address", "");
        user.put("profession", "");
        user.put("vip", 0);
        store.table("users").add(user);
        return user;
    }

    /** What a login answers: the new token and the user's id. */
    static Map<String, Object> session(Store store, Map<String, Object> user) {
        Map<String, Object> login = new HashMap<>();
        login.put("token", store.login(user));
        login.put("userid", user.get("userid"));
        return login;
    }

    /** The user's row as the app reads it, without the password. */
    static Map<String, Object> profile(Map<String, Object> user) {
        Map<String, Object> profile = new HashMap<>(user);
        profile.remove("password");
        profile.remove("cid");
        return profile;
    }
}
