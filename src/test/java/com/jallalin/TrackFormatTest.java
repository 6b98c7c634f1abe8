/*
 * Pins TrackFormat's output under a US locale, so the decimal mark is a dot; zero distance gives
 * pace 0.00 and toSeconds truncates 2999 to 2.
 */
package com.jallalin;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class TrackFormatTest {

	@Test
	public void formatsPaceDistanceAndDuration() {
		Locale.setDefault(Locale.US);
		assertEquals("5.00", TrackFormat.formatPace(1000, 300));
		assertEquals("0.00", TrackFormat.formatPace(0, 300));
		assertEquals("1.23", TrackFormat.formatDistance(1234));
		assertEquals("01:02:05", TrackFormat.formatDuration(3725));
		assertEquals(2, TrackFormat.toSeconds(2999));
	}
}
