/*
 * Holds a Twitter login session, adding a user name to the token and id kept by the base Session,
 * and converts it to and from JSON with Gson so it can be stored as a string. equals and hashCode
 * extend the base comparison with the name. The nested serializer returns null or an empty string
 * instead of throwing when input is missing or conversion fails.
 */
package app.session;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.TwitterAuthToken;

import serialization.Serializer;

public class TwitterSession extends Session<TwitterAuthToken> {

    /**
     * Gson reads and writes this field under the JSON key user_name.
     */
    @SerializedName("user_name")
    public final String userName;

    public TwitterSession(TwitterAuthToken token, long id, String userName) {
        super(token, id);
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a TwitterSession.
        if (o == null || TwitterSession.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TwitterSession that = (TwitterSession) o;
        return userName != null
                ? userName.equals(that.userName)
                : that.userName == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines with the usual 31 multiplier; a null name adds 0, matching equals, which treats
        // two null names as equal.
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    public static class TwitterSessionSerializer implements Serializer<TwitterSession> {

        public final Gson gson = new Gson();

        @Override
        public TwitterSession deserialize(String data) {
            // Null or empty input returns null without calling Gson.
            if (!TextUtils.isEmpty(data)) {
                try {
                    return gson.fromJson(data, TwitterSession.class);
                } catch (Exception x) {
                    Logs.get().log("Twitter", x.getMessage());
                }
            }
            return null;
        }

        @Override
        public String serialize(TwitterSession obj) {
            // A session without an auth token gives the empty string, the same as a failure, and
            // deserializing that string yields null.
            if (obj != null && obj.getAuthToken() != null) {
                try {
                    return gson.toJson(obj);
                } catch (Exception x) {
                    Logs.get().log("Twitter", x.getMessage());
                }
            }
            return "";
        }
    }
}
