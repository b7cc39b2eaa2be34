// Stand-in for the Mobile Ads request configuration parcel.
package com.google.android.gms.internal.ads;

import unnamed.y90;

public final class zzaak {
    public final y90 configuration;

    public zzaak(y90 configuration) {
        this.configuration = configuration;
    }
}
