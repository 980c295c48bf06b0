// Local replacement for the app's backend, which cannot be had: accounts, SMS codes, profile, feedback, version, dictionary, banners.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class UserApi {
    static final String AVATAR = "avatar_default.png";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Req.Route> m) {
        m.put("app/user/reg", UserApi::sendCode);
        m.put("app/user/login", UserApi::login);
        m.put("app/user/phone_login", UserApi::phoneLogin);
        m.put("app/user/register", UserApi::registerUser);
        m.put("app/user/forgo_password", UserApi::forget);
        m.put("app/user/set_password", r -> {
            r.user("userId").addProperty("password", r.need("password", "请输入密码"));
            return null;
        });
        m.put("app/user/change_password", UserApi::changePassword);
        m.put("app/user/my_info", r -> auth(r.s, r.user("userId")));
        m.put("app/user/edit", UserApi::edit);
        m.put("app/user/query_user", UserApi::queryUser);
        m.put("app/user/about_us", UserApi::aboutUs);
        m.put("app/user/add_feedback", r -> {
            JsonObject u = r.user("userId");
            r.s.add("feedback", obj("user_id", i(u, "id"), "content", r.need("content", "请输入内容"), "img", r.str("img")));
            r.msg = "提交成功";
            return null;
        });
        m.put("app/user/user_feedback", r -> {
            int uid = i(r.user("userId"), "id");
            return r.page(r.s.newest("feedback", f -> i(f, "user_id") == uid));
        });
        m.put("app/home/get_version", UserApi::version);
        m.put("app/home/dictionary", r -> {
            String code = r.str("code");
            JsonObject d = r.found(r.s.first("dictionary", o -> s(o, "code").equals(code)), "参数错误");
            return obj("code", code, "value", s(d, "value"));
        });
        m.put("app/banner/banner_list", r -> {
            int type = r.num("type");
            String city = r.str("citys");
            return r.page(r.s.where("banners", b -> i(b, "type") == type
                    && (city.isEmpty() || s(b, "citys").isEmpty() || s(b, "citys").equals(city))));
        });
    }

    /** The Auth object of a user; broker_id and broker_state come from the user's broker record. */
    static JsonObject auth(Store st, JsonObject u) {
        int id = i(u, "id");
        JsonObject broker = st.brokerOfUser(id);
        return obj("id", id, "name", s(u, "name"), "img", s(u, "img"), "phone", s(u, "phone"), "password", s(u, "password"),
                "money", Store.money(Store.d(u, "money")), "sex", i(u, "sex"), "is_real", i(u, "is_real"),
                "broker_id", broker == null ? 0 : i(broker, "id"), "broker_state", broker == null ? 0 : i(broker, "state"),
                "rong_token", "local-rong-token-" + id, "wxtoken", s(u, "wxtoken"), "qqtoken", s(u, "qqtoken"),
                "publish_time", s(u, "publish_time"),
                "collect", st.where("collects", c -> i(c, "user_id") == id).size(),
                "footprint", st.where("history", c -> i(c, "user_id") == id).size(), "coupon", 0);
    }

    private static JsonObject byPhone(Req r) {
        String phone = r.need("phone", "请输入手机号");
        return r.s.first("users", u -> s(u, "phone").equals(phone));
    }

    private static void checkCode(Req r) {
        String phone = r.str("phone");
        String code = r.s.codes.get(phone);
        if (code == null || !code.equals(r.str("code"))) throw new Req.Fail("验证码错误");
        r.s.codes.remove(phone);
    }

    private static Object sendCode(Req r) {
        String phone = r.need("phone", "请输入手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.s.codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private static Object login(Req r) {
        JsonObject u = r.found(byPhone(r), "该手机号未注册");
        String pwd = s(u, "password");
        if (pwd.isEmpty() || !pwd.equals(r.str("password"))) throw new Req.Fail("账号或密码错误");
        r.msg = "登录成功";
        return auth(r.s, u);
    }

    private static Object phoneLogin(Req r) {
        JsonObject u = r.found(byPhone(r), "该手机号未注册");
        checkCode(r);
        r.msg = "登录成功";
        return auth(r.s, u);
    }

    private static Object registerUser(Req r) {
        if (byPhone(r) != null) throw new Req.Fail("该手机号已注册");
        checkCode(r);
        String phone = r.str("phone");
        String name = r.str("name").isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : r.str("name");
        JsonObject u = r.s.add("users", obj("phone", phone, "password", r.str("password"), "name", name,
                "img", r.str("img").isEmpty() ? AVATAR : r.str("img"), "money", 0.0, "sex", 1, "is_real", 0));
        if (!r.str("token").isEmpty()) u.addProperty(r.str("type").contains("qq") ? "qqtoken" : "wxtoken", r.str("token"));
        r.msg = "注册成功";
        return auth(r.s, u);
    }

    private static Object forget(Req r) {
        JsonObject u = r.found(byPhone(r), "该手机号未注册");
        checkCode(r);
        u.addProperty("password", r.need("newPassword", "请输入新密码"));
        r.msg = "密码已重置";
        return null;
    }

    private static Object changePassword(Req r) {
        JsonObject u = r.user("userId");
        if (!s(u, "password").equals(r.str("oldPassword"))) throw new Req.Fail("原密码错误");
        u.addProperty("password", r.need("newPassword", "请输入新密码"));
        r.msg = "修改成功";
        return null;
    }

    private static Object edit(Req r) {
        if (r.has("real.user_id")) {
            JsonObject u = r.user("real.user_id");
            u.add("real", obj("real_name", r.need("real.real_name", "请输入姓名"), "id_card", r.need("real.id_card", "请输入身份证号"),
                    "positive_img", r.str("real.positive_img"), "negative_img", r.str("real.negative_img"),
                    "hand_img", r.str("real.hand_img"), "publish_time", Store.now()));
            u.addProperty("is_real", 1);
            r.msg = "认证成功";
            return null;
        }
        JsonObject u = r.user("user.id");
        if (!r.str("user.name").isEmpty()) u.addProperty("name", r.str("user.name"));
        if (!r.str("user.img").isEmpty()) u.addProperty("img", r.str("user.img"));
        if (r.has("user.sex")) u.addProperty("sex", r.num("user.sex"));
        r.msg = "修改成功";
        return null;
    }

    private static Object queryUser(Req r) {
        JsonArray out = new JsonArray();
        for (String id : r.str("userIds").split(",")) {
            JsonObject u = id.trim().isEmpty() ? null : r.s.get("users", (int) Double.parseDouble(id.trim()));
            if (u != null) out.add(obj("id", i(u, "id"), "name", s(u, "name"), "img", s(u, "img")));
        }
        return out;
    }

    private static Object aboutUs(Req r) {
        JsonObject about = r.s.extra.getAsJsonObject("about").deepCopy();
        about.addProperty("ACCOUNT_AGREEMENT_LINK", r.url(s(about, "ACCOUNT_AGREEMENT_LINK")));
        return about;
    }

    private static Object version(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : r.s.t("versions")) {
            String value = s(v, "value");
            out.add(obj("code", s(v, "code"), "value", s(v, "code").equals("android_down_link") ? r.url(value) : value));
        }
        return out;
    }
}
