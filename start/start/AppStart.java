/*
 * The app's start (not a test, and not run by `mvn test`): runs the app under Robolectric, its host,
 * from its launcher, or from the activity named by -Dstart.activity, with the local stub server up
 * (and, with -Dstart.remote=key=value,..., those remote config values), the device's GPS fed with
 * the fix -Dstart.location=lat,lon[,speed in m/s]. -Dstart.tap=id,... taps those views in turn on the screens reached.
 * It follows the screens the app opens until they settle, then prints the name of the screen reached
 * and writes a PNG of it to target/start/<screen>.png. The README's start command runs it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    private Application app;
    private Activity activity;
    private LocationManager locationManager;
    private String[] fix;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    @Test
    public void start() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // As the system does when the process starts (Robolectric doesn't): the manifest's content
        // providers, androidx.startup's among them, which starts WorkManager.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // -Dstart.remote=key=value,...: what the remote config server would send (its stand-in's setting).
        Map<String, String> remote = new HashMap<>();
        for (String pair : System.getProperty("start.remote", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                remote.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        FirebaseRemoteConfig.setRemoteValues(remote);
        // The device: sounds play (Robolectric has no media info of its own), and, unless
        // -Dstart.location=none, its GPS has a fix at -Dstart.location=lat,lon[,speed in m/s].
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        fix = System.getProperty("start.location", "").split(",");
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The app's own services run as the system runs them: a bound one hands over its binder, a
        // started one gets its start command.
        for (ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            if (!s.name.startsWith("androidx.")) {
                ServiceController<? extends Service> service = Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class)).create();
                services.put(s.name, service);
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, s.name), service.get().onBind(new Intent()));
            }
        }
        String named = System.getProperty("start.activity", "");
        Intent intent = named.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, named);
        if (intent == null || intent.getComponent() == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        feed(locationManager, fix);
        activity = open(intent);
        settle();
        // -Dstart.tap=id,...: the user taps these views, one after the other, each on the screen reached.
        for (String name : System.getProperty("start.tap", "").split(",")) {
            if (!name.isBlank()) {
                View view = activity.findViewById(app.getResources().getIdentifier(name.trim(), "id", app.getPackageName()));
                if (view == null) {
                    throw new IllegalStateException("no view " + name + " on " + screenName(activity));
                }
                System.out.println("Tapped: " + name.trim());
                view.performClick();
                settle();
            }
        }
        String screen = screenName(activity);
        System.out.println("Screen reached: " + screen);
        File png = new File("target/start/" + screen.replaceAll("[^A-Za-z0-9.]+", "_") + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            snapshot(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getPath());
        // What the app left on the device: its scheduled work and the notifications it shows.
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfos(
                WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get()) {
            System.out.println("Work scheduled: " + work.getTags() + (work.getPeriodicityInfo() == null ? ""
                    : ", every " + Duration.ofMillis(work.getPeriodicityInfo().getRepeatIntervalMillis())));
        }
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /**
     * Follows the screens the app starts, letting its clock run, until nothing new opens for 10 s
     * of app time.
     */
    private void settle() throws Exception {
        long quietMs = 0;
        for (int step = 0; step < 600 && quietMs < 10_000; step++) {
            if (step % 10 == 9) {
                feed(locationManager, fix);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null && services.containsKey(service.getComponent().getClassName())) {
                services.get(service.getComponent().getClassName()).withIntent(service).startCommand(0, step);
            }
            Thread.sleep(20); // lets background work (network, map tiles, image decoding) finish
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                activity = open(next);
                quietMs = 0;
            } else {
                quietMs += 100;
            }
        }
    }

    /** A GPS fix, as the device's receiver gives one each second. */
    private static void feed(LocationManager locationManager, String[] fix) {
        if (fix.length < 2) {
            return;
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(fix[0]));
        location.setLongitude(Double.parseDouble(fix[1]));
        location.setAccuracy(5);
        if (fix.length > 2) {
            location.setSpeed(Float.parseFloat(fix[2]));
        }
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity's class, and the fragment it shows in front, if any. */
    private static String screenName(Activity activity) {
        String name = activity.getClass().getName();
        if (activity instanceof FragmentActivity) {
            Fragment front = front(((FragmentActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment());
            if (front == null) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) {
                        front = front(f);
                    }
                }
            }
            if (front != null) {
                name += " / " + front.getClass().getName();
            }
        }
        return name;
    }

    private static Fragment front(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        Fragment inner = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (inner == null) {
            for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    inner = f;
                }
            }
        }
        return inner == null ? fragment : front(inner);
    }

    private static Bitmap snapshot(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
