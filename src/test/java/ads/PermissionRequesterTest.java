/*
 * Drives PermissionRequester through TedPermission's own permission screen under Robolectric,
 * checking both its callbacks and the analytics events it logs. Each test makes a request, then
 * answer opens the activity TedPermission started and feeds it a result that grants the first
 * permission and denies the rest. Events come from AdsTestSupport.events and are narrowed to the
 * permission ones.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    /**
     * Robolectric's application, used through its shadow to read started activities and to grant
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The system creates the manifest's providers at process start; Robolectric leaves that out.
        Robolectric.setupContentProvider(TedPermissionProvider.class);
    }

    /** The permission events logged so far (the app's start logs its own beside them). */
    private static List<String> permissionEvents() {
        return AdsTestSupport.events().stream().filter(e -> e.startsWith("permission_")).collect(Collectors.toList());
    }

    /** Answers the permission screen TedPermission opened: grants the first permission, denies the rest. */
    private void answer(String... permissions) {
        // Builds the permission activity from the intent the request just started;
        // getNextStartedActivity removes that intent from the queue, so each request can be
        // answered once.
        TedPermissionActivity screen = Robolectric.buildActivity(TedPermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Also grants the first permission in the shadow, so a later permission check sees it held
        // and not only the result array.
        shadowOf(app).grantPermissions(permissions[0]);
        // Every permission starts denied and only index 0 is granted, so answer(CAMERA,
        // ACCESS_FINE_LOCATION) grants the camera and denies location.
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        results[0] = PackageManager.PERMISSION_GRANTED;
        screen.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, permissions, results);
    }

    @Test
    public void simpleRequestRunsItsCallbackOnceGranted() {
        boolean[] granted = new boolean[1];
        PermissionRequester.requestPermissionsSimple(Arrays.asList(Manifest.permission.CAMERA), () -> {
            granted[0] = true;
            return Unit.INSTANCE;
        });
        // One permission, granted, so the simple callback runs and the events show a request
        // followed by a grant.
        answer(Manifest.permission.CAMERA);

        assertTrue(granted[0]);
        assertEquals(Arrays.asList("permission_requested_CAMERA", "permission_granted_CAMERA"), permissionEvents());
    }

    @Test
    public void deniedPermissionsAreReportedAndTheOthersCountAsGranted() {
        List<String> denied = new ArrayList<>();
        PermissionRequester.requestPermissions(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION),
                false, 0, new PermissionRequester.PermissionListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        denied.addAll(deniedPermissions);
                    }
                });
        // Camera is granted and location denied. The events show both requests in list order, then
        // the denial, then the grant. permission_requested_ is 21 characters and
        // ACCESS_FINE_LOCATION is 20, so the 41-character name is cut to 40 and loses its final N.
        // The denied name has 38 characters and stays whole.
        answer(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);

        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), denied);
        // event names are cut to 40 characters
        assertEquals(Arrays.asList("permission_requested_CAMERA", "permission_requested_ACCESS_FINE_LOCATIO",
                "permission_denied_ACCESS_FINE_LOCATION", "permission_granted_CAMERA"), permissionEvents());
    }
}
