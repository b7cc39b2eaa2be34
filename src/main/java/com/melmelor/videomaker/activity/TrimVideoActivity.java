/*
 * Trims one video. VideoData from the intent gives the path and the duration.
 * VideoPreviewViewModel plays the preview, and TrimVideoViewModel supplies the frame strip, the
 * progress, the errors and the result. The range bar writes startMs and endMs, and the labels, the
 * play toggle and the position observer all read them to keep playback inside the chosen part.
 * Save pauses, shows the progress text and starts the trim. An error hides the progress and shows
 * a toast, while the result goes to TrimResultConsumer, which reaches the player through
 * getController.
 */
package com.melmelor.videomaker.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.common.ControlMusicView;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

import kotlin.Unit;
import unnamed.DurationFormatter;
import unnamed.TrimResultConsumer;
import unnamed.TrimVideoViewModel;
import unnamed.VideoPreviewViewModel;
import unnamed.ViewIds;

/**
 * Trim screen: previews the chosen video over a strip of its frames, lets the user pick the part
 * to keep on the range bar, trims it with FFmpeg (progress shown) and hands the trimmed file to
 * the video editor.
 */
public final class TrimVideoActivity extends BaseActivity {
    public VideoData videoData;
    public TrimVideoViewModel viewModel;
    public VideoPreviewViewModel playerViewModel;
    /**
     * The chosen range, in milliseconds; initViews resets it to the whole video every time it
     * runs.
     */
    public long startMs;
    public long endMs;

