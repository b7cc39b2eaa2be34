/*
 * An immutable bundle of everything one preview frame needs to draw the transition between two
 * slides; the constructor sets every field once. Each slide carries its own filter and intensity,
 * so the two slides can be filtered differently within the same frame.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

/**
 * One pair of slides for the preview: both images, how far the transition between them has
 * gone, the transition, and each slide's filter and its intensity.
 */
public final class Event {
    public final Bitmap fromBitmap;
    public final Bitmap toBitmap;
    public final float progress;
    public final GSTransition transition;
    public final LookupFilter fromFilter;
    public final LookupFilter toFilter;
    public final float fromIntensity;
    public final float toIntensity;

    public Event(Bitmap fromBitmap, Bitmap toBitmap, float progress, GSTransition transition, LookupFilter fromFilter, LookupFilter toFilter, float fromIntensity, float toIntensity) {
        this.fromBitmap = fromBitmap;
        this.toBitmap = toBitmap;
        this.progress = progress;
        this.transition = transition;
        this.fromFilter = fromFilter;
        this.toFilter = toFilter;
        this.fromIntensity = fromIntensity;
        this.toIntensity = toIntensity;
    }
}
