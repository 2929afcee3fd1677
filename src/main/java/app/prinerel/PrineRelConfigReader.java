/*
 * Answers RemoteConfigReader lookups from the PrineRelRemoteConfig singleton. Each getter checks
 * its arguments, and for long and string values also the SDK's result, before returning.
 */
package app.prinerel;

import prinerel.sdk.base.PrineRelRemoteConfig;

import ads.RemoteConfigReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * RemoteConfigReader backed by PrineRelRemoteConfig. A null key fails with an exception before the
 * SDK is called.
 */
public final class PrineRelConfigReader implements RemoteConfigReader {
    @Override
    public long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The SDK returns a boxed Number. It is checked for null and then unboxed to a long.
        final Number r = PrineRelRemoteConfig.getInstance().getLong(key, defaultValue);
        Intrinsics.checkNotNullExpressionValue(r, "getLong(...)");
        return r.longValue();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The boolean comes back directly, with no check on the result.
        return PrineRelRemoteConfig.getInstance().getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike the other getters, the string default is an object, so it must be non-null too.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        final String r = PrineRelRemoteConfig.getInstance().getString(key, defaultValue);
        // A null result from the SDK throws here instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(r, "getString(...)");
        return r;
    }
}
