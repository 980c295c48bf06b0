// Local replacement for the app's backend, which cannot be had: the in-memory tables, seeded from /seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject extra = new JsonObject();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                    tables.put(e.getKey(), rows);
                } else {
                    extra.add(e.getKey(), e.getValue());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /seed.json", e);
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject get(String table, int id) {
        for (JsonObject o : t(table)) if (i(o, "id") == id) return o;
        return null;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Newest first (highest id first). */
    List<JsonObject> newest(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = where(table, p);
        Collections.reverse(out);
        return out;
    }

    JsonObject add(String table, JsonObject o) {
        int max = 0;
        for (JsonObject row : t(table)) max = Math.max(max, i(row, "id"));
        o.addProperty("id", max + 1);
        if (!o.has("publish_time")) o.addProperty("publish_time", now());
        t(table).add(o);
        return o;
    }

    void finance(int userId, int type, double money, String description) {
        add("finance", obj("user_id", userId, "type", type, "money", money, "description", description));
    }

    JsonObject broker(int id) {
        return get("brokers", id);
    }

    JsonObject brokerOfUser(int userId) {
        return first("brokers", b -> i(b, "user_id") == userId);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A JsonObject from key/value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v == null ? "" : v.toString());
    }

    /** A copy of o where each listed key holds its value as a JSON string. */
    static JsonObject strings(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.add(k, new JsonPrimitive(num(s(o, k))));
        return c;
    }

    /** "12.0" -> "12", other text unchanged. */
    static String num(String v) {
        return v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }
}
