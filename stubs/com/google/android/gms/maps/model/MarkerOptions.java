package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps MarkerOptions under its own and its shrunk names.
 */
public final class MarkerOptions {
	public LatLng position;
	public String title;
	public a_2 icon;
	public String snippet;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	/** position */
	public MarkerOptions a(LatLng position) {
		return position(position);
	}

	/** title */
	public MarkerOptions a(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions icon(a_2 icon) {
		this.icon = icon;
		return this;
	}

	/** icon */
	public MarkerOptions a(a_2 icon) {
		return icon(icon);
	}

	/** snippet */
	public MarkerOptions b(String snippet) {
		this.snippet = snippet;
		return this;
	}
}
