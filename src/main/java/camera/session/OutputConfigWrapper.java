/*
 * Stand-in for CameraX's OutputConfigurationCompat (androidx.camera:camera-camera2, not served): it holds the
 * platform OutputConfiguration (a device's camera object) and hands it back unchanged.
 */
package camera.session;

import java.util.Objects;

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
