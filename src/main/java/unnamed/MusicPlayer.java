package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

/**
 * The slideshow's music: an ExoPlayer that plays one source, a file or a raw resource.
 */
public final class MusicPlayer {
    public SimpleExoPlayer player;

    public final void prepare(Context context, Player.EventListener listener) {
        // A new song replaces the player, so the old one is released first.
        release();
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(listener);
    }

    public final void setSource(Uri uri) {
        if (player == null)
            return;
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    public final void load(Context context, String path) {
        setSource(Uri.fromFile(new File(path)));
    }

    public final void play() {
        if (player == null)
            return;
        // stop() leaves the player idle, so it is prepared again before it plays.
        if (player.getPlaybackState() == Player.STATE_IDLE)
            player.prepare();
        player.setPlayWhenReady(true);
    }

    public final void pause() {
        if (player != null)
            player.setPlayWhenReady(false);
    }

    public final void stop() {
        if (player != null)
            player.stop();
    }

    public final void release() {
        if (player != null)
            player.release();
        player = null;
    }

    public final void seekTo(long position) {
        if (player != null)
            player.seekTo(position);
    }

    public final long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }
}
