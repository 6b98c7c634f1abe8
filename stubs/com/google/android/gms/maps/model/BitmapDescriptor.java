package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps BitmapDescriptor under its own name.
 */
public final class BitmapDescriptor extends a_2 {
	BitmapDescriptor(int resource, float hue) {
		super(resource, hue);
	}
}
