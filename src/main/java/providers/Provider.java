package providers;

/**
 * A provider that ServiceLocator can hand out.
 */
public interface Provider {
}
