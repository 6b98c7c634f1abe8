/*
 * Setters fill public fields, read directly instead of through getters.
 */
package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps MarkerOptions.
 */
public final class MarkerOptions {
	public LatLng position;
	public String title;
	public BitmapDescriptor icon;
	public String snippet;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}
}
