/*
 * The stand-in server's expert library (see CastServer): the fields, their categories and the
 * experts of each category.
 */
package castserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static castserver.CastServer.fail;
import static castserver.CastServer.ok;

class ExpertEndpoints {

    static void register(CastServer server) {
        Store store = server.store;
        store.seed("experts.json");

        // Each field with its categories.
        server.route("GET expert/queryCateList", false, call -> {
            List<Map<String, Object>> fields = new ArrayList<>();
            for (Map<String, Object> field : store.table("expert_fields")) {
                List<Map<String, Object>> cates = new ArrayList<>();
                for (Map<String, Object> cate : store.where("expert_cates", "fieldId", field.get("id"))) {
                    cates.add(Store.pick(cate, "id", "name"));
                }
                Map<String, Object> bean = Store.pick(field, "name");
                bean.put("cateList", cates);
                fields.add(bean);
            }
            return ok(fields);
        });

        server.route("GET expert/queryExpertList/{id}/{page}", false, call -> {
            List<Map<String, Object>> people = new ArrayList<>();
            for (Map<String, Object> expert : Store.page(store.where("experts", "cateId", call.param("id")), call.page())) {
                people.add(Store.pick(expert, "id", "name", "headImg"));
            }
            return ok(people);
        });

        server.route("GET expert/queryExpertDetail/{id}", false, call -> {
            Map<String, Object> expert = store.find("experts", "id", call.param("id"));
            return expert == null ? fail("专家不存在") : ok(expert);
        });
    }
}
