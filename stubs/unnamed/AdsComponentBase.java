// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class AdsComponentBase {
    public abstract AdSignals getAdSignals();
    public abstract SignalCollection getSignalCollection();
    public abstract PrimarySession createPrimarySession();
    public abstract SecondarySession createSecondarySession();
    public abstract MainService getMainService();
    public abstract AdController createController();
    public abstract AdEventBroadcaster getAdEventBroadcaster();
}
