package camera.session;

import java.util.Objects;

/** Holds a platform InputConfiguration and hands it back unchanged. */
public final class InputConfigWrapper {

    private final Object config;

    private InputConfigWrapper(Object config) {
        this.config = config;
    }

    /** Null gives null, as the session reports no input configuration then. */
    public static InputConfigWrapper wrap(Object config) {
        return config == null ? null : new InputConfigWrapper(config);
    }

    public Object unwrap() {
        return config;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InputConfigWrapper && Objects.equals(config, ((InputConfigWrapper) o).config);
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }
}
