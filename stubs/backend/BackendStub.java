/*
 * BackendStub: a stand-in for the app's real backend server, which is not available.
 * A small in-process HTTP server (com.sun.net.httpserver) on 127.0.0.1 with an ephemeral port that answers
 * the app's REST calls from an in-memory JSON store seeded from /backend/seed.json (stubs/backend/seed.json).
 * start() sets the system property "backend.url" to the base URL; the app reads its base URL from it.
 *
 * Envelope (com.galveren.network.client.base.BaseResponse / ResultVO): {"statusCode":1000,"message":..,"result":..};
 * only statusCode 1000 is success (BaseRepository.executeResponse, ResultCode.OK). Pages (PageResultVO):
 * {"data":[..],"totalSize":n,"page":p,"size":s,"totalPage":t}.
 * Each part of the app adds its endpoints in its own class in backend.routes with a static register(Router);
 * add that class to ROUTES below.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class BackendStub {

    /** The system property holding the base URL, e.g. "http://127.0.0.1:43210/". */
    public static final String URL_PROPERTY = "backend.url";
    /** Success code of the app's envelope (ResultCode.OK). */
    public static final int OK_CODE = 1000;

    /** Every part's route class, registered in this order at start. */
    private static final List<Consumer<Router>> ROUTES = List.of(
            backend.routes.StartRoutes::register,
            backend.routes.ChatVrRoutes::register,
            backend.routes.MapRoutes::register,
            backend.routes.HomeRoutes::register,
            backend.routes.HouseSearchRoutes::register,
            backend.routes.HouseListRoutes::register,
            backend.routes.AccountRoutes::register,
            backend.routes.HouseDetailRoutes::register,
            backend.routes.NewHouseCommunityRoutes::register,
            backend.routes.EntrustPointsRoutes::register,
            backend.routes.ContractFinanceRoutes::register,
            backend.routes.ListedPropertyRoutes::register,
            backend.routes.MineTabRoutes::register
    );

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static String baseUrl;
    private static final Router router = new Router();
    private static JsonObject store = new JsonObject();

    private BackendStub() {}

    /** Starts the server once per JVM; returns the base URL and sets the system property backend.url. */
    public static synchronized String start() {
        if (server == null) {
            try {
                reset();
                router.routes.clear();
                for (Consumer<Router> r : ROUTES) r.accept(router);
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                s.createContext("/", BackendStub::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-stub");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it: start from a daemon
                // thread so a running stub never keeps the JVM alive.
                Thread starter = new Thread(s::start, "backend-stub-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
                baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            } catch (Exception e) {
                throw new IllegalStateException("backend stub failed to start", e);
            }
        }
        System.setProperty(URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** Reloads the seed data, dropping whatever the requests stored. */
    public static synchronized void reset() {
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed.json not found");
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- store ----

    /** The whole store (the seed's root object). Handlers run one at a time under the class lock; code outside a handler
     *  (tests) takes the same lock, synchronized (BackendStub.class), to read or change it, as table, find and nextId do. */
    public static JsonObject store() { return store; }

    /** A named list of the store, created empty if missing. */
    public static synchronized JsonArray table(String name) {
        if (!store.has(name) || !store.get(name).isJsonArray()) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    /** The first object of a table whose field equals value (compared as strings), or null. */
    public static synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** Next free numeric id ("id" field) of a table. */
    public static synchronized int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        }
        return max + 1;
    }

    // ---- envelope helpers ----

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", OK_CODE);
        o.addProperty("message", "成功");
        o.add("result", toJson(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", msg);
        o.add("result", JsonNull.INSTANCE);
        return o;
    }

    /** One page (1-based) of a list in the PageResultVO shape. */
    public static JsonObject page(JsonArray all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("data", slice);
        o.addProperty("totalSize", all.size());
        o.addProperty("page", page);
        o.addProperty("size", size);
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        return o;
    }

    public static JsonObject okPage(JsonArray all, int page, int size) { return ok(page(all, page, size)); }

    /** Envelope of the ZQVR calls (ZQVRBaseResponse: success is msg == "success"). */
    public static JsonObject okZqvr(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", "success");
        o.addProperty("code", 200);
        o.add("data", toJson(data));
        o.add("detail", JsonNull.INSTANCE);
        return o;
    }

    public static JsonElement toJson(Object data) {
        if (data == null) return JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        return GSON.toJsonTree(data);
    }

    // ---- routing ----

    public interface Handler {
        /** Returns the whole response body (usually ok(..) or fail(..)). */
        JsonElement handle(Request req) throws Exception;
    }

    public static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        /** path: "v1/website/app/city/cityList" or with templates "v1/x/{id}"; a leading '/' is optional. */
        public void add(String method, String path, Handler h) {
            routes.add(new Object[]{method.toUpperCase(), segments(path), h});
        }
        public void get(String path, Handler h) { add("GET", path, h); }
        public void post(String path, Handler h) { add("POST", path, h); }
        public void put(String path, Handler h) { add("PUT", path, h); }
        public void delete(String path, Handler h) { add("DELETE", path, h); }
    }

    public static final class Request {
        public final String method, path;
        public final Map<String, String> pathVars = new LinkedHashMap<>();
        public final Map<String, String> query;
        /** JSON body as sent, or a JsonObject of the form fields; JsonNull when empty. */
        public final JsonElement body;
        public final HttpExchange exchange;

        Request(String method, String path, Map<String, String> query, JsonElement body, HttpExchange ex) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.exchange = ex;
        }

        public JsonObject json() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** Looks a name up in the path variables, then the query, then the body object. */
        public String param(String name) {
            if (pathVars.containsKey(name)) return pathVars.get(name);
            if (query.containsKey(name)) return query.get(name);
            JsonObject b = json();
            if (b.has(name) && !b.get(name).isJsonNull()) {
                JsonElement e = b.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        public int intParam(String name, int def) {
            String v = param(name);
            try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }
    }

    private static String[] segments(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void handle(HttpExchange ex) {
        int status = 200;
        JsonElement out;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement body = JsonNull.INSTANCE;
            if (type.contains("application/x-www-form-urlencoded")) {
                JsonObject form = new JsonObject();
                parseForm(text).forEach(form::addProperty);
                body = form;
            } else if (!text.isBlank()) {
                try { body = JsonParser.parseString(text); } catch (RuntimeException e) { body = new JsonPrimitive(text); }
            }
            Request req = new Request(method, path, parseForm(ex.getRequestURI().getRawQuery()), body, ex);
            Handler h = match(req);
            if (h == null) {
                status = 404;
                System.err.println("backend stand-in: no route " + method + " " + path);
                out = fail(404, "no stub route: " + method + " " + path);
            } else {
                // a copy taken under the lock: the answer is written out while other requests change the store
                synchronized (BackendStub.class) { out = toJson(h.handle(req)).deepCopy(); }
            }
        } catch (Exception e) {
            status = 500;
            out = fail(500, "stub error: " + e);
        }
        try {
            byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        } catch (java.io.IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private static Handler match(Request req) {
        String[] segs = segments(req.path);
        for (Object[] r : router.routes) {
            String[] tpl = (String[]) r[1];
            if (!r[0].equals(req.method) || tpl.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < tpl.length && ok; i++) {
                String seg = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (tpl[i].startsWith("{") && tpl[i].endsWith("}")) vars.put(tpl[i].substring(1, tpl[i].length() - 1), seg);
                else ok = tpl[i].equals(seg);
            }
            if (ok) {
                req.pathVars.putAll(vars);
                return (Handler) r[2];
            }
        }
        return null;
    }
}
