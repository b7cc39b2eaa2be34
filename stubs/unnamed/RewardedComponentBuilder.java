// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RewardedComponentBuilder {
    public AdModule adModule;
    public ListenerRegistry listenerRegistry;
    public RewardedComponentBuilder(AppComponent appComponent, Object marker) {}
}
