/*
 * Screen state for choosing music. songs holds the full list, filterSongs publishes matches to
 * filteredSongs, and playback goes through MusicPlayer. startPlayback pairs the player with a
 * Timer that runs PlaybackProgressTask every 500 ms. stopPlayback, cancelTimer or a later
 * startPlayback ends that timer, so at most one progress task is scheduled per view model.
 */
package unnamed;

import com.melmelor.videomaker.model.Song;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class MusicPlayerViewModel extends BaseViewModel {
    public Song currentSong;
    public final LiveValue<Long> durationMs = new LiveValue<>();
    public final LiveValue<ArrayList<Song>> folderSongs = new LiveValue<>();
    public final LiveValue<ArrayList<Song>> filteredSongs = new LiveValue<>();
    public final LiveValue<Song> selectedSong = new LiveValue<>();
    public MusicPlayer player = new MusicPlayer();
    public long positionMs;
    public float seekValue;
    public Timer timer;
    public final ArrayList<Song> songs = new ArrayList<>();
    public float volume;

    public final boolean isPlaying() {
        MusicPlayer musicPlayer = this.player;
        SimpleExoPlayer engine = musicPlayer.player;
        // The ExoPlayer states 4 (ended) and 1 (idle) count as not playing even when playWhenReady
        // is still true. Otherwise playing means an engine exists with playWhenReady set.
        if ((engine != null && engine.getPlaybackState() == 4) || (musicPlayer.player != null && musicPlayer.player.getPlaybackState() == 1)) {
            return false;
        }
        engine = musicPlayer.player;
        if (engine == null || !engine.getPlayWhenReady()) {
            return false;
        }
        return true;
    }

    public final void cancelTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    public final void startPlayback() {
        this.player.play();
        // The old timer is cancelled before a new one is made, so calling startPlayback twice
        // leaves one progress task instead of two firing together.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        this.timer = new Timer();
        this.timer.schedule(new PlaybackProgressTask(this), 0, 500);
    }

    public final void stopPlayback() {
        this.player.stop();
        cancelTimer();
    }

    public final void seekTo(float f) {
        // Rounds to the nearest whole value, so 1234.6 becomes 1235.
        this.player.seekTo(MathKt.roundToLong(f));
    }

    public final void filterSongs(String str) {
        NullChecks.checkParameterNotNull(str, "musicName");
        Iterable<Song> iterable = this.songs;
        Collection<Song> arrayList = new ArrayList<>();
        for (Song song : iterable) {
            // The match is a case-insensitive substring test, so an empty query matches every
            // song. A new list is published, and later changes to songs do not alter it.
            if (StringsKt.contains(song.name, str, true)) {
                arrayList.add(song);
            }
        }
        this.filteredSongs.publish(new ArrayList<>(arrayList));
    }
}
