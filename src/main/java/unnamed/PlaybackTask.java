/*
 * Each run adds the fixed 20 ms step to both counters, so after 50 runs each has grown by 1000 ms.
 * The scheduling Timer must use a 20 ms period for these counters to match real time.
 */
package unnamed;

import java.util.TimerTask;

/**
 * One 20 ms tick of the older slideshow editor's playback: the slideshow and song positions move
 * on and the slideshow position is posted.
 */
public final class PlaybackTask extends TimerTask {
    public final OldSlideshowViewModel viewModel;

    public PlaybackTask(OldSlideshowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.currentDuration += 20L;
        viewModel.playedDuration += 20L;
        viewModel.progressData.post(viewModel.currentDuration);
    }
}
