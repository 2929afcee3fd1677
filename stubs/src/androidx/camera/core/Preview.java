/*
 * Stand-in for CameraX's Preview use case (androidx.camera:camera-core, not served here): there is no
 * camera device, so a bound preview only tells its surface provider when frames would start and stop.
 * See ProcessCameraProvider.
 */
package androidx.camera.core;

public final class Preview {
    private SurfaceProvider surfaceProvider;
    private boolean streaming;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) {
            surfaceProvider.onStreamingChanged(streaming);
        }
    }

    /** Called by the camera provider as the bound lifecycle starts and stops. */
    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
        if (surfaceProvider != null) {
            surfaceProvider.onStreamingChanged(streaming);
        }
    }

    /** Where the preview's frames go (a PreviewView). */
    public interface SurfaceProvider {
        void onStreamingChanged(boolean streaming);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
