package service;

import java.util.ArrayList;
import java.util.List;

/**
 *  Creates and returns the list of providers that report themselves as available.
 */
public abstract class DefaultProviders {

    static List createProviders() {

        final List providers = new ArrayList();

        // The primary provider is added before the fallback. The list is empty when neither is
        // available.
        if(PrimaryProvider.isAvailable() ) {
            providers.add(new PrimaryProvider());
        }

       if(FallbackProvider.isAvailable()) {
           providers.add(new FallbackProvider());
       }

        return providers;

    }

}
