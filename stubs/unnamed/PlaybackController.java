// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface PlaybackController {
    default <R> R pause() { return null; }
    default <R> R resume() { return null; }
}
