package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;

/**
 * Moves the slide scene's progress to each animated value and redraws.
 */
public final class SlideAlphaListener extends LambdaBase implements FrameListener<Float, UnitResult> {

    public final SlideAnimationCallback owner;

    public SlideAlphaListener(SlideAnimationCallback owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        float t = ((Number) value).floatValue();
        SlideSurfaceView slideView = (SlideSurfaceView) this.owner.activity.findCachedView(ViewIds.slideshow);
        SlideRenderer renderer = slideView.renderer;
        // Before the renderer or scene exists the value is dropped, but a render is still
        // requested.
        if (renderer != null) {
            SlideScene scene = renderer.scene;
            if (scene != null) {
                scene.progress = t;
            }
        }
        slideView.requestRender();
        return UnitResult.INSTANCE;
    }
}
