package encoding;

import java.io.IOException;

/**
 * Interface for encoding context objects that data can be added to. 
 * Implementations of ObjectEncoder can add object field names and
 * values using addXXX methods of this interface.
 */
public interface ObjectEncoderContext {

  /**
   * Stores a key-value pair in this instance of an {@link ObjectEncoderContext}
   *
   * @param fieldDescriptor to store
   * @param value           to store
   * @return this
   * @throws IOException if value cannot be encoded or there was an error writing value to output
   */
  ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

  /**
   * Stores a key-value pair in this instance of an {@link ObjectEncoderContext}
   *
   * @param fieldDescriptor to store
   * @param value           to store
   * @return this
   * @throws IOException if value cannot be encoded or there was an error writing value to output
   */
  ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

  /**
   * Stores a key-value pair in this instance of an {@link ObjectEncoderContext}
   *
   * @param fieldDescriptor to store
   * @param value           to store
   * @return this
   * @throws IOException if value cannot be encoded or there was an error writing value to output
   */
  ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

  /**
   * Stores a key-value pair in this instance of an {@link ObjectEncoderContext}
   *
   * @param fieldDescriptor to store
   * @param value           to store
   * @return this
   * @throws IOException if value cannot be encoded or there was an error writing value to output
   */
  ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

  /**
   * Stores a key-value pair in this instance of an {@link ObjectEncoderContext}
   *
   * @param fieldDescriptor to store
   * @param value           to store
   * @return this
   * @throws IOException if value cannot be encoded or there was an error writing value to output
   */
  ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
