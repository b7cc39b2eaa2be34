/*
 * Fans each VideoRewardListener callback out to the listener set held by ListenerSetBase. Every
 * override wraps its call as an action and passes it to dispatch, so a single call reaches all the
 * registered listeners.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaun;

import java.util.Set;

public final class AdEventBroadcaster extends ListenerSetBase<VideoRewardListener> implements VideoRewardListener {
    public AdEventBroadcaster(Set<TypedKey<VideoRewardListener>> set) {
        super(set);
    }

    @Override
    public final void onReward(zzaun reward) {
        dispatch(new RewardDispatch(reward));
    }

    @Override
    public final synchronized void onStarted() {
        dispatch(VideoRewardListener::onStarted);
    }

    @Override
    public final void onCompleted() {
        dispatch(VideoRewardListener::onCompleted);
    }
}
