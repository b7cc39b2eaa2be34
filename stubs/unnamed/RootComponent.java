// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RootComponent {
    public SharedComponent shared;
    public Provider contextProvider;
    public Provider applicationContextProvider;
    public Provider firstSignalListeners;
    public Provider secondSignalListeners;
    public Provider viewSettings;
    public Provider viewExtras;
    public Provider rendererSettings;
    public Provider loadListeners;
    public Provider firstTokenListener;
    public Provider secondTokenListener;
    public Provider firstTokenListeners;
    public Provider secondTokenListeners;
    public Provider screenInfo;
    public Provider impressionListener;
    public Provider firstImpressionListeners;
    public Provider secondImpressionListeners;
    public Provider firstClickListener;
    public Provider secondClickListener;
    public Provider firstClickListeners;
    public Provider secondClickListeners;
    public Provider metadataListeners;
    public Provider firstOpenListener;
    public Provider secondOpenListener;
    public Provider thirdOpenListener;
    public Provider firstOpenListeners;
    public Provider secondOpenListeners;
    public Provider thirdOpenListeners;
    public Provider fourthOpenListener;
    public Provider closeListeners;
    public Provider videoCallbacks;
    public Provider rewardListeners;
    public Provider resumeListeners;
    public Provider pauseListeners;
    public Provider listenerRegistry;
    public Provider requestConfiguration;
}
