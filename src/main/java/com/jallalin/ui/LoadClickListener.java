/*
 * Passes a click on the map page's load/pause button to the TrackActionListener that
 * TrackMapFragment received in onAttach.
 */
package com.jallalin.ui;

import android.view.View;

class LoadClickListener implements View.OnClickListener {
    final TrackMapFragment fragment;

	LoadClickListener(TrackMapFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.listener.onLoadOrPauseClicked();
	}
}
