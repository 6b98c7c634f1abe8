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

/**
 * The statistics page. It shows fixed placeholder values in a grid of label and value pairs.
 */
public class StatisticsFragment extends Fragment {
	private TextView statusView;
	private TMWApplication app;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.statistics, container, false);
		statusView = (TextView) rootView.findViewById(R.id.currentStatusStatistics);
		GridView tatGridView = (GridView) rootView.findViewById(R.id.statistics_statistics);
		// Labels and values alternate, so the grid needs two columns to pair them up.
		String[] tat = { "Distance [km]", "N/A",
                "Pace avg. [min/km]", "N/A",
                "Time", "N/A"};
				
		// app must already be set by the attach callback a(Activity) before the view is created,
		// because it is the adapter's context.
		tatGridView.setAdapter(new ArrayAdapter<String>(app, android.R.layout.simple_list_item_1, tat));
		
		return rootView;
	}

	@Override
	public void a(Activity activity) {
		super.a(activity);
		app = (TMWApplication)activity.getApplicationContext();

	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
	}

	@Override
	public void d() {
		super.d();
	}

	@Override
	public void d(Bundle savedInstanceState) {
		super.d(savedInstanceState);
		
		// do not forget initial status change
		statusView.setText(R.string.searchingGPS);
	}

	@Override
	public void e() {
		super.e();
	}

	@Override
	public void p() {
		super.p();
	}

	@Override
	public void q() {
		super.q();
	}

	@Override
	public void r() {
		super.r();
	}
}
