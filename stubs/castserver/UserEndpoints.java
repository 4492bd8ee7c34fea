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

        server.route("GET user/getUser", true, call -> ok(profile(call.user)));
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
        return profile;
    }
}
