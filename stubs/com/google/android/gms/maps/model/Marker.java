package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for the Maps Marker: the options it was added with, on the map's list of markers.
 */
public final class Marker {
	private final List<Marker> markers;
	public final MarkerOptions options;

	public Marker(List<Marker> markers, MarkerOptions options) {
		this.markers = markers;
		this.options = options;
	}

	public void remove() {
		markers.remove(this);
	}
}
