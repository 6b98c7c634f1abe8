/*
 * Picks options-menu items on the running activity and checks centring, following, keeping the
 * trail, the step preferences, the settings screen and the exit dialog on back.
 */
package com.jallalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Menu;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

	Menu options;

	/** Picks the item from the options menu, made as Android makes it. */
	void menu(int id) {
		// The menu is built once per test, so a toggled check mark stays set for later picks in
		// the same test.
		if (options == null) {
			options = new RoboMenu(activity);
			activity.onCreateOptionsMenu(options);
		}
		activity.onOptionsItemSelected(options.findItem(id));
		idle();
	}

	@Test
	public void centerMapNeedsAFix() {
		menu(R.id.centerMap);
		assertEquals("Cannot center map. Your position not found.", ShadowToast.getTextOfLatestToast());
		fix(59.91, 10.75, 5);
		// With following off by default, a fix alone does not move the camera.
		assertEquals(null, map().target);
		menu(R.id.centerMap);
		assertEquals(59.91, map().target.latitude, 1e-9);
	}

	@Test
	public void mapFollowingMovesTheCameraWithEachFix() {
		menu(R.id.mapFollowing);
		fix(59.91, 10.75, 5);
		assertEquals(59.91, map().target.latitude, 1e-9);
	}

	@Test
	public void stepPreferencesMarkAndSpeakEachKilometre() {
		// Written before start, where the receiver reads them; the step is 1000 m.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("prefDistanceInMap", true)
				.putBoolean("prefDistanceTextToSpeech", true).putString("prefSyncFrequency", "1000").commit();
		start(false);
		fix(59.9100, 10.75, 5);
		// 0.01 degrees of latitude is about 1.11 km, so the first 1000 m step is crossed: a marker
		// titled with 1.11 km and hue 120 appears, and the first kilometre is spoken as 1.
		fix(59.9200, 10.75, 5);
		Marker marker = map().markers.get(map().markers.size() - 1);
		assertTrue(marker.options.title.startsWith("Distance: 1.11 km Time: "));
		assertEquals(120f, marker.options.icon.hue, 0);
		assertEquals("1", shadowOf(activity.textToSpeech).getLastSpokenText());
	}

	@Test
	public void keepTrailKeepsEarlierDrawingsOnANewStart() {
		menu(R.id.keepTrail);
		start(false);
		fix(59.9100, 10.75, 5);
		// 0.0009 degrees is about 100 m, enough to draw one line.
		fix(59.9109, 10.75, 5);
		click(TrackingTest.START);
		answer("stop", AlertDialog.BUTTON_POSITIVE);
		start(false);
		fix(59.9118, 10.75, 5);
		// The second start adds one fix and so no new line; the single line and the Stop marker
		// left show the first run was kept.
		assertEquals(1, map().polylines.size());
		assertTrue(markerTitles().contains("Stop"));
	}

	@Test
	public void settingsOfferPositiveSteps() {
		menu(R.id.settings);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		ListPreference step = (ListPreference) settings.findPreference("prefSyncFrequency");
		// The default step is 1000, and every offered entry must be a positive number.
		assertEquals("1000", step.getValue());
		for (CharSequence value : step.getEntryValues()) {
			assertTrue(Integer.parseInt(value.toString()) > 0);
		}
	}

	@Test
	public void backAsksBeforeExit() {
		activity.onBackPressed();
		idle();
		// No keeps the activity open; yes below finishes it.
		answer("exit", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(false, activity.isFinishing());
		activity.onBackPressed();
		idle();
		answer("exit", AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
