package view.render;

/**
 * Holds a name with two values and matches other names against it, ignoring case
 * and a trailing carriage return on the held name.
 */

public class NameMatcher {

    private final String name;
    public final float width;
    public final float height;

    public NameMatcher(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;

    }

    /**
     * A null argument yields false. A null held name throws.
     */
    public boolean matchesName(String other) {
        if(this.name.equalsIgnoreCase(other)) {
            return true;
        } else if(this.name.endsWith("\r")) {
            String subName = this.name.substring(0, this.name.length() - 1);
            return subName.equalsIgnoreCase(other);
        }
        return false;
    }

}
