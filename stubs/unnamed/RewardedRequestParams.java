// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RewardedRequestParams extends RequestParams {
    public RewardedRequestParams() {}
    public RewardedRequestParams(Object arg0) {}
    public Object requestConfig;
    public Object extraId;
}
