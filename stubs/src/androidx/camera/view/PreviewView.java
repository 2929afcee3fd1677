/*
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): there is no camera
 * image, so while a bound preview streams the view shows a plain dark frame. See ProcessCameraProvider.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = streaming -> {
        setBackgroundColor(streaming ? Color.rgb(38, 50, 56) : Color.TRANSPARENT);
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
