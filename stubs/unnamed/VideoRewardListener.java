// Stand-in for the Mobile Ads SDK rewarded-video event listener: the three events its broadcaster relays.
package unnamed;

import com.google.android.gms.internal.ads.zzaun;

public interface VideoRewardListener {
    void onReward(zzaun reward);

    void onStarted();

    void onCompleted();
}
