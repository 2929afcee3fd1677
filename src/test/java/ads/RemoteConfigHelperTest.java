package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {

    @After
    public void tearDown() {
        AdsTestSupport.dropRemoteConfig();
    }

    @Test
    public void readsDefaultsThenAddedMapsThenAppOverridesOnceAnActivityExists() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> added = new HashMap<>();
        added.put("test_added", "added");
        added.put("test_both", "added");
        added.put("common_inters_frequency", 5);
        RemoteConfigHelper.addDefaults(added);
        Map<String, Object> overrides = new HashMap<>();
        overrides.put("test_both", "app");
        AdsTestSupport.startApp(app, overrides);
        boolean[] fetched = new boolean[1];
        RemoteConfigHelper.addFetchCallback(success -> fetched[0] = success);

        assertThrows(IllegalStateException.class, () -> RemoteConfigHelper.getString(app, "test_added"));

        Robolectric.buildActivity(AppCompatActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fetched[0]);
        assertEquals(999, RemoteConfigHelper.getLong(app, "max_inters_display"));
        assertEquals(5, RemoteConfigHelper.getLong(app, "common_inters_frequency"));
        assertEquals("added", RemoteConfigHelper.getString(app, "test_added"));
        assertEquals("app", RemoteConfigHelper.getString(app, "test_both"));
        assertEquals("", RemoteConfigHelper.getString(app, "test_unknown"));
    }
}
