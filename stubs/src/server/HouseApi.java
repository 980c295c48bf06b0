// Local replacement for the app's backend, which cannot be had: houses, favourites, history, areas, communities, services.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class HouseApi {
    static void register(Map<String, Req.Route> m) {
        m.put("app/house/house_list", HouseApi::houseList);
        m.put("app/house/house_new_details", r -> detail(r, 1, "houseNewId"));
        m.put("app/house/house_old_details", r -> detail(r, 2, "houseOldId"));
        m.put("app/house/house_rent_details", r -> detail(r, 3, "houseRentId"));
        m.put("app/house/collect", HouseApi::collect);
        m.put("app/house/collect_list", r -> mine(r, "collects"));
        m.put("app/house/history_list", r -> mine(r, "history"));
        m.put("app/house/citys", r -> {
            String city = r.str("citys");
            List<JsonObject> areas = r.s.where("areas", a -> s(a, "citys").equals(city));
            return areas(areas.isEmpty() ? r.s.t("areas") : areas);
        });
        m.put("app/house/area_list", r -> areas(r.s.t("areas")));
        m.put("app/house/community_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : r.s.t("communities")) out.add(obj("id", i(c, "id"), "name", s(c, "name")));
            return out;
        });
        m.put("app/house/community_details", r -> r.found(r.s.get("communities", r.num("communityId")), "小区不存在"));
        m.put("app/house/community_message", r -> {
            JsonObject u = r.user("userId");
            r.found(r.s.get("communities", r.num("communityId")), "小区不存在");
            r.s.add("community_messages", obj("community_id", r.num("communityId"), "user_id", i(u, "id"),
                    "content", r.need("content", "请输入内容"), "img", r.str("img")));
            r.msg = "留言成功";
            return null;
        });
        m.put("app/house/user_application_add", HouseApi::applyHouse);
        m.put("app/house/label_list", r -> Store.arr(r.s.t("labels")));
        m.put("app/house/user_broker", HouseApi::userBroker);
        m.put("app/house/convenience_services", r -> {
            String type = r.str("type");
            boolean home = r.num("isHome") == 1;
            return r.page(r.s.where("services", v -> (type.isEmpty() || s(v, "type").equals(type))
                    && (!home || i(v, "is_home") == 1)));
        });
        m.put("app/house/convenience_type", r -> Store.arr(r.s.t("service_types")));
        m.put("app/house/convenience_detail", r -> {
            JsonObject v = r.found(r.s.get("services", r.num("convenienceId")), "服务不存在").deepCopy();
            v.addProperty("isCollection", serviceCollect(r) == null ? 0 : 1);
            return v;
        });
        m.put("app/house/collect_convenience", r -> {
            JsonObject u = r.user("userId");
            r.found(r.s.get("services", r.num("convenienceId")), "服务不存在");
            JsonObject c = serviceCollect(r);
            if (c != null) {
                r.s.t("service_collects").remove(c);
                r.msg = "已取消收藏";
                return 1;
            }
            r.s.add("service_collects", obj("user_id", i(u, "id"), "service_id", r.num("convenienceId")));
            r.msg = "收藏成功";
            return 0;
        });
        m.put("app/house/user_collect_services", r -> {
            int uid = i(r.user("userId"), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.s.newest("service_collects", c -> i(c, "user_id") == uid)) {
                JsonObject v = r.s.get("services", i(c, "service_id"));
                if (v != null) out.add(v);
            }
            return r.page(out);
        });
    }

    /** A house as HouseBean: the stored fields plus community_name. */
    static JsonObject houseBean(Store st, JsonObject h) {
        JsonObject o = h.deepCopy();
        o.remove("broker_ids");
        o.addProperty("community_name", s(st.get("communities", i(h, "community_id")), "name"));
        return o;
    }

    static JsonObject brokerBean(Store st, JsonObject b, int viewerId) {
        int id = i(b, "id");
        List<JsonObject> comments = st.where("comments", c -> i(c, "type") == 1 && i(c, "broker_id") == id);
        double score = d(b, "score");
        if (!comments.isEmpty()) {
            score = 0;
            for (JsonObject c : comments) score += d(c, "star") / comments.size();
        }
        boolean rated = false;
        for (JsonObject c : comments) rated |= i(c, "user_id") == viewerId;
        return obj("id", id, "broker_id", id, "user_id", String.valueOf(i(b, "user_id")), "img", s(b, "img"),
                "real_name", s(b, "real_name"), "phone", s(b, "phone"), "introduction", s(b, "introduction"),
                "score", String.format("%.1f", score), "number_of_services", Store.num(s(b, "number_of_services")),
                "comments_number", String.valueOf(comments.size()), "entry_time", Store.num(s(b, "entry_time")),
                "e_state", rated ? 1 : 0);
    }

    static JsonObject house(Req r, int type, int id) {
        JsonObject h = r.s.get("houses", id);
        if (h == null || i(h, "type") != type) throw new Req.Fail("房源不存在");
        return h;
    }

    private static JsonArray areas(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject a : rows) if (seen.add(s(a, "area"))) out.add(obj("id", i(a, "id"), "area", s(a, "area")));
        return out;
    }

    private static Object houseList(Req r) {
        int type = r.num("type");
        String area = r.str("area"), name = r.str("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : r.s.t("houses")) {
            if (i(h, "type") != type) continue;
            if (!area.isEmpty() && !s(h, "area").equals(area) && !s(h, "citys").equals(area)) continue;
            String community = s(r.s.get("communities", i(h, "community_id")), "name");
            if (!name.isEmpty() && !(s(h, "name") + s(h, "address") + community).contains(name)) continue;
            if (!matches(r, h, type)) continue;
            out.add(houseBean(r.s, h));
        }
        return r.page(out);
    }

    /** The optional filters of the house list (price, layout, decoration, lift, floor area, orientation). */
    private static boolean matches(Req r, JsonObject h, int type) {
        double price = type == 1 ? d(h, "reference_unit_price") : d(h, "price");
        double min = r.dbl("minPrice"), max = r.dbl("maxPrice");
        if (type == 2 && (r.str("maxPrice").isEmpty() ? min : max) < 10000) {
            min *= 10000;
            max *= 10000;
        }
        if (price < min || (!r.str("maxPrice").isEmpty() && max > 0 && price > max)) return false;
        String door = r.str("doorModel");
        if (!door.isEmpty()) {
            List<String> models = new ArrayList<>();
            models.add(s(h, "door_model"));
            for (JsonObject t : r.s.where("house_types", t -> i(t, "new_house_id") == i(h, "id"))) models.add(s(t, "door_model"));
            int want = rooms(door);
            boolean ok = false;
            for (String model : models) {
                int have = rooms(model);
                ok |= want < 0 ? model.contains(door) : door.contains("以上") ? have >= want : have == want;
            }
            if (!ok) return false;
        }
        if (!anyOf(r.str("decoration"), v -> v.equals(s(h, "decoration")))) return false;
        if (!anyOf(r.str("haveElevator"), v -> v.equals(s(h, "have_elevator")))) return false;
        if (!anyOf(r.str("oriented"), v -> s(h, "oriented").contains(v))) return false;
        double lo = type == 1 ? d(h, "min_floor_area") : d(h, "floor_area");
        double hi = type == 1 ? d(h, "max_floor_area") : d(h, "floor_area");
        return anyOf(r.str("floorArea"), v -> {
            String[] mm = v.split("a", -1);
            double a = mm[0].isEmpty() ? 0 : Double.parseDouble(mm[0]);
            double b = mm.length < 2 || mm[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(mm[1]);
            return hi >= a && lo <= b;
        });
    }

    private static boolean anyOf(String joined, Predicate<String> p) {
        if (joined.isEmpty()) return true;
        for (String v : joined.split(",")) if (!v.trim().isEmpty() && p.test(v.trim())) return true;
        return false;
    }

    /** The room count at the start of a layout name ("3室2厅", "三室"), or -1. */
    private static int rooms(String model) {
        if (model.isEmpty()) return -1;
        char c = model.charAt(0);
        if (c >= '1' && c <= '9') return c - '0';
        int k = "一二三四五六七八九".indexOf(c);
        return k >= 0 ? k + 1 : c == '两' ? 2 : -1;
    }

    private static Object detail(Req r, int type, String key) {
        JsonObject h = house(r, type, r.num(key));
        int hid = i(h, "id"), uid = r.num("userId");
        if (uid > 0 && r.s.get("users", uid) != null) {
            r.s.t("history").removeIf(x -> i(x, "user_id") == uid && i(x, "type") == type && i(x, "biz_id") == hid);
            r.s.add("history", obj("user_id", uid, "type", type, "biz_id", hid));
        }
        boolean collected = r.s.first("collects", c -> i(c, "user_id") == uid && i(c, "type") == type && i(c, "biz_id") == hid) != null;
        JsonArray brokers = new JsonArray();
        for (JsonElement b : h.has("broker_ids") ? h.getAsJsonArray("broker_ids") : new JsonArray()) {
            JsonObject broker = r.s.broker(b.getAsInt());
            if (broker != null) brokers.add(brokerBean(r.s, broker, uid));
        }
        JsonObject out = obj("isCollection", collected ? 1 : 0, "detail", houseBean(r.s, h));
        if (type == 1) {
            out.add("brokerList", brokers);
            out.add("houseTypeList", Store.arr(r.s.where("house_types", t -> i(t, "new_house_id") == hid)));
        } else {
            out.add("broker", brokers);
            Set<Integer> people = new LinkedHashSet<>();
            double top = d(h, "bottom_price");
            for (JsonObject a : r.s.where("auctions", a -> i(a, "house_id") == hid && (i(a, "state") == 1 || i(a, "state") == 3))) {
                people.add(i(a, "user_id"));
                top = Math.max(top, d(a, "auction_price"));
            }
            out.add("auction", obj("people", people.size(), "price", top));
        }
        r.msg = "获取成功";
        return out;
    }

    private static Object collect(Req r) {
        int uid = i(r.user("userId"), "id"), type = r.num("type"), hid = i(house(r, type, r.num("bizId")), "id");
        JsonObject c = r.s.first("collects", x -> i(x, "user_id") == uid && i(x, "type") == type && i(x, "biz_id") == hid);
        if (c != null) {
            r.s.t("collects").remove(c);
            r.msg = "已取消收藏";
            return 1;
        }
        r.s.add("collects", obj("user_id", uid, "type", type, "biz_id", hid));
        r.msg = "收藏成功";
        return 0;
    }

    private static Object mine(Req r, String table) {
        int uid = i(r.user("userId"), "id"), type = r.num("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.s.newest(table, x -> i(x, "user_id") == uid && i(x, "type") == type)) {
            JsonObject h = r.s.get("houses", i(c, "biz_id"));
            if (h != null) out.add(houseBean(r.s, h));
        }
        return r.page(out);
    }

    private static Object applyHouse(Req r) {
        JsonObject u = r.user("apply.user_id");
        r.found(r.s.get("communities", r.num("apply.community_id")), "请选择小区");
        r.s.add("apply_houses", obj("user_id", i(u, "id"), "community_id", r.num("apply.community_id"),
                "house_number", r.need("apply.house_number", "请输入门牌号"), "type", r.num("apply.type"),
                "area", r.dbl("apply.area"), "price", r.dbl("apply.price"),
                "id_card_front", r.str("apply.id_card_front"), "id_card_back", r.str("apply.id_card_back"),
                "deed", r.str("apply.deed"), "broker_id", 0, "state", 0));
        r.msg = "提交成功";
        return null;
    }

    private static Object userBroker(Req r) {
        int uid = i(r.user("userId"), "id");
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject x : r.s.newest("reservations", x -> i(x, "user_id") == uid)) ids.add(i(x, "broker_id"));
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject b = r.s.broker(id);
            if (b != null) out.add(brokerBean(r.s, b, uid));
        }
        return r.page(out);
    }

    private static JsonObject serviceCollect(Req r) {
        int uid = r.num("userId"), sid = r.num("convenienceId");
        return r.s.first("service_collects", c -> i(c, "user_id") == uid && i(c, "service_id") == sid);
    }
}
