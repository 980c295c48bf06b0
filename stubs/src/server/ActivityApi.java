// Local replacement for the app's backend, which cannot be had: community activities and their sign-ups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class ActivityApi {
    static void register(Map<String, Req.Route> m) {
        m.put("app/activity/publish", r -> {
            JsonObject a = fields(r, new JsonObject());
            a.addProperty("kind", "official");
            a.addProperty("state", 1);
            r.s.add("activities", a);
            r.msg = "发布成功";
            return null;
        });
        m.put("app/activity/edit", r -> {
            JsonObject a = r.found(r.s.get("activities", r.num("activity.id")), "活动不存在");
            if (i(a, "user_id") != r.num("activity.user_id")) throw new Req.Fail("只能编辑自己的活动");
            fields(r, a);
            r.msg = "修改成功";
            return null;
        });
        m.put("app/activity/list", r -> {
            int owner = r.num("uId"), viewer = r.has("uId") ? owner : r.num("userId");
            JsonObject out = new JsonObject();
            if (r.has("uId")) {
                out.add("official", beans(r, r.page(r.s.newest("activities", a -> i(a, "user_id") == owner)), viewer));
                out.add("shop", new JsonArray());
            } else {
                out.add("official", beans(r, r.page(r.s.newest("activities", a -> s(a, "kind").equals("official"))), viewer));
                out.add("shop", beans(r, r.page(r.s.newest("activities", a -> s(a, "kind").equals("shop"))), viewer));
            }
            return out;
        });
        m.put("app/activity/get_activity", r ->
                bean(r.s, r.found(r.s.get("activities", r.num("id")), "活动不存在"), r.num("userId")));
        m.put("app/activity/sign", r -> {
            JsonObject u = r.user("userId");
            JsonObject a = r.found(r.s.get("activities", r.num("activityId")), "活动不存在");
            int aid = i(a, "id"), uid = i(u, "id");
            if (r.s.first("signs", x -> i(x, "activity_id") == aid && i(x, "user_id") == uid) != null) throw new Req.Fail("您已报名");
            if (r.s.where("signs", x -> i(x, "activity_id") == aid).size() >= i(a, "number")) throw new Req.Fail("报名人数已满");
            r.s.add("signs", obj("activity_id", aid, "user_id", uid));
            r.msg = "报名成功";
            return null;
        });
        m.put("app/activity/sign_user_list", r -> {
            int aid = r.num("activityId");
            JsonArray page = r.page(r.s.newest("signs", x -> i(x, "activity_id") == aid)), out = new JsonArray();
            for (int n = 0; n < page.size(); n++) {
                JsonObject x = page.get(n).getAsJsonObject(), u = r.s.get("users", i(x, "user_id"));
                out.add(obj("id", i(x, "id"), "img", s(u, "img"), "name", s(u, "name"), "phone", s(u, "phone"),
                        "publish_time", s(x, "publish_time")));
            }
            return out;
        });
    }

    private static JsonObject fields(Req r, JsonObject a) {
        JsonObject u = r.user("activity.user_id");
        a.addProperty("user_id", i(u, "id"));
        a.addProperty("activity_name", r.need("activity.activity_name", "请输入活动名称"));
        a.addProperty("activity_time", r.str("activity.activity_time"));
        a.addProperty("end_time", r.str("activity.end_time"));
        a.addProperty("address", r.need("activity.address", "请输入活动地址"));
        a.addProperty("number", r.num("activity.number"));
        a.addProperty("price", r.str("activity.price"));
        a.addProperty("details", r.str("activity.details"));
        a.addProperty("longitude", r.dbl("activity.longitude"));
        a.addProperty("latitude", r.dbl("activity.latitude"));
        a.addProperty("cover_img", r.str("activity.cover_img"));
        a.addProperty("banner", r.str("activity.banner"));
        a.addProperty("details_img", r.str("activity.details_img"));
        return a;
    }

    private static JsonArray beans(Req r, JsonArray page, int viewer) {
        JsonArray out = new JsonArray();
        for (int n = 0; n < page.size(); n++) out.add(bean(r.s, page.get(n).getAsJsonObject(), viewer));
        return out;
    }

    /** ActiveBean: the activity with its publisher's img/name, the sign-up count and whether the viewer signed up. */
    private static JsonObject bean(Store st, JsonObject a, int viewer) {
        int id = i(a, "id");
        JsonObject u = st.get("users", i(a, "user_id")), o = a.deepCopy();
        o.addProperty("img", u == null ? s(a, "cover_img") : s(u, "img"));
        o.addProperty("name", u == null ? s(a, "organizer") : s(u, "name"));
        o.addProperty("number", String.valueOf(i(a, "number")));
        o.addProperty("user_count", String.valueOf(st.where("signs", x -> i(x, "activity_id") == id).size()));
        o.addProperty("is_sign", st.first("signs", x -> i(x, "activity_id") == id && i(x, "user_id") == viewer) == null ? 0 : 1);
        return o;
    }
}
