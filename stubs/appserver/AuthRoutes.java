// Stand-in for the app's server: the sign-in calls under /api/auth (paths listed on AppServer).
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.regex.Pattern;

final class AuthRoutes {
    /** The same rule the password screen applies: letters and digits, both, 8 to 64. */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,64}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Store st;

    private AuthRoutes(AppServer server) {
        st = server.store;
    }

    static void register(AppServer s) {
        AuthRoutes a = new AuthRoutes(s);
        auth(s, "check_phone", false, a::checkPhone);
        auth(s, "check_email", false, a::checkEmail);
        auth(s, "send_phone_code", false, a::sendPhoneCode);
        auth(s, "send_email_code", false, a::sendEmailCode);
        auth(s, "verify_phone_code", false, a::verifyPhoneCode);
        auth(s, "verify_email_code", false, a::verifyEmailCode);
        auth(s, "phone_login", false, a::phoneLogin);
        auth(s, "email_login", false, a::emailLogin);
        auth(s, "phone_register", false, a::phoneRegister);
        auth(s, "email_register", false, a::emailRegister);
        auth(s, "phone_reset_password", false, a::phoneReset);
        auth(s, "email_reset_password", false, a::emailReset);
        auth(s, "third_login", false, a::thirdLogin);
        auth(s, "refresh_token", false, a::refresh);
        auth(s, "logout", true, a::logout);
        auth(s, "close", true, a::close);
    }

    /** Every account call names the app it comes from. */
    private static void auth(AppServer s, String name, boolean login, AppServer.Handler h) {
        s.route("/api/auth/" + name, login, c -> {
            if (!AppServer.APP_ID.equals(c.str("appId"))) {
                throw new Call.ApiError(400, "unknown appId");
            }
            return h.handle(c);
        });
    }

    static String phoneTarget(int prefix, String phone) {
        return "+" + prefix + " " + phone.replaceAll("[^0-9]", "");
    }

    private static String phone(Call c) throws Call.ApiError {
        int prefix = c.integer("prefix", 0);
        String digits = c.str("phone").replaceAll("[^0-9]", "");
        if (prefix <= 0 || digits.isEmpty()) {
            throw new Call.ApiError(400, "prefix and phone are required");
        }
        return phoneTarget(prefix, digits);
    }

    private static String email(Call c) throws Call.ApiError {
        String email = c.str("email").trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) {
            throw new Call.ApiError(400, "invalid email");
        }
        return email;
    }

    private static String password(Call c) throws Call.ApiError {
        String pwd = c.str("password");
        if (!PASSWORD.matcher(pwd).matches()) {
            throw new Call.ApiError(400, "the password needs 8 to 64 letters and digits");
        }
        return pwd;
    }

    private void checkCode(String target, Call c) throws Call.ApiError {
        if (!st.codeMatches(target, c.str("code"))) {
            throw new Call.ApiError(200004, "wrong code");
        }
    }

    private JsonElement registered(String key) {
        JsonObject o = new JsonObject();
        o.addProperty("registered", st.accounts.containsKey(key));
        return o;
    }

    private JsonElement sendCode(String target) {
        String code = st.newCode(target);
        AppServer.log("code " + code + " sent to " + target);
        return null;
    }

    static JsonObject tokenJson(Store.Token t) {
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", t.access);
        token.addProperty("refreshToken", t.refresh);
        JsonObject o = new JsonObject();
        o.addProperty("uid", t.uid);
        o.add("token", token);
        return o;
    }

    private JsonElement signIn(String key, String password) throws Call.ApiError {
        Store.User u = st.accounts.get(key);
        if (u == null) {
            throw new Call.ApiError(200002, "account not registered");
        }
        if (!st.checkPassword(u, password)) {
            throw new Call.ApiError(200001, "wrong password");
        }
        return tokenJson(st.issueToken(u));
    }

    private JsonElement signUp(Call c, String key, String type, String accountId) throws Call.ApiError {
        if (st.accounts.containsKey(key)) {
            throw new Call.ApiError(200003, "account already registered");
        }
        String pwd = password(c);
        JsonObject extra = c.object("extra");
        String name = extra != null && extra.has("name") ? extra.get("name").getAsString().trim() : "";
        if (name.length() > UserRoutes.NAME_MAX) {
            throw new Call.ApiError(400, "the name is too long");
        }
        Store.User u = st.newUser(key, type, accountId);
        st.setPassword(u, pwd);
        u.name = name;
        return tokenJson(st.issueToken(u));
    }

    /** A new password ends every session of the account and starts a new one. */
    private JsonElement reset(Call c, String key, String target) throws Call.ApiError {
        Store.User u = st.accounts.get(key);
        if (u == null) {
            throw new Call.ApiError(200002, "account not registered");
        }
        checkCode(target, c);
        st.setPassword(u, password(c));
        st.codes.remove(target);
        st.revokeAll(u.uid);
        return tokenJson(st.issueToken(u));
    }

    private JsonElement checkPhone(Call c) throws Call.ApiError {
        return registered("phone:" + phone(c));
    }

    private JsonElement checkEmail(Call c) throws Call.ApiError {
        return registered("email:" + email(c));
    }

    private JsonElement sendPhoneCode(Call c) throws Call.ApiError {
        return sendCode(phone(c));
    }

    private JsonElement sendEmailCode(Call c) throws Call.ApiError {
        return sendCode(email(c));
    }

    private JsonElement verifyPhoneCode(Call c) throws Call.ApiError {
        checkCode(phone(c), c);
        return null;
    }

    private JsonElement verifyEmailCode(Call c) throws Call.ApiError {
        checkCode(email(c), c);
        return null;
    }

    private JsonElement phoneLogin(Call c) throws Call.ApiError {
        return signIn("phone:" + phone(c), c.str("password"));
    }

    private JsonElement emailLogin(Call c) throws Call.ApiError {
        return signIn("email:" + email(c), c.str("password"));
    }

    private JsonElement phoneRegister(Call c) throws Call.ApiError {
        String target = phone(c);
        if (!st.accounts.containsKey("phone:" + target)) {
            checkCode(target, c);
        }
        JsonElement reply = signUp(c, "phone:" + target, "phone", target);
        st.codes.remove(target);
        return reply;
    }

    private JsonElement emailRegister(Call c) throws Call.ApiError {
        String email = email(c);
        return signUp(c, "email:" + email, "email", email);
    }

    private JsonElement phoneReset(Call c) throws Call.ApiError {
        String target = phone(c);
        return reset(c, "phone:" + target, target);
    }

    private JsonElement emailReset(Call c) throws Call.ApiError {
        String email = email(c);
        return reset(c, "email:" + email, email);
    }

    /**
     * The third-party token is taken as it comes (there is no provider to ask here); the account
     * is found by the provider's user id when sent, else by the token.
     */
    private JsonElement thirdLogin(Call c) throws Call.ApiError {
        String type = c.require("type").toLowerCase(Locale.ROOT);
        if (!type.equals("google") && !type.equals("facebook")) {
            throw new Call.ApiError(400, "unknown sign-in type");
        }
        String token = c.require("token");
        String oid = c.str("oid").trim();
        String id = oid.isEmpty() ? token : oid;
        Store.User u = st.accounts.get(type + ":" + id);
        boolean isNew = u == null;
        if (isNew) {
            u = st.newUser(type + ":" + id, type, id);
        }
        JsonObject reply = tokenJson(st.issueToken(u));
        reply.addProperty("isNew", isNew);
        return reply;
    }

    /** The old pair ends; a refresh token works once. */
    private JsonElement refresh(Call c) throws Call.ApiError {
        Store.Token old = st.byRefresh.get(c.str("refreshToken"));
        Store.User u = old == null ? null : st.users.get(old.uid);
        if (u == null) {
            throw new Call.ApiError(401, "please sign in again");
        }
        st.revoke(old);
        return tokenJson(st.issueToken(u));
    }

    private JsonElement logout(Call c) {
        st.revoke(st.byAccess.get(c.accessToken));
        return null;
    }

    private JsonElement close(Call c) {
        st.removeUser(c.user);
        return null;
    }
}
