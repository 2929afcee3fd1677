/*
 * Checks the locator's lookups by type: Provider yields a PrimaryProvider, FallbackProvider yields
 * a FallbackProvider, and an unrelated type such as String yields null.
 */
package service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import providers.Provider;

public class ServiceLocatorTest {

    @Test
    public void handsOutThePreferredAvailableProviderOfTheAskedType() {
        assertTrue(ServiceLocator.getProvider(Provider.class) instanceof PrimaryProvider);
        assertTrue(ServiceLocator.getProvider(FallbackProvider.class) instanceof FallbackProvider);
        assertNull(ServiceLocator.getProvider(String.class));
    }
}
