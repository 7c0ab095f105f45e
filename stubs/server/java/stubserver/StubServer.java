/*
 * Stand-in for the app's backend server (the one that manages accounts and commands the cameras),
 * for running and testing the app on this machine only. JDK only (com.sun.net.httpserver), binds
 * 127.0.0.1. Run alone: javac -d target/stubserver stubs/server/java/stubserver/*.java, then
 * java -cp target/stubserver stubserver.StubServer [port]  (default 18080);
 * from tests: StubServer.start(port) ... stop(). The port speaks plain HTTP only: a connection that
 * opens with a TLS handshake is closed at once (see pass).
 *
 * Every app call is POST <BaseUrl><path> with a JSON body; a reply is a flat JSON object
 * {"status":1,"msg":"",...payload} (status 1 = OK, as MyResponse.STATE_OK); fields of a form body
 * or of the URL query are read like JSON fields. Answers are computed
 * from what the app sent and from the in-memory store. Endpoints are added with route(path, handler).
 *
 * Endpoints so far:
 *   POST version/check   {app_version, package_name} -> status 1 when app_version >= latest version,
 *                        else 100 with apkFileName = URL of download/<package>-<latest>.apk on this
 *                        server; both carry latest_version and, when set, notice{title,content}.
 *   GET  download/<package>-<version>.apk -> an APK-shaped zip naming that package and version.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {

    public static final int STATE_OK = 1;
    public static final int STATE_UPDATE = 100;

    /** Handles one call to a routed path. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One request: method, path (without the leading '/'), raw body and its JSON form. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String host;
        public final byte[] raw;
        public final Map<String, Object> json;

        Call(String method, String path, String host, byte[] raw, Map<String, Object> json) {
            this.method = method;
            this.path = path;
            this.host = host;
            this.raw = raw;
            this.json = json;
        }

        public String str(String key) {
            Object v = json.get(key);
            return v == null ? "" : String.valueOf(v);
        }

        /** Root URL of this server as the app addressed it, e.g. http://127.0.0.1:18080/ */
        public String baseUrl() {
            return "http://" + host + "/";
        }
    }

    /** A reply: HTTP code, content type and bytes. */
    public static final class Reply {
        final int http;
        final String type;
        final byte[] bytes;

        Reply(int http, String type, byte[] bytes) {
            this.http = http;
            this.type = type;
            this.bytes = bytes;
        }

        /** {"status":status,"msg":msg,...payload} */
        public static Reply json(int status, String msg, Map<String, Object> payload) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", status);
            out.put("msg", msg);
            if (payload != null) out.putAll(payload);
            return new Reply(200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply ok(Map<String, Object> payload) {
            return json(STATE_OK, "", payload);
        }

        public static Reply bytes(String type, byte[] bytes) {
            return new Reply(200, type, bytes);
        }
    }

    private final HttpServer server;
    /** The server's port; what comes in there is passed on to the HTTP server behind it. */
    private final ServerSocket door;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** In-memory data of the stand-in; endpoints keep their state here. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        door = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        store.put("version.latest", "1.0.25");
        route("version/check", this::checkVersion);
        route("download/", this::download);
        MemberApi.install(this);
        CameraApi.install(this);
        SettingsApi.install(this);
        SetupApi.install(this);
        PlanApi.install(this);
        CustomerCenterApi.install(this);
        MotionApi.install(this);
        StreamApi.install(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        s.executor.execute(() -> {
            while (!s.door.isClosed()) {
                try {
                    Socket client = s.door.accept();
                    s.executor.execute(() -> s.pass(client));
                } catch (Exception e) {
                    // the door was closed: the server stops
                }
            }
        });
        return s;
    }

    /**
     * One connection to the port. One that opens with a TLS record (0x16, a ClientHello) is closed at
     * once, so an https attempt here fails fast, as on a host with no TLS; any other is passed on to
     * the HTTP server, both ways, until either side closes.
     */
    private void pass(Socket client) {
        try (Socket open = client; Socket http = new Socket("127.0.0.1", server.getAddress().getPort())) {
            client.setTcpNoDelay(true);
            http.setTcpNoDelay(true);
            InputStream in = client.getInputStream();
            int first = in.read();
            if (first < 0 || first == 0x16) return;
            OutputStream toHttp = http.getOutputStream();
            toHttp.write(first);
            executor.execute(() -> {
                try {
                    in.transferTo(toHttp);
                    http.shutdownOutput();
                } catch (IOException e) {
                    // the other side closed first
                }
            });
            http.getInputStream().transferTo(client.getOutputStream());
        } catch (Exception e) {
            // either side closed
        }
    }

    public void stop() {
        try {
            door.close();
        } catch (IOException e) {
            // closed already
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return door.getLocalPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Adds an endpoint. A path ending in '/' takes every path below it. */
    public StubServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    public void setLatestVersion(String version) {
        store.put("version.latest", version);
    }

    /** The notice sent with every version reply; null title clears it. */
    public void setNotice(String title, String content) {
        if (title == null) {
            store.remove("version.notice");
        } else {
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("title", title);
            notice.put("content", content);
            store.put("version.notice", notice);
        }
    }

    // ---- endpoints ----

    private Reply checkVersion(Call call) {
        String latest = (String) store.get("version.latest");
        String sent = call.str("app_version");
        if (sent.isEmpty()) {
            return Reply.json(-1, "app_version is missing", null);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("latest_version", latest);
        Object notice = store.get("version.notice");
        if (notice != null) payload.put("notice", notice);
        if (compareVersions(sent, latest) >= 0) {
            return Reply.ok(payload);
        }
        String pkg = call.str("package_name").isEmpty() ? "app" : call.str("package_name");
        payload.put("apkFileName", call.baseUrl() + "download/" + pkg + "-" + latest + ".apk");
        return Reply.json(STATE_UPDATE, "", payload);
    }

    private Reply download(Call call) throws IOException {
        String name = call.path.substring("download/".length());
        int dash = name.lastIndexOf('-');
        if (!name.endsWith(".apk") || dash <= 0) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        String pkg = name.substring(0, dash);
        String version = name.substring(dash + 1, name.length() - ".apk".length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((pkg + " " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Reply.bytes("application/vnd.android.package-archive", bytes.toByteArray());
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                for (Map.Entry<String, Handler> e : routes.entrySet()) {
                    if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) handler = e.getValue();
                }
            }
            if (handler == null) {
                reply = new Reply(404, "application/json; charset=utf-8",
                        ("{\"status\":-1,\"msg\":\"no such path: " + Json.esc(path) + "\"}").getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, Object> json = new LinkedHashMap<>();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> parsed = (Map<String, Object>) Json.parse(text);
                    json = parsed;
                }
                // Fields of a form body and of the URL query are read into the same map.
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) json.putAll(form(text));
                json.putAll(form(ex.getRequestURI().getRawQuery()));
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) host = "127.0.0.1:" + port();
                reply = handler.handle(new Call(ex.getRequestMethod(), path, host, raw, json));
            }
        } catch (Exception e) {
            reply = Reply.json(-1, String.valueOf(e.getMessage()), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.http, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
        ex.close();
    }

    /** Fields of a form body or URL query (a=1&b=2), decoded. */
    static Map<String, Object> form(String text) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (text == null) return fields;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Minimal JSON: objects -> LinkedHashMap, arrays -> ArrayList, numbers -> Long/Double. */
    public static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        public static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw p.error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return l;
                do {
                    l.add(value());
                    ws();
                } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error();
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
            throw error();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw error();
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        public static String write(Object v) {
            if (v == null) return "null";
            if (v instanceof String) return "\"" + esc((String) v) + "\"";
            if (v instanceof Number || v instanceof Boolean) return String.valueOf(v);
            StringBuilder b = new StringBuilder();
            if (v instanceof Map) {
                b.append('{');
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (b.length() > 1) b.append(',');
                    b.append('"').append(esc(String.valueOf(e.getKey()))).append("\":").append(write(e.getValue()));
                }
                return b.append('}').toString();
            }
            if (v instanceof Iterable) {
                b.append('[');
                for (Object o : (Iterable<?>) v) {
                    if (b.length() > 1) b.append(',');
                    b.append(write(o));
                }
                return b.append(']').toString();
            }
            return "\"" + esc(String.valueOf(v)) + "\"";
        }

        static String esc(String s) {
            StringBuilder b = new StringBuilder();
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return b.toString();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer s = start(port);
        System.out.println("StubServer on " + s.baseUrl());
    }
}
