/*
 * Drives the compass screen end to end under Robolectric. The screen is opened the way the home
 * screen's compass button opens it. Sensor readings, location fixes, permission grants and clicks
 * are fed in, and the screen's views are then read. Each test first runs the shared screen setup
 * and registers a fake accelerometer and magnetometer. Views are re-bound from the fragment's
 * current view each time they are needed, because the views can be rebuilt.
 */
package org.greenrobot.compassm.mortys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.compass.HomeFragmentBinding;

import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.fragment.LocationScreens;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.greenrobot.compassm.CompassModule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.util.MapTileIndex;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CompassScreenTest {
    /**
     * The shared screen helper owns the app, the setup, feeding fixes and idling, and every test
     * here goes through it.
     */
    private final LocationScreens screens = LocationScreens.INSTANCE;
    private final Application app = screens.getApp();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * These two sensors must be added to the shadow manager in setUp before the screen opens, or
     * the screen would find no sensors to listen to.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void setUp() {
        screens.setUp();
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The compass opened as the home screen's compass button opens it. */
    private HomeFragment openCompass() {
        // A bare host activity gives launch something to start from. The intent it starts is then
        // taken from the shadow and used to build the real compass activity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CompassModule.Companion.launch(home);
        CompassMortysActivity compass = Robolectric.buildActivity(CompassMortysActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        screens.idle();
        // The compass is hosted in the future_fragment container, so a null here means the
        // activity did not add the screen.
        return (HomeFragment) compass.getSupportFragmentManager().findFragmentById(R.id.future_fragment);
    }

    /**
     * Binding from requireView gives fresh references. A binding held across a detach and attach
     * would point at the old views.
     */
    private static HomeFragmentBinding views(HomeFragment screen) {
        return HomeFragmentBinding.bind(screen.requireView());
    }

    @Test
    public void dialTurnsToTheHeadingOfTheFedSensorValues() {
        grantLocation();
        HomeFragmentBinding views = views(openCompass());
        // device flat, magnetic north 123.4 degrees round from its top: field (-sin, cos) in its x, y
        for (int i = 0; i < 20; i++) {
            // Each reading is sent as an accelerometer event followed by a magnetometer event,
            // twenty times over, before the heading is read. Gravity lies on z alone, which means
            // the device is lying flat.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.81f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {-16.70f, -11.01f, -40f}).build());
        }
        // The horizontal field of 20 units at 123.4 degrees gives (-20·sin 123.4°, 20·cos 123.4°)
        // ≈ (-16.70, -11.01), and the heading shows as whole degrees, 123.
        assertEquals("123°", views.degreeTv.getText().toString());
        assertNotNull(views.compassBgIv.getAnimation());
        assertNotNull(views.indicatorIv.getAnimation());
    }

    @Test
    public void fedLocationShowsCoordinatesAddressAndCentresTheMap() throws Exception {
        // Started before the screen opens, since the address, the IP location and the tiles below
        // come from the stub server's data.
        StubServer.start();
        grantLocation();
        HomeFragment screen = openCompass();
        screens.feedFix(48.88671, 2.34312);
        HomeFragmentBinding views = views(screen);
        // Coordinates are shown to three decimals: 48.88671 becomes "48.887" and 2.34312 becomes
        // "2.343".
        assertEquals("48.887", views.latitudeTv.getText().toString());
        assertEquals("2.343", views.longitudeTv.getText().toString());
        // the geocoder's nearest place (stubs/server/data/photon/places.txt)
        assertEquals("Basilique du Sacré-Cœur, Parvis du Sacré-Cœur, Paris", views.addressTv.getText().toString());
        assertEquals(48.88671, views.map.getMapCenter().getLatitude(), 1e-4);
        assertEquals(17.0, views.map.getZoomLevelDouble(), 1e-6);
        OnlineTileSourceBase tiles = (OnlineTileSourceBase) views.map.getTileProvider().getTileSource();
        // The tile source builds URLs as the server base URL plus tiles/zoom/x/y.png, so zoom 17,
        // x 1, y 2 gives "tiles/17/1/2.png".
        assertEquals(app.getString(R.string.server_base_url) + "tiles/17/1/2.png", tiles.getTileURLString(MapTileIndex.getTileIndex(17, 1, 2)));
    }

    @Test
    public void withoutAFixTheIpLocationIsShown() throws Exception {
        StubServer.start();
        // Location is not granted here, so the screen has no fix and must fall back to the IP
        // lookup, which arrives later. That is why the test waits for text.
        HomeFragmentBinding views = views(openCompass());
        screens.idleUntil(() -> views.latitudeTv.getText().length() > 0);
        // stubs/server/data/ip/locations.txt gives this machine's address 48.8584, 2.2945
        assertEquals("48.858", views.latitudeTv.getText().toString());
        // 2.2945 shown to three decimals reads "2.295".
        assertEquals("2.295", views.longitudeTv.getText().toString());
    }

    /** The camera toggle tapped and the camera permission granted on TedPermission's screen. */
    private void showCamera(HomeFragmentBinding views) {
        // The viewfinder replaces the map as soon as the toggle is tapped, before the camera
        // permission is settled.
        views.icCameraIv.performClick();
        assertEquals(View.VISIBLE, views.viewFinder.getVisibility());
        assertEquals(View.GONE, views.map.getVisibility());
        // The tap starts the permission library's activity. It is built from that started intent
        // so its result callback can be driven by hand.
        TedPermissionActivity ted = Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED for the one requested
        // permission.
        ted.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        screens.idle();
        // the stand-in preview's frame on the viewfinder
        assertEquals(Color.rgb(38, 50, 56), ((ColorDrawable) views.viewFinder.getBackground()).getColor());
    }

    @Test
    public void cameraToggleAsksForTheCameraAndShowsItsPreviewThenMapToggleGoesBack() {
        grantLocation();
        HomeFragment screen = openCompass();
        HomeFragmentBinding views = views(screen);
        showCamera(views);
        // The camera counts as started only after the grant in showCamera.
        assertTrue(HomeFragment.isCameraStarted(screen));
        assertEquals(View.VISIBLE, views.viewFinder.getVisibility());
        assertEquals(View.GONE, views.map.getVisibility());
        views.icMapIv.performClick();
        assertEquals(View.VISIBLE, views.map.getVisibility());
        assertEquals(View.GONE, views.viewFinder.getVisibility());

        // the screen's views built again: the camera shows in the new viewfinder
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        // A new binding is needed here, since the detach and attach gave the fragment a new view.
        showCamera(views(screen));
    }

    @Test
    public void calibrationDialogOpensAndClosesAndBackLeaves() {
        grantLocation();
        HomeFragment screen = openCompass();
        views(screen).calibrateTv.performClick();
        // The calibration dialog is taken as the last dialog shown, so no other dialog may open
        // between the click and this line.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.doneButtonTv).performClick();
        assertFalse(dialog.isShowing());
        views(screen).icBackIv.performClick();
        screens.idle();
        // Back finishes the host activity rather than popping a fragment.
        assertTrue(screen.requireActivity().isFinishing());
    }
}
