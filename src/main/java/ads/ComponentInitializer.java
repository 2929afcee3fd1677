/*
 * Contract for starting a component and reporting its outcome through a ResultCallback.
 */
package ads;

public interface ComponentInitializer {
  void initialize(ResultCallback callback);
}
