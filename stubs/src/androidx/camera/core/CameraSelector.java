/*
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core, not served here): names which
 * of the device's cameras a use case is bound to. See ProcessCameraProvider.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
