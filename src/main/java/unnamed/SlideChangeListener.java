/*
 * Called with a slide index and a time; only the index is read here. When the index names a slide
 * other than the current one, it becomes currentSlideIndex, is posted on slidePositionData, and
 * the next transition pair is loaded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Told by forEachSlideAt which slide plays at the current time. When playback has moved on to
 * another slide, the next pair is loaded and the new index is published.
 */
public final class SlideChangeListener extends Lambda<Unit> implements Function2<Integer, Long, Unit> {
    public final SlideShow slideShow;

    public SlideChangeListener(SlideShow slideShow) {
        super(2);
        this.slideShow = slideShow;
    }

    @Override
    public Unit invoke(Integer index, Long progress) {
        int size = slideShow.slides.size();
        // Past the end there is no slide; on the last slide the last pair stays at progress 1.
        if (index >= size || index == slideShow.currentSlideIndex || (index == size - 1 && slideShow.currentSlideIndex == size - 2))
            return Unit.INSTANCE;
        // For example, with 5 slides, current 1 and index 2 reach this point. With current 3, an
        // index of 4 returns early above, since the pair 3 and 4 already covers the last slide.
        // Storing the index first makes later calls for the same slide return early.
        slideShow.currentSlideIndex = index;
        slideShow.slidePositionData.post(index);
        slideShow.loadNextTransitionStates();
        return Unit.INSTANCE;
    }
}
