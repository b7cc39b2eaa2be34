// Stand-in for a Mobile Ads SDK class that is not rebuilt: the ad cache service call that removes a cached URL; no call is made.
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

public class UrlRemover {
    public ListenableResult run(zzasu request, RemoveUrlStep step, RemoveUrlCall call, TaskTransform transform) { return null; }
}
