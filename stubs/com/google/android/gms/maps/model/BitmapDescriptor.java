package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps BitmapDescriptor: a drawable resource, or a default marker's hue.
 */
public final class BitmapDescriptor {
	public final int resource;
	public final float hue;

	BitmapDescriptor(int resource, float hue) {
		this.resource = resource;
		this.hue = hue;
	}
}
