/*
 * Writes a recorded track to a file in the background through GpxWriter. onPreExecute shows a
 * progress dialog stored on the tracker. The background step waits one second and saves the first
 * list it was given. The post step dismisses that dialog and shows a toast with the file name.
 */
package com.jallalin;

import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class SaveTrackTask extends AsyncTask<ArrayList<Location>, Integer, Void> {

	final TrackScreen tracker;
	/**
	 * The same name is passed to GpxWriter and shown in the completion toast.
	 */
	private String fileName;

	public SaveTrackTask(TrackScreen tracker, String fileName) {
		this.tracker = tracker;
		this.fileName = fileName;
	}

	private void saveGeoPoints(ArrayList<Location> listenedTrack) {
		Log.d("FileProcessing", " saveListenedGeoPoints() saveFile is:  "
				+ fileName);
		GpxWriter writer = new GpxWriter(fileName);
		writer.save(listenedTrack);
	}

	protected Void doSave(ArrayList<Location>... listenedTrack) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Only the first list is saved. Calling with no arguments throws
		// ArrayIndexOutOfBoundsException.
		saveGeoPoints(listenedTrack[0]);
		return null;
	}

	protected void finishSave(Void result) {
		super.onPostExecute(result);
		// Dismisses the dialog that onPreExecute stored on the tracker.
		tracker.progressDialog.dismiss();
		Toast.makeText(tracker.activity, "Your track was saved to " + fileName + " .", Toast.LENGTH_LONG).show();
	}

	protected void reportProgress(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	@Override
	protected Void doInBackground(ArrayList<Location>... params) {
		return doSave(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishSave(result);
	}

	@Override
	protected void onPreExecute() {
		tracker.progressDialog = ProgressDialog.show(tracker.activity,
				"", "Saving started...");
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		reportProgress(values);
	}
}
