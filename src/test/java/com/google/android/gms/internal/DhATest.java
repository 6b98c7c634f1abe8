/*
 * Writes a dh$a built from five values to a fresh Parcel, rewinds it, and expects the same values
 * back in constructor order: int, string, list, int, string.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DhATest {

	@Test
	public void writeToParcelWritesItsFields() {
		Parcel parcel = Parcel.obtain();
		new dh$a(3, "name", Arrays.asList("x", "y"), 7, "label").writeToParcel(parcel, 0);
		// Rewinding to position 0 is needed, or the reads would start after the written data.
		parcel.setDataPosition(0);
		assertEquals(3, parcel.readInt());
		assertEquals("name", parcel.readString());
		assertEquals(Arrays.asList("x", "y"), parcel.readArrayList(null));
		assertEquals(7, parcel.readInt());
		assertEquals("label", parcel.readString());
	}
}
