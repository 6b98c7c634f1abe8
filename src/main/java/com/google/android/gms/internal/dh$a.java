/*
 * Holds a version code, name, list of items, count and label that cannot be reassigned after
 * construction, and hands parcel writing off to a static helper class. The item list is copied on
 * the way in and on the way out, so no caller shares the stored list.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class dh$a implements SafeParcelable {
    public static final au a = new au();
    private final List items = new ArrayList();
    private final int count;
    private final String label;
    private final String name;
    private final int versionCode;

    dh$a(int versionCode, String name, List items, int count, String label) {
        this.versionCode = versionCode;
        this.name = name;
        // The caller's list is copied, so later changes to it do not reach this object; a null
        // list throws here.
        this.items.addAll(items);
        this.count = count;
        this.label = label;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    public List getItems() {
        // A new list is returned each time, so callers cannot change the stored items.
        return new ArrayList(this.items);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        au.a(this, dest, flags);
    }
}
