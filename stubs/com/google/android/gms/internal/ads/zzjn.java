// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzjn {
    public zzjn() {}
    public zzjn(Parcel arg0) {}
}
