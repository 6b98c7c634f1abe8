/*
 * Shows the map page. onAttach stores the application and casts the activity to
 * TrackActionListener. onCreateView inflates the layout, looks up the map fragment and wires both
 * buttons to that listener. onActivityCreated sets the zoom, labels the buttons from the shared
 * tracking state and sets the status line. The remaining lifecycle overrides only call super.
 */
package com.jallalin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.jallalin.R;
import com.jallalin.context.TMWApplication;

public class TrackMapFragment extends Fragment {

	/**
	 * Set in onAttach and read by LoadClickListener and StartStopClickListener, so buttons clicked
	 * before attach would find it null.
	 */
	TrackActionListener listener;
	private TextView statusView;
	private TMWApplication app;
	private Button loadButton;
	private Button startButton;
	SupportMapFragment mapFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.main, container, false);
		// The map fragment is searched for by id in the activity's support fragment manager, not
		// through this fragment's own manager.
		mapFragment= (SupportMapFragment)((FragmentActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.map);

		loadButton = (Button) rootView.findViewById(R.id.mainActivityLoadTrackPauseTrackingContinueTracking);
		loadButton.setOnClickListener(new LoadClickListener(this));

		startButton = (Button) rootView.findViewById(R.id.mainActivityStartTrackingStopTracking);
		startButton.setOnClickListener(new StartStopClickListener(this));

		statusView = (TextView) rootView.findViewById(R.id.currentStatus);

		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// app must be set here, because the button labels in onActivityCreated(Bundle) read the tracking state
		// through it.
		this.app = (TMWApplication) activity.getApplicationContext();

		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
			// An activity that does not implement the interface fails here, at attach time, with a
			// message naming it.
			listener = (TrackActionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement TrackActionListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		GoogleMap mapa = mapFragment.getMap();
		// Zoom level 14 is applied every time the activity is created, without changing the
		// camera's centre.
		mapa.moveCamera(CameraUpdateFactory.zoomTo(14.0F));

		// The load button takes the label load, pause or continue and the start button takes start
		// or stop, depending on the tracking state. The PAUSE_TRACKING label is a literal string,
		// not a resource.
		switch (app.getState().getState()) {
		case STOP_TRACKING:
			loadButton.setText(R.string.load);
			startButton.setText(R.string.start);
			break;
		case ACTIVE_TRACKING:
			loadButton.setText(R.string.pause);
			startButton.setText(R.string.stop);
			break;
		case PAUSE_TRACKING:
			loadButton.setText("continue");
			startButton.setText(R.string.stop);
			break;
		default:
			// Any state outside the three handled cases stops the fragment with an exception that
			// names the state.
			throw new IllegalStateException("Illegal application state :" + app.getState().getState().toString());
		}
		// do not forget initial status change
		statusView.setText(R.string.searchingGPS);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
