/*
 * Builds thumbnails along a slideshow. Each sampled time position, stepped by a tenth of the total
 * duration, is mapped to the slide shown there. That slide's image is decoded with a 240 cap and
 * appended to the list given at construction, which call returns.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Bitmap;

import com.melmelor.videomaker.model.SlideData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class ThumbnailTask<V> implements Callable {

    public final ArrayList bitmaps;

    public final SlideShow slides;

    @Override
    public Object call() {
        // Integer division: a total of 10000 gives a step of 1000, sampling 0, 1000, …, 9000.
        long fps = this.slides.getTotalDuration() / (long) 10;
        LongRange range;
        long j = this.slides.getTotalDuration();
        // The guard keeps j − 1 from underflowing; the range is then 0..total−1.
        if (j > Long.MIN_VALUE) {
            range = new LongRange(0L, j - 1);
        } else {
            range = LongRange.Companion.getEMPTY();
        }
        LongProgression ranges = RangesKt.step(range, fps);
        long i = ranges.getFirst();
        long l = ranges.getLast();
        long j2 = ranges.getStep();
        long j3 = 0;
        // The loop runs only if the progression is non-empty; getLast is the last value the step
        // reaches.
        if (j2 >= 0 ? i <= l : i >= l)
            while (true) {
                SlideData slideData;
                SlideData slideData2 = null;
                // j3 is 0 on every pass, so position 0 takes the first slide directly.
                if (i != j3) {
                    // Find the slide that is shown at position i
                    j = 0;
                    // Each slide ends at the running sum of image plus transition durations. The
                    // first end beyond i selects that slide, and an end equal to i selects the
                    // next one. With 3000 and 500, position 3500 or 4000 gives the second slide.
                    int i2 = 0;
                    for (Object next : this.slides.slides) {
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        j += ((SlideData) next).imageDuration + this.slides.transitionDuration;
                        if (j > i) {
                            slideData2 = this.slides.slides.get(i2);
                            Intrinsics.checkNotNullExpressionValue(slideData2, "mSlides[index]");
                            break;
                        }
                        if (j == i) {
                            slideData2 = this.slides.slides.get(i2 + 1);
                            Intrinsics.checkNotNullExpressionValue(slideData2, "mSlides[index + 1]");
                            break;
                        }
                        i2++;
                    }
                    slideData = slideData2;
                    // When no slide ends after i, the first slide is used.
                    if (slideData == null) {
                        slideData = this.slides.slides.get(0);
                        Intrinsics.checkNotNullExpressionValue(slideData, "mSlides[0]");
                    }
                } else {
                    slideData = this.slides.slides.get(0);
                    Intrinsics.checkNotNullExpressionValue(slideData, "mSlides[0]");
                }

                // The thumbnail is decoded with its longer side near 240 and turned upright from
                // EXIF.
                Bitmap bm = BitmapUtils.instance.decodeSampledBitmap(slideData.imagePath, 240);

                this.bitmaps.add(bm);

                // Stops once the last value is added; otherwise it advances by the step.
                if (i == l)
                    break;

                i += j2;
                j3 = 0;
            }
        return this.bitmaps;
    }

    public ThumbnailTask(SlideShow slides, ArrayList bitmaps) {
        this.slides = slides;
        this.bitmaps = bitmaps;
    }
}
