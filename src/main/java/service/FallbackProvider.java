package service;

import providers.Provider;

public final class FallbackProvider implements Provider {

    static boolean isAvailable() {
        return true;
    }
}
