// Stand-in for the app's server: a small HTTP server on 127.0.0.1 for the account, app, stat and IM-address calls.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server, kept in memory. One server answers both hosts the app knows:
 * {@code AppConfig.baseUrl} (the /v1 calls) and {@code ServerUrls.apiUrl} (the /api calls), and
 * {@code ServerUrls.imUrl} + app id gives the IM server's address list. Point the app at it with
 * {@code AppConfig.baseUrl = ServerUrls.apiUrl = server.baseUrl(); ServerUrls.imUrl = server.imUrl();}
 * before anything reads {@code ApiUrls} (it keeps the first base URL for the life of the process,
 * hence {@link #shared()}).
 *
 * <p>Requests: parameters in the query string (GET), a JSON object body (POST), a form, or
 * multipart (uploads). Replies: {@code {"errorCode":200,"errorMsg":"success","data":...}}; other
 * codes: 400 bad parameter, 401 not logged in, 403 not allowed, 404 unknown user, 409 taken,
 * 1010 user info to fill in (myStatus, no name yet), 4001 ranking without friends, 200001 wrong
 * password, 200002 account not registered, 200003 account already registered, 200004 wrong code.
 * Calls under /v1 (except setting and contactUs) need the "Authorization" header holding an access
 * token this server issued; the "Uid" header is not trusted (the app keeps the last user's uid in
 * it until the next user info arrives).
 *
 * <p>Sign-in calls (POST, every one with appId=tomo as AccountManager.newRequest adds it; the
 * ones that sign in reply data = {uid, token:{accessToken, refreshToken}}):
 * <pre>
 * /api/auth/check_phone           prefix, phone                       data.registered
 * /api/auth/check_email           email                               data.registered
 * /api/auth/send_phone_code       prefix, phone                       (code printed to the log)
 * /api/auth/send_email_code       email                               (code printed to the log)
 * /api/auth/verify_phone_code     prefix, phone, code                 200 or 200004; the code stays valid
 * /api/auth/verify_email_code     email, code                         200 or 200004; the code stays valid
 * /api/auth/phone_login           prefix, phone, password             token, 200001, 200002
 * /api/auth/email_login           email, password                     token, 200001, 200002
 * /api/auth/phone_register        prefix, phone, code, password, extra   token, 200003, 200004
 * /api/auth/email_register        email, password, extra              token, 200003
 * /api/auth/phone_reset_password  prefix, phone, code, password       token (other sessions end), 200002, 200004
 * /api/auth/email_reset_password  email, code, password               token (other sessions end), 200002, 200004
 * /api/auth/third_login           type (google|facebook), token, oid (optional, else the token is the key)
 *                                 token, data.isNew; a new account has no name, so myStatus answers 1010
 * /api/auth/refresh_token         refreshToken                        new token pair, the old pair ends
 * /api/auth/logout                (Authorization)                     ends that token pair
 * /api/auth/close                 (Authorization)                     deletes the account
 * </pre>
 * "extra" is a JSON object (or its text) such as {"name":"Ann"}. A code is 4 digits, valid 10
 * minutes; register and reset use it up.
 *
 * <p>Other calls: see {@link UserRoutes}, {@link MapRoutes}, {@link SystemRoutes}.
 */
public final class AppServer {

    /** Told about every access token issued or ended; the IM server stand-in may keep its own list. */
    public interface TokenListener {
        void onTokenIssued(String uid, String accessToken);

        default void onTokenRevoked(String uid, String accessToken) {
        }
    }

    /** A user signed up through the real endpoints, for tests that need other people around. */
    public static final class Account {
        public final String uid;
        public final String accessToken;
        public final String refreshToken;

        Account(String uid, String accessToken, String refreshToken) {
            this.uid = uid;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    interface Handler {
        JsonElement handle(Call c) throws Call.ApiError;
    }

    static final String SSO_PATH = "/imssoaddr/ssoaddr";
    static final String APP_ID = "tomo";

    private static AppServer shared;

    final Store store = new Store();
    final JsonObject systemSetting = new JsonObject();
    final JsonObject contactInfo = new JsonObject();
    String imHost;
    int imPort;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        systemSetting.add("activities", new JsonArray());
        systemSetting.addProperty("mapSyncInterval", 10);
        systemSetting.addProperty("distanceFilter", 10);
        systemSetting.addProperty("defaultTimeInterval", 30);
        systemSetting.addProperty("backgroundReportTimeInterval", 15);
        systemSetting.addProperty("minReportTimeInterval", 5);
        AuthRoutes.register(this);
        UserRoutes.register(this);
        MapRoutes.register(this);
        SystemRoutes.register(this);
        server.start();
        log("listening at " + baseUrl);
    }

    /** A new server on any free port. */
    public static AppServer start() throws IOException {
        return new AppServer(0);
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** One server for the whole test run (ApiUrls keeps the first base URL); stops at exit. */
    public static synchronized AppServer shared() throws IOException {
        if (shared == null) {
            AppServer s = start();
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
            shared = s;
        }
        return shared;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** http://127.0.0.1:port, for AppConfig.baseUrl and ServerUrls.apiUrl. */
    public String baseUrl() {
        return baseUrl;
    }

    /** For ServerUrls.imUrl: the app appends its app id. */
    public String imUrl() {
        return baseUrl + SSO_PATH + "?appid=";
    }

    /** Where the IM server stand-in listens; the address list is empty until this is set. */
    public void setImServer(String host, int port) {
        synchronized (store) {
            imHost = host;
            imPort = port;
        }
    }

    public void addTokenListener(TokenListener listener) {
        store.tokenListeners.add(listener);
    }

    /** True while the access token is issued to that uid and not ended. */
    public boolean isValidToken(String uid, String accessToken) {
        synchronized (store) {
            Store.Token t = accessToken == null ? null : store.byAccess.get(accessToken);
            return t != null && t.uid.equals(uid);
        }
    }

    /** The last code sent to this e-mail address, or null. */
    public String lastCode(String email) {
        synchronized (store) {
            Store.Code c = store.codes.get(email.trim().toLowerCase(java.util.Locale.ROOT));
            return c == null ? null : c.code;
        }
    }

    /** The last code sent to this phone number, or null. */
    public String lastCode(int prefix, String phone) {
        synchronized (store) {
            Store.Code c = store.codes.get(AuthRoutes.phoneTarget(prefix, phone));
            return c == null ? null : c.code;
        }
    }

    /** The stat events received, each with its "biz" and "public_info" added. */
    public List<JsonObject> events() {
        synchronized (store) {
            return new ArrayList<>(store.events);
        }
    }

    /** The reports sent through /v1/system/witness. */
    public List<JsonObject> witnessReports() {
        synchronized (store) {
            return new ArrayList<>(store.witnessReports);
        }
    }

    /** Changes one value of /v1/system/setting (e.g. "mapSyncInterval", in seconds). */
    public void setSystemSetting(String name, int value) {
        synchronized (store) {
            systemSetting.addProperty(name, value);
        }
    }

    /** The links /v1/system/contactUs answers with. */
    public void setContactInfo(String twitterLink, String groupLink, String groupIcon, String agreement, String policy) {
        synchronized (store) {
            contactInfo.addProperty("twitterLink", twitterLink);
            contactInfo.addProperty("groupLink", groupLink);
            contactInfo.addProperty("groupIcon", groupIcon);
            contactInfo.addProperty("agreement", agreement);
            contactInfo.addProperty("policy", policy);
        }
    }

    /** Forgets every account, token and record (the settings stay). */
    public void reset() {
        synchronized (store) {
            store.clear();
        }
    }

    /** Signs a user up by e-mail through the real endpoint. */
    public Account signUp(String email, String password, String name) throws IOException {
        JsonObject p = new JsonObject();
        p.addProperty("appId", APP_ID);
        p.addProperty("email", email);
        p.addProperty("password", password);
        JsonObject extra = new JsonObject();
        extra.addProperty("name", name);
        p.add("extra", extra);
        JsonObject reply = post(null, "/api/auth/email_register", p);
        if (reply.get("errorCode").getAsInt() != 200) {
            throw new IOException("sign-up failed: " + reply);
        }
        JsonObject data = reply.getAsJsonObject("data");
        JsonObject token = data.getAsJsonObject("token");
        return new Account(data.get("uid").getAsString(),
                token.get("accessToken").getAsString(), token.get("refreshToken").getAsString());
    }

    /** Sends a JSON POST as that user (or signed out with null) and returns the whole reply. */
    public JsonObject post(Account as, String path, JsonObject params) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (as != null) {
            con.setRequestProperty("Authorization", as.accessToken);
            con.setRequestProperty("Uid", as.uid);
        }
        try (OutputStream out = con.getOutputStream()) {
            out.write((params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8));
        }
        try {
            return JsonParser.parseString(new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } finally {
            con.disconnect();
        }
    }

    void route(String path, boolean login, Handler handler) {
        routes.put(path, handler);
        needsLogin.put(path, login);
    }

    static void log(String line) {
        System.out.println("[appserver] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(SystemRoutes.FILES)) {
                SystemRoutes.serveFile(this, ex, path);
                return;
            }
            if (path.equals(SSO_PATH)) {
                SystemRoutes.serveSsoList(this, ex);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(ex);
            JsonObject reply = new JsonObject();
            synchronized (store) {
                try {
                    if (needsLogin.get(path)) {
                        authenticate(call);
                    }
                    JsonElement data = handler.handle(call);
                    reply.addProperty("errorCode", 200);
                    reply.addProperty("errorMsg", "success");
                    reply.add("data", data == null ? new JsonObject() : data);
                } catch (Call.ApiError e) {
                    reply.addProperty("errorCode", e.code);
                    reply.addProperty("errorMsg", e.getMessage());
                }
            }
            log(ex.getRequestMethod() + " " + path + " -> " + reply.get("errorCode"));
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("failed: " + ex.getRequestURI() + ": " + e);
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The Authorization header must hold a live access token ("Bearer " in front is allowed). */
    void authenticate(Call c) throws Call.ApiError {
        String token = c.header("Authorization").trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        Store.Token t = store.byAccess.get(token);
        Store.User u = t == null ? null : store.users.get(t.uid);
        if (u == null) {
            throw new Call.ApiError(401, "please sign in");
        }
        c.user = u;
        c.accessToken = token;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs the server until the process is stopped: {@code AppServer [port] [imHost:imPort]}. */
    public static void main(String[] args) throws IOException {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            int colon = args[1].lastIndexOf(':');
            s.setImServer(args[1].substring(0, colon), Integer.parseInt(args[1].substring(colon + 1)));
        }
        System.out.println("AppConfig.baseUrl = ServerUrls.apiUrl = " + s.baseUrl());
        System.out.println("ServerUrls.imUrl = " + s.imUrl());
    }
}
