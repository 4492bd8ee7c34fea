/*
 * The stand-in server's health channel (see CastServer): the banner pictures of the health page,
 * the doctors' certification applications, whose certified ones (audit_statu "1") are the doctors
 * of the coaching list, and whether a user has given an ID number. Health articles are the
 * articles of classify 5 (articles.json).
 */
package castserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class HealthEndpoints {

    /** The form's fields that an application stores. */
    private static final String[] FORM = {"doctorname", "desk", "post", "idnumber", "worktime", "speciality",
            "identity_picture", "credentials", "introduces", "hospitalname"};

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("health.json");

        server.route("GET certification/getImage", false, call -> {
            List<String> images = new ArrayList<>();
            for (Map<String, Object> row : store.table("health_images")) {
                images.add(String.valueOf(row.get("image")).replace("{server}", server.url()));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("images", images);
            return ok(data);
        });

        // The certified doctors in the order they were certified.
        server.route("GET certification/getCertificationList/{page}", false, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> doctor : Store.page(store.where("certifications", "audit_statu", "1"), call.page())) {
                list.add(Store.pick(doctor, "id", "head_img", "doctorname", "introduces", "servenum", "post", "online"));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("newsList", list);
            return ok(data);
        });

        server.route("GET certification/getCertificationDetail/{newsId}", false, call -> {
            Map<String, Object> doctor = store.find("certifications", "id", call.param("newsId"));
            if (doctor == null || !"1".equals(doctor.get("audit_statu"))) return fail("医生不存在");
            return ok(Store.pick(doctor, "id", "head_img", "doctorname", "introduces", "servenum", "post", "online",
                    "hospitalname", "speciality", "userid"));
        });

        // Stores the form as the user's application, under review ("0").
        server.route("POST certification/applyCertification", true, call -> {
            Map<String, Object> mine = application(store, call.userId());
            if (mine != null && "0".equals(mine.get("audit_statu"))) return fail("您的认证申请正在审核中");
            if (mine != null && "1".equals(mine.get("audit_statu"))) return fail("您已通过医生认证");
            Map<String, Object> application = new HashMap<>();
            for (String field : FORM) {
                application.put(field, call.param(field));
            }
            application.put("id", store.nextId("certifications", "id"));
            application.put("userid", call.userId());
            application.put("head_img", call.user.get("headImg"));
            application.put("servenum", 0);
            application.put("online", 0);
            application.put("audit_statu", "0");
            store.table("certifications").add(application);
            return ok("申请成功", null);
        });

        // The state of the user's application, null without one.
        server.route("GET certification/isDoctor", true, call -> {
            Map<String, Object> mine = application(store, call.userId());
            Map<String, Object> data = new HashMap<>();
            data.put("audit_statu", mine == null ? null : mine.get("audit_statu"));
            return ok(data);
        });

        // type 1 when the user's profile holds an ID number, else 0.
        server.route("GET link/ifHasIdNumber", true, call -> {
            Object idNumber = call.user.get("idNumber");
            Map<String, Object> data = new HashMap<>();
            data.put("type", idNumber == null || String.valueOf(idNumber).trim().isEmpty() ? 0 : 1);
            return ok(data);
        });
    }

    /** The user's latest application, or null. */
    private static Map<String, Object> application(Store store, Object userId) {
        List<Map<String, Object>> mine = store.where("certifications", "userid", userId);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }
}
