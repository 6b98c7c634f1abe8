/*
 * Shows the statistics page. When the view is created, it fills a grid with fixed label and value
 * pairs, each value showing "N/A". Once the activity is created, the status line is set to the
 * searching-GPS text. The other lifecycle overrides only call super.
 */
package com.jallalin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.jallalin.R;
import com.jallalin.context.TMWApplication;

public class StatisticsFragment extends Fragment {
	private TextView statusView;
	private TMWApplication app;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.statistics, container, false);
		statusView = (TextView) rootView.findViewById(R.id.currentStatusStatistics);
		GridView statisticsGrid = (GridView) rootView.findViewById(R.id.statistics_statistics);
		// The array alternates labels and values, so each label is followed by its value.
		String[] items = { "Distance [km]", "N/A",
                "Pace avg. [min/km]", "N/A",
                "Time", "N/A"};
				
		// app must already be set by the attach callback onAttach(Activity) before the view is created,
		// because it is the adapter's context.
		statisticsGrid.setAdapter(new ArrayAdapter<String>(app, android.R.layout.simple_list_item_1, items));
		
		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This runs before onCreateView, which uses app as the adapter's context.
		app = (TMWApplication)activity.getApplicationContext();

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
