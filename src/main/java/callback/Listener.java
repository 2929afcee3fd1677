package callback;

import surface.RenderTarget;

/**
 * Specifies an action that operates on a [RenderTarget]
 *
 */
public interface Listener {

    /**
     * Receives only the target, without the start and end range that Action carries.
     */
    public void onEvent(RenderTarget state);
}
