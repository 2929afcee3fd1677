/*
 * Wraps TedPermission requests with Firebase Analytics logging. requestPermissions finds which
 * requested permissions are still denied, logs a permission_requested event for each, then checks
 * the whole list. The library's result logs permission_granted or permission_denied per permission
 * and reaches the caller's PermissionListener. The simple and callback variants all lead into
 * requestPermissions with a listener that runs a Kotlin callback only on grant. Each event name is
 * its prefix plus the last dotted segment of the permission, limited to 40 characters.
 */
package ads;

import appcontext.AppContextHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.normal.TedPermission;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermissionRequester {

    public static final PermissionRequester INSTANCE = new PermissionRequester();

    public static final void sendPermissionEvents(PermissionRequester permissionRequester, String eventName, List<String> list) {
        permissionRequester.logPermissionEvents(eventName, list);
    }

    private PermissionRequester() {
    }

    public static final void requestPermissions(List<String> permissionList, boolean requestRationale, int rationaleQuestion, PermissionListener listener) {
        PermissionRequester permissionRequester = INSTANCE;
        // Computed before the dialog, so only permissions missing at request time are logged, and
        // the grant events below cover just those.
        final List<String> deniedPermissions = permissionRequester.getDeniedPermissions(permissionList);
        permissionRequester.logPermissionEvents("permission_requested", deniedPermissions);
        TedPermission.Builder builder = TedPermission.create()
            .setPermissionListener(new com.gun0912.tedpermission.PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    sendPermissionEvents(INSTANCE, "permission_granted", deniedPermissions);
                    listener.onGranted();
                }

                @Override
                public void onPermissionDenied(List list) {
                    // A null list from the library is treated as empty, so every permission that
                    // was denied before the check is logged as granted.
                    List<String> permissions = list == null ? CollectionsKt.emptyList() : list;
                    PermissionRequester permissionRequester2 = INSTANCE;
                    sendPermissionEvents(permissionRequester2, "permission_denied", permissions);
                    // granted = requested but not denied
                    sendPermissionEvents(permissionRequester2, "permission_granted", CollectionsKt.minus(deniedPermissions, permissions));
                    listener.onDenied(permissions);
                }
            });
        if (requestRationale) {
            // Without requestRationale no denied message is set and rationaleQuestion is ignored.
            builder.setDeniedMessage(rationaleQuestion);
        }
        String[] permissions = permissionList.toArray(new String[0]);
        // The full list is checked, not only the denied permissions.
        builder.setPermissions(Arrays.copyOf(permissions, permissions.length)).check();
    }

    public static final void requestPermissionsSimple(List<String> permissionList, Function0<Unit> cb) {
        // Mask 2 makes the defaults method replace the 0 with the default denied message; the call
        // then reaches requestPermissionsWithCallback with requestRationale true.
        requestPermissionsSimpleDefaults(permissionList, 0, cb, 2, null);
    }

    public static final void requestPermissionsSimple(List<String> permissionList, int errMsg, final Function0<Unit> cb) {
        requestPermissionsWithCallback(permissionList, true, errMsg, cb);
    }

    public static final void requestPermissionsWithCallback(List<String> permissionList, boolean requestRationale, int rationaleQuestion, final Function0<Unit> cb) {
        requestPermissions(permissionList, requestRationale, rationaleQuestion, new PermissionListener() {
            @Override
            public void onGranted() {
                cb.invoke();
            }

            // Denial is ignored, so cb runs only on grant.
            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });
    }

    public static void requestPermissionsSimpleDefaults(List<String> permissionList, int errMsg, Function0<Unit> cb, int mask, Object obj) {
        if ((mask & 2) != 0) {
            errMsg = StringRes.qw_cmn_default_permission_denied_msg;
        }
        requestPermissionsSimple(permissionList, errMsg, cb);
    }



    // last segment of a dotted permission name, or the whole name
    private String toPermissionName(String str) {
        // For example android.permission.CAMERA becomes CAMERA; a name with no dot splits into
        // just itself.
        String name = (String) CollectionsKt.lastOrNull(StringsKt.split(str, new String[]{"."}, false, 0));
        return name != null ? name : str;
    }

    private void logPermissionEvents(String eventName, List<String> permissionList) {
        Iterator<String> it = permissionList.iterator();
        while (it.hasNext()) {
            String suffix = toPermissionName(it.next());
            String event = eventName + "_" + suffix;

            // event names are capped at 40 characters
            if (event.length() > 40) {
                // For example, permission_requested_ACCESS_BACKGROUND_LOCATION is 47 characters
                // and becomes permission_requested_ACCESS_BACKGROUND_L.
                event = event.substring(0, 40);
            }

            // Uses the app-wide context holder, so no activity is needed.
            FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(event, null);
        }
    }

    public final List<String> getDeniedPermissions(List<String> permissionList) {
        return TedPermissionUtil.getDeniedPermissions(permissionList.toArray(new String[0]));
    }

    public final void logLocationPermission(String eventType) {
        // ACCESS_LOCATION has no dot, so the event is the event type plus _ACCESS_LOCATION, cut to
        // 40 characters if longer.
        List<String> permissionList = CollectionsKt.listOf("ACCESS_LOCATION");
        logPermissionEvents(eventType, permissionList);
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }
}
