/*
 * Hosts the map and statistics pages as action-bar tabs and moves the shared TrackingState between
 * stop, active and pause modes as the two buttons and their confirm dialogs are answered. The
 * state lives on the application object and is made only when none exists yet. Each fix from
 * LocationManager is wrapped in an Intent and handed straight to TrackingReceiver. A track is
 * written only on a confirmed stop, and only when saving was chosen at start: SaveTrackTask gets
 * the receiver's route points and the file name kept from the start dialog.
 */
package com.jallalin;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.SupportMapFragment;
import com.jallalin.context.TMWApplication;
import com.jallalin.context.TrackingMode;
import com.jallalin.context.TrackingState;
import com.jallalin.dialog.ExitDialog;
import com.jallalin.dialog.ExitDialogListener;
import com.jallalin.dialog.FileChooserDialog;
import com.jallalin.dialog.PauseTrackingDialog;
import com.jallalin.dialog.PauseTrackingDialogListener;
import com.jallalin.dialog.StartTrackingDialog;
import com.jallalin.dialog.StartTrackingListener;
import com.jallalin.dialog.StopTrackingDialog;
import com.jallalin.dialog.StopTrackingDialogListener;
import com.jallalin.services.TrackingReceiver;
import com.jallalin.ui.TrackActionListener;

import java.io.File;

/**
 * The start: the map and statistics pages as tabs, fed with every GPS fix through the
 * TrackingReceiver.
 */
public class MainActivity extends FragmentActivity implements TrackActionListener, ActionBar.TabListener,
		LocationListener, StartTrackingListener, PauseTrackingDialogListener, StopTrackingDialogListener,
		ExitDialogListener {

	/**
	 * Holds the TrackingState that the receiver, the menu and the mode switches all read and
	 * change; the receiver is built with the same object.
	 */
	public TMWApplication app;
	public TextToSpeech textToSpeech;
	private ViewPager pager;
	private TrackingReceiver receiver;
	/**
	 * Kept so onDestroy can remove this activity as a listener.
	 */
	private LocationManager locationManager;
	/**
	 * Set by onStartConfirmed and read only in onConfirmStop, when recording is on.
	 */
	private String fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (TMWApplication) getApplication();
		// An existing state is kept, so mode and menu toggles carry over when the activity is
		// created again.
		if (app.getState() == null) {
			app.setState(new TrackingState());
		}
		setContentView(R.layout.activity_main);
		ActionBar bar = getActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new PagerListener(this, bar));
		// Tabs are added in page order, so a tab's position equals its page index, which
		// onTabSelected relies on.
		for (int i = 0; i < adapter.getCount(); i++) {
			bar.addTab(bar.newTab().setText(adapter.getPageTitle(i)).setTabListener(this));
		}
		textToSpeech = new TextToSpeech(this, null);
		receiver = new TrackingReceiver(getSupportFragmentManager(), app);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// A minimum time and distance of 0 ask for every GPS fix; the fixes arrive in
		// onLocationChanged on this activity.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
	}

	@Override
	protected void onDestroy() {
		locationManager.removeUpdates(this);
		textToSpeech.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.keepTrail).setChecked(app.getState().isKeepTrail());
		menu.findItem(R.id.mapFollowing).setChecked(app.getState().isMapFollowing());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.centerMap:
			receiver.centerMap();
			return true;
		case R.id.keepTrail:
			// Android does not toggle a checkable item by itself, so the check is flipped here and
			// the new value is stored in the state.
			item.setChecked(!item.isChecked());
			app.getState().setKeepTrail(item.isChecked());
			return true;
		case R.id.mapFollowing:
			item.setChecked(!item.isChecked());
			app.getState().setMapFollowing(item.isChecked());
			return true;
		case R.id.settings:
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Back never finishes directly; only the dialog's confirm path reaches onConfirmExit.
		new ExitDialog().show(getSupportFragmentManager(), "exit");
	}

	@Override
	public void onConfirmExit() {
		finish();
	}

	@Override
	public void onCancelExit() {
	}

	@Override
	public void onLocationChanged(Location location) {
		Intent intent = new Intent();
		// The receiver reads the fix under this key; calling onReceive directly handles it at once
		// on this thread, with no broadcast.
		intent.putExtra("outputLocation", location);
		receiver.onReceive(this, intent);
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onStartStopClicked() {
		// Stopped opens the start dialog; active and paused both open the stop dialog.
		if (app.getState().getState() == TrackingMode.STOP_TRACKING) {
			new StartTrackingDialog().show(getSupportFragmentManager(), "start");
		} else {
			new StopTrackingDialog().show(getSupportFragmentManager(), "stop");
		}
	}

	@Override
	public void onLoadOrPauseClicked() {
		// In STOP_TRACKING the button loads a .gpx file from the JallaLin folder on external
		// storage; active asks before pausing; paused resumes without asking.
		switch (app.getState().getState()) {
		case STOP_TRACKING:
			FileChooserDialog chooser = new FileChooserDialog(this,
					new File(Environment.getExternalStorageDirectory(), "JallaLin"));
			chooser.setFilter(".gpx");
			chooser.addSelectionListener(new FileSelectListener(this));
			chooser.show();
			break;
		case ACTIVE_TRACKING:
			new PauseTrackingDialog().show(getSupportFragmentManager(), "pause");
			break;
		case PAUSE_TRACKING:
			setMode(TrackingMode.ACTIVE_TRACKING);
			break;
		}
	}

	@Override
	public void onStartConfirmed(boolean aSaveToFile, String aFileName) {
		// Both values are only stored here and are used when the stop is confirmed.
		app.getState().setRecording(aSaveToFile);
		fileName = aFileName;
		setMode(TrackingMode.ACTIVE_TRACKING);
	}

	@Override
	public void onStartCancelled(DialogFragment aDialog) {
	}

	@Override
	public void onConfirmPause() {
		setMode(TrackingMode.PAUSE_TRACKING);
	}

	@Override
	public void onCancelPause() {
	}

	@Override
	public void onConfirmStop() {
		// stopTracking draws the stop flag at the current position, so it needs a fix.
		if (receiver.getCurrentLocation() != null) {
			receiver.stopTracking();
		}
		setMode(TrackingMode.STOP_TRACKING);
		if (app.getState().isRecording()) {
			// Runs after the mode is already STOP_TRACKING; the TrackScreen wraps the map
			// fragment's map for the task.
			new SaveTrackTask(new TrackScreen(this, ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap()), fileName)
					.execute(receiver.getRoutePoints());
		}
	}

	@Override
	public void onCancelStop() {
	}

	/**
	 * Moves to the mode and has the map page label its buttons for it.
	 */
	private void setMode(TrackingMode mode) {
		app.getState().setState(mode);
		// getFragments lists fragments in the order they were added, so index 0 is the first pager
		// page; its onActivityCreated is called again by hand with a null bundle.
		getSupportFragmentManager().getFragments().get(0).onActivityCreated(null);
	}
}
