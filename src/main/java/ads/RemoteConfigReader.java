/*
 * Typed remote config reads by key, each with a caller-supplied default.
 */
package ads;

public interface RemoteConfigReader {
    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);
}
