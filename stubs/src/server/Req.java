// Local replacement for the app's backend, which cannot be had: one API call's form parameters, paging and failure.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Req {
    interface Route {
        Object call(Req r);
    }

    /** Ends a call with the failure envelope carrying this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    final Map<String, String> p;
    final Store s;
    final String base;
    String msg = "操作成功";

    Req(Map<String, String> p, Store s, String base) {
        this.p = p;
        this.s = s;
        this.base = base;
    }

    boolean has(String k) {
        return p.containsKey(k);
    }

    String str(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    int num(String k) {
        String v = str(k);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    double dbl(String k) {
        String v = str(k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    String need(String k, String failMsg) {
        String v = str(k);
        if (v.isEmpty()) throw new Fail(failMsg);
        return v;
    }

    JsonObject user(String k) {
        int id = num(k);
        if (id <= 0) throw new Fail("请先登录");
        JsonObject u = s.get("users", id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    JsonObject found(JsonObject o, String failMsg) {
        if (o == null) throw new Fail(failMsg);
        return o;
    }

    /** The page asked for by pageNumber/pageSize (1 and 10 when absent). */
    JsonArray page(List<JsonObject> rows) {
        int number = Math.max(1, has("pageNumber") ? num("pageNumber") : 1);
        int size = Math.max(1, has("pageSize") ? num("pageSize") : 10);
        int from = Math.min(rows.size(), (number - 1) * size);
        return Store.arr(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A stored file name or path made into a URL served by this server. */
    String url(String name) {
        return url(base, name);
    }

    static String url(String base, String name) {
        if (name.isEmpty() || name.contains("://")) return name;
        return base + (name.startsWith("/") ? "" : "/files/") + name;
    }
}
