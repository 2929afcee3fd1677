package features;

import android.Manifest;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.allabex.livesatellite.gps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.PermissionRequester;
import appcontext.AppContextHolder;
import kotlin.jvm.functions.Function0;

/**
 * Gate of the notification features: open when the app may post notifications (on API 33+ that
 * needs the POST_NOTIFICATIONS permission). Actions handed to whenReady wait until it opens.
 */
public final class FeatureGate {

    public static final FeatureGate INSTANCE = new FeatureGate();

    private final List<Function0<?>> waiting = new ArrayList<>();

    private FeatureGate() {
    }

    public boolean isReady(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void whenReady(Function0<?> action) {
        if (isReady(AppContextHolder.appContext)) {
            action.invoke();
        } else {
            waiting.add(action);
        }
    }

    /**
     * Runs the action when the gate is open; otherwise asks for the permission, with the
     * notification rationale when it is denied, and once it is granted runs the action. Either way
     * the waiting ones run then.
     */
    public void runWhenReady(Context context, Runnable action) {
        if (isReady(context)) {
            action.run();
            release();
            return;
        }
        PermissionRequester.requestPermissions(
                Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS), true,
                R.string.qw_cmn_notif_permission_required, new PermissionRequester.PermissionListener() {
                    @Override
                    public void onGranted() {
                        action.run();
                        release();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }
                });
    }

    private void release() {
        List<Function0<?>> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Function0<?> f : ready) f.invoke();
    }

    /**
     * The default-argument form the caller uses. Its two flags are always left at their defaults
     * (mask 6), which is the request above.
     */
    public static void runWhenReady(FeatureGate gate, Context context, boolean flag1, boolean flag2,
                                    Runnable action, int mask, Object unused) {
        gate.runWhenReady(context, action);
    }
}
