// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
    public static class b {
    }
    public static class e {
        public boolean a;
        public Object b;
    }
}
