/*
 * Loads a chosen file as a track onto the map: it checks that the first fragment in the activity's
 * support fragment manager is the map page, takes the GoogleMap from the fragment with id map, and
 * starts a LoadTrackTask on the file through a new TrackScreen.
 */
package com.jallalin;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.jallalin.dialog.FileSelectionListener;
import com.jallalin.ui.TrackMapFragment;

import java.io.File;

class FileSelectListener implements FileSelectionListener {
	final MainActivity activity;

	FileSelectListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(File selectedFile) {
		Log.d(this.getClass().getName(), "selected file " + selectedFile.toString());
		Fragment mapFragment = activity.getSupportFragmentManager().getFragments().get(0);
		if (!(mapFragment instanceof TrackMapFragment)) {
			throw new IllegalStateException("Not recognized Type of Fragment map");
		}
		SupportMapFragment mySupportMapFragment=(SupportMapFragment)mapFragment.getFragmentManager().findFragmentById(R.id.map);
		GoogleMap mapa = mySupportMapFragment.getMap();
		TrackScreen tracker = new TrackScreen(activity, mapa);
		// execute returns before the file is parsed, so the loaded and visible flags and the menu
		// refresh below take effect while loading is still under way.
		tracker.createLoadTrackTask().execute(selectedFile);
		activity.app.getState().setTrackLoaded(true);
		activity.supportInvalidateOptionsMenu();
		activity.app.getState().setTrackVisible(true);
	}

}
