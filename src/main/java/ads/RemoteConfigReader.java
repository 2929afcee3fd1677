package ads;

/**
 * Typed Remote Config lookups by key, each taking a default value.
 */
public interface RemoteConfigReader {
    long getLong2(String key, long defaultValue);

    String getString2(String key, String defaultValue);

    boolean getBoolean2(String key, boolean defaultValue);
}
