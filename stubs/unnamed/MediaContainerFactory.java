// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class MediaContainerFactory implements Provider<MediaContainer> {
    public MediaContainerFactory(EventBus arg0) {}
    public MediaContainer get() { return null; }
}
