/*
 * prepare and load share one path: create stores the context and builds a player if there is none,
 * then the source is set and prepared. The playback calls check for a player and do nothing
 * without one. release clears the field, so the next prepare starts with a new player.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

/**
 * One ExoPlayer for a song: the music screen and the slideshow preview play their music through
 * it. The player is made on first use and made again after release.
 */
public final class MusicPlayer {
    public SimpleExoPlayer player;
    public Context context;

    public final void prepare(Context context, Player.EventListener listener) {
        create(context);
        // Listeners are only ever added here, so calling this twice on the same player registers
        // the listener twice.
        this.player.addListener(listener);
    }

    public final void addListener(Context context, Player.EventListener listener) {
        prepare(context, listener);
    }

    /** Loads a song file; play() starts it. */
    public final void prepare(Context context, String path) {
        create(context);
        setSource(Uri.fromFile(new File(path)));
    }

    public final void load(Context context, String path) {
        prepare(context, path);
    }

    public final void setSource(Uri uri) {
        // The data source factory uses the context saved by the last create call.
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this.context)).createMediaSource(MediaItem.fromUri(uri));
        this.player.setMediaSource(source);
        this.player.prepare();
    }

    private void create(Context context) {
        // The context is replaced on every call, but an existing player keeps the context it was
        // built with.
        this.context = context;
        if (this.player == null) {
            this.player = new SimpleExoPlayer.Builder(context).build();
        }
    }

    /** A stopped player keeps its song and position and is prepared again here. */
    public final void play() {
        if (this.player != null) {
            if (this.player.getPlaybackState() == Player.STATE_IDLE) {
                this.player.prepare();
            }
            this.player.setPlayWhenReady(true);
        }
    }

    public final void pause() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    public final void stop() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
            // Play-when-ready is cleared first, so a later prepare() alone does not start sound;
            // play() is still needed.
            this.player.stop();
        }
    }

    public final void seekTo(long positionMs) {
        if (this.player != null) {
            this.player.seekTo(positionMs);
        }
    }

    public final long getDuration() {
        // Returns 0 when there is no player; otherwise returns whatever ExoPlayer currently
        // reports.
        return this.player != null ? this.player.getDuration() : 0L;
    }

    public final void release() {
        if (this.player != null) {
            this.player.release();
            // Setting the field to null is what lets create build a new player later.
            this.player = null;
        }
    }
}
