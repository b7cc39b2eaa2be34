/*
 * Groups ad event listeners into one set of ListenerWrapper entries per event type, each entry
 * pairing a listener with an Executor. It also carries a Visitable hooks object and two mutable
 * fields, delegate and overlayHandler. The Builder collects the sets, and build() or the
 * no-argument constructor creates the registry. The registry takes the builder's set objects by
 * reference, without copying, so later additions through that builder also show up in the
 * registry.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistry {
    /**
     * The set fields are final references, but each points to a mutable HashSet shared with the
     * builder.
     */
    public final Set<ListenerWrapper<BannerListener>> bannerListeners;
    public final Set<ListenerWrapper<AppEventListener>> appEventListeners;
    public final Set<ListenerWrapper<AdLoadListener>> adLoadListeners;
    public final Set<ListenerWrapper<Event>> adErrorListeners;
    public final Set<ListenerWrapper<InterstitialListener>> interstitialListeners;
    public final Set<ListenerWrapper<RewardedListener>> rewardedListeners;
    public final Set<ListenerWrapper<AdCloseListener>> adCloseListeners;
    public final Set<ListenerWrapper<AdClickListener>> adClickListeners;
    public final Set<ListenerWrapper<AdImpressionListener>> adImpressionListeners;
    public final Set<ListenerWrapper<PaidEventListener>> paidEventListeners;
    /**
     * hooks stays null unless the builder's public hooks field is assigned before the registry is
     * built.
     */
    public final Visitable hooks;
    public final Set<ListenerWrapper<AdExitListener>> exitListeners;
    public final Set<ListenerWrapper<VideoListener>> videoListeners;
    public final Set<ListenerWrapper<RequestListener>> requestListeners;
    /**
     * Not final, so other code can replace delegate and overlayHandler at any time.
     */
    public ListenerGroup delegate;
    public OverlayHandler overlayHandler;

    /** The listener ServiceFactory3 hands to its ServiceImpl; no member of it is called. */
    public interface Listener {
    }

    /**
     * Each add method wraps the listener and executor in a new ListenerWrapper and returns the
     * builder for chaining. Sets without an add method, such as interstitial, rewarded, paid
     * event, impression, exit, video and request, start empty and can only be filled through their
     * public fields.
     */
    public static final class Builder {
        public Visitable hooks;
        public Set<ListenerWrapper<BannerListener>> bannerListeners = new HashSet();
        public Set<ListenerWrapper<AppEventListener>> appEventListeners = new HashSet();
        public Set<ListenerWrapper<AdLoadListener>> adLoadListeners = new HashSet();
        public Set<ListenerWrapper<InterstitialListener>> interstitialListeners = new HashSet();
        public Set<ListenerWrapper<RewardedListener>> rewardedListeners = new HashSet();
        public Set<ListenerWrapper<AdCloseListener>> adCloseListeners = new HashSet();
        public Set<ListenerWrapper<AdClickListener>> adClickListeners = new HashSet();
        public Set<ListenerWrapper<PaidEventListener>> paidEventListeners = new HashSet();
        public Set<ListenerWrapper<Event>> adErrorListeners = new HashSet();
        public Set<ListenerWrapper<AdImpressionListener>> adImpressionListeners = new HashSet();
        public Set<ListenerWrapper<AdExitListener>> exitListeners = new HashSet();
        public Set<ListenerWrapper<VideoListener>> videoListeners = new HashSet();
        public Set<ListenerWrapper<RequestListener>> requestListeners = new HashSet();

        public final Builder addAdErrorListener(Event event, Executor executor) {
            // HashSet removes duplicates only by ListenerWrapper's equals and hashCode, so adding
            // the same pair twice may leave two entries.
            this.adErrorListeners.add(new ListenerWrapper(event, executor));
            return this;
        }

        public final Builder addAdLoadListener(AdLoadListener listener, Executor executor) {
            this.adLoadListeners.add(new ListenerWrapper(listener, executor));
            return this;
        }

        public final Builder addAdClickListener(AdClickListener listener, Executor executor) {
            this.adClickListeners.add(new ListenerWrapper(listener, executor));
            return this;
        }

        public final Builder addAdCloseListener(AdCloseListener listener, Executor executor) {
            this.adCloseListeners.add(new ListenerWrapper(listener, executor));
            return this;
        }

        public final Builder addBannerListener(BannerListener listener, Executor executor) {
            this.bannerListeners.add(new ListenerWrapper(listener, executor));
            return this;
        }

        public final Builder addAppEventListener(AppEventListener listener, Executor executor) {
            this.appEventListeners.add(new ListenerWrapper(listener, executor));
            return this;
        }

        public final ListenerRegistry build() {
            // Each call creates a new registry over the same set objects, so two registries built
            // from one builder share their listeners.
            return new ListenerRegistry(this, null);
        }
    }

    public ListenerRegistry() {
        // With a fresh builder, every set starts empty and hooks is null.
        this(new Builder(), null);
    }

    /**
     * The marker argument is never used. The delegate and overlay handler fields stay null here.
     */
    public ListenerRegistry(Builder builder, tq1 marker) {
        // Every set field comes from the builder, so none is null unless the matching builder
        // field was set to null.
        this.appEventListeners = builder.appEventListeners;
        this.interstitialListeners = builder.interstitialListeners;
        this.rewardedListeners = builder.rewardedListeners;
        this.adLoadListeners = builder.adLoadListeners;
        this.adCloseListeners = builder.adCloseListeners;
        this.adClickListeners = builder.adClickListeners;
        this.adImpressionListeners = builder.adImpressionListeners;
        this.paidEventListeners = builder.paidEventListeners;
        this.adErrorListeners = builder.adErrorListeners;
        this.exitListeners = builder.exitListeners;
        this.hooks = builder.hooks;
        this.videoListeners = builder.videoListeners;
        this.bannerListeners = builder.bannerListeners;
        this.requestListeners = builder.requestListeners;
    }
}
