// Stand-in for a Mobile Ads SDK class that is not rebuilt: reads a parcelable from a file descriptor (reads nothing here).
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class zzast {
    public zzast(ParcelFileDescriptor descriptor) {}

    public <T> T c(Parcelable.Creator<T> creator) { return null; }
}
