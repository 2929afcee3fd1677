package service;

import providers.Provider;

public final class PrimaryProvider implements Provider {

    static boolean isAvailable() {
        return true;
    }
}