    /**
     * The preview's player and position timer, which the trim result releases before leaving.
     */
    public static final VideoPreviewViewModel getController(TrimVideoActivity activity) {
        // Static, so the result consumer can reach the player with only the activity it was given.
        return activity.playerViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trim_video;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.trim_video);
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getBundleExtra("key_bundle");
        this.videoData = bundle.getParcelable("key_video_data");
        this.startMs = 0;
        this.endMs = this.videoData.duration;
        this.viewModel = new ViewModelProvider(this).get(TrimVideoViewModel.class);
        // The view model keeps its video across a rotation, so setVideo is called only while it
        // has none.
        if (this.viewModel.videoData == null) {
            this.viewModel.setVideo(this.videoData);
        }
        this.playerViewModel = new ViewModelProvider(this).get(VideoPreviewViewModel.class);
        if (this.playerViewModel.path == null) {
            this.playerViewModel.path = this.videoData.path;
            this.playerViewModel.preparePlayer(this.videoData.path);
        }
        ((PlayerView) findCachedView(ViewIds.playerView)).setPlayer(this.playerViewModel.mPlayer);
        ControlMusicView rangeView = (ControlMusicView) findCachedView(ViewIds.view_seekBar);
        // Bar values are milliseconds, the same unit as VideoData.duration and the player's
        // positions.
        rangeView.setMaxValue(this.videoData.duration);
        rangeView.setCurrentMinValue(0);
        rangeView.setCurrentMaxValue(this.videoData.duration);
        // At least one second is kept, or the whole video when it is shorter.
        rangeView.setGap(1000);
        showRange();
    }

    @Override
    public void initData() {
        this.viewModel.frameData.observe(this, this::showFrames);
        this.viewModel.progressData.observe(this, progress ->
                ((AppCompatTextView) findCachedView(ViewIds.tvProcess)).setText(getString(R.string.trimming, progress)));
        this.viewModel.errorData.observe(this, message -> {
            hideProgress();
            Toast.makeText(this, R.string.trim_failed, Toast.LENGTH_SHORT).show();
        });
        // The consumer is handed this activity, so it can reach getController and the screen when
        // the result arrives.
        this.viewModel.resultData.observe(this, new TrimResultConsumer<>(this));
        this.playerViewModel.positionMs.observe(this, this::onPosition);
        // At the end of the video only the icon is reset; the position stays where playback
        // stopped.
        this.playerViewModel.endedState.observe(this, ended -> showPlaying(false));
    }

    @Override
    public void initListeners() {
        setBackButton(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        setSaveButton(() -> {
            trim();
            return Unit.INSTANCE;
        });
        findCachedView(ViewIds.ivPlay).setOnClickListener(view -> togglePlay());
        ((ControlMusicView) findCachedView(ViewIds.view_seekBar)).setOnValueChangeListener(new ControlMusicView.OnRangeChangeListener() {
            @Override
            public void onRangeChanging(float start, float end) {
                // Values are truncated to whole milliseconds. The labels update live while
                // dragging, but the player is sought only when the handle is released.
                TrimVideoActivity.this.startMs = (long) start;
                TrimVideoActivity.this.endMs = (long) end;
                showRange();
            }

            @Override
            public void onRangeFinished(float start, float end) {
                // Reuses the live update so the final values are stored first, then the preview
                // jumps to the new start.
                onRangeChanging(start, end);
                SimpleExoPlayer player = TrimVideoActivity.this.playerViewModel.mPlayer;
                if (player != null) {
                    player.seekTo(TrimVideoActivity.this.startMs);
                }
            }
        });
    }

    public final void showRange() {
        ((AppCompatTextView) findCachedView(ViewIds.tvStartTime)).setText(DurationFormatter.INSTANCE.format(this.startMs));
        ((AppCompatTextView) findCachedView(ViewIds.tvEndTime)).setText(DurationFormatter.INSTANCE.format(this.endMs));
        ((AppCompatTextView) findCachedView(ViewIds.tvTotalTime)).setText(DurationFormatter.INSTANCE.format(this.endMs - this.startMs));
    }

    /**
     * Fills the strip with the frames read so far, each an equal share of its width.
     */
    public final void showFrames(ArrayList<Bitmap> frames) {
        LinearLayout strip = (LinearLayout) findCachedView(ViewIds.linear_preview);
        // Cleared first because each emitted list replaces the whole strip rather than adding to
        // it.
        strip.removeAllViews();
        for (Bitmap frame : frames) {
            AppCompatImageView image = new AppCompatImageView(this);
            image.setScaleType(AppCompatImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(frame);
            // Width 0 with weight 1, so eight frames each get one eighth of the strip.
            strip.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
        }
    }

    /**
     * Moves the cursor; playback past the end of the range stops and goes back to its start.
     */
    public final void onPosition(Long positionMs) {
        ((ControlMusicView) findCachedView(ViewIds.view_seekBar)).setCurrentValue(positionMs);
        SimpleExoPlayer player = this.playerViewModel.mPlayer;
        // Checks playWhenReady so a paused cursor at or past the end is left alone. Example: with
        // range 2000–5000, a position of 5010 during playback pauses and seeks back to 2000.
        if (player != null && player.getPlayWhenReady() && positionMs >= this.endMs) {
            player.setPlayWhenReady(false);
            player.seekTo(this.startMs);
            showPlaying(false);
        }
    }

    public final void togglePlay() {
        SimpleExoPlayer player = this.playerViewModel.mPlayer;
        if (player == null) {
            return;
        }
        boolean play = !player.getPlayWhenReady();
        // Only starting playback can seek. Example: with range 2000–5000 and the player at 500 or
        // at 5000, play starts from 2000; at 3000 it continues from there.
        if (play && (player.getCurrentPosition() < this.startMs || player.getCurrentPosition() >= this.endMs)) {
            player.seekTo(this.startMs);
        }
        player.setPlayWhenReady(play);
        showPlaying(play);
    }

    public final void showPlaying(boolean playing) {
        ((AppCompatImageView) findCachedView(ViewIds.ivPlay)).setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play_music);
    }

    /**
     * Pauses the preview and trims the chosen range; the result comes back through resultData.
     */
    public final void trim() {
        SimpleExoPlayer player = this.playerViewModel.mPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        showPlaying(false);
        showProgress();
        // Nothing waits for the trim here; on failure the errorData observer hides the progress
        // again.
        this.viewModel.trim(this.startMs, this.endMs);
    }

    public final void showProgress() {
        showLoading();
        // 0 is View.VISIBLE; hideProgress uses 8, which is View.GONE.
        findCachedView(ViewIds.tvProcess).setVisibility(0);
    }

    public final void hideProgress() {
        hideLoading();
        findCachedView(ViewIds.tvProcess).setVisibility(8);
    }

    @Override
    public void onPause() {
        super.onPause();
        SimpleExoPlayer player = this.playerViewModel.mPlayer;
        if (player != null) {
            // The icon is reset too, so the icon matches the paused player when the screen
            // returns.
            player.setPlayWhenReady(false);
            showPlaying(false);
        }
    }
}
