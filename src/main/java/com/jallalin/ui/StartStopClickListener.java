/*
 * Passes a click on the map page's start/stop button to the TrackActionListener that
 * TrackMapFragment received in onAttach.
 */
package com.jallalin.ui;

import android.view.View;

class StartStopClickListener implements View.OnClickListener {
    final TrackMapFragment fragment;

	StartStopClickListener(TrackMapFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.listener.onStartStopClicked();
	}
}
