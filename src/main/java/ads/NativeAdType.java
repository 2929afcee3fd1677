/*
 * Two native ad formats; TestDeviceChecker maps each to a height and margin.
 */
package ads;

public enum NativeAdType {
    NATIVE_BANNER,
    NATIVE_LARGE
}
