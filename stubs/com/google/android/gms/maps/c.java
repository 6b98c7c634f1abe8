package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps map under its shrunk name c. Maps is a renderer and is not rebuilt: this
 * draws nothing and records the polylines, markers and camera that the app sets, to be read back.
 */
public class c {
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public final List<Marker> markers = new ArrayList<Marker>();
	public LatLng target;
	public float zoom;

	/** addPolyline */
	public void a(PolylineOptions options) {
		polylines.add(options);
	}

	/** addMarker */
	public Marker a(MarkerOptions options) {
		Marker marker = new Marker(markers, options);
		markers.add(marker);
		return marker;
	}

	/** animateCamera */
	public void a(a_2 update) {
		if (update.target != null) {
			target = update.target;
		} else {
			zoom = update.zoom;
		}
	}

	/** moveCamera */
	public void b(a_2 update) {
		a(update);
	}

	/** clear */
	public void b() {
		polylines.clear();
		markers.clear();
	}
}
