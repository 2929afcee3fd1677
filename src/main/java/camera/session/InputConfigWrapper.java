/*
 * Stand-in for CameraX's InputConfigurationCompat (androidx.camera:camera-camera2, not served): it holds the
 * platform InputConfiguration (a device's camera object) and hands it back unchanged.
 */
package camera.session;

import java.util.Objects;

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
