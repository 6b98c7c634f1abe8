package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Stand-in for the Maps map under its own name: the recording map c.
 */
public class GoogleMap extends c {
	public void addPolyline(PolylineOptions options) {
		a(options);
	}

	public Marker addMarker(MarkerOptions options) {
		return a(options);
	}
}
