// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class LoadAttempt {
    public int getStatus() { return 0; }
    public <R> R reject() { return null; }
    public Parent parent;
}
