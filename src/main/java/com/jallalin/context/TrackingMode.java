/*
 * The three tracking modes that the location receiver switches on for each accepted fix.
 */
package com.jallalin.context;

public enum TrackingMode {
	STOP_TRACKING, PAUSE_TRACKING, ACTIVE_TRACKING
}
