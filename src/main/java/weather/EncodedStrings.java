/*
 * Exposes two strings through one shared instance, each produced on every call by
 * StringDecoder.decode from a fixed long argument.
 */
package weather;

import strings.StringDecoder;

public final class EncodedStrings {

  public static final EncodedStrings INSTANCE = new EncodedStrings();

  public final String getPrimaryString() {
    return StringDecoder.decode(-188787454040320L);
  }

  public final String getSecondaryString() {
    return StringDecoder.decode(-188753094301952L);
  }

  private EncodedStrings() {
  }
}
