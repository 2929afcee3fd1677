package surface;

/**
 * What an Action or Listener of package callback operates on.
 */
public interface RenderTarget {
}
