// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface RewardedVideoListener {
    void onRewarded(RewardItem rewardItem, String name, String info);
}
