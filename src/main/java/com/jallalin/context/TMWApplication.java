/*
 * Application subclass holding one shared, mutable TrackingState, which stays null until setState
 * is called.
 */
package com.jallalin.context;

import android.app.Application;

public class TMWApplication extends Application {
	private TrackingState state;

	public TMWApplication() {
		super();
	}

	public TrackingState getState() {
		return state;
	}

	public void setState(TrackingState state) {
		this.state = state;
	}
}
