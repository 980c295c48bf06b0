// Local replacement for the app's backend, which cannot be had: circle posts, likes, shares, comments and replies.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

final class CircleApi {
    static void register(Map<String, Req.Route> m) {
        m.put("app/circle/list", r -> {
            int owner = r.num("uId"), viewer = r.has("uId") ? owner : r.num("userId");
            JsonArray page = r.page(r.s.newest("circles", c -> !r.has("uId") || i(c, "user_id") == owner));
            JsonArray out = new JsonArray();
            for (int n = 0; n < page.size(); n++) out.add(circle(r.s, page.get(n).getAsJsonObject(), viewer));
            return out;
        });
        m.put("app/circle/publish", r -> {
            JsonObject u = r.user("circle.user_id");
            r.s.add("circles", obj("user_id", i(u, "id"), "title", r.need("circle.title", "请输入内容"),
                    "img", r.str("circle.img"), "longitude", r.dbl("circle.longitude"), "latitude", r.dbl("circle.latitude"),
                    "address", r.str("circle.address"), "share_number", 0));
            r.msg = "发布成功";
            return null;
        });
        m.put("app/circle/delete", r -> {
            JsonObject c = post(r);
            if (i(c, "user_id") != i(r.user("userId"), "id")) throw new Req.Fail("只能删除自己的动态");
            r.s.t("circles").remove(c);
            r.s.t("comments").removeIf(x -> i(x, "type") == 0 && i(x, "circle_id") == i(c, "id"));
            r.s.t("likes").removeIf(x -> i(x, "circle_id") == i(c, "id"));
            r.msg = "删除成功";
            return null;
        });
        m.put("app/circle/give_like", r -> {
            int uid = i(r.user("userId"), "id"), cid = i(post(r), "id");
            JsonObject like = r.s.first("likes", x -> i(x, "user_id") == uid && i(x, "circle_id") == cid);
            if (like != null) {
                r.s.t("likes").remove(like);
                r.msg = "已取消点赞";
            } else {
                r.s.add("likes", obj("user_id", uid, "circle_id", cid));
                r.msg = "点赞成功";
            }
            return null;
        });
        m.put("app/circle/share", r -> {
            JsonObject c = post(r);
            c.addProperty("share_number", i(c, "share_number") + 1);
            r.msg = "分享成功";
            return null;
        });
        m.put("app/circle/com_list", r -> r.num("type") == 1 ? brokerComments(r) : circleComments(r));
        m.put("app/circle/delete_com", r -> {
            JsonObject c = r.found(r.s.get("comments", r.num("id")), "评论不存在");
            r.s.t("comments").remove(c);
            r.s.t("comments").removeIf(x -> i(x, "p_id") == i(c, "id"));
            r.msg = "删除成功";
            return null;
        });
        m.put("app/circle/publish_comments", r -> r.num("type") == 1 ? rating(r) : comment(r, 0));
        m.put("app/circle/publish_two_comments", r -> {
            JsonObject parent = r.found(r.s.get("comments", r.num("comId")), "评论不存在");
            return comment(r, i(parent, "id"));
        });
    }

    private static JsonObject post(Req r) {
        return r.found(r.s.get("circles", r.num("circleId")), "动态不存在");
    }

    private static JsonObject circle(Store st, JsonObject c, int viewer) {
        int id = i(c, "id");
        JsonObject u = st.get("users", i(c, "user_id"));
        JsonObject o = c.deepCopy();
        o.addProperty("user_img", s(u, "img"));
        o.addProperty("name", s(u, "name"));
        o.addProperty("share_number", String.valueOf(i(c, "share_number")));
        o.addProperty("com_number", String.valueOf(st.where("comments", x -> i(x, "type") == 0 && i(x, "circle_id") == id).size()));
        o.addProperty("like_number", String.valueOf(st.where("likes", x -> i(x, "circle_id") == id).size()));
        o.addProperty("is_like", st.first("likes", x -> i(x, "circle_id") == id && i(x, "user_id") == viewer) == null ? 0 : 1);
        return o;
    }

    private static Object comment(Req r, int parentId) {
        JsonObject u = r.user("userId");
        int cid = i(post(r), "id");
        r.s.add("comments", obj("type", 0, "circle_id", cid, "user_id", i(u, "id"), "p_id", parentId,
                "content", r.need("content", "请输入评论内容")));
        r.msg = "评论成功";
        return null;
    }

    /** type 1: the user's rating of a broker, listed by com_list type 1. */
    private static Object rating(Req r) {
        JsonObject u = r.user("userId");
        JsonObject b = r.found(r.s.broker(r.num("brokerId")), "经纪人不存在");
        r.s.add("comments", obj("type", 1, "user_id", i(u, "id"), "broker_id", i(b, "id"),
                "content", r.need("content", "请输入评价内容"), "star", r.dbl("star"), "time_star", r.dbl("time_star"),
                "arrange_star", r.dbl("arrange_star"), "professional_star", r.dbl("professional_star")));
        r.msg = "评论成功";
        return null;
    }

    /** CricleResponse: the page of top-level comments on a post, each with its replies in twoList. */
    private static Object circleComments(Req r) {
        int cid = r.num("circleId");
        List<JsonObject> top = r.s.newest("comments", x -> i(x, "type") == 0 && i(x, "circle_id") == cid && i(x, "p_id") == 0);
        JsonArray page = r.page(top), list = new JsonArray();
        for (int n = 0; n < page.size(); n++) {
            JsonObject c = page.get(n).getAsJsonObject(), o = c.deepCopy();
            JsonObject u = r.s.get("users", i(c, "user_id"));
            o.addProperty("img", s(u, "img"));
            o.addProperty("name", s(u, "name"));
            JsonArray replies = new JsonArray();
            for (JsonObject x : r.s.where("comments", x -> i(x, "p_id") == i(c, "id"))) {
                JsonObject xu = r.s.get("users", i(x, "user_id"));
                replies.add(obj("id", i(x, "id"), "name", s(xu, "name"), "img", s(xu, "img"),
                        "content", s(x, "content"), "publish_time", s(x, "publish_time")));
            }
            o.add("twoList", replies);
            list.add(o);
        }
        return pageOf(r, top.size(), list);
    }

    /** CommentResponse: the page of the user's ratings of brokers. */
    private static Object brokerComments(Req r) {
        JsonObject u = r.user("userId");
        List<JsonObject> mine = r.s.newest("comments", x -> i(x, "type") == 1 && i(x, "user_id") == i(u, "id"));
        JsonArray page = r.page(mine), list = new JsonArray();
        for (int n = 0; n < page.size(); n++) {
            JsonObject c = page.get(n).getAsJsonObject(), o = c.deepCopy();
            JsonObject b = r.s.broker(i(c, "broker_id"));
            o.addProperty("broker_img", s(b, "img"));
            o.addProperty("real_name", s(b, "real_name"));
            o.addProperty("img", s(u, "img"));
            o.addProperty("name", s(u, "name"));
            for (String k : new String[]{"star", "time_star", "arrange_star", "professional_star"}) o.addProperty(k, d(c, k));
            list.add(o);
        }
        return pageOf(r, mine.size(), list);
    }

    private static JsonObject pageOf(Req r, int total, JsonArray list) {
        int number = Math.max(1, r.has("pageNumber") ? r.num("pageNumber") : 1);
        int size = Math.max(1, r.has("pageSize") ? r.num("pageSize") : 10);
        int pages = (total + size - 1) / size;
        return obj("totalRow", total, "pageNumber", number, "pageSize", size, "totalPage", pages,
                "firstPage", number == 1, "lastPage", number >= pages, "list", list);
    }
}
