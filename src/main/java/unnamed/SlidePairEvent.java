/*
 * A Runnable that puts two slides' filters, resolved from their names through
 * LookupFilter.valueOf, and their intensities on the preview renderer's drawer, then asks the view
 * for a new frame.
 */
package unnamed;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

/**
 * Puts the filters and intensities of the shown pair on the preview's drawer, then redraws.
 */
public final class SlidePairEvent implements Runnable {
    public final SlideSurfaceView view;
    public final SlideData from;
    public final SlideData to;

    public SlidePairEvent(SlideSurfaceView view, SlideData from, SlideData to) {
        this.view = view;
        this.from = from;
        this.to = to;
    }

    @Override
    public void run() {
        SlideRenderer renderer = view.renderer;
        // Before the view has a renderer, these settings are dropped but a render is still
        // requested; they only take effect when a later event sets them.
        if (renderer != null) {
            renderer.drawer.setFilters(LookupFilter.valueOf(from.filterName), LookupFilter.valueOf(to.filterName));
            renderer.drawer.setIntensity(from.intensity, to.intensity);
        }
        view.requestRender();
    }
}
