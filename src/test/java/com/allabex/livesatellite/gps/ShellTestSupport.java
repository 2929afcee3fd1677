package com.allabex.livesatellite.gps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import ads.RemoteConfigHelper;
import w4.ConfigDefaults;

/** Test setup shared by the shell's tests. */
public final class ShellTestSupport {
    private ShellTestSupport() {
    }

    /**
     * Remote config as a fresh process has it, answering the app's defaults (MyApplication's) with
     * these values on top. The notification permission is granted, so the start's placement steps
     * ask nothing.
     */
    public static Application startApp(Map<String, Object> remoteValues) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        for (String name : new String[] {"instance", "fetchComplete"}) {
            Field field = RemoteConfigHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
        Map<String, Object> values = new HashMap<>(ConfigDefaults.Companion.get());
        values.putAll(remoteValues);
        RemoteConfigHelper.init(app, values);
        return app;
    }
}
