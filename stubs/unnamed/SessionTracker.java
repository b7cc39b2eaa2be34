// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class SessionTracker {
    public abstract void update(long timestamp, boolean expired);

    public abstract ServiceConnector getDelegate();
}
