// Stand-in: the local server that replaces the servers the app calls. Each Api serves its own path prefix from the
// data folder (stubs/server/data, on the class path as data/...), and names the settings (system properties) that
// point the app's base URLs at it. Run: LocalServer [port]; in-process: LocalServer.start(0).pointAppAt().
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    /** One replaced server: its routes, and the settings that point the app at it. */
    public interface Api {
        void register(LocalServer server);

        /** system property -> base URL on this server (the app reads each base URL from one of these). */
        Map<String, String> settings(String baseUrl);
    }

    /** The APIs this server replaces, one class each. */
    static List<Api> apis() {
        List<Api> all = new ArrayList<>();
        // the current app's servers: content/CMS, membership, e-paper, currency; analytics ingest; images
        all.add(new CmsApi());
        all.add(new MembershipApi());
        all.add(new EPaperApi());
        all.add(new EconomyApi());
        all.add(new IngestApi());
        all.add(new ImagesApi());
        // Adjust's server, for the Adjust stand-in's deep-link clicks
        all.add(new AdjustApi());
        // the prayer-times sub-app's server
        all.add(new NamazApi());
        // the duty-pharmacy sub-app's server
        all.add(new PharmacyApi());
        // the older version's SDK services
        all.add(new OldSdkApi());
        all.add(new OldPushClicksApi());
        // the older version of the app: the host its connectivity check pings
        all.add(new OldAppApi());
        return all;
    }

    public record Request(String method, String path, Map<String, String> query, Map<String, String> vars,
                          Map<String, List<String>> headers, String body) {
        public String param(String name) {
            String v = vars.get(name);
            return v != null ? v : query.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }

        public JsonElement json() {
            return body.isEmpty() ? null : JsonParser.parseString(body);
        }
    }

    public record Response(int status, String contentType, byte[] body) {
        public static Response json(Object o) {
            String s = o instanceof String str ? str : GSON.toJson(o);
            return new Response(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Response status(int status, Object o) {
            Response r = json(o);
            return new Response(status, r.contentType, r.body);
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<Map<String, Object>> received = new ArrayList<>();
    private HttpServer http;

    /** Adds a route; pattern is a path with {name} segments, method "*" takes any. */
    public void route(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(pattern.substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(re.toString()), names, handler));
    }

    /** Keeps a request that the server only has to accept (analytics, ingest); read back with received(). */
    public synchronized void store(String kind, Request r) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("kind", kind);
        e.put("path", r.path());
        e.put("query", r.query());
        e.put("body", r.body());
        received.add(e);
    }

    public synchronized List<Map<String, Object>> received(String kind) {
        return received.stream().filter(e -> kind.equals(e.get("kind"))).toList();
    }

    /** A file of the data folder, or null. */
    public static byte[] data(String path) {
        try (InputStream in = LocalServer.class.getResourceAsStream("/data/" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static JsonElement dataJson(String path) {
        byte[] b = data(path);
        if (b == null) throw new IllegalArgumentException("no data file " + path);
        return JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
    }

    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer();
        for (Api api : apis()) api.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(8));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Sets every API's settings to this server. */
    public LocalServer pointAppAt() {
        for (Api api : apis()) api.settings(url()).forEach(System::setProperty);
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Response res;
        try {
            res = dispatch(ex);
        } catch (Exception e) {
            res = Response.status(500, Map.of("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType());
        ex.sendResponseHeaders(res.status(), res.body().length == 0 ? -1 : res.body().length);
        if (res.body().length > 0) ex.getResponseBody().write(res.body());
        ex.close();
    }

    private Response dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equalsIgnoreCase(ex.getRequestMethod())) continue;
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < r.names.size(); i++) vars.put(r.names.get(i), decode(m.group(i + 1)));
            return r.handler.handle(new Request(ex.getRequestMethod(), path, query, vars, ex.getRequestHeaders(), body));
        }
        return Response.status(404, Map.of("error", "no route for " + ex.getRequestMethod() + " " + path));
    }

    /** The decoded pairs of a query string or a form body (a=1&b=2). */
    static Map<String, String> form(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                pairs.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        return pairs;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("local server at " + s.url());
        for (Api api : apis()) api.settings(s.url()).forEach((k, v) -> System.out.println("  -D" + k + "=" + v));
    }
}
