package com.jallalin;

import android.location.Location;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Writes a track as one GPX track segment of trkpt elements with lat and lon, as GpxParser reads
 * it back. Errors are printed and swallowed, like GpxParser's.
 */
public class GpxWriter {
	private File file;

	public GpxWriter(String fileName) {
		this.file = new File(fileName);
	}

	public void save(ArrayList<Location> points) {
		file.getParentFile().mkdirs();
		try {
			FileWriter writer = new FileWriter(file);
			writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
					+ "<gpx version=\"1.1\" creator=\"Track My Way\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n<trk><trkseg>\n");
			for (Location point : points) {
				// BigDecimal.toPlainString keeps coordinates out of exponent form: Double.toString
				// writes 0.0001 as 1.0E-4, toPlainString writes 0.0001.
				writer.write("<trkpt lat=\"" + BigDecimal.valueOf(point.getLatitude()).toPlainString() + "\" lon=\""
						+ BigDecimal.valueOf(point.getLongitude()).toPlainString() + "\"/>\n");
			}
			writer.write("</trkseg></trk>\n</gpx>\n");
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
