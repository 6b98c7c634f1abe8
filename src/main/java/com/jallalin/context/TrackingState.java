/*
 * A plain mutable holder for the tracking mode and display flags, shared through the application
 * object. A new instance starts in STOP_TRACKING with every flag false and no status text. Callers
 * change it only through the setters. The location receiver reads the mode and the recording,
 * keep-trail and map-following flags on each accepted fix.
 */
package com.jallalin.context;

public final class TrackingState {
	private TrackingMode state = TrackingMode.STOP_TRACKING;
	private boolean recording = false;
	private String statusText;
	private boolean pendingUpdate = false;
	private boolean mapFollowing = false;
	private boolean keepTrail = false;
	private boolean trackLoaded = false;
	private boolean trackVisible = false;
	
	public void setState(TrackingMode state) {
		this.state = state;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public void setKeepTrail(boolean keepTrail) {
		this.keepTrail = keepTrail;
	}
	
	public boolean isKeepTrail() {
		return  keepTrail;
	}
	public TrackingMode getState() {
		return state;
	}
		
	public void setRecording(boolean recording) {
		this.recording=recording;
	}

	public void setMapFollowing(boolean mapFollowing) {
		this.mapFollowing = mapFollowing;
	}

	public boolean isRecording() {
		return recording;
	}
	
	public String getStatusText() {
		return statusText;
	}

	public boolean isMapFollowing() {
		return mapFollowing;
	}

	public void setTrackLoaded(boolean trackLoaded) {
		this.trackLoaded = trackLoaded;
	}

	public void setTrackVisible(boolean trackVisible) {
		this.trackVisible = trackVisible;
	}
}
