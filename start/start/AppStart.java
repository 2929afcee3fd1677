/*
 * The app's start (not a test, and not run by `mvn test`): runs the app under Robolectric, its host,
 * from its launcher, or from the activity named by -Dstart.activity, with the local stub server up.
 * It follows the screens the app opens until they settle, then prints the name of the screen reached
 * and writes a PNG of it to target/start/<screen>.png. The README's start command runs it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // As the system does when the process starts (Robolectric doesn't): the manifest's content
        // providers, androidx.startup's among them, which starts WorkManager.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        String named = System.getProperty("start.activity", "");
        Intent intent = named.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, named);
        if (intent == null || intent.getComponent() == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        Activity activity = open(intent);
        // Follow the screens the app starts, letting its clock run, until nothing new opens for 10 s
        // of app time.
        long quietMs = 0;
        for (int step = 0; step < 600 && quietMs < 10_000; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5); // lets background work (network, image decoding) finish
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                activity = open(next);
                quietMs = 0;
            } else {
                quietMs += 100;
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
