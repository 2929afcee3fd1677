/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here; the
 * camera is a device): binding a Preview to a lifecycle makes it stream while that lifecycle is
 * started, stop when it stops and unbind when it is destroyed or unbindAll is called. No frames are
 * made.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Runnable> unbinders = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                preview.setStreaming(true);
            } else if (event == Lifecycle.Event.ON_STOP) {
                preview.setStreaming(false);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbindAll();
            }
        };
        unbinders.add(() -> {
            lifecycle.removeObserver(observer);
            preview.setStreaming(false);
        });
        lifecycle.addObserver(observer);
    }

    public void unbindAll() {
        List<Runnable> bound = new ArrayList<>(unbinders);
        unbinders.clear();
        for (Runnable unbind : bound) {
            unbind.run();
        }
    }
}
