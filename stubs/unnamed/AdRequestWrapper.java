// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdRequestWrapper {
    public AdRequestWrapper() {}
    public AdRequestWrapper(RewardedRequestParams arg0) {}
    public Config params;
}
