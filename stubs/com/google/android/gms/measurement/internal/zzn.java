// Stand-in for the measurement app metadata parcelable (outside code): the package id and consent string read here.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzn implements Parcelable {
    public final String a;
    public final String A;

    public zzn(String a, String A) {
        this.a = a;
        this.A = A;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeString(A);
    }
}
