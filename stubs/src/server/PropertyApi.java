// Local replacement for the app's backend, which cannot be had: property services, bound communities and fee payments.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class PropertyApi {
    /** Fee codes the app may send as type, with the stored field each one pays. */
    private static final String[] FEES = {null, "property_price", "parking_price", null, "gasfee_price", "electricity_price", "water_price"};
    private static final String[] FEE_NAMES = {null, "物业费", "停车费", "预存费用", "燃气费", "电费", "水费"};

    static void register(Map<String, Req.Route> m) {
        m.put("app/property/community_user", r -> {
            int uid = i(r.user("userId"), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : r.s.where("user_communities", b -> i(b, "user_id") == uid)) {
                JsonObject c = r.s.get("communities", i(b, "community_id"));
                if (c != null) out.add(propertyBean(c, b));
            }
            return Store.arr(out);
        });
        m.put("app/property/property_type", r -> {
            int cid = r.num("communityId");
            return Store.arr(r.s.where("property_types", t -> i(t, "community_id") == cid));
        });
        m.put("app/property/submit", r -> {
            JsonObject u = r.user("property.user_id");
            JsonObject c = r.found(r.s.get("communities", r.num("property.community_id")), "小区不存在");
            JsonObject t = r.found(r.s.get("property_types", r.num("property.type")), "请选择服务类型");
            r.s.add("property_requests", obj("user_id", i(u, "id"), "community_id", i(c, "id"), "type", i(t, "id"),
                    "type_name", s(t, "type_name"), "phone", r.need("property.phone", "请输入联系电话"),
                    "name", r.need("property.name", "请输入联系人"), "imgs", r.str("property.imgs"),
                    "address", r.str("property.address"), "details", r.str("property.details"), "state", 0));
            r.msg = "预约成功";
            return null;
        });
        m.put("app/property/property_list", r -> {
            int uid = i(r.user("userId"), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : r.s.newest("property_requests", x -> i(x, "user_id") == uid)) {
                JsonObject o = x.deepCopy();
                o.addProperty("community_name", s(r.s.get("communities", i(x, "community_id")), "name"));
                out.add(o);
            }
            return r.page(out);
        });
        m.put("app/property/create_property_price", PropertyApi::create);
    }

    /** PropertyBean: a community (id = community id) with the user's prepaid money and the fees due there. */
    private static JsonObject propertyBean(JsonObject c, JsonObject b) {
        JsonObject o = Store.strings(c, "property_year", "parking_space");
        o.addProperty("greening_rate", d(c, "greening_rate"));
        for (String k : new String[]{"community_money", "property_price", "parking_price", "water_price", "electricity_price", "gasfee_price"}) {
            o.addProperty(k, Store.money(d(b, k)));
        }
        return o;
    }

    private static Object create(Req r) {
        JsonObject u = r.user("userId");
        int cid = r.num("communityId"), type = r.num("type");
        JsonObject b = r.found(r.s.first("user_communities", x -> i(x, "user_id") == i(u, "id") && i(x, "community_id") == cid),
                "请先联系物业绑定小区");
        if (type < 1 || type >= FEES.length) throw new Req.Fail("缴费类型错误");
        String community = s(r.s.get("communities", cid), "name");
        if (type == 3) {
            double amount = r.dbl("communityMoney");
            if (amount <= 0) throw new Req.Fail("请输入金额");
            return BankApi.pay(r, u, amount, community + FEE_NAMES[type], () -> {
                b.addProperty("community_money", Store.money(d(b, "community_money") + amount));
                r.s.add("fee_orders", obj("user_id", i(u, "id"), "community_id", cid, "type", type, "money", amount, "pay_type", "balance"));
            });
        }
        double due = d(b, FEES[type]);
        if (due <= 0) throw new Req.Fail("您暂无需要缴纳的" + FEE_NAMES[type]);
        return BankApi.pay(r, u, due, community + FEE_NAMES[type], () -> {
            b.addProperty(FEES[type], 0.0);
            r.s.add("fee_orders", obj("user_id", i(u, "id"), "community_id", cid, "type", type, "money", due, "pay_type", "balance"));
        });
    }
}
