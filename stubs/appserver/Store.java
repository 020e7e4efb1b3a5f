// Stand-in for the app's server: its in-memory state (accounts, tokens, codes, relations, likes, visits, reports, files, events).
package appserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class Store {
    /** A verification code lives this long (seconds). */
    static final long CODE_TTL = 600;

    static final class User {
        final String uid;
        final long createTime;
        final String loginType;
        final String accountId;
        String popsId;
        String name = "";
        String avatar = "";
        String salt = "";
        String pwdHash = "";
        /** 1: visits to this user are recorded and listed; -1: they are not. */
        int openVisit = 1;
        /** friend uid → since (seconds) */
        final Map<String, Long> friends = new LinkedHashMap<>();
        /** uid of who asked to be my friend → when (seconds) */
        final Map<String, Long> requestsIn = new LinkedHashMap<>();
        final Set<String> blocked = new HashSet<>();
        /** friends that do not see my location and health */
        final Set<String> hiddenFrom = new HashSet<>();
        final Map<String, String> remarks = new HashMap<>();
        Report last;
        final List<Report> footprints = new ArrayList<>();

        User(String uid, String loginType, String accountId, long createTime) {
            this.uid = uid;
            this.loginType = loginType;
            this.accountId = accountId;
            this.createTime = createTime;
        }
    }

    static final class Report {
        Double lng;
        Double lat;
        JsonObject sport;
        boolean background;
        long time;
    }

    static final class Token {
        final String uid;
        final String access;
        final String refresh;

        Token(String uid, String access, String refresh) {
            this.uid = uid;
            this.access = access;
            this.refresh = refresh;
        }
    }

    static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Like {
        final String from;
        final String to;
        final int type;
        final long time;
        final LocalDate day;

        Like(String from, String to, int type, long time, LocalDate day) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.time = time;
            this.day = day;
        }
    }

    static final class Visit {
        final String from;
        final String to;
        final long time;

        Visit(String from, String to, long time) {
            this.from = from;
            this.to = to;
            this.time = time;
        }
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    /** "phone:+86 13800138000", "email:a@b.c", "google:<id>" → user */
    final Map<String, User> accounts = new HashMap<>();
    final Map<String, Token> byAccess = new HashMap<>();
    final Map<String, Token> byRefresh = new HashMap<>();
    /** code target ("+86 13800138000" or an e-mail address) → last code sent */
    final Map<String, Code> codes = new HashMap<>();
    final List<Like> likes = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<JsonObject> witnessReports = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<AppServer.TokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 10000001;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    void clear() {
        users.clear();
        accounts.clear();
        byAccess.clear();
        byRefresh.clear();
        codes.clear();
        likes.clear();
        visits.clear();
        witnessReports.clear();
        events.clear();
        files.clear();
    }

    /** Uids are numeric, as the IM SDK reads them as a long. The first pops id is the uid itself. */
    User newUser(String accountKey, String loginType, String accountId) {
        String uid = String.valueOf(nextUid++);
        User u = new User(uid, loginType, accountId, now());
        u.popsId = popsIdFree(uid) ? uid : "p" + uid;
        users.put(uid, u);
        accounts.put(accountKey, u);
        return u;
    }

    boolean popsIdFree(String popsId) {
        for (User u : users.values()) {
            if (u.popsId != null && u.popsId.equalsIgnoreCase(popsId)) {
                return false;
            }
        }
        return true;
    }

    void removeUser(User u) {
        revokeAll(u.uid);
        users.remove(u.uid);
        accounts.values().removeIf(x -> x == u);
        for (User o : users.values()) {
            o.friends.remove(u.uid);
            o.requestsIn.remove(u.uid);
            o.blocked.remove(u.uid);
            o.hiddenFrom.remove(u.uid);
            o.remarks.remove(u.uid);
        }
        likes.removeIf(l -> l.from.equals(u.uid) || l.to.equals(u.uid));
        visits.removeIf(v -> v.from.equals(u.uid) || v.to.equals(u.uid));
    }

    void setPassword(User u, String password) {
        u.salt = hex(16);
        u.pwdHash = hash(u.salt + password);
    }

    boolean checkPassword(User u, String password) {
        return !u.pwdHash.isEmpty() && u.pwdHash.equals(hash(u.salt + password));
    }

    Token issueToken(User u) {
        Token t = new Token(u.uid, hex(24), hex(24));
        byAccess.put(t.access, t);
        byRefresh.put(t.refresh, t);
        for (AppServer.TokenListener l : tokenListeners) {
            l.onTokenIssued(u.uid, t.access);
        }
        return t;
    }

    void revoke(Token t) {
        byAccess.remove(t.access);
        byRefresh.remove(t.refresh);
        for (AppServer.TokenListener l : tokenListeners) {
            l.onTokenRevoked(t.uid, t.access);
        }
    }

    void revokeAll(String uid) {
        for (Token t : new ArrayList<>(byAccess.values())) {
            if (t.uid.equals(uid)) {
                revoke(t);
            }
        }
    }

    String newCode(String target) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(target, new Code(code, now() + CODE_TTL));
        return code;
    }

    boolean codeMatches(String target, String code) {
        Code c = codes.get(target);
        return c != null && c.expires >= now() && c.code.equals(code.trim());
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean areFriends(User a, User b) {
        return a.friends.containsKey(b.uid);
    }

    /** A friend who has not hidden from the viewer; the user always sees himself. */
    boolean seesLocation(User viewer, User u) {
        return viewer == u || (areFriends(viewer, u) && !u.hiddenFrom.contains(viewer.uid));
    }

    int mutualFriends(User a, User b) {
        int n = 0;
        for (String f : a.friends.keySet()) {
            if (!f.equals(b.uid) && b.friends.containsKey(f)) {
                n++;
            }
        }
        return n;
    }

    /** The user as the viewer sees him: the remark is the viewer's own. */
    JsonObject userJson(User u, User viewer, String baseUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("popsId", u.popsId);
        o.addProperty("name", u.name);
        o.addProperty("avatar", u.avatar);
        String remark = viewer == null ? null : viewer.remarks.get(u.uid);
        o.addProperty("remark", remark == null ? "" : remark);
        o.addProperty("isFriend", viewer != null && areFriends(viewer, u) ? 1 : 0);
        o.addProperty("friendCount", u.friends.size());
        o.addProperty("birthday", "");
        o.addProperty("shareUrl", shareUrl(baseUrl, u));
        return o;
    }

    static String shareUrl(String baseUrl, User u) {
        return baseUrl + "/share/" + u.uid;
    }
}
