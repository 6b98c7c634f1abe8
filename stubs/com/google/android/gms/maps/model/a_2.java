package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps BitmapDescriptor under its shrunk name: a drawable resource, or a default
 * marker's hue.
 */
public class a_2 {
	public final int resource;
	public final float hue;

	a_2(int resource, float hue) {
		this.resource = resource;
		this.hue = hue;
	}
}
