// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzhs {
    public zzhs() {}
    public zzhs(Parcel arg0) {}
    public String j;
}
