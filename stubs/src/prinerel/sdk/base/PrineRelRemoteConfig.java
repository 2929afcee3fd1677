/* Stand-in for the PrineRel ad SDK's remote config (see PrineRel): no server, so each read answers its default. */
package prinerel.sdk.base;

public class PrineRelRemoteConfig {
    private static final PrineRelRemoteConfig INSTANCE = new PrineRelRemoteConfig();

    public static PrineRelRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
