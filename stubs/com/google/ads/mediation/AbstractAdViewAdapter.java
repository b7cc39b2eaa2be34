// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package com.google.ads.mediation;

import unnamed.NativeAd;
import unnamed.UnifiedNativeAdMapper;

public class AbstractAdViewAdapter {
    public static class b extends UnifiedNativeAdMapper {
        public b() {}
        public b(NativeAd arg0) {}
    }
    public static class e {
        public AbstractAdViewAdapter a;
        public Object b;
    }
}
