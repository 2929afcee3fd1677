/*
 * An osmdroid info window that shows one stored name in its markerName text view. The name must be
 * set before the window opens, because onOpen copies it into the view each time.
 */
package mapui;

import android.widget.TextView;

import com.allabex.livesatellite.gps.R;

import org.osmdroid.views.overlay.infowindow.InfoWindow;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.MapView;

public final class MarkerLabelItem extends InfoWindow {

    private String markerName;

    public MarkerLabelItem(int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
        Intrinsics.checkNotNullParameter(mapView, "mapView");
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onOpen(Object item) {
        ((TextView) mView.findViewById(R.id.markerName)).setText(markerName);
    }

    /**
     * Rejects a null name, so once set, markerName is never null.
     */
    public final void setMarkerName(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        markerName = text;
    }
}
