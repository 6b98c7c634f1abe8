package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps BitmapDescriptorFactory under its shrunk name b.
 */
public class b {
	/** fromResource */
	public static BitmapDescriptor a(int resource) {
		return new BitmapDescriptor(resource, 0);
	}
}
