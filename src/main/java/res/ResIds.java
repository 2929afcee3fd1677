package res;

/**
 * Drawable resource ids.
 */
public abstract class ResIds {

    /**
     * This constant is inlined into callers at compile time, so changing it means recompiling
     * them.
     */
    public static final int abc_vector_test = 2131165303;

}
