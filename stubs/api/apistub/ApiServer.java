/*
 * Stand-in for the exchange's HTTP API (the real server can't be had): a small working server on a loopback port,
 * with its state in memory. Wire format of the app (common/http/HttpRequester): POST {HOST}/{action} (a doubled
 * slash is normalised), form body body=<URL-encoded Base64(DES/CBC/PKCS5(JSON of the params))>&lan=cn|us; the
 * reply is plain JSON {"code":"00000","msg":"…","data":…}. Every signed request is checked with the app's SignUtil
 * rule (see Signer). Each area of the API is a Module that registers its actions.
 *
 * Run: mvn -q test-compile exec:java@api -Dapi.port=8090
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class ApiServer {
    /** The areas of the API; each registers its actions. */
    private static Module[] modules() {
        return new Module[]{new CommonModule(), new AudModule(), new TradeModule(), new HomeModule(), new KlineModule(), new SuggestModule(), new WalletModule(), new OptionModule(), new UserModule(), new SecurityModule(), new MeModule(), new CnytModule(), new LockedModule(), new C2cModule(), new PushModule()};
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Action> actions = new ConcurrentHashMap<>();
    private final Store store = new Store();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Module> registered = new ConcurrentHashMap<>();
    private final Map<String, PageHandler> pages = new ConcurrentHashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        // The market websocket listens where the app's setting WebSocketManager.SOCKET_URL points.
        OptionModule.socketPort = 8083;
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API stand-in on " + api.url());
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Module module : modules()) {
            module.register(api);
            api.registered.put(module.getClass(), module);
        }
        api.server.createContext("/", api::handle);
        api.server.setExecutor(Executors.newFixedThreadPool(4));
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app is pointed at, with its trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Every request the server has decoded, in the order they came (refused ones too). */
    public List<Request> received() {
        return new ArrayList<>(received);
    }

    /** The last request to a path (e.g. "app/v1/commons/all"), null when none came. */
    public Request lastRequest(String path) {
        String p = normalise(path);
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(p)) {
                return received.get(i);
            }
        }
        return null;
    }

    /** The running module of an area, e.g. module(SuggestModule.class). */
    public <T extends Module> T module(Class<T> type) {
        return type.cast(registered.get(type));
    }

    /** Registers a signed action under its path, e.g. "app/v1/commons/all". */
    public void on(String path, Handler handler) {
        actions.put(normalise(path), new Action(handler, true));
    }

    /** The handler of a signed action, e.g. to put it back after a test has made it refuse for a while. */
    public Handler handler(String path) {
        return actions.get(normalise(path)).handler;
    }

    /** Registers an action that takes no signature (a plain GET or POST). */
    public void onUnsigned(String path, Handler handler) {
        actions.put(normalise(path), new Action(handler, false));
    }

    /** Registers a web page the app shows in a WebView (GET, plain query params): it answers HTML or a redirect. */
    public void onPage(String path, PageHandler handler) {
        pages.put(normalise(path), handler);
    }

    static String normalise(String path) {
        String p = path.replaceAll("/+", "/");
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().toString();
        PageHandler page = pages.get(normalise(raw.contains("?") ? raw.substring(0, raw.indexOf('?')) : raw));
        if (page != null) {
            Page answer = page.handle(parseForm(exchange.getRequestURI().getRawQuery()));
            byte[] html = answer.html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            if (answer.location != null) {
                exchange.getResponseHeaders().set("Location", answer.location);
            }
            exchange.sendResponseHeaders(answer.location != null ? 302 : 200, html.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiException e) {
            reply = Reply.fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail("500", String.valueOf(e));
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        // The app's doubled slash ("//app/v1/…") reads as an authority to URI.getPath(): take the raw text.
        String raw = exchange.getRequestURI().toString();
        String path = normalise(raw.contains("?") ? raw.substring(0, raw.indexOf('?')) : raw);
        Action action = actions.get(path);
        if (action == null) {
            throw new ApiException("404", "no such action: " + path);
        }
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        form.putAll(parseForm(readAll(exchange.getRequestBody())));
        Request request = new Request(path, form.get("lan"));
        String body = form.get("body");
        if (body != null && !body.isEmpty()) {
            request.params.putAll(Wire.decodeParams(body));
        } else {
            form.remove("lan");
            request.params.putAll(form);
        }
        log(path + " " + request.params);
        received.add(request);
        if (action.signed) {
            Signer.check(request.params, store);
        }
        return action.handler.handle(request);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The server's log: every request, and every verification code it issues. */
    public void log(String line) {
        System.out.println("[api] " + line);
    }

    private static final class Action {
        final Handler handler;
        final boolean signed;

        Action(Handler handler, boolean signed) {
            this.handler = handler;
            this.signed = signed;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    public interface PageHandler {
        Page handle(Map<String, String> query);
    }

    /** A web page's answer: HTML, or a redirect to another address. */
    public static final class Page {
        final String html;
        final String location;

        private Page(String html, String location) {
            this.html = html;
            this.location = location;
        }

        public static Page html(String html) {
            return new Page(html, null);
        }

        public static Page redirect(String location) {
            return new Page("<a href=\"" + location + "\">" + location + "</a>", location);
        }
    }

    public interface Module {
        void register(ApiServer api);
    }
}
