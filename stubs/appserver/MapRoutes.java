// Stand-in for the app's server: the location, footprint and step-ranking calls under /v1.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * /v1/map/reportLocation      sport {steps, calories, speed, batteryPercentage, isCharging, ...},
 *                             location {longitude, latitude} (optional), isBackground
 * /v1/map/getFriendsLocation  nextCb     {locations:[{userInfo, location, sport, timestamp}], hasMore, nextCb}:
 *                                        every friend with a location who does not hide from the caller
 * /v1/map/getFootprints       timeRange (1 week, 2 month, 3 year, 4 all), nextCb
 *                                        {locations:[{location, timestamp}], hasMore, nextCb}, oldest first
 * /v1/health/ranking          nextCb     {myData, list:[{userInfo, data:{steps, rank, likes, liked}}], topInfo, hasMore, nextCb}:
 *                                        the caller and his friends by today's steps (the last report of today);
 *                                        4001 while he has no friends
 * </pre>
 */
final class MapRoutes {
    private static final String[] SPORT_FIELDS = {"steps", "calories", "speed", "batteryPercentage", "isCharging",
            "powerSavingMode", "locationPermission"};
    private static final long[] RANGE_DAYS = {7, 30, 365};

    private final AppServer s;
    private final Store st;

    private MapRoutes(AppServer server) {
        s = server;
        st = server.store;
    }

    static void register(AppServer s) {
        MapRoutes r = new MapRoutes(s);
        s.route("/v1/map/reportLocation", true, r::report);
        s.route("/v1/map/getFriendsLocation", true, r::friendsLocation);
        s.route("/v1/map/getFootprints", true, r::footprints);
        s.route("/v1/health/ranking", true, r::ranking);
    }

    static JsonObject location(Store.Report r) {
        JsonObject o = new JsonObject();
        o.addProperty("longitude", r.lng);
        o.addProperty("latitude", r.lat);
        return o;
    }

    static JsonObject sport(Store.Report r) {
        JsonObject o = new JsonObject();
        for (String f : SPORT_FIELDS) {
            JsonElement v = r.sport == null ? null : r.sport.get(f);
            if (v != null && v.isJsonPrimitive()) {
                o.add(f, v);
            } else {
                o.addProperty(f, 0);
            }
        }
        return o;
    }

    static JsonObject health(Store.Report r) {
        JsonObject o = sport(r);
        o.remove("powerSavingMode");
        o.remove("locationPermission");
        o.addProperty("latestTime", r.time);
        return o;
    }

    /** Metres between two reports' locations; 0 when either has none. */
    static double distance(Store.Report a, Store.Report b) {
        if (a == null || b == null || a.lng == null || b.lng == null) {
            return 0;
        }
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.lat))
                * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static double number(JsonObject o, String name) throws Call.ApiError {
        try {
            return o.get(name).getAsDouble();
        } catch (RuntimeException e) {
            throw new Call.ApiError(400, "location." + name + " must be a number");
        }
    }

    /** A report without a location keeps the last known one. */
    private JsonElement report(Call c) throws Call.ApiError {
        Store.User me = c.user;
        Store.Report r = new Store.Report();
        r.time = Store.now();
        r.sport = c.object("sport");
        r.background = c.integer("isBackground", 0) == 1;
        JsonObject loc = c.object("location");
        if (loc != null) {
            r.lng = number(loc, "longitude");
            r.lat = number(loc, "latitude");
            if (Math.abs(r.lng) > 180 || Math.abs(r.lat) > 90) {
                throw new Call.ApiError(400, "location out of range");
            }
            me.footprints.add(r);
        } else if (me.last != null) {
            r.lng = me.last.lng;
            r.lat = me.last.lat;
        }
        me.last = r;
        return null;
    }

    private JsonElement friendsLocation(Call c) {
        JsonArray list = new JsonArray();
        for (String uid : c.user.friends.keySet()) {
            Store.User f = st.users.get(uid);
            if (f.last != null && f.last.lng != null && st.seesLocation(c.user, f)) {
                JsonObject item = new JsonObject();
                item.add("userInfo", st.userJson(f, c.user, s.baseUrl()));
                item.add("location", location(f.last));
                item.add("sport", sport(f.last));
                item.addProperty("timestamp", f.last.time);
                list.add(item);
            }
        }
        // The map asks for the first page only, so every friend is on it.
        JsonObject o = new JsonObject();
        o.add("locations", list);
        o.addProperty("hasMore", 0);
        o.addProperty("nextCb", "");
        return o;
    }

    private JsonElement footprints(Call c) throws Call.ApiError {
        int range = c.integer("timeRange", 0);
        if (range < 1 || range > 4) {
            throw new Call.ApiError(400, "timeRange must be 1 to 4");
        }
        long since = range == 4 ? Long.MIN_VALUE : Store.now() - RANGE_DAYS[range - 1] * 86400;
        List<JsonObject> all = new ArrayList<>();
        for (Store.Report r : c.user.footprints) {
            if (r.time >= since) {
                JsonObject item = new JsonObject();
                item.add("location", location(r));
                item.addProperty("timestamp", r.time);
                all.add(item);
            }
        }
        return UserRoutes.page(all, c, "locations");
    }

    private static int stepsToday(Store.User u, LocalDate today) {
        if (u.last == null || u.last.sport == null || !Store.day(u.last.time).equals(today)) {
            return 0;
        }
        JsonElement steps = u.last.sport.get("steps");
        return steps != null && steps.isJsonPrimitive() ? steps.getAsInt() : 0;
    }

    private JsonElement ranking(Call c) throws Call.ApiError {
        Store.User me = c.user;
        if (me.friends.isEmpty()) {
            throw new Call.ApiError(4001, "add friends to see the ranking");
        }
        LocalDate today = Store.day(Store.now());
        List<Store.User> people = new ArrayList<>();
        people.add(me);
        for (String uid : me.friends.keySet()) {
            people.add(st.users.get(uid));
        }
        people.sort((a, b) -> stepsToday(b, today) != stepsToday(a, today)
                ? Integer.compare(stepsToday(b, today), stepsToday(a, today)) : a.uid.compareTo(b.uid));
        List<JsonObject> all = new ArrayList<>();
        JsonObject mine = null;
        for (int i = 0; i < people.size(); i++) {
            Store.User u = people.get(i);
            int likes = 0;
            boolean liked = false;
            for (Store.Like l : st.likes) {
                if (l.to.equals(u.uid) && l.type == 2 && l.day.equals(today)) {
                    likes++;
                    liked |= l.from.equals(me.uid);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("steps", stepsToday(u, today));
            data.addProperty("rank", i + 1);
            data.addProperty("likes", likes);
            data.addProperty("liked", liked ? 1 : 0);
            JsonObject item = new JsonObject();
            item.add("userInfo", st.userJson(u, me, s.baseUrl()));
            item.add("data", data);
            all.add(item);
            if (u == me) {
                mine = item;
            }
        }
        JsonObject o = UserRoutes.page(all, c, "list");
        o.add("myData", mine);
        if (c.str("nextCb").isEmpty()) {
            Store.User top = people.get(0);
            JsonObject desc = new JsonObject();
            desc.addProperty("title", top.name + " is first today");
            desc.addProperty("text", stepsToday(top, today) + " steps");
            JsonObject topInfo = new JsonObject();
            topInfo.add("userInfo", st.userJson(top, me, s.baseUrl()));
            topInfo.add("desc", desc);
            o.add("topInfo", topInfo);
        }
        return o;
    }
}
