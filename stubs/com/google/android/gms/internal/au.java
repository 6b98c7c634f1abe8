package com.google.android.gms.internal;

import android.os.Parcel;

/**
 * Stand-in for the Play services writer (shrunk name au) that puts a dh$a's fields in a Parcel.
 */
public class au {
	public static void a(dh$a item, Parcel dest, int flags) {
		dest.writeInt(item.getVersionCode());
		dest.writeString(item.getName());
		dest.writeList(item.getItems());
		dest.writeInt(item.getCount());
		dest.writeString(item.getLabel());
	}
}
