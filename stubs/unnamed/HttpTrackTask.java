// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class HttpTrackTask implements Runnable {
    public HttpTrackTask(TrackingExecutor arg0, String arg1) {}
    public void run() {  }
}
