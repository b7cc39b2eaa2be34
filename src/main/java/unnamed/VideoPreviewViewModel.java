/*
 * Manages one ExoPlayer instance for previewing a local video file and exposes its state through
 * LiveValue fields. preparePlayer builds the player, loads the file as a progressive source,
 * leaves it paused and starts a 500 ms timer that posts the playback position. As the player's
 * listener, the view model marks ended playback and, after a non-source error, rebuilds the player
 * once from the stored path. onCleared cancels the timer and releases the player.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public final class VideoPreviewViewModel extends BaseViewModel implements Player.EventListener {

    /**
     * Set to true on each prepare, just before the player itself is prepared.
     */
    public final LiveValue<Boolean> readyState = new LiveValue<>();
    public final LiveValue<Boolean> endedState = new LiveValue<>();
    /**
     * Playback position in milliseconds, posted from the timer thread about every 500 ms.
     */
    public final LiveValue<Long> positionMs = new LiveValue<>();
    public SimpleExoPlayer mPlayer;
    /**
     * Current position timer; startPositionTimer cancels the old one and replaces it on each call.
     */
    public Timer progressTimer;
    /**
     * File path used for rebuilds; reading it through getPath, or an error rebuild, throws when it
     * was never set.
     */
    public String path;
    /**
     * Set when onPlayerError rebuilds, so a second error before the next ready state returns
     * early.
     */
    private boolean rebuiltAfterError;

    public final String getPath() {
        String str = this.path;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        return str;
    }

    /**
     * Only states 3 and 4 are acted on; in ExoPlayer these are STATE_READY and STATE_ENDED.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // State 3 allows a later error to rebuild again. State 4 sets endedState, which is never
        // reset here.
        if (state == 3) {
            rebuiltAfterError = false;
        }
        if (state == 4) {
            this.endedState.setValue(true);
        }
    }

    /**
     * Each call builds a new player and overwrites mPlayer; the previous player is not released
     * here, and onPlayerError releases it before calling.
     */
    public final void preparePlayer(String str) {
        Context appContext = SlideshowApplication.getAppContext();
        DefaultRenderersFactory rendererProvider = new DefaultRenderersFactory(appContext);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext);
        DefaultLoadControl loadController = new DefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(appContext);
        Looper myLooper = Looper.myLooper();
        // The player runs on the calling thread's looper, or on the main looper when the calling
        // thread has none.
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
        Clock clock = Clock.DEFAULT;
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(appContext, rendererProvider).setTrackSelector(trackSelector).setLoadControl(loadController)
                .setBandwidthMeter(bandwidthMeter).setAnalyticsCollector(analyticsCollector).setClock(clock).setLooper(looper).build();
        Intrinsics.d(player, "SimpleExoPlayer.Builder(\u2026ion.getContext()).build()");
        // The position timer reads the player from its own thread, as the older player allowed.
        player.setThrowsWhenUsingWrongThread(false);
        mPlayer = player;
        String userAgent = Util.getUserAgent(SlideshowApplication.getAppContext(), "videomaker");
        Intrinsics.d(userAgent, "Util.getUserAgent(Slides…tContext(), \"videomaker\")");
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(SlideshowApplication.getAppContext(), userAgent, null);
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        DrmSessionManager drmManager = DrmSessionManager.DUMMY;
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        // The path is turned into a file URI; the source checks whether to continue loading every
        // 1048576 bytes (1 MiB).
        Uri uri = Uri.fromFile(new File(str));
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractors).setDrmSessionManager(drmManager)
                .setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
        readyState.setValue(true);
        SimpleExoPlayer vPlayer = this.mPlayer;
        if (vPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        } else {
            // The two true arguments reset position and state, so a rebuilt player starts from the
            // beginning.
            vPlayer.prepare(source, true, true);
            SimpleExoPlayer vPlayer2 = this.mPlayer;
            if (vPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
                throw null;
            } else {
                vPlayer2.setPlayWhenReady(false);
                SimpleExoPlayer vPlayer3 = this.mPlayer;
                if (vPlayer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
                    throw null;
                } else {
                    vPlayer3.addListener(this);
                    // Restarting the timer here also covers rebuilds, since startPositionTimer
                    // cancels any earlier timer first.
                    startPositionTimer();
                }
            }
        }
    }

    public final void startPositionTimer() {
        Timer previousTimer = progressTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        progressTimer = null;
        Timer mTimer = new Timer();
        progressTimer = mTimer;
        if (mTimer != null) {

            // With delay 0 and period 500 this is fixed-delay scheduling: the first run is
            // immediate, then roughly every 500 ms after each run.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    SimpleExoPlayer mPlayer = VideoPreviewViewModel.this.mPlayer;
                    if (mPlayer != null) {
                        // Runs on the Timer's own thread, so the value is handed over with
                        // postValue rather than set directly.
                        positionMs.postValue(mPlayer.getCurrentPosition());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
                        throw null;
                    }
                }
            }, 0, 500);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException playerException) {
        Intrinsics.e(playerException, "error");
        String str = this.path;
        // A file that can't be read or parsed fails the same way again: no rebuild for it.
        if (playerException.type == ExoPlaybackException.TYPE_SOURCE) {
            return;
        }
        // Example: a renderer error during playback is not TYPE_SOURCE and path is set, so
        // rebuiltAfterError becomes true and the player is rebuilt; a second such error before
        // state 3 returns at the check below.
        if (str != null) {
            // An error before the rebuilt player gets ready again recurs the same way: no rebuild.
            if (rebuiltAfterError) {
                return;
            }
            rebuiltAfterError = true;
            // Recovers from a playback error by rebuilding the player from the stored path.
            this.mPlayer.release();
            // preparePlayer installs the new player, adds this listener to it again and restarts
            // the position timer.
            preparePlayer(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        // The timer and player are null if preparePlayer never ran, hence both checks.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
    }
}
