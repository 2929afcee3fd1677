/*
 * Looks up providers by class in one registry, built once at class initialization from the
 * available default providers.
 */
package service;

import providers.Provider;
import providers.ProviderRegistry;

public abstract class ServiceLocator {

    private static final ProviderRegistry registry = new ProviderRegistry(DefaultProviders.createProviders());

    public static Provider getProvider(Class cls) {
        return registry.get(cls);
    }
}
