/*
 * Loads a GPX track in the background and draws it on the map held by a TrackScreen. onPreExecute
 * shows a progress dialog and stores it on the tracker. doInBackground parses the first file after
 * a one-second pause. onPostExecute then draws a start marker, magenta segments and a stop marker,
 * dismisses the dialog, centres the camera on the first point and shows a toast.
 */
package com.jallalin;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.File;
import java.util.ArrayList;

public class LoadTrackTask extends AsyncTask<File, Integer, ArrayList<Location>> {

	/**
	 * Shared with the caller: the task reads its map and activity, and writes its progressDialog
	 * and lastLocation.
	 */
	final TrackScreen tracker;

	public LoadTrackTask(TrackScreen tracker) {
		this.tracker = tracker;
	}

	private ArrayList<Location> parseGpx(File file) {
		return new GpxParser(file).parse();
	}

	/**
	 * Draws a segment from tracker.lastLocation to location, or nothing when lastLocation is null.
	 */
	private void drawSegment(int aColor, Location location) {
		if (tracker.lastLocation!=null) {
			tracker.map.addPolyline(new PolylineOptions().add(new LatLng(tracker.lastLocation.getLatitude(),tracker.lastLocation.getLongitude()),new LatLng(location.getLatitude(),location.getLongitude())).width(2f).color(aColor).geodesic(true));
		}
	}

	private void addMarker(String title, BitmapDescriptor aresource, Location location) {
		this.tracker.map.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title(title).icon(aresource).snippet(""));
	}

	protected ArrayList<Location> parseInBackground(File... file) {
		try {
			// If the pause is interrupted, the exception is logged and parsing still goes ahead.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Only the first file is parsed. Calling with no files throws
		// ArrayIndexOutOfBoundsException.
		return parseGpx(file[0]);
	}

	protected void showLoadedTrack(ArrayList<Location> listenedTrack) {
		super.onPostExecute(listenedTrack);
		// Lists with fewer than two points draw nothing. For three points: i=0 puts the start
		// marker on p0, i=1 draws p0–p1, and i=2 draws p1–p2 and puts the stop marker on p2.
		for (int i=0; i<listenedTrack.size() && listenedTrack.size() >= 2; i++) {
			if (i==0) {
				addMarker("Start", BitmapDescriptorFactory.fromResource(R.drawable.ic_startflag) , listenedTrack.get(i));
			} else if (i==listenedTrack.size()-1) {
				drawSegment(Color.MAGENTA, listenedTrack.get(i));
				addMarker("Stop", BitmapDescriptorFactory.fromResource(R.drawable.ic_stopflag) , listenedTrack.get(i));
			} else {
				drawSegment(Color.MAGENTA, listenedTrack.get(i));
			}
			// Each step sets lastLocation to the current point, so the next segment starts there,
			// and after the loop it holds the last point.
			tracker.lastLocation = listenedTrack.get(i);
		}
		// A one-point list draws nothing, but the camera still moves to that point.
		tracker.progressDialog.dismiss();
		// a file without track points yields an empty list
		if (!listenedTrack.isEmpty()) {
			CameraUpdate zoomPosition = CameraUpdateFactory.newLatLng(new LatLng(listenedTrack.get(0).getLatitude(), listenedTrack.get(0).getLongitude()));
			tracker.map.animateCamera(zoomPosition);
		}
		Toast.makeText(tracker.activity, "File loaded", Toast.LENGTH_SHORT).show();
	}

	protected void reportProgress(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	/**
	 * This runs off the UI thread, so it only parses and leaves all map drawing to onPostExecute.
	 */
	@Override
	protected ArrayList<Location> doInBackground(File... params) {
		return parseInBackground(params);
	}

	@Override
	protected void onPostExecute(ArrayList<Location> result) {
		showLoadedTrack(result);
	}

	@Override
	protected void onPreExecute() {
		// The dialog must exist before onPostExecute dismisses it, and it is created here on the
		// UI thread before the background work starts.
		tracker.progressDialog = ProgressDialog.show(tracker.activity,
				"", "Loading started...");
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		reportProgress(values);
	}
}
