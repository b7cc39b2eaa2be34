/*
 * Hands a slide to the view's TransitionDrawer when both a renderer and a drawer exist, then asks
 * the surface view to redraw.
 */
package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;

public final class RenderRequestTask implements Runnable {
    public final SlideSurfaceView view;
    public final Event slide;

    public RenderRequestTask(SlideSurfaceView view, Event slide) {
        this.view = view;
        this.slide = slide;
    }

    @Override
    public final void run() {
        SlideRenderer renderer = this.view.renderer;
        if (renderer != null) {
            TransitionDrawer drawer = renderer.drawer;
            if (drawer != null) {
                drawer.updateSlide(this.slide);
            }
        }
        // The render is requested even when there is no renderer or drawer to update.
        this.view.requestRender();
    }
}
