/*
 * Relays resume, pause and destroy events of every activity in the application to one
 * ForegroundListener, and keeps a process-wide foreground flag. The constructor registers an
 * activity callback set and a process lifecycle observer. unregister removes those same two
 * objects, so it must be called on the same tracker instance that registered them.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class ForegroundTracker {
    private final ForegroundListener listener;
    /**
     * Starts true and afterwards follows process start and stop, not individual activities; it is
     * public and any caller can write it.
     */
    public boolean isForeground = true;

    /**
     * The field initializers for callbacks and observer run before this body, so both are non-null
     * when they are registered here.
     */
    public ForegroundTracker(Activity activity, ForegroundListener listener) {
        this.listener = listener;
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    private final Application.ActivityLifecycleCallbacks callbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
                @Override public void onActivityStarted(Activity activity) {}
                @Override public void onActivityStopped(Activity activity) {}
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

                @Override
                public void onActivityResumed(Activity activity) {
                    listener.onResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    listener.onPaused(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    listener.onDestroyed(activity);
                }
            };

    private final DefaultLifecycleObserver observer =
            new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    isForeground = true;
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    isForeground = false;
                }
            };

    /**
     * Any activity of the same application works here, since only getApplication is used to reach
     * the registry.
     */
    public void unregister(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
    }

    public interface ForegroundListener {
        void onResumed(Activity activity);

        void onPaused(Activity activity);

        void onDestroyed(Activity activity);
    }
}
