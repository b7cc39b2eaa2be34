// Stand-in for the measurement user property parcelable (outside code): the fields its creator reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.MeasurementParcelCreator;

public final class zzku implements Parcelable {
    public static final Parcelable.Creator<zzku> CREATOR = new MeasurementParcelCreator();

    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public zzku(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeLong(parcel, 3, timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, longValue, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, floatValue, false);
        SafeParcelWriter.writeString(parcel, 6, stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
