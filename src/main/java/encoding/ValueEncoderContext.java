package encoding;

import java.io.IOException;

/**
 * Context through which a ValueEncoder writes values.
 *
 */
public interface ValueEncoderContext {
  /**
   * Write a String value.
   *
   * @return this
   */
  ValueEncoderContext addString(String value) throws IOException;

  /**
   * Write a boolean value.
   *
   * @return this
   */
  ValueEncoderContext addBooleanValue(boolean value) throws IOException;
}
