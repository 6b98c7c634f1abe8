package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class dh$a implements SafeParcelable {
    public static final au a = new au();
    private final List d = new ArrayList();
    private final int e;
    private final String f;
    private final String c;
    private final int b;

    dh$a(int versionCode, String name, List items, int count, String label) {
        this.b = versionCode;
        this.c = name;
        // Items are copied into this instance's own list, so later changes to the caller's list do
        // not reach it; a null list throws here.
        this.d.addAll(items);
        this.e = count;
        this.f = label;
    }

    public String a() {
        return this.c;
    }

    public int b() {
        return this.e;
    }

    public String c() {
        return this.f;
    }

    public List d() {
        // Returns a fresh copy each call, so callers cannot modify the stored items.
        return new ArrayList(this.d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int e() {
        return this.b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialization is delegated to the au class.
        au.a(this, dest, flags);
    }
}
