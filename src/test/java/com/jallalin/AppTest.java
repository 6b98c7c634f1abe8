/*
 * Base of the app tests: each test starts MainActivity through its full lifecycle, then drives it
 * with clicks, dialog answers and simulated GPS fixes. Every step runs the main looper until idle,
 * so posted work is finished before the asserts.
 */
package com.jallalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as Android would and feeds it GPS fixes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	MainActivity activity;

	@Before
	public void launch() {
		// AsyncTasks run inline, so load and save tasks finish inside the click that starts them;
		// this has to be set before the activity is set up.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The dialog that a DialogFragment shows under the tag. */
	AlertDialog dialog(String tag) {
		// The dialog is looked up through the framework FragmentManager by the tag given to show.
		return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
	}

	void answer(String tag, int button) {
		dialog(tag).getButton(button).performClick();
		idle();
	}

	void start(boolean saveToFile) {
		// Opens the start dialog only while stopped, so callers must be in STOP_TRACKING.
		click(R.id.mainActivityStartTrackingStopTracking);
		((CheckBox) dialog("start").findViewById(R.id.popUpSaveToFile)).setChecked(saveToFile);
		answer("start", AlertDialog.BUTTON_POSITIVE);
	}

	void fix(double lat, double lon, float accuracy) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		location.setAccuracy(accuracy);
		location.setTime(System.currentTimeMillis());
		// Delivers the fix to every registered listener, here MainActivity.onLocationChanged.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	GoogleMap map() {
		return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	List<String> markerTitles() {
		List<String> titles = new ArrayList<String>();
		for (Marker marker : map().markers) {
			// Titles come back in the order the markers were added.
			titles.add(marker.options.title);
		}
		return titles;
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
