package com.allabex.livesatellite.gps;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import ads.RemoteConfigHelper;

/**
 * The application Robolectric makes for every test (it takes Test + the manifest's application
 * class by that name): MyApplication in a new process. Robolectric keeps the app's static state
 * from test to test, so remote config's is dropped first, with the values an earlier test had the
 * config server send; and WorkManager is set up first, as
 * androidx.startup's provider sets it up on a device before any application code runs (Robolectric
 * makes no providers).
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[] {"instance", "fetchComplete", "pendingDefaults", "pendingCallbacks"}) {
                Field field = RemoteConfigHelper.class.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == List.class) ((List<?>) field.get(null)).clear();
                else field.set(null, field.getType() == boolean.class ? (Object) false : null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        FirebaseRemoteConfig.setRemoteValues(Collections.emptyMap());
        WorkManagerTestInitHelper.initializeTestWorkManager(this);
        super.onCreate();
    }
}
