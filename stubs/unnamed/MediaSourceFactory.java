// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class MediaSourceFactory extends ProviderOf<MediaSource> {
    public MediaSourceFactory(UiModule arg0, Object arg1, ProviderOf arg2) {}
}
