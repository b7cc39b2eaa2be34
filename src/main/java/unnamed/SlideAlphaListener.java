/*
 * Takes a float, writes it as the progress of the slideshow renderer's transition drawer, then
 * asks the view to redraw.
 */
package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlideAlphaListener extends Lambda<Unit> implements Function1<Float, Unit> {

    public final SlideshowObserver owner;

    public SlideAlphaListener(SlideshowObserver owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Float value) {
        float t = ((Number) value).floatValue();
        SlideSurfaceView slideView = (SlideSurfaceView) this.owner.activity.findViewById(ViewIds.slideshow);
        SlideRenderer renderer = slideView.renderer;
        // The renderer and the drawer may be missing; a render is still requested either way.
        if (renderer != null) {
            TransitionDrawer scene = renderer.drawer;
            if (scene != null) {
                scene.progress = t;
            }
        }
        slideView.requestRender();
        return Unit.INSTANCE;
    }
}
