/*
 * A map marker info window that shows a text string in its distance view. setText stores the
 * string and onOpen copies it into the inflated layout, so setText must be called before the
 * window opens for the current text to appear.
 */
package radar;

import android.widget.TextView;

import app.res4.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

public final class DistanceMarkerInfo extends InfoWindow {

    private final Marker marker;

    private String text;

    public DistanceMarkerInfo(int layoutResId, MapView mapView, Marker marker) {
        super(layoutResId, mapView);
        this.marker = marker;
    }

    @Override
    public void onOpen(Object item) {
        ((TextView) mView.findViewById(ViewIds.distanceTV)).setText(text);
    }

    @Override
    public void onClose() {
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}
