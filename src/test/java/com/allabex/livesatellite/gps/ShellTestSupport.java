package com.allabex.livesatellite.gps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import ads.AdsTestSupport;

/** Test setup shared by the shell's tests. */
public final class ShellTestSupport {
    private ShellTestSupport() {
    }

    /**
     * The app as MyApplication.onCreate starts it, with the config server sending these values. The
     * notification permission is granted, so the start's placement steps ask nothing.
     */
    public static Application startApp(Map<String, Object> remoteValues) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AdsTestSupport.startApp(remoteValues);
        return app;
    }
}
