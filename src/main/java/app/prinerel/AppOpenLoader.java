/*
 * Configures InterstitialLoader for app-open ads. It turns off auto reload, uses a 30000 ms
 * timeout with a config key for it, and labels revenue logs "app_open" through the overridden
 * suffix.
 */
package app.prinerel;

public class AppOpenLoader extends InterstitialLoader {
    public AppOpenLoader(String adKey, String placementKey) {
        super(adKey, placementKey);
        autoReload = false;
        timeoutMs = 30000;
        timeoutConfigKey = "appopen_splash_timeout";
        if (PrineRelManager.isNotConfigured()) {
            throw new IllegalStateException("PrineRelUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected String getEventSuffix() {
        return "app_open";
    }

}
