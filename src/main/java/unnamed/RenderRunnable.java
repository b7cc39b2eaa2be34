/*
 * Passes transition parameters to the slide view's drawer when run, and does nothing if the
 * renderer or its drawer is not set.
 */
package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;

public final class RenderRunnable implements Runnable {
    public final SlideSurfaceView $this_render;
    public final Event $transitionParams;

    public RenderRunnable(SlideSurfaceView slideSurfaceView, Event transitionParams) {
        this.$this_render = slideSurfaceView;
        this.$transitionParams = transitionParams;
    }

    @Override
    public final void run() {
        SlideRenderer renderer = this.$this_render.renderer;
        // Both are read at run time rather than at construction, so a renderer attached after
        // posting is still used.
        if (renderer != null) {
            Event transitionParams = this.$transitionParams;
            TransitionDrawer slideRenderer = renderer.drawer;
            if (slideRenderer != null) {
                slideRenderer.updateSlide(transitionParams);
            }
        }
    }
}
