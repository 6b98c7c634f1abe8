package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps CameraUpdate under its shrunk name: a new target or a new zoom.
 */
public class a_2 {
	final LatLng target;
	final float zoom;

	a_2(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
