package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps CameraUpdate under its own name.
 */
public class CameraUpdate extends a_2 {
	CameraUpdate(LatLng target, float zoom) {
		super(target, zoom);
	}
}
