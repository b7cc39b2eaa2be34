/*
 * Only the wall-clock time of the tick is posted; no player position is read on the timer thread.
 */
package unnamed;

import java.util.TimerTask;

/**
 * Runs every 20 ms while the video plays: posts a tick, so that the screen reads the player
 * position on the main thread.
 */
public final class PlaybackTimerTask extends TimerTask {
    public final StickerModel model;

    public PlaybackTimerTask(StickerModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        this.model.timeChanges.post(System.currentTimeMillis());
    }
}
