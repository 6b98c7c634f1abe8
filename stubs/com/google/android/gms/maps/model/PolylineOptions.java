package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Maps PolylineOptions under its own and its shrunk names.
 */
public final class PolylineOptions {
	public final List<LatLng> points = new ArrayList<LatLng>();
	public float width;
	public int color;
	public boolean geodesic;

	public PolylineOptions add(LatLng... points) {
		this.points.addAll(Arrays.asList(points));
		return this;
	}

	/** add */
	public PolylineOptions a(LatLng... points) {
		return add(points);
	}

	/** width */
	public PolylineOptions a(float width) {
		this.width = width;
		return this;
	}

	/** color */
	public PolylineOptions a(int color) {
		this.color = color;
		return this;
	}

	/** geodesic */
	public PolylineOptions a(boolean geodesic) {
		this.geodesic = geodesic;
		return this;
	}
}
