package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps map. Maps is a renderer and is not rebuilt: this draws nothing and records
 * the polylines, markers and camera that the app sets, to be read back.
 */
public class GoogleMap {
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public final List<Marker> markers = new ArrayList<Marker>();
	public LatLng target;
	public float zoom;

	public void addPolyline(PolylineOptions options) {
		polylines.add(options);
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(markers, options);
		markers.add(marker);
		return marker;
	}

	/**
	 * Applies the update at once, unlike Maps, which animates the move.
	 */
	public void animateCamera(CameraUpdate update) {
		if (update.target != null) {
			target = update.target;
		} else {
			zoom = update.zoom;
		}
	}

	public void moveCamera(CameraUpdate update) {
		animateCamera(update);
	}

	public void clear() {
		polylines.clear();
		markers.clear();
	}
}
