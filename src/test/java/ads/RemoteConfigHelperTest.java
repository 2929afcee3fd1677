/*
 * Checks how RemoteConfigHelper layers its values and when they can be read. The first test sets
 * defaults from several sources and starts the app with one server value. It shows that reads fail
 * before any activity exists and return the layered values once an activity has been created and
 * the fetch has finished. The second test shows that the fetch still reports success when the
 * first activity stops before the fetch answers.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {

    @Test
    public void readsDefaultsThenAddedMapsThenAppDefaultsThenServerOnceAnActivityExists() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> added = new HashMap<>();
        added.put("test_added", "added");
        added.put("onboarding_show_frequency", "added");  // MyApplication's ConfigDefaults say none
        added.put("common_inters_frequency", 5);
        RemoteConfigHelper.addDefaults(added);
        // startApp passes server values as strings, so the 7 arrives as the text 7 and getLong
        // later reads it back as the number 7.
        AdsTestSupport.startApp(Collections.singletonMap("rate_period", 7));
        boolean[] fetched = new boolean[1];
        RemoteConfigHelper.addFetchCallback(success -> fetched[0] = success);

        // No activity has been created yet, so reading throws IllegalStateException rather than
        // returning a default.
        assertThrows(IllegalStateException.class, () -> RemoteConfigHelper.getString(app, "test_added"));

        Robolectric.buildActivity(AppCompatActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fetched[0]);
        // The expected values show the layering. 999 comes from the built-in defaults and 5 from
        // the added map. none comes from ConfigDefaults, beating the added value. 7 comes from the
        // server, beating ConfigDefaults' 0. An unknown key reads as an empty string.
        assertEquals(999, RemoteConfigHelper.getLong(app, "max_inters_display"));
        assertEquals(5, RemoteConfigHelper.getLong(app, "common_inters_frequency"));
        assertEquals("added", RemoteConfigHelper.getString(app, "test_added"));
        assertEquals("none", RemoteConfigHelper.getString(app, "onboarding_show_frequency"));
        assertEquals(7, RemoteConfigHelper.getLong(app, "rate_period"));
        assertEquals("", RemoteConfigHelper.getString(app, "test_unknown"));
    }

    @Test
    public void theFetchCompletesThoughTheFirstScreenStopsBeforeIt() {
        AdsTestSupport.startApp(Collections.emptyMap());
        boolean[] fetched = new boolean[1];
        RemoteConfigHelper.addFetchCallback(success -> fetched[0] = success);

        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume();
        first.get().getSupportFragmentManager().executePendingTransactions(); // before the fetch answers, as over a network
        // Pausing and stopping the only activity before idling means the fetch's reply arrives
        // when no activity is started.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fetched[0]);
    }
}
