// Local replacement for the app's backend, which cannot be had: brokers, listings, customers, viewings, lawyers and auctions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class BrokerApi {
    static void register(Map<String, Req.Route> m) {
        m.put("app/broker/application_broker", BrokerApi::apply);
        m.put("app/broker/get_broker", r -> {
            JsonObject b = r.found(r.s.brokerOfUser(i(r.user("userId"), "id")), "暂无认证信息");
            JsonObject o = Store.strings(b, "entry_time", "number_of_services", "score");
            o.addProperty("company_name", s(r.s.get("companies", i(b, "intermediary_id")), "company_name"));
            return o;
        });
        m.put("app/broker/broker_company", r -> Store.arr(r.s.t("companies")));
        m.put("app/broker/broker_home", r -> {
            JsonObject b = broker(r);
            int id = i(b, "id");
            return obj("img", s(b, "img"), "real_name", s(b, "real_name"),
                    "houseCount", r.s.where("houses", h -> i(h, "broker_id") == id).size(),
                    "applyCount", r.s.where("apply_houses", a -> i(a, "broker_id") == id && i(a, "state") == 1).size(),
                    "reseCount", r.s.where("reservations", x -> i(x, "broker_id") == id && (i(x, "state") == 1 || i(x, "state") == 3)).size(),
                    "completeCount", r.s.where("deals", x -> i(x, "broker_id") == id).size(),
                    "custCount", r.s.where("customers", x -> i(x, "broker_id") == id).size());
        });
        m.put("app/broker/getLawyer_list", r -> Store.arr(r.s.t("lawyers")));
        m.put("app/broker/getLawyer_by_id", r -> r.found(r.s.get("lawyers", r.num("lawyerId")), "律师不存在"));
        m.put("app/broker/broker_client_list", r -> {
            int id = i(broker(r), "id"), level = r.num("level");
            JsonArray page = r.page(r.s.newest("customers", c -> i(c, "broker_id") == id && i(c, "level") == level));
            JsonArray out = new JsonArray();
            for (int n = 0; n < page.size(); n++) out.add(Store.strings(page.get(n).getAsJsonObject(), "user_id"));
            return out;
        });
        m.put("app/broker/broker_client_details", r -> {
            JsonObject c = r.found(r.s.get("customers", r.num("customerMessageId")), "客户不存在");
            return obj("detail", Store.strings(c, "user_id"),
                    "remarks", Store.arr(r.s.newest("remarks", x -> i(x, "customer_message_id") == i(c, "id"))));
        });
        m.put("app/broker/add_remark", r -> {
            JsonObject c = r.found(r.s.get("customers", r.num("customerMessageId")), "客户不存在");
            r.s.add("remarks", obj("customer_message_id", i(c, "id"), "remark", r.need("remark", "备注不能为空")));
            r.msg = "添加成功";
            return null;
        });
        m.put("app/broker/user_reservation", BrokerApi::reserve);
        m.put("app/broker/user_reservation_list", r -> {
            int uid = i(r.user("userId"), "id");
            return records(r, x -> i(x, "user_id") == uid);
        });
        m.put("app/broker/broker_reservation_list", r -> {
            int id = i(broker(r), "id");
            return records(r, x -> i(x, "broker_id") == id);
        });
        m.put("app/broker/upd_reservation", BrokerApi::updateReservation);
        m.put("app/broker/apply_house_list", r -> {
            int type = r.num("type");
            return applies(r, r.s.newest("apply_houses", a -> i(a, "state") == 0 && i(a, "type") == type));
        });
        m.put("app/broker/grab_order", r -> {
            JsonObject b = broker(r);
            if (i(b, "state") != 2) throw new Req.Fail("请先通过经纪人认证");
            JsonObject a = r.found(r.s.get("apply_houses", r.num("houseId")), "房源不存在");
            if (i(a, "state") != 0) throw new Req.Fail("该房源已被抢");
            a.addProperty("broker_id", i(b, "id"));
            a.addProperty("state", 1);
            r.msg = "抢单成功";
            return null;
        });
        m.put("app/broker/broker_housing", r -> {
            int id = i(broker(r), "id");
            return applies(r, r.s.newest("apply_houses", a -> i(a, "broker_id") == id && i(a, "state") == 1));
        });
        m.put("app/broker/upload_old_housing", r -> upload(r, 2));
        m.put("app/broker/upload_rent_housing", r -> upload(r, 3));
        m.put("app/broker/broker_house_list", r -> {
            int id = i(broker(r), "id"), type = r.num("type") == 2 ? 3 : 2;
            return houses(r, r.s.newest("houses", h -> i(h, "broker_id") == id && i(h, "type") == type));
        });
        m.put("app/broker/user_property", r -> {
            int uid = i(r.user("userId"), "id"), type = r.num("type") == 2 ? 3 : 2, state = r.num("state");
            return houses(r, r.s.newest("houses", h -> i(h, "user_id") == uid && i(h, "type") == type
                    && (state == 0 || i(h, "state") == state)));
        });
        m.put("app/broker/broker_complete_property", BrokerApi::deals);
        m.put("app/broker/set_state", BrokerApi::setState);
        m.put("app/broker/my_auction_list", BrokerApi::myAuctions);
        m.put("app/broker/auction_list", r -> {
            int hid = r.num("houseOldId");
            List<JsonObject> bids = r.s.where("auctions", a -> i(a, "house_id") == hid && (i(a, "state") == 1 || i(a, "state") == 3));
            bids.sort((a, b) -> Double.compare(d(b, "auction_price"), d(a, "auction_price")));
            JsonArray out = new JsonArray();
            for (JsonObject a : bids) {
                JsonObject u = r.s.get("users", i(a, "user_id"));
                out.add(obj("id", i(a, "id"), "user_id", i(a, "user_id"), "img", s(u, "img"), "name", s(u, "name"),
                        "publish_time", s(a, "publish_time"), "auction_price", d(a, "auction_price"), "state", i(a, "state")));
            }
            return out;
        });
        m.put("app/broker/house_old_beroker", r -> {
            JsonObject h = HouseApi.house(r, 2, r.num("houseOldId"));
            JsonObject b = r.s.broker(i(h, "broker_id"));
            return obj("house_id", i(h, "id"), "margin_price", d(h, "margin_price"), "bottom_price", d(h, "bottom_price"),
                    "broker_id", i(h, "broker_id"), "real_name", s(b, "real_name"), "img", s(b, "img"));
        });
        m.put("app/broker/auction", BrokerApi::auction);
        m.put("app/broker/cancel_auction", r -> {
            JsonObject u = r.user("userId");
            List<JsonObject> mine = r.s.where("auctions", a -> i(a, "user_id") == i(u, "id") && i(a, "state") == 1);
            if (mine.isEmpty()) throw new Req.Fail("暂无进行中的竞拍");
            for (JsonObject a : mine) end(r.s, a, 2);
            r.msg = "已放弃竞拍";
            return null;
        });
        m.put("app/broker/sure_auction", r -> {
            JsonObject a = r.found(r.s.get("auctions", r.num("auctionId")), "出价不存在");
            if (i(a, "state") != 1) throw new Req.Fail("该出价已失效");
            JsonObject h = r.s.get("houses", i(a, "house_id"));
            a.addProperty("state", 3);
            for (JsonObject x : r.s.where("auctions", x -> i(x, "house_id") == i(h, "id") && i(x, "state") == 1)) end(r.s, x, 4);
            h.addProperty("state", 2);
            r.s.add("deals", obj("broker_id", i(h, "broker_id"), "house_id", i(h, "id"), "user_id", i(a, "user_id"),
                    "price", d(a, "auction_price"), "margin", (int) d(a, "margin_price")));
            r.msg = "锁定成功";
            return null;
        });
    }

    private static JsonObject broker(Req r) {
        return r.found(r.s.broker(r.num("brokerId")), "经纪人不存在");
    }

    /** A house with floor_area and broker_id as strings, the base of HouseRecordBean, DealEntity and BiddingHouseBean. */
    private static JsonObject houseView(Store st, JsonObject h) {
        return Store.strings(HouseApi.houseBean(st, h), "floor_area", "broker_id");
    }

    private static JsonArray houses(Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : rows) out.add(HouseApi.houseBean(r.s, h));
        return r.page(out);
    }

    private static JsonArray applies(Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject c = r.s.get("communities", i(a, "community_id")), o = a.deepCopy();
            o.addProperty("name", s(c, "name") + " " + s(a, "house_number"));
            o.addProperty("address", s(c, "address"));
            out.add(o);
        }
        return r.page(out);
    }

    private static Object apply(Req r) {
        JsonObject u = r.user("userId");
        JsonObject b = r.s.brokerOfUser(i(u, "id"));
        if (b != null && (i(b, "state") == 1 || i(b, "state") == 2)) throw new Req.Fail("您已提交过申请");
        r.found(r.s.get("companies", r.num("intermediaryId")), "请选择所属机构");
        if (b == null) {
            b = r.s.add("brokers", obj("user_id", i(u, "id"), "img", s(u, "img"), "phone", s(u, "phone"),
                    "score", "5.0", "number_of_services", "0"));
        }
        b.addProperty("real_name", r.need("realName", "请输入真实姓名"));
        b.addProperty("id_card_numbere", r.need("idCardNumbere", "请输入身份证号"));
        b.addProperty("entry_time", r.str("entryTime"));
        b.addProperty("introduction", r.str("introduction"));
        b.addProperty("intermediary_id", r.num("intermediaryId"));
        b.addProperty("remark", r.str("remark"));
        b.addProperty("id_card_front", r.str("idCardFront"));
        b.addProperty("id_card_back", r.str("idCardBack"));
        b.addProperty("name_card", r.str("nameCard"));
        b.addProperty("company_certificate", r.str("companyCertificate"));
        b.addProperty("state", 1);
        b.addProperty("reason", "");
        r.msg = "申请提交成功";
        return null;
    }

    private static Object reserve(Req r) {
        JsonObject u = r.user("userId");
        JsonObject b = broker(r);
        int type = r.num("type");
        JsonObject h = HouseApi.house(r, type, r.num("bizId"));
        r.s.add("reservations", obj("user_id", i(u, "id"), "broker_id", i(b, "id"), "type", type, "biz_id", i(h, "id"),
                "reservation_time", r.need("reservationTime", "请选择看房时间"), "reservation_remark", "", "state", 1));
        if (r.s.first("customers", c -> i(c, "broker_id") == i(b, "id") && i(c, "user_id") == i(u, "id")) == null) {
            r.s.add("customers", obj("broker_id", i(b, "id"), "user_id", i(u, "id"), "name", s(u, "name"),
                    "phone", s(u, "phone"), "sex", i(u, "sex"), "level", 2));
        }
        r.msg = "预约成功";
        return null;
    }

    /** HouseRecordBean rows of the reservations matching who, the type and the state (0 = all). */
    private static Object records(Req r, Predicate<JsonObject> who) {
        int type = r.num("type"), state = r.num("state");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : r.s.newest("reservations", x -> who.test(x) && i(x, "type") == type && (state == 0 || i(x, "state") == state))) {
            JsonObject h = r.s.get("houses", i(x, "biz_id")), u = r.s.get("users", i(x, "user_id"));
            if (h == null) continue;
            JsonObject o = houseView(r.s, h);
            o.addProperty("reservation_id", i(x, "id"));
            o.addProperty("reservation_state", i(x, "state"));
            o.addProperty("state", i(x, "state"));
            o.addProperty("reservation_time", s(x, "reservation_time"));
            o.addProperty("reservation_remark", s(x, "reservation_remark"));
            o.addProperty("real_name", s(r.s.broker(i(x, "broker_id")), "real_name"));
            o.addProperty("user_name", s(u, "name"));
            o.addProperty("user_phone", s(u, "phone"));
            out.add(o);
        }
        return r.page(out);
    }

    private static Object updateReservation(Req r) {
        JsonObject x = r.found(r.s.get("reservations", r.num("reservationId")), "预约不存在");
        int type = r.num("type"), state = i(x, "state");
        int[] from = {0, 1, 1, 3, 3}, to = {0, 2, 3, 4, 5};
        if (type < 1 || type > 4 || state != from[type]) throw new Req.Fail("预约状态已变更");
        x.addProperty("state", to[type]);
        if (type == 4) {
            JsonObject c = r.s.first("customers", o -> i(o, "broker_id") == i(x, "broker_id") && i(o, "user_id") == i(x, "user_id"));
            if (c != null) c.addProperty("level", 3);
        }
        return null;
    }

    private static Object upload(Req r, int type) {
        JsonObject a = r.found(r.s.get("apply_houses", r.num("applyId")), "房源不存在");
        if (i(a, "state") != 1) throw new Req.Fail("该房源已完善");
        int brokerId = r.num("old.broker_id") > 0 ? r.num("old.broker_id") : i(a, "broker_id");
        JsonObject h = obj("type", type, "user_id", i(a, "user_id"), "broker_id", brokerId, "broker_ids", new JsonArray(),
                "community_id", r.num("old.community_id") > 0 ? r.num("old.community_id") : i(a, "community_id"),
                "name", r.need("old.name", "请输入房源名称"), "citys", r.str("old.citys"), "area", r.str("old.area"),
                "address", r.str("old.address"), "door_model", r.str("old.door_model"), "remark", r.str("old.remark"),
                "unit_price", r.str("old.unit_price"), "price", r.dbl("old.price"), "bottom_price", r.dbl("old.bottom_price"),
                "margin_price", r.dbl("old.margin_price"), "floor_area", r.dbl("old.floor_area"), "label", r.str("old.label"),
                "oriented", r.str("old.oriented"), "listing_time", date(r.str("old.listing_time")), "floor", r.str("old.floor"),
                "floor_type", r.str("old.floor_type"), "have_elevator", r.num("old.have_elevator"),
                "decoration", r.num("old.decoration"), "built_time", date(r.str("old.built_time")), "use", r.str("old.use"),
                "house_type", r.str("old.house_type"), "first_picture", r.str("old.first_picture"), "imgs", r.str("old.imgs"),
                "state", 1, "is_recommend", 0);
        h.getAsJsonArray("broker_ids").add(brokerId);
        r.s.add("houses", h);
        a.addProperty("state", 2);
        r.msg = "上架成功";
        return null;
    }

    /** "2020-3-5" -> "2020-03-05 00:00:00"; other text unchanged. */
    private static String date(String v) {
        String[] p = v.split("-");
        if (p.length != 3 || !v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return v;
        return String.format("%s-%02d-%02d 00:00:00", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static Object deals(Req r) {
        int id = i(broker(r), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : r.s.newest("deals", x -> i(x, "broker_id") == id)) {
            JsonObject h = r.s.get("houses", i(x, "house_id")), u = r.s.get("users", i(x, "user_id"));
            if (h == null) continue;
            JsonObject o = houseView(r.s, h);
            o.addProperty("id", i(x, "id"));
            o.addProperty("price", d(x, "price"));
            o.addProperty("auction_price", d(x, "price"));
            o.addProperty("margin", i(x, "margin"));
            o.addProperty("user_id", i(x, "user_id"));
            o.addProperty("user_name", s(u, "name"));
            o.addProperty("user_phone", s(u, "phone"));
            o.addProperty("publish_time", s(x, "publish_time"));
            out.add(o);
        }
        return r.page(out);
    }

    private static Object setState(Req r) {
        JsonObject a = r.found(r.s.get("auctions", r.num("bidId")), "出价不存在");
        a.addProperty("state", r.num("state"));
        return null;
    }

    /** BiddingHouseBean rows: the houses the user bid on, with the user's latest bid on each. */
    private static Object myAuctions(Req r) {
        int uid = i(r.user("userId"), "id");
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject a : r.s.newest("auctions", a -> i(a, "user_id") == uid)) latest.putIfAbsent(i(a, "house_id"), a);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : latest.values()) {
            JsonObject h = r.s.get("houses", i(a, "house_id"));
            if (h == null) continue;
            JsonObject b = r.s.broker(i(h, "broker_id")), o = houseView(r.s, h);
            o.addProperty("old_house_id", i(h, "id"));
            o.addProperty("order_id", i(a, "id"));
            o.addProperty("state", i(a, "state"));
            o.addProperty("auction_price", d(a, "auction_price"));
            o.addProperty("margin", d(a, "margin_price"));
            o.addProperty("broker_img", s(b, "img"));
            o.addProperty("real_name", s(b, "real_name"));
            out.add(o);
        }
        return r.page(out);
    }

    private static Object auction(Req r) {
        JsonObject u = r.user("userId");
        JsonObject h = HouseApi.house(r, 2, r.num("houseOldId"));
        if (i(h, "state") != 1) throw new Req.Fail("该房源已下架");
        double price = r.dbl("auctionPrice");
        if (price < d(h, "bottom_price")) throw new Req.Fail("出价不能低于最低价");
        JsonObject mine = r.s.first("auctions", a -> i(a, "user_id") == i(u, "id") && i(a, "house_id") == i(h, "id") && i(a, "state") == 1);
        if (mine != null) {
            mine.addProperty("auction_price", price);
            mine.addProperty("publish_time", Store.now());
            r.msg = "出价成功";
            return null;
        }
        double margin = d(h, "margin_price");
        return BankApi.pay(r, u, margin, "竞拍保证金", () -> r.s.add("auctions", obj("user_id", i(u, "id"),
                "house_id", i(h, "id"), "auction_price", price, "margin_price", margin, "state", 1)));
    }

    /** Ends a live bid with the given state and gives its deposit back. */
    private static void end(Store st, JsonObject a, int state) {
        a.addProperty("state", state);
        JsonObject u = st.get("users", i(a, "user_id"));
        double margin = d(a, "margin_price");
        if (u == null || margin <= 0) return;
        u.addProperty("money", Store.money(d(u, "money") + margin));
        st.finance(i(u, "id"), 2, margin, "退还竞拍保证金");
    }
}
