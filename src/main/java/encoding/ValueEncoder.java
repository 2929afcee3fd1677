package encoding;

import java.io.IOException;

/**
 * Interface for encoders that can encode values to the data stream 
 * using a ValueEncoderContext. This is similar to regular ObjectEncoders
 * but specifically for value encoders.
 * 
 */
public interface ValueEncoder {
  /**
   * Encode method that is called whenever an Object of a specific type needs to be encoded
   * @param value
   * @param valueEncoderContext
   * @throws IOException
   */
  void encode(Object value, Object valueEncoderContext) throws IOException;
}
