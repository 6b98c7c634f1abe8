/*
 * Checks the screen right after launch and how the first fixes are treated while tracking is
 * stopped.
 */
package com.jallalin;

import static org.junit.Assert.assertEquals;

import android.app.ActionBar;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;

public class LaunchTest extends AppTest {

	@Test
	public void startsWithBothPagesSearchingGps() {
		ActionBar bar = activity.getActionBar();
		assertEquals(2, bar.getTabCount());
		assertEquals("Map", bar.getTabAt(0).getText());
		assertEquals("Statistics", bar.getTabAt(1).getText());
		assertEquals(activity.getString(R.string.load), text(R.id.mainActivityLoadTrackPauseTrackingContinueTracking));
		assertEquals(activity.getString(R.string.start), text(R.id.mainActivityStartTrackingStopTracking));
		assertEquals(activity.getString(R.string.searchingGPS), text(R.id.currentStatus));
		assertEquals(activity.getString(R.string.searchingGPS), text(R.id.currentStatusStatistics));
	}

	@Test
	public void accurateFixWhileStoppedShowsReadyAndPosition() {
		// A fix with 15 m accuracy leaves the status at searching and draws nothing; the same spot
		// at 5 m accuracy makes it ready and places the position marker.
		fix(59.91, 10.75, 15);
		assertEquals(activity.getString(R.string.searchingGPS), text(R.id.currentStatus));
		assertEquals(0, map().markers.size());

		fix(59.91, 10.75, 5);
		assertEquals(activity.getString(R.string.ReadyForTracking), text(R.id.currentStatus));
		assertEquals(activity.getString(R.string.ReadyForTracking), text(R.id.currentStatusStatistics));
		assertEquals(Arrays.asList("You are here"), markerTitles());
	}

	@Test
	public void tabShowsItsPage() {
		// Selecting tab 1 goes through onTabSelected to the pager, which hides page 0 and shows
		// page 1.
		activity.getActionBar().setSelectedNavigationItem(1);
		assertEquals(View.GONE, activity.getSupportFragmentManager().getFragments().get(0).getView().getVisibility());
		assertEquals(View.VISIBLE, activity.getSupportFragmentManager().getFragments().get(1).getView().getVisibility());
	}
}
