package com.jallalin;

import android.app.ProgressDialog;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

/**
 * A map that a track is loaded onto or saved from, with the progress dialog of the task at work.
 */
public class TrackScreen {
	/**
	 * Package-private, so the load and save tasks in this package can reach the activity and the
	 * map.
	 */
	final MainActivity activity;
	final GoogleMap map;
	Location lastLocation;
	ProgressDialog progressDialog;

	public TrackScreen(MainActivity activity, GoogleMap map) {
		this.activity = activity;
		this.map = map;
	}

	public LoadTrackTask createLoadTrackTask() {
		return new LoadTrackTask(this);
	}
}
