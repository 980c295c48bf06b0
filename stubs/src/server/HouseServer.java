// Local replacement for the app's backend, which cannot be had: an HTTP server on 127.0.0.1 answering the app's form POSTs.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class HouseServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Keys whose values are image names (one or several joined with ","), sent as URLs of this server. */
    private static final Set<String> IMAGE_KEYS = new HashSet<>(Arrays.asList("img", "imgs", "first_picture",
            "user_img", "cover_img", "banner", "details_img", "broker_img", "id_card_front", "id_card_back",
            "name_card", "company_certificate", "deed", "com_img", "positive_img", "negative_img", "hand_img"));

    private final Map<String, Req.Route> routes = new HashMap<>();
    private final Store store = new Store();
    private final AtomicInteger uploads = new AtomicInteger();
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    public static HouseServer start(int port) {
        HouseServer srv = new HouseServer();
        try {
            srv.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        srv.base = "http://127.0.0.1:" + srv.http.getAddress().getPort();
        srv.http.createContext("/house/", srv::api);
        srv.http.createContext("/files/", srv::file);
        srv.http.createContext("/agree/", srv::agreement);
        srv.pool = Executors.newCachedThreadPool();
        srv.http.setExecutor(srv.pool);
        srv.http.start();
        return srv;
    }

    public static void main(String[] args) {
        HouseServer srv = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("HouseServer listening on " + srv.base());
    }

    private HouseServer() {
        UserApi.register(routes);
        BankApi.register(routes);
        HouseApi.register(routes);
        CircleApi.register(routes);
        ActivityApi.register(routes);
        BrokerApi.register(routes);
        PropertyApi.register(routes);
        seedFiles();
    }

    public String base() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Changes a stored version entry (android_version, android_is_update or android_down_link), as the backend's operator would. */
    public void setVersion(String code, String value) {
        synchronized (store) {
            for (JsonObject o : store.t("versions")) if (Store.s(o, "code").equals(code)) o.addProperty("value", value);
        }
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/house/".length());
        byte[] body = read(ex.getRequestBody());
        if (path.equals("upload")) {
            upload(ex, body);
            return;
        }
        Req.Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "application/json;charset=utf-8", envelope(false, "接口不存在", null));
            return;
        }
        Map<String, String> params = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        form(new String(body, StandardCharsets.UTF_8), params);
        Req r = new Req(params, store, base);
        byte[] answer;
        try {
            Object data;
            synchronized (store) {
                data = route.call(r);
            }
            answer = envelope(true, r.msg, data);
        } catch (Req.Fail f) {
            answer = envelope(false, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(false, "参数错误", null);
        }
        send(ex, 200, "application/json;charset=utf-8", answer);
    }

    private byte[] envelope(boolean ok, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", ok ? 200 : 500);
        env.addProperty("success", ok);
        env.addProperty("msg", msg);
        JsonElement d = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? ((JsonElement) data).deepCopy() : GSON.toJsonTree(data);
        env.add("data", urls(d));
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    /** Turns the stored image names below e into URLs of this server. */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) urls(x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (IMAGE_KEYS.contains(m.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    StringBuilder sb = new StringBuilder();
                    for (String part : v.getAsString().split(",")) {
                        if (part.trim().isEmpty()) continue;
                        if (sb.length() > 0) sb.append(',');
                        sb.append(Req.url(base, part.trim()));
                    }
                    m.setValue(new JsonPrimitive(sb.toString()));
                } else {
                    urls(v);
                }
            }
        }
        return e;
    }

    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[][] part = type == null || !type.contains("boundary=") ? null
                : filePart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0]);
        if (part == null) {
            send(ex, 200, "application/json;charset=utf-8", envelope(false, "请选择文件", null));
            return;
        }
        String original = new String(part[0], StandardCharsets.UTF_8);
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".png";
        String name = "upload_" + uploads.incrementAndGet() + "_" + System.currentTimeMillis() + ext;
        store.files.put(name, part[1]);
        send(ex, 200, "application/json;charset=utf-8", envelope(true, "上传成功", base + "/files/" + name));
    }

    /** {file name, bytes} of the multipart field "file", or null. */
    private static byte[][] filePart(byte[] body, String boundary) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length + 2;
            int next = indexOf(body, mark, start);
            if (next < 0) return null;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                if (head.contains("name=\"file\"")) {
                    int f = head.indexOf("filename=\"");
                    String fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
                    return new byte[][]{fileName.getBytes(StandardCharsets.UTF_8),
                            Arrays.copyOfRange(body, headEnd + 4, next - 2)};
                }
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int n = Math.max(0, from); n <= in.length - what.length; n++) {
            for (int k = 0; k < what.length; k++) if (in[n + k] != what[k]) continue outer;
            return n;
        }
        return -1;
    }

    private void file(HttpExchange ex) throws IOException {
        read(ex.getRequestBody());
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data = store.files.get(name);
        if (data == null) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private void agreement(HttpExchange ex) throws IOException {
        read(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String title = path.endsWith("/user_agreement.html") ? "用户协议"
                : path.endsWith("/privacy_agreement.html") ? "隐私政策" : null;
        if (title == null) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>本页面由本地服务提供，内容仅供演示。</p>"
                + "<p>使用本应用即表示您同意按本" + title + "使用和保护您的信息。</p></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A placeholder PNG for each image name in the seed, the default avatar, and the APK of the version check. */
    private void seedFiles() {
        for (List<JsonObject> rows : store.tables.values()) {
            for (JsonObject o : rows) {
                for (String k : IMAGE_KEYS) {
                    for (String name : Store.s(o, k).split(",")) {
                        if (!name.trim().isEmpty() && !name.contains("/")) store.files.put(name.trim(), png(name.trim()));
                    }
                }
            }
        }
        store.files.put(UserApi.AVATAR, png(UserApi.AVATAR));
        for (JsonObject o : store.t("versions")) {
            if (Store.s(o, "code").equals("android_down_link")) store.files.put(Store.s(o, "value"), apk());
        }
    }

    private static byte[] png(String name) {
        int w = 120, h = 90, c = name.hashCode();
        int r = 120 + (c & 0x7f), g = 120 + ((c >> 8) & 0x7f), b = 120 + ((c >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean band = y > h / 3 && y < 2 * h / 3;
                raw.write(band ? r - 60 : r);
                raw.write(band ? g - 60 : g);
                raw.write(band ? b - 60 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int len = data.length;
        out.write(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}, 0, 4);
    }

    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"local.placeholder\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
