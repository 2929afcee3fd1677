package encoding;

import java.io.IOException;

/**
 * Interface for object encoders that can encode objects to a data
 * stream using an ObjectEncoderContext.
 * 
 */
public interface ObjectEncoder {
    /**
     * Encode method that is called whenever an Object of a specific type needs to be encoded
     * @param value
     * @param objectEncoderContext
     * @throws IOException
     */
    public void encode(Object value, Object objectEncoderContext) throws IOException;
}
