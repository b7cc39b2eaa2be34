// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class TimeoutRunnable implements Runnable {
    public void run() { }
    public TimeoutRunnable() {}
    public TimeoutRunnable(DelayedTaskScheduler arg0, Object arg1) {}
    public TimeoutRunnable(SessionTimer timer, long now, long pauseTime) {}
}
