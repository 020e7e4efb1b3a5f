package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void twitterSessionSurvivesItsJsonAndATokenlessOneIsNotStored() {
        TwitterSession.TwitterSessionSerializer serializer = new TwitterSession.TwitterSessionSerializer();
        TwitterSession session = new TwitterSession(new TwitterAuthToken("t", "s"), 99L, "ada");

        String json = serializer.serialize(session);

        assertTrue(json, json.contains("\"user_name\":\"ada\""));
        assertEquals(session, serializer.deserialize(json));
        assertEquals("", serializer.serialize(new TwitterSession(null, 1L, "x")));
        assertNull(serializer.deserialize(""));
        assertNull(serializer.deserialize("{not json"));
    }

    @Test
    public void namespacedContextKeepsFilesAndPreferencesApart() {
        Context base = RuntimeEnvironment.getApplication();
        NamespacedContext kit = new NamespacedContext(base, "kit", ".kit");

        kit.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("k", "v").commit();

        assertEquals("v", base.getSharedPreferences("kit:prefs", Context.MODE_PRIVATE).getString("k", null));
        assertNull(base.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("k", null));
        assertEquals(new File(base.getFilesDir(), ".kit"), kit.getFilesDir());
        File db = kit.getDatabasePath("a.db");
        assertEquals(new File(base.getDatabasePath("a.db").getParentFile(), ".kit"), db.getParentFile());
        assertTrue(db.getParentFile().isDirectory());
    }
}
