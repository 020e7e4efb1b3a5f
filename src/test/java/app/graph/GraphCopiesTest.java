package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphCopiesTest {

    @Before
    public void initSdk() {
        FacebookSdk.setApplicationId("1234");
        FacebookSdk.setClientToken("token");
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void profileCacheKeepsTheProfileUntilCleared() {
        Profile profile = new Profile("42", "Ada", null, "Lovelace", "Ada Lovelace",
                Uri.parse("https://example.org/ada"), null);
        ProfileCache cache = new ProfileCache();

        cache.save(profile);
        assertEquals(profile, new ProfileCache().load());

        cache.clear();
        assertNull(cache.load());
    }

    @Test
    public void batchWorksOnItsOwnCopyAndHoldsEachCallbackOnce() {
        List<GraphRequest> given = new ArrayList<>();
        given.add(new GraphRequest());
        GraphRequestBatch batch = new GraphRequestBatch(given);
        given.add(new GraphRequest());
        GraphRequestBatch.Callback callback = b -> { };
        batch.addCallback(callback);
        batch.addCallback(callback);

        assertEquals(1, batch.size());
        assertEquals(1, batch.getCallbacks().size());
        assertEquals(Integer.parseInt(batch.getBatchId()) + 1,
                Integer.parseInt(new GraphRequestBatch().getBatchId()));
    }

    @Test
    public void progressCountsOnlyBytesOfTheCurrentRequest() throws Exception {
        ProgressOutputStream stream = new ProgressOutputStream(null);
        GraphRequest request = new GraphRequest();
        stream.write(new byte[5]);
        stream.setCurrentRequest(request);
        stream.write(new byte[10], 2, 6);
        stream.write(1);

        assertEquals(7, stream.getBatchProgress());
        assertEquals(7, stream.getProgressMap().get(request).getProgress());
        stream.setCurrentRequest(null);
        stream.write(new byte[3]);
        assertEquals(7, stream.getBatchProgress());
    }
}
