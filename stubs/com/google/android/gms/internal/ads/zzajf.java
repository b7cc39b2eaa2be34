// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzajf {
    public zzajf() {}
    public zzajf(String arg0, Bundle arg1) {}
}
