package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps BitmapDescriptorFactory under its own name.
 */
public final class BitmapDescriptorFactory extends b {
	public static BitmapDescriptor fromResource(int resource) {
		return a(resource);
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(0, hue);
	}
}
