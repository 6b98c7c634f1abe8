package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps CameraUpdateFactory under its shrunk name b.
 */
public class b {
	/** newLatLng */
	public static CameraUpdate a(LatLng target) {
		return new CameraUpdate(target, 0);
	}

	/** zoomTo */
	public static CameraUpdate a(float zoom) {
		return new CameraUpdate(null, zoom);
	}
}
