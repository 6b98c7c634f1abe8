package com.google.android.gms.internal;

import android.os.Parcel;

/**
 * Stand-in for the Play services writer (shrunk name au) that puts a dh$a's fields in a Parcel.
 */
public class au {
	public static void a(dh$a item, Parcel dest, int flags) {
		dest.writeInt(item.e());
		dest.writeString(item.a());
		dest.writeList(item.d());
		dest.writeInt(item.b());
		dest.writeString(item.c());
	}
}
