// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface AdLifecycleCallbacks {
    default void onAppEvent(EventPayload payload, String name, String info) {}
}
