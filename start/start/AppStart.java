/*
 * The app's start (not a test, and not run by `mvn test`): runs the app under Robolectric, its host,
 * from its launcher, or from the activity named by -Dstart.activity, with the local stub server up
 * (and, with -Dstart.remote=key=value,..., those remote config values), the device's GPS fed with
 * the fix -Dstart.location=lat,lon[,speed in m/s]. -Dstart.tap=id,... taps those views in turn on the screens reached,
 * in their dialogs and popups (id=text types text there and sends the field's editor action).
 * -Dstart.heading=degrees feeds the compass sensors; -Dstart.deny=names|all denies those permissions
 * (its requests are answered as set); -Dstart.gps=off turns the GPS off.
 * It follows the screens the app opens until they settle, then prints the name of the screen reached
 * and writes a PNG of it to target/start/<screen>.png, then what the app left: work, notifications, last toast.
 * The README's start command runs it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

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
    private SensorManager sensorManager;
    private float[] field;
    private ShadowActivity.PermissionsRequest answered;
    private final Deque<Activity> back = new ArrayDeque<>();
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
        // The user allows what the app asks for, but what -Dstart.deny=<short names>|all names.
        List<String> deny = Arrays.asList(System.getProperty("start.deny", "").split(","));
        for (String permission : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (!deny.contains("all") && !deny.contains(permission.substring(permission.lastIndexOf('.') + 1))) {
                shadowOf(app).grantPermissions(permission);
            }
        }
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
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, !"off".equals(System.getProperty("start.gps")));
        // -Dstart.heading=<degrees>: an accelerometer and a magnetometer, the device lying flat with its top
        // that many degrees east of magnetic north (the field points north and down); no sensors without it.
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        String heading = System.getProperty("start.heading", "");
        if (!heading.isBlank()) {
            double rad = Math.toRadians(Double.parseDouble(heading));
            field = new float[] {(float) (-20 * Math.sin(rad)), (float) (20 * Math.cos(rad)), -40};
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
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
        // -Dstart.tap=id,...: the user taps these views, one after the other, each on the screen reached
        // (its dialog or popup included); id=text types text into that field and sends its editor action.
        for (String item : System.getProperty("start.tap", "").split(",")) {
            if (!item.isBlank()) {
                String name = item.split("=", 2)[0].trim();
                int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
                if (id == 0) {
                    id = app.getResources().getIdentifier(name, "id", "android");
                }
                View view = activity.findViewById(id);
                Dialog dialog = frontDialog();
                if (view == null && dialog != null) {
                    view = dialog.findViewById(id);
                }
                PopupWindow popup = shownPopup();
                if (view == null && popup != null) {
                    view = popup.getContentView().findViewById(id);
                }
                if (view == null) {
                    throw new IllegalStateException("no view " + name + " on " + screenName(activity));
                }
                if (item.contains("=")) {
                    EditText edit = (EditText) view;
                    edit.setText(item.split("=", 2)[1]);
                    System.out.println("Typed: " + item.trim());
                    if ((edit.getImeOptions() & EditorInfo.IME_MASK_ACTION) > EditorInfo.IME_ACTION_NONE) {
                        edit.onEditorAction(edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    }
                } else {
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    System.out.println("Tapped: " + name);
                    view.performClick();
                }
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
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Follows the screens the app starts, letting its clock run, until nothing new opens for 10 s
     * of app time with no background task running.
     */
    private void settle() throws Exception {
        long quietMs = 0;
        for (int step = 0; step < 3000 && quietMs < 10_000; step++) {
            if (step % 10 == 9) {
                feed(locationManager, fix);
            }
            if (field != null) {
                for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                    shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                            .setSensor(sensor).setTimestamp(SystemClock.elapsedRealtimeNanos())
                            .setValues(sensor.getType() == Sensor.TYPE_ACCELEROMETER ? new float[] {0, 0, 9.81f} : field).build());
                }
            }
            // A permission request is answered as the user set it: granted unless -Dstart.deny names it.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                int[] results = new int[asked.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    results[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
                }
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (step % 10 == 5) {
                snapshot(activity); // a frame, as the device draws them: a map asks for its tiles when drawn
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null && services.containsKey(service.getComponent().getClassName())) {
                services.get(service.getComponent().getClassName()).withIntent(service).startCommand(0, step);
            }
            Thread.sleep(20); // lets background work (network, map tiles, image decoding) finish
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                back.push(activity);
                activity = open(next);
                quietMs = 0;
            } else if (activity.isFinishing() && back.stream().anyMatch(a -> !a.isFinishing())) {
                // A finished screen (e.g. the permission request's) shows the one under it again.
                activity = back.stream().filter(a -> !a.isFinishing()).findFirst().get();
                quietMs = 0;
            } else if (((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0) {
                quietMs += 100; // not while a background task (e.g. a map download) still runs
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
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The front dialog's window over a dim, centred at its own size; a popup at its place.
        Dialog dialog = frontDialog();
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            drawWindow(canvas, dialog.getWindow().getDecorView(), dialog.getWindow().getAttributes(), metrics, true);
        }
        PopupWindow popup = shownPopup();
        if (popup != null) {
            View window = popup.getContentView().getRootView();
            drawWindow(canvas, window, (WindowManager.LayoutParams) window.getLayoutParams(), metrics, false);
        }
        return bitmap;
    }

    private static void drawWindow(Canvas canvas, View root, WindowManager.LayoutParams params, DisplayMetrics metrics, boolean centred) {
        root.measure(spec(params.width, metrics.widthPixels), spec(params.height, metrics.heightPixels));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        canvas.save();
        canvas.translate(centred ? (metrics.widthPixels - root.getMeasuredWidth()) / 2f : params.x,
                centred ? (metrics.heightPixels - root.getMeasuredHeight()) / 2f : params.y);
        root.draw(canvas);
        canvas.restore();
    }

    private static int spec(int size, int screen) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(screen, size == WindowManager.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** The popup window shown last, if it still shows, or null. */
    private static PopupWindow shownPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The dialog shown last that still shows (a DialogFragment's among them), or null. */
    private static Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }
}
