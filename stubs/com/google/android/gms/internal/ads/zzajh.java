// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package com.google.android.gms.internal.ads;

public class zzajh {
    public zzajh() {}
    public zzajh(int arg0, int arg1, String arg2, int arg3) {}
}
