package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds one player for a local video file. It publishes ready and ended flags and polls the
 * playback position every 500 ms.
 */
public final class VideoPreviewViewModel extends BaseViewModel implements PlayerEventListener {

    public final LiveValue<Boolean> readyState = new LiveValue<>();
    public final LiveValue<Boolean> endedState = new LiveValue<>();
    public final LiveValue<Long> positionMs = new LiveValue<>();
    public VideoPlayer mPlayer;
    public Timer progressTimer;
    public String path;

    /**
     * Throws if path has not been assigned yet. onPlayerError reads the same field and needs it
     * set before any error arrives.
     */
    public final String getPath() {
        String str = this.path;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        return str;
    }

    @Override // unnamed.PlayerEventListener
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Only state 4 is acted on. It sets endedState and is never reset here.
        if (state == 4) {
            this.endedState.setValue(true);
        }
    }

    /**
     * Builds a new player each time it is called, including the re-prepare from onPlayerError.
     * Playback starts paused.
     */
    public final void preparePlayer(String str) {
        Context appContext = SlideshowApplication.getContext();
        RendererProvider rendererProvider = new RendererProvider(appContext);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext);
        LoadController loadController = new LoadController();
        BandwidthMeter bandwidthMeter = BandwidthMeter.getSingleton(appContext);
        Looper myLooper = Looper.myLooper();
        // The player runs on the caller's looper, or on the main looper when the calling thread
        // has none.
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(PlayerClock.DEFAULT);
        PlayerClock clock = PlayerClock.DEFAULT;
        StateCheck.ensure(!false);
        VideoPlayer player = new VideoPlayer(appContext, rendererProvider, trackSelector, loadController, bandwidthMeter, analyticsCollector, clock, looper);
        Intrinsics.d(player, "SimpleExoPlayer.Builder(\u2026ion.getContext()).build()");
        // The new player replaces any earlier mPlayer. The timer task reads this field, so it
        // picks up the replacement.
        mPlayer = player;
        String userAgent = Util.getUserAgent(SlideshowApplication.getContext(), "videomaker");
        Intrinsics.d(userAgent, "Util.getUserAgent(Slides…tContext(), \"videomaker\")");
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(SlideshowApplication.getContext(), userAgent, null);
        ExtractorSet extractors = new ExtractorSet();
        DrmManager<DrmCrypto> drmManager = DrmManager.NONE;
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
        Uri uri = Uri.fromFile(new File(str));
        ProgressiveSource source = new ProgressiveSource(uri, defaultDataSourceFactory, extractors, drmManager, loadErrorPolicy, null, 1048576, null);
        // readyState is set before prepare is called, not after the player reports it is ready.
        readyState.setValue(true);
        VideoPlayer vPlayer = this.mPlayer;
        if (vPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        } else {
            vPlayer.prepare(source, true, true);
            VideoPlayer vPlayer2 = this.mPlayer;
            if (vPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
                throw null;
            } else {
                // Playback stays paused until something outside this class starts it.
                vPlayer2.setPlayWhenReady(false);
                VideoPlayer vPlayer3 = this.mPlayer;
                if (vPlayer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
                    throw null;
                } else {
                    vPlayer3.verifyApplicationThread();
                    vPlayer3.player.listeners.addIfAbsent(new PlayerBase.ListenerHolder(this));
                    // Started last so the first tick, at delay 0, finds mPlayer already assigned.
                    startPositionTimer();
                }
            }
        }
    }

    /**
     * Cancels any earlier timer first, so repeated prepares leave one polling timer, not one per
     * call.
     */
    public final void startPositionTimer() {
        Timer previousTimer = progressTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        progressTimer = null;
        Timer mTimer = new Timer();
        progressTimer = mTimer;
        if (mTimer != null) {

            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    VideoPlayer mPlayer = VideoPreviewViewModel.this.mPlayer;
                    if (mPlayer != null) {
                        // Runs on the Timer's own thread, so the position goes through postValue.
                        // With a 500 ms period that is about two updates a second.
                        positionMs.postValue(mPlayer.getCurrentPosition());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
                        throw null;
                    }
                }
            }, 0, 500);
        }
    }

    @Override // unnamed.PlayerEventListener
    public void onPlayerError(PlayerException playerException) {
        Intrinsics.e(playerException, "error");
        String str = this.path;
        if (str != null) {
            // Recovers from any player error by rebuilding the player from the stored path. An
            // error that recurs repeats this cycle.
            preparePlayer(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
    }

    @Override // unnamed.PlayerEventListener
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        // This and the overrides below forward to EventListenerDefaults and add no behaviour of
        // their own.
        EventListenerDefaults.onTracksChanged(this, trackGroupArray, trackSelectionArray);
    }

    @Override // unnamed.PlayerEventListener
    public void onLoadingChanged(boolean isLoading) {
        EventListenerDefaults.onLoadingChanged(this, isLoading);
    }

    @Override // unnamed.PlayerEventListener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        EventListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override // unnamed.PlayerEventListener
    public void onShuffleModeEnabledChanged(boolean enabled) {
        EventListenerDefaults.onShuffleModeEnabledChanged(this, enabled);
    }

    @Override // unnamed.PlayerEventListener
    public void onSeekProcessed() {
        EventListenerDefaults.onSeekProcessed(this);
    }

    @Override // unnamed.PlayerEventListener
    public void onRepeatModeChanged(int repeatMode) {
        EventListenerDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override // unnamed.PlayerEventListener
    public void onIsPlayingChanged(boolean isPlaying) {
        EventListenerDefaults.onIsPlayingChanged(this, isPlaying);
    }

    @Override // unnamed.PlayerEventListener
    public void onPlaybackSuppressionChanged(int reason) {
        EventListenerDefaults.onPlaybackSuppressionChanged(this, reason);
    }

    @Override // unnamed.PlayerEventListener
    @Deprecated
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        EventListenerDefaults.onTimelineChanged(this, timeline, manifest, reason);
    }

    @Override // unnamed.PlayerEventListener
    public void onPositionDiscontinuity(int reason) {
        EventListenerDefaults.onPositionDiscontinuity(this, reason);
    }

    @Override // unnamed.PlayerEventListener
    public void onTimelineUpdated(Timeline timeline, int reason) {
        EventListenerDefaults.onTimelineUpdated(this, timeline, reason);
    }
}
