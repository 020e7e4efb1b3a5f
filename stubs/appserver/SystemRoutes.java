// Stand-in for the app's server: settings, contact links, reports, file upload and serving, stat events, IM address list.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * <pre>
 * /v1/system/setting        -                       SystemSetting (seconds; set with AppServer.setSystemSetting)
 * /v1/system/contactUs      -                       {twitterLink, groupLink, groupIcon, agreement, policy}
 * /v1/system/witness        uid, type, reason       stores the report
 * /v1/system/uploadFile     multipart "file" part (+ dir)   {url, fid}: both the address it is served at
 * GET /files/...            the uploaded bytes
 * /api/middle/client/event  {biz, public_info, events:[...]} (may be gzipped)   data = true
 * GET /imssoaddr/ssoaddr?appid=...   [{"host":..., "port":...}] of the IM server (empty until set)
 * </pre>
 */
final class SystemRoutes {
    static final String FILES = "/files/";

    private final AppServer s;
    private final Store st;

    private SystemRoutes(AppServer server) {
        s = server;
        st = server.store;
    }

    static void register(AppServer s) {
        SystemRoutes r = new SystemRoutes(s);
        s.route("/v1/system/setting", false, c -> s.systemSetting.deepCopy());
        s.route("/v1/system/contactUs", false, c -> s.contactInfo.deepCopy());
        s.route("/v1/system/witness", true, r::witness);
        s.route("/v1/system/uploadFile", true, r::upload);
        s.route("/api/middle/client/event", false, r::events);
    }

    private JsonElement witness(Call c) throws Call.ApiError {
        String uid = c.require("uid");
        if (!st.users.containsKey(uid)) {
            throw new Call.ApiError(404, "user not found");
        }
        JsonObject report = new JsonObject();
        report.addProperty("from", c.user.uid);
        report.addProperty("uid", uid);
        report.addProperty("type", c.integer("type", 0));
        report.addProperty("reason", c.integer("reason", 0));
        report.addProperty("time", Store.now());
        st.witnessReports.add(report);
        return null;
    }

    private JsonElement upload(Call c) throws Call.ApiError {
        Call.Part part = c.files.get("file");
        if (part == null || part.bytes.length == 0) {
            throw new Call.ApiError(400, "file is required");
        }
        String dir = c.str("dir").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        String name = part.fileName.toLowerCase(Locale.ROOT);
        String ext = name.matches(".*\\.[a-z0-9]{1,5}$") ? name.substring(name.lastIndexOf('.')) : "";
        String key = (dir.isEmpty() ? "" : dir + "/") + st.hex(8) + ext;
        st.files.put(key, new Store.StoredFile(part.contentType, part.bytes));
        String url = s.baseUrl() + FILES + key;
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("fid", url);
        return o;
    }

    /** Each event is kept with the report's biz and public_info. */
    private JsonElement events(Call c) throws Call.ApiError {
        String biz = c.require("biz");
        JsonArray events = c.array("events");
        if (events.isEmpty()) {
            throw new Call.ApiError(400, "events is empty");
        }
        JsonObject common = c.object("public_info");
        for (JsonElement e : events) {
            if (!e.isJsonObject()) {
                throw new Call.ApiError(400, "an event is not an object");
            }
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.addProperty("biz", biz);
            event.add("public_info", common == null ? new JsonObject() : common);
            st.events.add(event);
        }
        return new JsonPrimitive(true);
    }

    static void serveFile(AppServer s, HttpExchange ex, String path) throws IOException {
        Store.StoredFile f;
        synchronized (s.store) {
            f = s.store.files.get(path.substring(FILES.length()));
        }
        if (f == null) {
            AppServer.send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            AppServer.send(ex, 200, f.contentType, f.bytes);
        }
    }

    static void serveSsoList(AppServer s, HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        boolean hasAppId = false;
        for (String p : query == null ? new String[0] : query.split("&")) {
            hasAppId |= p.startsWith("appid=") && p.length() > 6;
        }
        if (!hasAppId) {
            AppServer.send(ex, 400, "text/plain", "appid is required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray list = new JsonArray();
        synchronized (s.store) {
            if (s.imHost != null) {
                JsonObject addr = new JsonObject();
                addr.addProperty("host", s.imHost);
                addr.addProperty("port", s.imPort);
                list.add(addr);
            }
        }
        AppServer.send(ex, 200, "application/json; charset=utf-8", list.toString().getBytes(StandardCharsets.UTF_8));
    }
}
