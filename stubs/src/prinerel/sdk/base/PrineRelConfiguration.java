/* Stand-in for the PrineRel ad SDK's configuration (see PrineRel). */
package prinerel.sdk.base;

import android.app.Activity;

public class PrineRelConfiguration {
    private final String appId;

    private PrineRelConfiguration(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private final String appId;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public PrineRelConfiguration build() {
            return new PrineRelConfiguration(appId);
        }
    }
}
