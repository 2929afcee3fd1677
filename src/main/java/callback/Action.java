package callback;

import surface.RenderTarget;

/**
 *  An action over a range from a start index to an end index that operates on a [RenderTarget]
 */
public abstract class Action {

    /**
     * Stores both values as given; start is not required to be at most end.
     */
    public Action(int index, int limit) {
        this.start = index;
        this.end = limit;
    }

    public abstract void execute(RenderTarget target);
    
    public final int end;
    
    public final int start; 
}
