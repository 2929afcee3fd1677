package providers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the registered providers in order of preference.
 */
public final class ProviderRegistry {

    private final List<Provider> providers;

    public ProviderRegistry(List<Provider> providers) {
        this.providers = new ArrayList<>(providers);
    }

    /**
     * Returns the first registered provider that is an instance of cls, or null when none is.
     */
    public Provider get(Class<?> cls) {
        for (Provider provider : providers) {
            if (cls.isInstance(provider)) {
                return provider;
            }
        }
        return null;
    }
}
