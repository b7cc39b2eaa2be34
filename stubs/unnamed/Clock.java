// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Clock {
    public long now() { return System.currentTimeMillis(); }
    public long elapsedRealtime() { return android.os.SystemClock.elapsedRealtime(); }
}
