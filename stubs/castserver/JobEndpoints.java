/*
 * The stand-in server's talent exchange (see CastServer): the job postings and the résumés, each
 * filtered by district, position, education and pay, the position classes and the industries.
 * Pay "-1" is 面议; rows published by the administrators have userId "-1".
 */
package castserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static castserver.ArticleEndpoints.blank;
import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class JobEndpoints {

    /** A résumé's salary choice, by index: its lowest and highest pay ("" is no limit). */
    private static final String[][] SALARIES = {{"0", "1000"}, {"1000", "3000"}, {"3000", "5000"},
            {"5000", "7000"}, {"7000", "10000"}, {"10000", ""}};

    /** A posting's education, by code less one, as the publish screen lists it. */
    private static final String[] EDUCATIONS = {"博士", "硕士", "本科", "专科", "高中", "高中以下"};

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("jobs.json");

        // A posting's district and position are its address and title.
        server.route("POST job/getJobList/{page}", false, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> job : Store.page(filter(call, store.table("jobs"), "jobId", "address", "title"), call.page())) {
                list.add(Store.pick(job, "jobId", "coverPic", "title", "lowPrice", "highPrice", "company", "address", "createTime"));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("jobList", list);
            return ok(data);
        });

        server.route("POST job/getApplyList/{page}", false, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> apply : Store.page(filter(call, store.table("job_applies"), "applyId", "areaName", "position"), call.page())) {
                list.add(Store.pick(apply, "applyId", "position", "industry", "realName", "age", "address", "createTime",
                        "lowPrice", "highPrice", "education"));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("jobApplyList", list);
            return ok(data);
        });

        server.route("POST job/getJobDetail/{id}", false, call -> {
            Map<String, Object> job = store.find("jobs", "jobId", call.param("id"));
            if (job == null) return fail("职位不存在");
            Map<String, Object> detail = new HashMap<>(job);
            detail.put("education", EDUCATIONS[Integer.parseInt(String.valueOf(job.get("education"))) - 1]);
            return ok(detail);
        });

        server.route("POST job/getApplyDetail/{id}", false, call -> {
            Map<String, Object> apply = store.find("job_applies", "applyId", call.param("id"));
            return apply == null ? fail("求职信息不存在") : ok(apply);
        });

        server.route("POST job/release", true, call -> {
            if (blank(call.param("title"))) return fail("请选择职位");
            Map<String, Object> job = mine(call, "jobId", store.nextId("jobs", "jobId"), "title", "introduce", "require",
                    "lowPrice", "highPrice", "address", "area", "education", "workExperience", "realName", "mobile");
            job.put("coverPic", call.param("coverPic") == null ? "" : call.param("coverPic"));
            job.put("detailPics", call.param("detailPics") == null ? "" : call.param("detailPics"));
            job.put("company", "");
            store.table("jobs").add(job);
            return ok("发布成功", null);
        });

        server.route("POST job/applyRelease", true, call -> {
            if (blank(call.param("position"))) return fail("请选择职位");
            Map<String, Object> apply = mine(call, "applyId", store.nextId("job_applies", "applyId"), "title", "position",
                    "industry", "realName", "age", "address", "areaName", "education", "introduce", "mobile");
            apply.put("arrivalTime", call.param("arrivaltime"));
            String[] salary = SALARIES[Integer.parseInt(call.param("salary"))];
            apply.put("lowPrice", salary[0]);
            apply.put("highPrice", salary[1]);
            store.table("job_applies").add(apply);
            return ok("发布成功", null);
        });

        server.route("GET job/getClassify", false, call -> {
            Map<String, Object> data = new HashMap<>();
            data.put("list", store.table("job_classes"));
            return ok(data);
        });

        server.route("GET job/getIndustry", false, call -> {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> industry : store.table("industries")) {
                names.add(industry.get("name"));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", names);
            return ok(data);
        });
    }

    /** A new row of the user's with the id, the sent columns, the user and the time. */
    private static Map<String, Object> mine(CastServer.Call call, String idColumn, int id, String... columns) {
        Map<String, Object> row = new HashMap<>();
        row.put(idColumn, id);
        for (String column : columns) {
            row.put(column, call.param(column));
        }
        row.put("userId", String.valueOf(call.userId()));
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return row;
    }

    /** The rows that the body's filters let through, the latest first. */
    private static List<Map<String, Object>> filter(CastServer.Call call, List<Map<String, Object>> rows, String id,
                                                    String area, String position) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : ScienceEndpoints.latestFirst(rows, id)) {
            if (same(call.param("areaName"), row.get(area)) && same(call.param("position"), row.get(position))
                    && same(call.param("education"), row.get("education")) && paid(call, row)) {
                found.add(row);
            }
        }
        return found;
    }

    private static boolean same(String wanted, Object value) {
        return wanted == null || wanted.equals(String.valueOf(value));
    }

    /** Whether the row's pay range meets the asked one; 面议 meets none. */
    private static boolean paid(CastServer.Call call, Map<String, Object> row) {
        String start = call.param("startPrice");
        String end = call.param("endPrice");
        if (start == null && end == null) return true;
        String low = String.valueOf(row.get("lowPrice"));
        String high = String.valueOf(row.get("highPrice"));
        if (low.equals("-1") || high.equals("-1")) return false;
        return (end == null || Double.parseDouble(low) < Double.parseDouble(end))
                && (start == null || high.isEmpty() || Double.parseDouble(high) > Double.parseDouble(start));
    }
}
