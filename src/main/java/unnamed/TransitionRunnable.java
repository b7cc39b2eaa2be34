/*
 * Runnable that hands a GSTransition and two lookup filters to the slide view's transition drawer.
 * The renderer and its drawer are both read when run executes. If either is null, the transition
 * is dropped without error.
 */
package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

public final class TransitionRunnable implements Runnable {
    public final SlideSurfaceView slideView;
    public final GSTransition transition;
    public final LookupFilter fromType;
    public final LookupFilter toType;

    @Override
    public final void run() {
        // The renderer is read at run time, not at construction, so a renderer set on the view
        // after this task was built is still used.
        SlideRenderer renderer = slideView.renderer;
        if (renderer != null) {
            GSTransition transition = this.transition;
            LookupFilter fromType = this.fromType;
            LookupFilter toType = this.toType;

            TransitionDrawer slideRenderer = renderer.drawer;

            if (slideRenderer != null) {
                slideRenderer.setTransition(transition, fromType, toType);
            }
        }
    }

    public TransitionRunnable(SlideSurfaceView slideSurfaceView, GSTransition gSTransition, LookupFilter lookupFilter, LookupFilter lookupFilter2) {
        this.slideView = slideSurfaceView;
        this.transition = gSTransition;
        this.fromType = lookupFilter;
        this.toType = lookupFilter2;
    }
}
