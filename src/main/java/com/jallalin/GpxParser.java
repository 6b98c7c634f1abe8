/*
 * Reads a GPX file with an XmlPullParser and collects one Location for each trkpt element that has
 * both lat and lon attributes. The name, ele and time tags only switch static flags. A missing
 * file, malformed XML or a read error is logged, and the points gathered up to that moment are
 * returned.
 */
package com.jallalin;

import android.location.Location;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GpxParser {
	private File file;

	/**
	 * Points are appended here and never cleared, so calling parse twice on one instance returns
	 * each point twice.
	 */
	public ArrayList<Location> points = new ArrayList<Location>();
	/**
	 * These flags are static, so every GpxParser instance shares them.
	 */
	static boolean inElevation;
	static boolean inTime;
	static boolean inName;

	public GpxParser(File file) {
		this.file = file;
	}

	public ArrayList<Location> parse() {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			String tagName = new String();
			Location location;
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			// With namespaces on, getName gives the local name without a prefix, and
			// getAttributeValue(null, ...) matches only attributes that have no namespace.
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( fis , null );
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType == XmlPullParser.START_DOCUMENT) {
					Log.d(null,"START_DOC");
				} else if(eventType == XmlPullParser.START_TAG) {
					Log.d(null,"START_TAG");
					tagName = xpp.getName();
					if (tagName.equals("name")){
						inName = true;
					} else if (tagName.equals("trkpt")) {
						location = new Location("bla");
						// A trkpt without lat or lon has no position and is skipped.
						String lat = xpp.getAttributeValue(null, "lat");
						String lon = xpp.getAttributeValue(null, "lon");
						if (lat != null && lon != null) {
							// A lat or lon that is not a number throws NumberFormatException,
							// which is not caught here and leaves parse.
							location.setLatitude(Double.parseDouble(lat));
							location.setLongitude(Double.parseDouble(lon));
							points.add(location);
						}
					}else if (tagName.equals("ele")) {
						inElevation = true;
					} else if (tagName.equals("time")) {
						inTime = true;
					} else if (tagName.equals("gpx")) {
						Log.d(null,"START_TAG es del tipo gpx");
					}
				} else if(eventType == XmlPullParser.END_TAG) {
					Log.d(null,"END_TAG");
					if (tagName.equals("name")){
						inName = false;
					}else if (tagName.equals("ele")) {
						inElevation = false;
					} else if (tagName.equals("time")) {
						inTime = false;
					}
				} else if(eventType == XmlPullParser.TEXT) {
					Log.d(null,"TEXT");
				}
				// An IOException here ends the parse with the points read so far.
				try {
					eventType = xpp.next();
					Log.d(null,"next()");
				} catch (IOException e) {
					e.printStackTrace();
					break;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The caller receives the same list object as the points field.
		return this.points;
	}
}
