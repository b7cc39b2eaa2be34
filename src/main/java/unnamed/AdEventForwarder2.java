/*
 * Fans ad events out to up to four optional collaborators: a network client, an ad event
 * forwarder, a signal store and a config. Each callback reaches a fixed subset of them, and any
 * collaborator left null is skipped. Load, open, click, close, video-end and forwarded-impression
 * events go to the network client first, then the forwarder. Overlay, pause, resume, user-leave
 * and display-mode events go only to the config. Impressions go to the network client and the
 * signal store.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvc;
import com.google.android.gms.internal.ads.zzvr;

import javax.annotation.Nullable;

public final class AdEventForwarder2 extends BaseAdListener implements AdLifecycleCallbacks, AdOverlayListener, AdMetadataListener, RewardedVideoListener, AdClickListener, AdImpressionListener, AppEventListener, AdLoadListener {
    @Nullable
    public AdEventForwarder adEventForwarder;
    @Nullable
    public NetworkClient networkClient;
    @Nullable
    public SignalStore signalStore;

    public AdEventForwarder2() {
    }

    @Nullable
    public Config2 config;

    /**
     * Built with this instance and a null second argument.
     */
    public final ConfigHolder2 configHolder = new ConfigHolder2(this, null);

    /**
     * Runs the caller only for a non-null component, so a missing collaborator drops the event
     * silently.
     */
    public static <T> void callIfNotNull(T component, Callback2<T> caller) {
        if (component != null) {
            caller.onResult(component);
        }
    }

    @Override
    public final void onAdOverlayOpened() {
        callIfNotNull(this.config, Config2::onAdOverlayOpened);
    }

    @Override
    public final void onAdLoaded() {
        callIfNotNull(this.networkClient, NetworkClient::onAdLoaded);
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onAdLoaded);
    }

    @Override
    public final void onAdOpened() {
        callIfNotNull(this.networkClient, NetworkClient::onAdOpened);
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onAdOpened);
    }

    @Override
    public final void onAdOverlayClosed() {
        callIfNotNull(this.config, Config2::onAdOverlayClosed);
    }

    @Override
    public final void onAdClicked() {
        callIfNotNull(this.networkClient, NetworkClient::onAdClicked);
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onAdClicked);
    }

    @Override
    public final void onDisplayModeChanged(DisplayMode mode) {
        Config2 config = this.config;
        if (config != null) {
            config.onDisplayModeChanged(mode);
        }
    }

    @Override
    public final void onAdClosed() {
        callIfNotNull(this.networkClient, NetworkClient::onAdClosed);
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onAdClosed);
    }

    @Override
    public final void onUserLeaveHint() {
        callIfNotNull(this.config, Config2::onUserLeaveHint);
    }

    /**
     * Unlike the other lifecycle events, failures reach the forwarder before the network client.
     */
    @Override
    public final void onAdFailed(zzvc error) {
        AdEventForwarder adEventForwarder = this.adEventForwarder;
        if (adEventForwarder != null) {
            adEventForwarder.onAdFailed(error);
        }
        NetworkClient networkClient = this.networkClient;
        if (networkClient != null) {
            networkClient.onAdFailed(error);
        }
    }

    @Override
    public final void onPause() {
        callIfNotNull(this.config, Config2::onPause);
    }

    @Override
    public final void onResume() {
        callIfNotNull(this.config, Config2::onResume);
    }

    @Override
    public final void onAdImpression() {
        callIfNotNull(this.networkClient, NetworkClient::onAdImpression);
        callIfNotNull(this.signalStore, SignalStore::onAdImpression);
    }

    @Override
    public final void onAdImpressionForwarded() {
        callIfNotNull(this.networkClient, NetworkClient::onAdImpressionForwarded);
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onAdImpressionForwarded);
    }

    /**
     * The network client receives the event wrapped for its info listener. The forwarder branch
     * climbs the parent links and hands a differently wrapped copy to that forwarder's sink
     * listener.
     */
    @Override
    public final void onAppEvent(zzvr info) {
        NetworkClient networkClient = this.networkClient;
        if (networkClient != null) {
            InternalUtil.forwardToListener(networkClient.infoListener, new InfoForwarder(info));
        }
        AdEventForwarder listener = this.adEventForwarder;
        if (listener != null) {
            // the outermost listener in the chain receives the event
            while (true) {
                AdEventForwarder parent = listener.parent;
                if (parent == null) {
                    break;
                }
                listener = parent;
            }
            InternalUtil.forwardToListener(listener.sinkListener, new ChainedInfoForwarder(info));
        }
    }

    @Override
    public final void onVideoEnded() {
        callIfNotNull(this.networkClient, NetworkClient::onVideoEnded);
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onVideoEnded);
    }

    /**
     * Only the forwarder is notified; the network client gets no leave-application event.
     */
    @Override
    public final void onAdLeftApplication() {
        callIfNotNull(this.adEventForwarder, AdEventForwarder::onAdLeftApplication);
    }

    /**
     * The reward and both strings go to the forwarder's onAppEvent overload.
     */
    @Override
    public final void onRewarded(RewardItem rewardItem, String str, String str2) {
        AdEventForwarder adEventForwarder = this.adEventForwarder;
        if (adEventForwarder != null) {
            adEventForwarder.onAppEvent(rewardItem, str, str2);
        }
    }

    /**
     * Only the network client receives this event.
     */
    @Override
    public final void onEvent(String str, String str2) {
        NetworkClient networkClient = this.networkClient;
        if (networkClient != null) {
            networkClient.onEvent(str, str2);
        }
    }
}
