/*
 * Stores a resource id or hue only.
 */
package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps BitmapDescriptorFactory.
 */
public final class BitmapDescriptorFactory {
	public static BitmapDescriptor fromResource(int resource) {
		return new BitmapDescriptor(resource, 0);
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(0, hue);
	}
}
