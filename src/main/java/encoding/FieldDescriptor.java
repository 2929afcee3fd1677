package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A representation of a field in an Object graph comprised of a field name and a set of properties
 *
 */
public final class FieldDescriptor {

  /**
   * Easy to use builder for FieldDescriptors
   *
   */
  public static final class Builder {
    private final String     name;
    /**
     * Stays null until the first add, so a builder with nothing added allocates no map.
     */
    private Map              annotations = null;

    Builder(String name) {
      this.name = name;
    }

    public FieldDescriptor build() {
      // Copies the map, so adding to this builder later does not change descriptors already built.
      // Nothing added gives the shared empty map.
      return new FieldDescriptor(name, (annotations == null)
          ? Collections.emptyMap()
          : Collections.unmodifiableMap(new HashMap(annotations)));
    }

    public Builder add(Annotation annotation) {
      if (annotations == null) {
        annotations = new HashMap();
      }

      // Keyed by annotation type, so adding a second annotation of the same type replaces the
      // first.
      annotations.put(annotation.annotationType(), annotation);
      return this;
    }
  }

  /**
   * Returns a builder for a FieldDescriptor with the given name
   *
   * @param name Field name
   * @return builder for a FieldDescriptor with given name
   */
  public static Builder builder(String name) {
    return new Builder(name);
  }

  /**
   * Returns a new FieldDescriptor with no properties
   * 
   * @param name Field name
   * @return a field descriptor with no properties
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  private final String name;
  private final Map    properties;

  private FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Returns the field name
   *
   * @return the field name
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the property specified by annotationType or null if not found.
   * 
   * @param annotationType key of the property
   * @return the value stored under annotationType key or null if it is not present
   */
  @SuppressWarnings("unchecked")
  public Annotation getAnnotation(Class annotationType) {

    // Lookup is by annotation type; returns null when no annotation of that type was added.
    return (Annotation) (properties.get(annotationType));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;

    // Properties count too: the same name with different annotations gives unequal descriptors.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("FieldDescriptor").append("{");
    builder.append("name=").append(name);
    // Only values are printed, since each key is just the type of its own annotation.
    builder.append(", properties=").append(properties.values());
    builder.append("}");
    return builder.toString();
  }
}
