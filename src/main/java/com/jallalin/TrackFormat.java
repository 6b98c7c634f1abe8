/*
 * Static helpers that turn raw milliseconds, seconds and metres into display strings for
 * durations, paces and distances, rounded to two decimals.
 */
package com.jallalin;

import java.text.DecimalFormat;
import java.util.Date;

public class TrackFormat {
	private static double roundTwoDecimals(double dd) {
		return Math.round(dd * 100.0) / 100.0;
	}

	/**
	 * The long is cast to int before the division, so results are only right up to
	 * Integer.MAX_VALUE milliseconds, about 24.8 days.
	 */
	public static int toSeconds(long l) {
		return (int) l / 1000;
	}

	public static long now() {
		return new Date().getTime();
	}

	/**
	 * Example: 3725 gives h=1, m=2, s=5, so the result is "01:02:05". Hours take more than two
	 * digits above 99.
	 */
	public static String formatDuration(int diff) {
		int h = diff / 3600;
		int m = (diff % 3600) / 60;
		int s = diff % 60;
		return (h<10 ? "0" : "") + h + ":" + (m<10 ? "0" : "") + m + ":" + (s<10 ? "0" : "") + s;
	}

	public static String formatPace(int distance, int seconds) {
		if(distance == 0) {
			return formatTwoDecimals(0);
		}
		// seconds per metre to minutes per kilometre (1000 / 60)
		double pace = (double) seconds / distance * 1000 / 60;
		return formatTwoDecimals(roundTwoDecimals(pace));
	}

	private static String formatTwoDecimals(double dd) {
		// DecimalFormat uses the default locale's decimal separator, so some locales show a comma.
		DecimalFormat twoDForm = new DecimalFormat("####0.00");
		return twoDForm.format(dd);
	}

	public static String formatDistance(int distanceM) {
		double distanceKm = toKilometers(distanceM);

		// Example: 1234 m becomes 1.234 km, which rounds to 1.23 and is shown as "1.23".
		return formatTwoDecimals(roundTwoDecimals(distanceKm));
	}

	private static double toKilometers(int mts) {
		return mts / 1000.0;
	}
}
