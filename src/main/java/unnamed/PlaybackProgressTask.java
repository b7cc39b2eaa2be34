/*
 * Runs on a java.util.Timer whose thread only posts a Runnable to the main looper. That Runnable
 * reads the ExoPlayer position, stores it in positionMs and pushes the same value to durationMs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.TimerTask;

/**
 * Publishes the playing position every tick. The player belongs to the main thread, so it is read
 * there.
 */
public final class PlaybackProgressTask extends TimerTask {
    public final MusicPlayerViewModel viewModel;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlaybackProgressTask(MusicPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SimpleExoPlayer player = PlaybackProgressTask.this.viewModel.player.player;
                // When the wrapper holds no player, the tick changes nothing.
                if (player != null) {
                    PlaybackProgressTask.this.viewModel.positionMs = player.getCurrentPosition();
                    PlaybackProgressTask.this.viewModel.durationMs.setValue(PlaybackProgressTask.this.viewModel.positionMs);
                }
            }
        });
    }
}
