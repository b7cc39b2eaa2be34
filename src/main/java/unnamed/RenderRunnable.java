package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;

public final class RenderRunnable implements Runnable {
    public final SlideSurfaceView $this_render;
    public final TransitionParams $transitionParams;

    public RenderRunnable(SlideSurfaceView slideSurfaceView, TransitionParams transitionParams) {
        this.$this_render = slideSurfaceView;
        this.$transitionParams = transitionParams;
    }

    @Override
    public final void run() {
        SurfaceRenderer renderer = this.$this_render.renderer;
        if (renderer != null) {
            TransitionParams transitionParams = this.$transitionParams;
            SlideRenderer slideRenderer = renderer.slideRenderer;
            if (slideRenderer != null) {
                slideRenderer.applyTransition(transitionParams);
            }
        }
    }
}
