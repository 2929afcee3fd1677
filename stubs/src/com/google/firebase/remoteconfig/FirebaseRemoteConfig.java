/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
 * There is no config server: every value is the default set on it (source DEFAULT) or the static
 * value (source STATIC), and fetchAndActivate completes at once, successfully, with nothing new.
 * The stand-in's one setting, setRemoteValues, plays the server's part: those keys answer with
 * source REMOTE.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, FirebaseRemoteConfigValue> defaults = new HashMap<>();
    private static final Map<String, FirebaseRemoteConfigValue> remote = new HashMap<>();

    /** The stand-in's setting: values as a config server would send them. */
    public static void setRemoteValues(Map<String, String> values) {
        remote.clear();
        for (Map.Entry<String, String> e : values.entrySet()) {
            remote.put(e.getKey(), new Value(e.getValue(), VALUE_SOURCE_REMOTE));
        }
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), new Value(String.valueOf(e.getValue()), VALUE_SOURCE_DEFAULT));
        }
        return Tasks.forResult(null);
    }

    /** No server to fetch from: completes successfully, activating nothing new (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        FirebaseRemoteConfigValue v = remote.containsKey(key) ? remote.get(key) : defaults.get(key);
        return v != null ? v : new Value("", VALUE_SOURCE_STATIC);
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>(defaults);
        all.putAll(remote);
        return all;
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public boolean asBoolean() {
            return value.matches("(?i)1|true|t|yes|y|on");
        }

        @Override
        public long asLong() {
            return value.isEmpty() ? 0L : Long.parseLong(value.trim());
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
