/*
 * Works like SlidePairEvent, but only the two intensities change; the drawer keeps the filters it
 * last had.
 */
package unnamed;

import com.melmelor.videomaker.renderer.SlideSurfaceView;

/**
 * Puts the filter intensities of the shown pair on the preview's drawer, then redraws.
 */
public final class SlideProgressEvent implements Runnable {
    public final SlideSurfaceView view;
    public final float fromIntensity;
    public final float toIntensity;

    public SlideProgressEvent(SlideSurfaceView view, float fromIntensity, float toIntensity) {
        this.view = view;
        this.fromIntensity = fromIntensity;
        this.toIntensity = toIntensity;
    }

    @Override
    public void run() {
        SlideRenderer renderer = view.renderer;
        if (renderer != null)
            renderer.drawer.setIntensity(fromIntensity, toIntensity);
        // Requested even without a renderer, in which case the new intensities are lost.
        view.requestRender();
    }
}
