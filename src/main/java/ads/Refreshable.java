package ads;

/**
 * For components that can be asked to reload their content.
 */
public interface Refreshable {

  /**
   * Requests a refresh.
   */
  void refresh();
}
