package radar;

import android.widget.TextView;

import infowindow.BaseInfoWindow;

import markers.Marker;

import app.res4.ViewIds;

import checks.Checks;

import org.osmdroid.views.MapView;

public final class DistanceMarkerInfo extends BaseInfoWindow {

    private final Marker marker;

    /**
     * Stays null until setText is called; onOpen shows whatever was set last.
     */
    private String text;

    public DistanceMarkerInfo(int layoutResId, MapView mapView, Marker marker) {
        super(layoutResId, mapView);
        this.marker = marker;
    }

    @Override
    public void onOpen(Object item) {
        ((TextView) view.findViewById(ViewIds.distanceTV)).setText(text);
    }

    @Override
    public void onClose() {
    }

    /**
     * The view reads text only in onOpen, so a new value shows from the next time the window
     * opens.
     */
    public final void setText(String text) {
        Checks.checkParameter(text, "text");
        this.text = text;
    }
}
