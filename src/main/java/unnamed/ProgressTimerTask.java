/*
 * The float progress lives in a Ref.FloatRef shared with the code that starts the timer, so it
 * persists across ticks.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/**
 * Plays a transition preview: every 20 ms the progress grows by 20 ms of the transition's length
 * and is published. At the end it publishes 1 and clears the slideshow's timer, so that the next
 * choice is taken.
 */
public final class ProgressTimerTask extends TimerTask {
    public final SlideShow slideShow;
    public final Ref.FloatRef progress;

    public ProgressTimerTask(SlideShow slideShow, Ref.FloatRef progress) {
        this.slideShow = slideShow;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Each tick adds 20 divided by the transition length; with transitionDuration 1000 that is
        // 0.02, so about 50 ticks reach 1. A length of 0 makes the step infinite, so the first
        // tick ends the preview.
        progress.element += 20.0f / slideShow.transitionDuration;
        if (progress.element < 1.0f) {
            slideShow.slideProgress.post(progress.element);
            return;
        }
        // 1 is posted on its own so the last frame is exact even when the sum overshoots.
        slideShow.slideProgress.post(1.0f);
        cancel();
        Timer timer = slideShow.timer;
        if (timer != null)
            timer.cancel();
        slideShow.timer = null;
    }
}
