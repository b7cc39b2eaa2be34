/*
 * Hands the inherited slideShow to the editor screen and forwards pause to it.
 */
package unnamed;

/**
 * View model of the full-screen background editor: the slideshow whose background (none, blur or
 * a colour) it changes.
 */
public class BackgroundViewModel extends SlideshowModel {
    public final SlideShow getController() {
        return slideShow;
    }

    public final void pause() {
        slideShow.pause();
    }
}
