/*
 * Drives a whole tracking run through the buttons and dialogs and checks the mode, button labels,
 * statistics grid, notification, pausing, dialog timeouts and the saved GPX file.
 */
package com.jallalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.GridView;

import com.jallalin.context.TrackingMode;
import com.jallalin.services.NotificationService;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TrackingTest extends AppTest {
	/**
	 * One button loads, pauses or continues and the other starts or stops; the other tests reuse
	 * these ids.
	 */
	static final int LOAD = R.id.mainActivityLoadTrackPauseTrackingContinueTracking;
	static final int START = R.id.mainActivityStartTrackingStopTracking;

	TrackingMode mode() {
		return activity.app.getState().getState();
	}

	String grid(int position) {
		// Position 1 holds distance and position 5 duration, as the asserts below read them.
		return (String) ((GridView) activity.findViewById(R.id.statistics_statistics)).getAdapter().getItem(position);
	}

	@Test
	public void recordedTrackIsSavedAsGpx() {
		start(true);
		assertEquals(TrackingMode.ACTIVE_TRACKING, mode());
		assertEquals(activity.getString(R.string.pause), text(LOAD));
		assertEquals(activity.getString(R.string.stop), text(START));
		fix(59.9100, 10.7500, 5);
		// A step of 0.0009 degrees of latitude is about 100 m, which the grid shows as 0.10.
		fix(59.9109, 10.7500, 5);
		click(START);
		answer("stop", AlertDialog.BUTTON_POSITIVE);

		assertEquals(TrackingMode.STOP_TRACKING, mode());
		assertEquals(activity.getString(R.string.load), text(LOAD));
		assertTrue(markerTitles().contains("Stop"));
		String saved = ShadowToast.getTextOfLatestToast();
		assertTrue(saved, saved.startsWith("Your track was saved to "));
		// The path sits between the prefix and the toast's closing " .", hence the last two
		// characters are cut off.
		File file = new File(saved.substring("Your track was saved to ".length(), saved.length() - 2));
		// Reads the file back with the app's own parser: one point per fix, two here.
		List<Location> points = new GpxParser(file).parse();
		assertEquals(2, points.size());
		assertEquals(59.9109, points.get(1).getLatitude(), 1e-9);
		assertEquals(10.75, points.get(1).getLongitude(), 1e-9);
	}

	@Test
	public void activeFixesFillGridAndNotification() {
		start(false);
		fix(59.9100, 10.7500, 5);
		fix(59.9109, 10.7500, 5);
		assertEquals("0.10", grid(1));
		assertTrue(grid(5).startsWith("00:00:0"));
		assertEquals(1, map().polylines.size());
		assertTrue(markerTitles().contains("Start"));

		Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
		// Skips ahead to the last service started, the one sent after the latest fix.
		for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
			intent = next;
		}
		assertEquals("com.jallalin.constants.ACTION_NOTIFICATION", intent.getAction());
		// Runs the service's handler synchronously on the intent it was sent.
		Robolectric.buildIntentService(NotificationService.class, intent).handleIntent();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("Tracking is Active", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue(notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString().startsWith("Distance: 0.10 Pace: "));

		// The same intent with the cancel action is expected to remove the notification.
		intent.setAction("com.jallalin.constants.ACTION_CANCEL");
		Robolectric.buildIntentService(NotificationService.class, intent).handleIntent();
		assertEquals(0, shadowOf(manager).size());
	}

	@Test
	public void pauseKeepsMovementOutOfDistance() {
		start(false);
		fix(59.9100, 10.7500, 5);
		click(LOAD);
		answer("pause", AlertDialog.BUTTON_POSITIVE);
		assertEquals(TrackingMode.PAUSE_TRACKING, mode());
		assertEquals("continue", text(LOAD));
		// About 1.11 km north is covered while paused; after resuming only the next 100 m counts,
		// so the grid reads 0.10.
		fix(59.9200, 10.7500, 5);
		click(LOAD);
		assertEquals(TrackingMode.ACTIVE_TRACKING, mode());
		fix(59.9209, 10.7500, 5);
		assertEquals("0.10", grid(1));
	}

	@Test
	public void declinedOrUnansweredDialogsChangeNothing() throws InterruptedException {
		start(false);
		click(LOAD);
		// Declining the pause leaves tracking active.
		answer("pause", AlertDialog.BUTTON_NEGATIVE);
		click(START);
		// The stop dialog is left unanswered; its DialogKiller closes it after 5 s, so the loop
		// polls up to 100 times 100 ms.
		for (int wait = 0; wait < 100 && activity.getFragmentManager().findFragmentByTag("stop") != null; wait++) {
			Thread.sleep(100);
			idle();
		}
		assertEquals(null, activity.getFragmentManager().findFragmentByTag("stop"));
		assertEquals(TrackingMode.ACTIVE_TRACKING, mode());
		assertEquals(activity.getString(R.string.pause), text(LOAD));
	}

	@Test
	public void startNumbersATakenFileName() throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), "JallaLin");
		dir.mkdirs();
		// walk.gpx and walk(1).gpx are taken, so the save must go to walk(2).gpx, while the
		// summary still shows the plain name.
		new File(dir, "walk.gpx").createNewFile();
		new File(dir, "walk(1).gpx").createNewFile();
		click(START);
		((CheckBox) dialog("start").findViewById(R.id.popUpSaveToFile)).setChecked(true);
		((EditText) dialog("start").findViewById(R.id.saveFileNameTextBox)).setText("JallaLin/walk");
		assertEquals("Your track will be saved to : " + dir + "/walk.gpx",
				((TextView) dialog("start").findViewById(R.id.txtSummary)).getText().toString());
		answer("start", AlertDialog.BUTTON_POSITIVE);
		fix(59.9100, 10.7500, 5);
		click(START);
		answer("stop", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Your track was saved to " + dir + "/walk(2).gpx .", ShadowToast.getTextOfLatestToast());
	}
}
