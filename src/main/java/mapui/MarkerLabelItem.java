package mapui;

import android.widget.TextView;

import com.allabex.livesatellite.gps.R;

import overlay.InfoWindowBase;

import runtime.Checks;

import org.osmdroid.views.MapView;

public final class MarkerLabelItem extends InfoWindowBase {

    private String markerName;

    public MarkerLabelItem(int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
        Checks.checkNotNull(mapView, "mapView");
    }

    @Override
    public void onReset() {
    }

    @Override
    public void bindMarker(Object item) {
        ((TextView) view.findViewById(R.id.markerName)).setText(markerName);
    }

    public final void setMarkerName(String text) {
        Checks.checkNotNull(text, "text");
        markerName = text;
    }
}
