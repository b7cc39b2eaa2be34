// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class LatencyReporter {
    public <R> R report(int arg0, int arg1, long arg2, Object arg3, Object arg4) { return null; }
}
