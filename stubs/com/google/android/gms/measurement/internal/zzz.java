// Stand-in for the measurement conditional user property parcelable (outside code): carried as a bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzz implements Parcelable {
    public static final Parcelable.Creator<zzz> CREATOR = new Parcelable.Creator<zzz>() {
        @Override
        public zzz createFromParcel(Parcel parcel) {
            return new zzz(parcel.readBundle(zzz.class.getClassLoader()));
        }

        @Override
        public zzz[] newArray(int size) {
            return new zzz[size];
        }
    };

    public final Bundle values;

    public zzz(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
