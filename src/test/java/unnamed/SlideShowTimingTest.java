/*
 * Checks the slideshow's timing arithmetic. Each slide shows for its imageDuration, then a 1000 ms
 * transition leads to the next slide, so any time maps to a slide index and a progress within that
 * transition. showOf builds shows of slides that all use GSAngularTransition. at captures the last
 * index and progress given to the callback. The last test checks that FilterViewModel's progress
 * update moves the current slide on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTimingTest {
    private SlideShow showOf(long... durations) {
        SlideShow show = new SlideShow();
        for (long duration : durations) {
            SlideData slide = new SlideData("p", new GSAngularTransition());
            slide.imageDuration = duration;
            show.slides.add(slide);
        }
        return show;
    }

    private long[] at(SlideShow show, long time) {
        // The -1 values stay if the callback is never called for the time.
        long[] found = {-1, -1};
        show.forEachSlideAt(time, (index, progress) -> {
            found[0] = index;
            found[1] = progress;
            return Unit.INSTANCE;
        });
        return found;
    }

    @Test
    public void totalIsTheSlidesPlusOneTransitionBetweenEachPair() {
        // Three 3000 ms slides and two transitions: 9000 + 2000 = 11000 ms.
        assertEquals(3000 * 3 + 1000 * 2, showOf(3000, 3000, 3000).getTotalDuration());
    }

    @Test
    public void aTimeGivesItsSlideAndHowFarItsTransitionHasGone() {
        SlideShow show = showOf(3000, 3000, 3000);
        // Slide 0 shows alone for its 3000 ms, then hands over to slide 1 in 1000 ms
        assertEquals(0, at(show, 1000)[0]);
        assertEquals(0, at(show, 1000)[1]);
        // 3500 is 500 ms past slide 0's 3000 ms, so its transition is half done.
        assertEquals(0, at(show, 3500)[0]);
        assertEquals(500, at(show, 3500)[1]);
        // A boundary starts the next slide
        assertEquals(1, at(show, 4000)[0]);
        assertEquals(0, at(show, 4000)[1]);
        // 7250 = 4000 + 3000 + 250, so slide 1's transition has run for 250 ms.
        assertEquals(1, at(show, 7250)[0]);
        assertEquals(250, at(show, 7250)[1]);
    }

    @Test
    public void playbackPastASlideBoundaryMovesToTheNextPair() {
        FilterViewModel viewModel = new FilterViewModel();
        viewModel.slideShow.slides.addAll(showOf(3000, 3000, 3000).slides);
        float[] progress = {-1f};
        // At 3500 ms, 500 of the 1000 transition milliseconds have passed, reported as the
        // fraction 0.5.
        viewModel.updateProgress(3500, p -> {
            progress[0] = p;
            return Unit.INSTANCE;
        });
        assertEquals(0.5f, progress[0], 0f);
        // 4020 ms is past the 4000 ms boundary, so the current slide becomes 1.
        viewModel.updateProgress(4020, p -> Unit.INSTANCE);
        assertEquals(1, viewModel.slideShow.currentSlideIndex);
        // slidePositionData is delivered on the main thread; idling the looper applies it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), viewModel.slideShow.slidePositionData.getValue());
    }
}
