/*
 * Thin wrappers: totalDuration reads the inherited getTotalDuration, and pause forwards to the
 * inherited slideShow.
 */
package unnamed;

/**
 * View model of the full-screen ratio editor: the slideshow it previews and re-renders at the
 * chosen ratio.
 */
public class RatioViewModel extends SlideshowModel {
    public final long totalDuration() {
        return getTotalDuration();
    }

    public final void pause() {
        slideShow.pause();
    }
}
