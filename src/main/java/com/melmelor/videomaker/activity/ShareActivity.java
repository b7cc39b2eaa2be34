/*
 * Reads a video path and its duration from the starting intent and has VideoPreviewViewModel play
 * the file in the PlayerView, with the position over the total written under it. initViews
 * prepares the player once per view model, initData starts the native ad load, and initListeners
 * wires the back and share buttons. The view model owns the player, so onPause only pauses it, and
 * the position text keeps following positionMs.
 */
package com.melmelor.videomaker.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ui.PlayerView;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;

import java.io.File;

import kotlin.Unit;

import unnamed.AdHandle;
import unnamed.AdLoadCallback;
import unnamed.AdRequest;
import unnamed.DurationFormatter;
import unnamed.ShareNativeAdListener;
import unnamed.VideoPreviewViewModel;
import unnamed.ViewIds;

/**
 * Shows a finished video: it plays the file at key_path, shares it, and shows a native ad under
 * it. The studio and the export screen start it with key_bundle{key_path, key_duration}.
 */
public final class ShareActivity extends BaseActivity {
    public AdHandle adLoader;
    public VideoPreviewViewModel viewModel;
    public String path;
    public long duration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.share_video);
    }

    @Override
    public void initViews() {
        // The bundle is required, because the next line dereferences it; a missing key_duration
        // reads as 0.
        Bundle bundle = getIntent().getBundleExtra("key_bundle");
        this.path = bundle.getString("key_path");
        this.duration = bundle.getLong("key_duration");
        this.viewModel = new ViewModelProvider(this).get(VideoPreviewViewModel.class);
        // The player lives in the view model, so it is prepared once and survives a rotation.
        if (this.viewModel.path == null) {
            this.viewModel.path = this.path;
            this.viewModel.preparePlayer(this.path);
        }
        // Each (re)built player reports ready, and the view follows it.
        this.viewModel.readyState.observe(this, ready -> ((PlayerView) findCachedView(ViewIds.playerView)).setPlayer(this.viewModel.mPlayer));
        // Fills the text before the first position arrives, so it reads from zero against the
        // total.
        showPosition(0L);
        this.viewModel.positionMs.observe(this, this::showPosition);
    }

    @Override
    public void initData() {
        this.adLoader = new AdHandle(this, getString(R.string.ads_native), new ShareNativeAdListener(this), new AdLoadCallback(this));
        this.adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void initListeners() {
        setBackButton(() -> {
            onBackPressed();
            // setBackButton takes a Kotlin function that returns Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        findCachedView(ViewIds.tvShare).setOnClickListener(view -> shareVideo());
    }

    public final void showPosition(Long positionMs) {
        AppCompatTextView tvDuration = (AppCompatTextView) findCachedView(ViewIds.tvDuration);
        tvDuration.setText(DurationFormatter.INSTANCE.format(positionMs) + " / " + DurationFormatter.INSTANCE.format(this.duration));
    }

    /**
     * Sends the video to the app the user picks, through the FileProvider's content URI.
     */
    public final void shareVideo() {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.melmelor.videomaker.fileprovider", new File(this.path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the app that receives the share could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share_video)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses: the player stays in the view model with its position, ready for the next
        // start.
        if (this.viewModel.mPlayer != null) {
            this.viewModel.mPlayer.setPlayWhenReady(false);
        }
    }
}
