// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SharedComponent {
    public Provider contextSettings;
    public Provider executorSource;
    public Provider sdkInfo;
    public Provider executor;
    public Provider trackerSettings;
    public Provider requestSettings;
    public Provider requestTracker;
    public Provider scheduledExecutor;
    public Provider eventLogger;
    public Provider viewOptions;
    public Provider loaderSettings;
    public Provider loaderOptions;
    public Provider rendererOptions;
    public Provider viewabilityOptions;
    public Provider urlOptions;
}
