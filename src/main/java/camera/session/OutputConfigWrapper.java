package camera.session;

import java.util.Objects;

/** Holds a platform OutputConfiguration and hands it back unchanged. */
public final class OutputConfigWrapper {

    private final Object config;

    private OutputConfigWrapper(Object config) {
        this.config = config;
    }

    /** Null gives null, as the session reports no output configuration then. */
    public static OutputConfigWrapper wrap(Object config) {
        return config == null ? null : new OutputConfigWrapper(config);
    }

    public Object unwrap() {
        return config;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutputConfigWrapper && Objects.equals(config, ((OutputConfigWrapper) o).config);
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }
}
