// Stand-in for the app's server: the user, like/visit and friend calls under /v1.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * /v1/user/myStatus           -                       {userInfo, userStatus, userToken}; 1010 while the name is empty
 * /v1/user/myProfile          -                       ProfileInfo of the caller
 * /v1/user/userProfile        uid                     ProfileInfo as the caller sees that user (health and
 *                                                     location only for friends who do not hide from him)
 * /v1/user/userCard           uid                     UserInfo
 * /v1/user/search             popsId                  {userInfo, userExtra:{shareUrl, isFriend}}
 * /v1/user/scanPost           content (scanned text)  {uid, jumpUrl:"tomo://userCard?uid="} for a user's share link, else 404
 * /v1/user/getUsersBasicInfo  uidList (array)         {list:[UserInfo]}
 * /v1/user/editInfo           name | popsId | avatar  UserInfo; popsId 4-16 of [0-9A-Za-z_], unique (409)
 * /v1/user/editSetting        visit (1 on, -1 off)    {openVisit}
 * /v1/user/accountInfo        -                       {account:{uid, loginType, accountId, createTime}}
 * /v1/user/visitList          nextCb                  {visitList:[{userInfo, visit}], hasMore, nextCb}
 * /v1/action/visit            uid                     records a visit unless that user turned visits off
 * /v1/action/like             uid, type (1 profile, 2 steps of today), action (1 like, 2 undo)   {likes}
 * /v1/action/likeList         nextCb                  {likeList:[{userInfo, message, time}], hasMore, nextCb}
 * /v1/relation/action         uid, action (1 add: a request, or friends when he asked first; 2 remove; 3 block)
 * /v1/relation/applyList      nextCb                  {list:[{userInfo, text}], hasMore, nextCb}
 * /v1/relation/dealApply      uid, action (1 accept, 2 refuse)
 * /v1/relation/friendList     nextCb                  {list:[{userInfo, text, hide, isFriend}], hasMore, nextCb}
 * /v1/relation/searchFriend   keyword                 {list:[{userInfo, text}], hasMore, nextCb}
 * /v1/relation/hide           action (1 hide, 0 show), uid or all=1   from that friend or from all friends
 * /v1/relation/remark         uid, remark             (empty removes it)
 * /v1/relation/uploadAddrBook addrs [{phone, name}]   {list:[{userInfo, phone, isFriend}]} for registered numbers
 * </pre>
 * Pages hold {@value #PAGE} entries; nextCb is the offset of the next page ("" = first).
 * Times are in seconds.
 */
final class UserRoutes {
    static final int PAGE = 20;
    static final int NAME_MAX = 15;
    private static final Pattern POPS_ID = Pattern.compile("^[0-9A-Za-z_]{4,16}$");
    private static final Pattern SHARE_LINK = Pattern.compile("^https?://[^/]+/share/([^/?#]+)$");

    private final AppServer s;
    private final Store st;

    private UserRoutes(AppServer server) {
        s = server;
        st = server.store;
    }

    static void register(AppServer s) {
        UserRoutes r = new UserRoutes(s);
        s.route("/v1/user/myStatus", true, r::myStatus);
        s.route("/v1/user/myProfile", true, c -> r.profile(c.user, c.user));
        s.route("/v1/user/userProfile", true, r::userProfile);
        s.route("/v1/user/userCard", true, c -> r.user(c.user, r.visible(c, c.require("uid"))));
        s.route("/v1/user/search", true, r::search);
        s.route("/v1/user/scanPost", true, r::scanPost);
        s.route("/v1/user/getUsersBasicInfo", true, r::basicInfo);
        s.route("/v1/user/editInfo", true, r::editInfo);
        s.route("/v1/user/editSetting", true, r::editSetting);
        s.route("/v1/user/accountInfo", true, r::accountInfo);
        s.route("/v1/user/visitList", true, r::visitList);
        s.route("/v1/action/visit", true, r::visit);
        s.route("/v1/action/like", true, r::like);
        s.route("/v1/action/likeList", true, r::likeList);
        s.route("/v1/relation/action", true, r::action);
        s.route("/v1/relation/applyList", true, r::applyList);
        s.route("/v1/relation/dealApply", true, r::dealApply);
        s.route("/v1/relation/friendList", true, r::friendList);
        s.route("/v1/relation/searchFriend", true, r::searchFriend);
        s.route("/v1/relation/hide", true, r::hide);
        s.route("/v1/relation/remark", true, r::remark);
        s.route("/v1/relation/uploadAddrBook", true, r::uploadAddrBook);
    }

    /** One page of a list, with the offset of the next page as nextCb. */
    static JsonObject page(List<JsonObject> all, Call c, String key) {
        int from;
        try {
            from = Math.max(0, Integer.parseInt(c.str("nextCb").trim()));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int to = Math.min(all.size(), from + PAGE);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add(key, list);
        o.addProperty("hasMore", to < all.size() ? 1 : 0);
        o.addProperty("nextCb", to < all.size() ? String.valueOf(to) : "");
        return o;
    }

    /** A code sent as a number or as the enum constant's name (first name = 1). */
    static int code(Call c, String name, String... names) throws Call.ApiError {
        String v = c.str(name).trim();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(v)) {
                return i + 1;
            }
        }
        return c.integer(name, 0);
    }

    Store.User find(String uid) throws Call.ApiError {
        Store.User u = st.users.get(uid);
        if (u == null) {
            throw new Call.ApiError(404, "user not found");
        }
        return u;
    }

    /** A user who blocked the caller is not found for him. */
    private Store.User visible(Call c, String uid) throws Call.ApiError {
        Store.User u = find(uid);
        if (u.blocked.contains(c.user.uid)) {
            throw new Call.ApiError(404, "user not found");
        }
        return u;
    }

    private JsonObject user(Store.User viewer, Store.User u) {
        return st.userJson(u, viewer, s.baseUrl());
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(seconds * 1000));
    }

    private JsonElement myStatus(Call c) throws Call.ApiError {
        if (c.user.name.isEmpty()) {
            throw new Call.ApiError(1010, "please fill in your name");
        }
        Store.Token t = st.byAccess.get(c.accessToken);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", t.access);
        token.addProperty("refreshToken", t.refresh);
        JsonObject o = new JsonObject();
        o.add("userInfo", user(c.user, c.user));
        o.add("userStatus", new JsonObject());
        o.add("userToken", token);
        return o;
    }

    private JsonElement userProfile(Call c) throws Call.ApiError {
        return profile(c.user, visible(c, c.require("uid")));
    }

    private JsonElement profile(Store.User viewer, Store.User u) {
        boolean self = viewer == u;
        JsonObject o = new JsonObject();
        o.add("userInfo", user(viewer, u));

        Store.Like lastLike = null;
        int likes = 0;
        boolean liked = false;
        for (Store.Like l : st.likes) {
            if (l.to.equals(u.uid) && l.type == 1) {
                likes++;
                liked |= l.from.equals(viewer.uid);
                lastLike = l;
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("likes", likes);
        like.addProperty("text", self && lastLike != null ? st.users.get(lastLike.from).name + " liked you" : "");
        like.addProperty("time", lastLike == null ? 0 : lastLike.time);
        like.addProperty("liked", liked ? 1 : 0);
        o.add("like", like);

        if (self) {
            Map<String, Store.Visit> byVisitor = visitors(u);
            Store.Visit lastVisit = null;
            for (Store.Visit v : byVisitor.values()) {
                if (lastVisit == null || v.time >= lastVisit.time) {
                    lastVisit = v;
                }
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("visits", byVisitor.size());
            visit.addProperty("text", lastVisit == null ? "" : st.users.get(lastVisit.from).name + " visited you");
            visit.addProperty("time", lastVisit == null ? 0 : lastVisit.time);
            o.add("visit", visit);
            JsonObject setting = new JsonObject();
            setting.addProperty("openVisit", u.openVisit);
            o.add("setting", setting);
        }

        boolean sees = st.seesLocation(viewer, u);
        if (sees && u.last != null) {
            o.add("health", MapRoutes.health(u.last));
            if (u.last.lng != null) {
                o.add("location", MapRoutes.location(u.last));
            }
        }
        int mutual = self ? 0 : st.mutualFriends(viewer, u);
        JsonObject friend = new JsonObject();
        friend.addProperty("friends", u.friends.size());
        friend.addProperty("requests", self ? u.requestsIn.size() : 0);
        friend.addProperty("mutualFriends", mutual);
        o.add("friend", friend);
        JsonObject extra = new JsonObject();
        extra.addProperty("distance", sees ? MapRoutes.distance(viewer.last, u.last) : 0);
        extra.addProperty("mutualFriends", mutual);
        o.add("userExtra", extra);
        // Nothing awards badges here, so the list stays empty.
        o.add("badgeList", new JsonArray());
        return o;
    }

    private JsonElement search(Call c) throws Call.ApiError {
        String popsId = c.require("popsId");
        for (Store.User u : st.users.values()) {
            if (u.popsId.equalsIgnoreCase(popsId) && !u.blocked.contains(c.user.uid)) {
                JsonObject extra = new JsonObject();
                extra.addProperty("shareUrl", Store.shareUrl(s.baseUrl(), u));
                extra.addProperty("isFriend", st.areFriends(c.user, u) ? 1 : 0);
                JsonObject o = new JsonObject();
                o.add("userInfo", user(c.user, u));
                o.add("userExtra", extra);
                return o;
            }
        }
        throw new Call.ApiError(404, "user not found");
    }

    /** A scanned share link (Store.shareUrl: any host, path /share/{uid}) names its user. */
    private JsonElement scanPost(Call c) throws Call.ApiError {
        Matcher m = SHARE_LINK.matcher(c.require("content").trim());
        if (!m.matches() || !st.users.containsKey(m.group(1))) {
            throw new Call.ApiError(404, "not a user card");
        }
        Store.User u = visible(c, m.group(1));
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("jumpUrl", "tomo://userCard?uid=" + u.uid);
        return o;
    }

    private JsonElement basicInfo(Call c) throws Call.ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.array("uidList")) {
            Store.User u = st.users.get(e.getAsString());
            if (u != null) {
                list.add(user(c.user, u));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private JsonElement editInfo(Call c) throws Call.ApiError {
        Store.User me = c.user;
        if (!c.has("name") && !c.has("popsId") && !c.has("avatar")) {
            throw new Call.ApiError(400, "nothing to change");
        }
        String name = c.str("name").trim();
        if (c.has("name") && (name.isEmpty() || name.length() > NAME_MAX)) {
            throw new Call.ApiError(400, "the name needs 1 to " + NAME_MAX + " characters");
        }
        String popsId = c.str("popsId").trim();
        if (c.has("popsId")) {
            if (!POPS_ID.matcher(popsId).matches()) {
                throw new Call.ApiError(400, "the pops ID needs 4 to 16 letters, digits or _");
            }
            if (!popsId.equalsIgnoreCase(me.popsId) && !st.popsIdFree(popsId)) {
                throw new Call.ApiError(409, "this pops ID is taken");
            }
        }
        String avatar = c.str("avatar").trim();
        if (c.has("avatar") && avatar.isEmpty()) {
            throw new Call.ApiError(400, "avatar is empty");
        }
        if (c.has("name")) {
            me.name = name;
        }
        if (c.has("popsId")) {
            me.popsId = popsId;
        }
        if (c.has("avatar")) {
            me.avatar = avatar;
        }
        return user(me, me);
    }

    private JsonElement editSetting(Call c) throws Call.ApiError {
        int visit = c.integer("visit", 0);
        if (visit != 1 && visit != -1) {
            throw new Call.ApiError(400, "visit must be 1 or -1");
        }
        c.user.openVisit = visit;
        JsonObject o = new JsonObject();
        o.addProperty("openVisit", visit);
        return o;
    }

    private JsonElement accountInfo(Call c) {
        JsonObject account = new JsonObject();
        account.addProperty("uid", c.user.uid);
        account.addProperty("loginType", c.user.loginType);
        account.addProperty("accountId", c.user.accountId);
        account.addProperty("createTime", c.user.createTime);
        JsonObject o = new JsonObject();
        o.add("account", account);
        return o;
    }

    /** visitor uid → his latest visit, newest first */
    private Map<String, Store.Visit> visitors(Store.User u) {
        List<Store.Visit> mine = new ArrayList<>();
        for (Store.Visit v : st.visits) {
            if (v.to.equals(u.uid)) {
                mine.add(v);
            }
        }
        mine.sort(Comparator.comparingLong((Store.Visit v) -> v.time).reversed());
        Map<String, Store.Visit> byVisitor = new LinkedHashMap<>();
        for (Store.Visit v : mine) {
            byVisitor.putIfAbsent(v.from, v);
        }
        return byVisitor;
    }

    private JsonElement visitList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (Store.Visit v : visitors(c.user).values()) {
            int count = 0;
            for (Store.Visit x : st.visits) {
                if (x.to.equals(c.user.uid) && x.from.equals(v.from)) {
                    count++;
                }
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("visits", count);
            visit.addProperty("text", count == 1 ? "visited you" : "visited you " + count + " times");
            visit.addProperty("time", v.time);
            JsonObject item = new JsonObject();
            item.add("userInfo", user(c.user, st.users.get(v.from)));
            item.add("visit", visit);
            all.add(item);
        }
        return page(all, c, "visitList");
    }

    private JsonElement visit(Call c) throws Call.ApiError {
        Store.User u = visible(c, c.require("uid"));
        if (u != c.user && u.openVisit == 1) {
            st.visits.add(new Store.Visit(c.user.uid, u.uid, Store.now()));
        }
        return null;
    }

    private JsonElement like(Call c) throws Call.ApiError {
        Store.User u = visible(c, c.require("uid"));
        int type = code(c, "type", "TYPE_PROFILE", "TYPE_STEP");
        int action = code(c, "action", "TYPE_LIKE", "TYPE_CANCEL_LIKE");
        if ((type != 1 && type != 2) || (action != 1 && action != 2)) {
            throw new Call.ApiError(400, "type must be 1 or 2, action 1 or 2");
        }
        long now = Store.now();
        // A profile is liked once; steps once a day.
        st.likes.removeIf(l -> l.from.equals(c.user.uid) && l.to.equals(u.uid) && l.type == type
                && (type == 1 || l.day.equals(Store.day(now))));
        if (action == 1) {
            st.likes.add(new Store.Like(c.user.uid, u.uid, type, now, Store.day(now)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("likes", likeCount(u, type, now));
        return o;
    }

    int likeCount(Store.User u, int type, long now) {
        int n = 0;
        for (Store.Like l : st.likes) {
            if (l.to.equals(u.uid) && l.type == type && (type == 1 || l.day.equals(Store.day(now)))) {
                n++;
            }
        }
        return n;
    }

    private JsonElement likeList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = st.likes.size() - 1; i >= 0; i--) {
            Store.Like l = st.likes.get(i);
            if (l.to.equals(c.user.uid)) {
                JsonObject item = new JsonObject();
                item.add("userInfo", user(c.user, st.users.get(l.from)));
                item.addProperty("message", l.type == 1 ? "liked your profile" : "liked your steps");
                item.addProperty("time", l.time);
                all.add(item);
            }
        }
        return page(all, c, "likeList");
    }

    private Store.User other(Call c) throws Call.ApiError {
        Store.User u = find(c.require("uid"));
        if (u == c.user) {
            throw new Call.ApiError(400, "that is you");
        }
        return u;
    }

    private static void unfriend(Store.User a, Store.User b) {
        a.friends.remove(b.uid);
        b.friends.remove(a.uid);
        a.requestsIn.remove(b.uid);
        b.requestsIn.remove(a.uid);
        a.hiddenFrom.remove(b.uid);
        b.hiddenFrom.remove(a.uid);
    }

    private static void befriend(Store.User a, Store.User b) {
        long now = Store.now();
        a.requestsIn.remove(b.uid);
        b.requestsIn.remove(a.uid);
        a.friends.put(b.uid, now);
        b.friends.put(a.uid, now);
    }

    private JsonElement friendState(Store.User me, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("isFriend", st.areFriends(me, u) ? 1 : 0);
        return o;
    }

    private JsonElement action(Call c) throws Call.ApiError {
        Store.User me = c.user;
        Store.User u = other(c);
        switch (c.integer("action", 0)) {
            case 1:
                if (u.blocked.contains(me.uid)) {
                    throw new Call.ApiError(403, "you cannot add this user");
                }
                me.blocked.remove(u.uid);
                if (me.requestsIn.containsKey(u.uid)) {
                    befriend(me, u);
                } else if (!st.areFriends(me, u)) {
                    u.requestsIn.put(me.uid, Store.now());
                }
                break;
            case 2:
                unfriend(me, u);
                break;
            case 3:
                unfriend(me, u);
                me.blocked.add(u.uid);
                break;
            default:
                throw new Call.ApiError(400, "action must be 1, 2 or 3");
        }
        return friendState(me, u);
    }

    private JsonElement applyList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        List<Map.Entry<String, Long>> requests = new ArrayList<>(c.user.requestsIn.entrySet());
        for (int i = requests.size() - 1; i >= 0; i--) {
            Store.User u = st.users.get(requests.get(i).getKey());
            JsonObject item = new JsonObject();
            item.add("userInfo", user(c.user, u));
            item.addProperty("text", "wants to be your friend");
            all.add(item);
        }
        return page(all, c, "list");
    }

    private JsonElement dealApply(Call c) throws Call.ApiError {
        Store.User u = other(c);
        int action = c.integer("action", 0);
        if (action != 1 && action != 2) {
            throw new Call.ApiError(400, "action must be 1 or 2");
        }
        if (!c.user.requestsIn.containsKey(u.uid)) {
            throw new Call.ApiError(404, "no such request");
        }
        if (action == 1) {
            befriend(c.user, u);
        } else {
            c.user.requestsIn.remove(u.uid);
        }
        return friendState(c.user, u);
    }

    private JsonObject friendItem(Store.User me, String uid) {
        JsonObject item = new JsonObject();
        item.add("userInfo", user(me, st.users.get(uid)));
        item.addProperty("text", "Friends since " + date(me.friends.get(uid)));
        item.addProperty("hide", me.hiddenFrom.contains(uid) ? 1 : 0);
        item.addProperty("isFriend", 1);
        return item;
    }

    private JsonElement friendList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (String uid : c.user.friends.keySet()) {
            all.add(friendItem(c.user, uid));
        }
        return page(all, c, "list");
    }

    private JsonElement searchFriend(Call c) throws Call.ApiError {
        String keyword = c.require("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        for (String uid : c.user.friends.keySet()) {
            Store.User u = st.users.get(uid);
            String remark = c.user.remarks.getOrDefault(uid, "");
            if ((u.name + "\n" + remark + "\n" + u.popsId).toLowerCase(Locale.ROOT).contains(keyword)) {
                all.add(friendItem(c.user, uid));
            }
        }
        return page(all, c, "list");
    }

    private JsonElement hide(Call c) throws Call.ApiError {
        int action = c.integer("action", -1);
        if (action != 0 && action != 1) {
            throw new Call.ApiError(400, "action must be 0 or 1");
        }
        List<String> whom = new ArrayList<>();
        if (c.integer("all", 0) == 1) {
            whom.addAll(c.user.friends.keySet());
        } else {
            Store.User u = other(c);
            if (!st.areFriends(c.user, u)) {
                throw new Call.ApiError(404, "not a friend");
            }
            whom.add(u.uid);
        }
        for (String uid : whom) {
            if (action == 1) {
                c.user.hiddenFrom.add(uid);
            } else {
                c.user.hiddenFrom.remove(uid);
            }
        }
        return null;
    }

    private JsonElement remark(Call c) throws Call.ApiError {
        Store.User u = other(c);
        String remark = c.str("remark").trim();
        if (remark.length() > 30) {
            throw new Call.ApiError(400, "the remark is too long");
        }
        if (remark.isEmpty()) {
            c.user.remarks.remove(u.uid);
        } else {
            c.user.remarks.put(u.uid, remark);
        }
        return null;
    }

    /**
     * A contact number matches a phone account when its digits equal the account's country code
     * and number, or the number alone (a leading trunk 0 aside). The number comes back as sent.
     */
    private JsonElement uploadAddrBook(Call c) throws Call.ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.array("addrs")) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("phone")) {
                continue;
            }
            String sent = e.getAsJsonObject().get("phone").getAsString();
            String digits = sent.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
            if (digits.isEmpty()) {
                continue;
            }
            for (Map.Entry<String, Store.User> a : st.accounts.entrySet()) {
                if (!a.getKey().startsWith("phone:+") || a.getValue() == c.user) {
                    continue;
                }
                String[] parts = a.getKey().substring(7).split(" ");
                if (digits.equals(parts[0] + parts[1]) || digits.equals(parts[1])) {
                    JsonObject item = new JsonObject();
                    item.add("userInfo", user(c.user, a.getValue()));
                    item.addProperty("phone", sent);
                    item.addProperty("isFriend", st.areFriends(c.user, a.getValue()) ? 1 : 0);
                    list.add(item);
                    break;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }
}
