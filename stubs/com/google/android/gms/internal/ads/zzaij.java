// Stand-in for a Mobile Ads SDK parcel that is not rebuilt: a remote cache HTTP response.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public class zzaij {
    public static final Parcelable.Creator<zzaij> CREATOR = null;
    public boolean a;
    public String b;
    public int c;
    public byte[] h;
    public String[] i;
    public String[] j;
    public boolean k;
    public long l;
}
