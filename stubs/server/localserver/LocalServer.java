// Local stand-in for the company's servers, written for this project. One HTTP port serves every
// service the app calls (sign-in, the controllerjme.aspx commands, the REST services), told apart
// by path, from the data in stubs/server/data.json and what the app has sent since the start.
package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    /** A route: its path (matched at the end of the request path), and whether it needs no token. */
    private record Route(String path, Pattern pattern, boolean open, Handler handler) {
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private boolean log;

    private LocalServer(int port, Path dataFile) throws IOException {
        store = new Store(dataFile);
        SignIn signIn = new SignIn(store);
        signIn.register(this);
        new Controller(store).register(this);
        new Mobile().register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "localserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the given port (0 = any free port) with the data file named by the
     *  system property localserver.data, or stubs/server/data.json under the working directory. */
    public static LocalServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("localserver.data", DEFAULT_DATA)));
    }

    public static LocalServer start(int port, Path dataFile) throws IOException {
        return new LocalServer(port, dataFile);
    }

    /** The port the server listens on, on 127.0.0.1. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL every service of the app is pointed at: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What the app has sent to the organization (code or company name) under the given list,
     *  e.g. "pedidos", as JSON text. */
    public String received(String org, String name) {
        synchronized (store) {
            JsonObject o = store.org(org);
            return o == null ? "[]" : Store.received(o, name).toString();
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Usage: LocalServer [port [data-file]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Path.of(args.length > 1 ? args[1] : System.getProperty("localserver.data", DEFAULT_DATA));
        LocalServer server = start(port, data);
        server.log = true;
        System.out.println("Local server on " + server.baseUrl() + " with " + data);
    }

    void route(String path, Handler handler) {
        add(path, false, handler);
    }

    /** A route the app calls before it has a token (sign-in), or that names its caller itself. */
    void openRoute(String path, Handler handler) {
        add(path, true, handler);
    }

    private void add(String path, boolean open, Handler handler) {
        StringBuilder re = new StringBuilder("(?:(.*)/)?");
        for (String part : path.toLowerCase().split("(?=\\{)|(?<=})")) {
            re.append(part.startsWith("{") ? "[^/]+" : Pattern.quote(part));
        }
        routes.add(new Route(path, Pattern.compile(re.toString()), open, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            resp = dispatch(ex, body);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.status(500);
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.status);
        }
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        boolean noBody = resp.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex, byte[] body) throws Exception {
        // Base URLs and base paths are joined without care for slashes, so "a//b" means "a/b".
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        path = path.startsWith("/") ? path.substring(1) : path;
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String lower = path.toLowerCase();
        Route best = null;
        String prefix = "";
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(lower);
            if (m.matches() && (best == null || r.path.length() > best.path.length())) {
                best = r;
                prefix = m.group(1) == null ? "" : m.group(1);
            }
        }
        if (best == null) {
            return Resp.status(404);
        }
        Req req = new Req(ex.getRequestMethod(), prefix, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
        synchronized (store) {
            String auth = req.header("Authorization");
            String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
            if (!token.isEmpty()) {
                req.claims = Jwt.verify(store.signingKey, token);
                // A token this server did not sign, or one past its expiry, is refused so that the
                // app refreshes it; the sign-in and legacy routes identify the caller otherwise.
                if (req.claims == null && !best.open) {
                    return Resp.status(401);
                }
            }
            resolve(req);
            if (req.org == null) {
                return Resp.status(404);
            }
            return best.handler.handle(req);
        }
    }

    /** Finds the organization (and user) a request belongs to: from its token, else from the
     *  company header, the path in front of the route, or a query parameter naming it. */
    private void resolve(Req r) {
        if (r.claims != null) {
            r.org = store.org(Store.str(r.claims, "OrganizationCode"));
            r.user = r.org == null ? null : Store.user(r.org, Store.str(r.claims, "UserId"));
        }
        List<String> hints = new ArrayList<>(List.of(r.header("Empresa")));
        hints.addAll(List.of(r.prefix.split("/")));
        for (String q : new String[] {"tenant", "orgCode", "organizationCode", "empresa", "bdd"}) {
            hints.add(r.q(q));
        }
        for (String h : hints) {
            if (r.org == null) {
                r.org = store.org(h);
            }
        }
        if (r.org == null && !store.orgs().isEmpty()) {
            r.org = store.orgs().get(0);
        }
    }

    /** The seller a request is about: named in the query, else the signed-in user's, else the
     *  Usuario header of the legacy services. */
    static String seller(Req r) {
        for (String n : new String[] {"vend", "vendedorId", "vend2", "sellerCode", "salesRepRouteCode", "vendedor"}) {
            if (!r.q(n).isEmpty()) {
                return r.q(n);
            }
        }
        return r.user != null ? Store.sellerOf(r.user) : r.header("Usuario");
    }
}
