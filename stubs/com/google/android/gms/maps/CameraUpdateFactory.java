package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps CameraUpdateFactory under its own name.
 */
public class CameraUpdateFactory extends b {
	public static CameraUpdate newLatLng(LatLng target) {
		return a(target);
	}
}
