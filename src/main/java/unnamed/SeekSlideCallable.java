/*
 * Produces the Event for a seek. call() takes the slide at index and the slide after it, stores
 * both and their bitmaps on the shared SlideShow, and then returns the two bitmaps together with
 * the requested progress, the first slide's transition and both slides' filters and intensities.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.melmelor.videomaker.model.SlideData;

import java.util.concurrent.Callable;

/**
 * Builds the pair shown after a seek: the slide at index and the one after it, at the given
 * transition progress.
 */
public final class SeekSlideCallable implements Callable<Event> {
    public final SlideShow slideShow;
    public final int index;
    public final float progress;

    public SeekSlideCallable(SlideShow slideShow, int index, float progress) {
        this.slideShow = slideShow;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public Event call() {
        SlideData current = slideShow.slides.get(index);
        // index must be at most size - 2, because the pair also needs index + 1. A seek onto the
        // last slide makes List.get throw IndexOutOfBoundsException.
        SlideData next = slideShow.slides.get(index + 1);
        // The slide show's current and next fields are replaced before rendering, so they name the
        // pair even when a decode falls back to the placeholder.
        slideShow.mCurrentSlide = current;
        slideShow.mNextSlide = next;
        slideShow.currentBitmap = renderOrBlack(current);
        slideShow.nextBitmap = renderOrBlack(next);
        // Only the first slide's transition is used; the second slide adds its bitmap, filter and
        // intensity.
        return new Event(slideShow.currentBitmap, slideShow.nextBitmap, progress, current.transition, LookupFilter.valueOf(current.filterName), LookupFilter.valueOf(next.filterName), current.intensity, next.intensity);
    }

    // A slide that cannot be decoded shows as black, as in the first load
    private static Bitmap renderOrBlack(SlideData slide) {
        Bitmap bitmap = slide.buildBitmap();
        if (bitmap == null) {
            // A small 10 by 10 ARGB_8888 placeholder filled with one colour, so a failed decode
            // still gives the Event a non-null bitmap.
            bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(-16777216);
        }
        return bitmap;
    }
}
