// Stand-in for the Mobile Ads banner view: the ad service is not rebuilt, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdRequest;
import unnamed.AdSize;

public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Requests a banner; none is served. */
    public void a(AdRequest request) {
        this.request = request;
    }
}
