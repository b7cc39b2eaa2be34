/*
 * Keeps the older slideshow editor's playback state in one place. PlaybackTask moves
 * currentDuration and playedDuration on and posts through progressData, resetPlayback rewinds both
 * counters and the song, and stopTimer ends the clock. Clearing the view model stops the clock, so
 * no tick runs after the screen is gone.
 */
package unnamed;

import com.melmelor.videomaker.model.Song;

import java.util.ArrayList;
import java.util.Timer;

/**
 * View model of the older slideshow editor (SlideshowActivity): its pages, the chosen song and its
 * range, the song's player and the 20 ms playback clock (PlaybackTask) that posts the position.
 */
public final class OldSlideshowViewModel extends BaseViewModel {
    public final ArrayList<String> pages = new ArrayList<>();
    public Song selectedSong;
    public long startMusic;
    public long endMusic;
    public final MusicPlayer musicPlayer = new MusicPlayer();
    /**
     * Null whenever the clock is not running, because stopTimer always sets it back to null after
     * cancelling.
     */
    public Timer timer;
    public int imageDuration = 2000;
    public int transitionDuration = 1000;
    public long totalDuration;
    public long currentDuration;
    public long playedDuration;
    public final LiveValue<Long> progressData = new LiveValue<>();

    /** Back to the start of the slideshow and of the song's range. */
    public final void resetPlayback() {
        this.currentDuration = 0L;
        this.playedDuration = 0L;
        this.musicPlayer.seekTo(this.startMusic);
    }

    /** The clock stops and is dropped, so a null timer means playback is stopped. */
    public final void stopTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    @Override
    protected void onCleared() {
        stopTimer();
    }
}
