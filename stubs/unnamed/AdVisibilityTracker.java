// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdVisibilityTracker {
    public <R> R checkMainThread() { return null; }
    public java.util.Map<String, Integer> visibleCounts = new java.util.HashMap<>();
    public Object firstVisibleTime;
    public TrackerLog getLogger() { return new TrackerLog(); }
    public java.util.Map<String, Long> firstVisibleTimes = new java.util.HashMap<>();

    public static class TrackerLog {
        public final Writer logger = new Writer();

        public static class Writer {
            public void warn(String message) { android.util.Log.w("Ads", message); }
        }
    }
}
