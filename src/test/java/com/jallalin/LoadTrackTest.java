/*
 * Writes small GPX files into the folder the load button's chooser opens, picks them, and checks
 * what is drawn on the map and the toast shown after loading.
 */
package com.jallalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Environment;

import com.google.android.gms.maps.model.PolylineOptions;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoadTrackTest extends AppTest {
	/**
	 * The same folder MainActivity hands to the file chooser.
	 */
	final File dir = new File(Environment.getExternalStorageDirectory(), "JallaLin");

	void write(File file, String trackPoints) throws IOException {
		file.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file);
		// The files carry no namespace and have a name element before the segment; the loads below
		// still expect their points to be read.
		writer.write("<?xml version=\"1.0\"?><gpx><trk><name>t</name><trkseg>" + trackPoints + "</trkseg></trk></gpx>");
		writer.close();
	}

	/** The entries of the open file chooser, as a set. */
	Set<CharSequence> entries() {
		// A set, since the tests do not depend on the order of the chooser's entries.
		return new HashSet<CharSequence>(Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
	}

	void pick(String name) {
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		// Clicks the entry by its index among the shown items.
		shadowOf(chooser).clickOnItem(Arrays.asList(shadowOf(chooser).getItems()).indexOf(name));
		idle();
	}

	@Test
	public void loadDrawsTheChosenTrack() throws IOException {
		// The first point has an ele child and seven decimals, to show neither gets in the way.
		write(new File(dir, "three.gpx"), "<trkpt lat=\"59.1234567\" lon=\"10.1\"><ele>1</ele></trkpt>"
				+ "<trkpt lat=\"59.2\" lon=\"10.2\"/><trkpt lat=\"59.3\" lon=\"10.3\"/>");
		click(TrackingTest.LOAD);
		pick("three.gpx");

		List<PolylineOptions> lines = map().polylines;
		// Three points give two lines, one per pair of neighbours; the second runs from 59.2 to
		// 59.3, which the next check reads.
		assertEquals(2, lines.size());
		assertEquals(Color.MAGENTA, lines.get(1).color);
		assertEquals(59.3, lines.get(1).points.get(1).latitude, 1e-9);
		assertEquals(Arrays.asList("Start", "Stop"), markerTitles());
		// The camera goes to the first point with its full precision.
		assertEquals(59.1234567, map().target.latitude, 1e-9);
		assertEquals("File loaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void trackWithoutPointsDrawsNothing() throws IOException {
		write(new File(dir, "empty.gpx"), "");
		click(TrackingTest.LOAD);
		pick("empty.gpx");
		// A segment without points draws nothing, yet loading still counts as done.
		assertEquals(0, map().polylines.size() + map().markers.size());
		assertEquals("File loaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pointWithoutPositionIsSkipped() throws IOException {
		// The point without lat is dropped; the two left give one line, still with start and stop
		// markers.
		write(new File(dir, "nolat.gpx"), "<trkpt lon=\"10.0\"/><trkpt lat=\"59.2\" lon=\"10.2\"/><trkpt lat=\"59.3\" lon=\"10.3\"/>");
		click(TrackingTest.LOAD);
		pick("nolat.gpx");
		assertEquals(1, map().polylines.size());
		assertEquals(Arrays.asList("Start", "Stop"), markerTitles());
		assertEquals("File loaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chooserListsDirectoriesAndGpxFiles() throws IOException {
		write(new File(dir, "a.gpx"), "");
		write(new File(dir, "notes.txt"), "");
		// Upper-case .GPX in a subfolder: the filter is expected to ignore case, while notes.txt
		// stays hidden.
		write(new File(dir, "old/b.GPX"), "");
		click(TrackingTest.LOAD);
		Set<CharSequence> top = new HashSet<CharSequence>(Arrays.asList("..", "a.gpx", "old"));
		assertEquals(top, entries());
		pick("old");
		assertEquals(new HashSet<CharSequence>(Arrays.asList("..", "b.GPX")), entries());
		// The .. entry leads back to the parent folder.
		pick("..");
		assertEquals(top, entries());
	}
}
