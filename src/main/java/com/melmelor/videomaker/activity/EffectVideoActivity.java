/*
 * Previews one video with stickers and music, and exports it with its effects. initViews reads the
 * VideoData from the key_bundle extra, works out its displayed size from the rotation metadata,
 * publishes a scaled preview size and attaches a new ExoPlayer to the GPU player view.
 * initListeners starts a frame-extraction thread whose bitmaps are added on the UI thread. Taps go
 * through ClickHandler, which toggles playback or opens the sticker or music screen, and
 * onActivityResult stores what those screens return in the view model. The save button composes
 * the video with its filter segments and stickers on a background executor into a new file in
 * external storage.
 */
package com.melmelor.videomaker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.util.Size;

import androidx.lifecycle.ViewModelProvider;

import com.daasuu.gpuv.composer.ComposeTask;
import com.daasuu.gpuv.composer.ScaleMode;
import com.daasuu.gpuv.composer.VideoComposer;
import com.daasuu.gpuv.egl.filter.FilterFactory;
import com.daasuu.gpuv.egl.filter.FilterGroup;
import com.daasuu.gpuv.egl.filter.VideoFilter;
import com.daasuu.gpuv.player.FilterSegment;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.common.SeekBarEffect;
import com.melmelor.videomaker.model.Song;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AudioMixer;
import unnamed.EffectData;
import unnamed.EffectListAdapter;
import unnamed.EffectVideoViewModel;
import unnamed.FrameExtractTask;
import unnamed.StickerBitmapLoader;
import unnamed.StringHelper;
import unnamed.Tasks;
import unnamed.ThumbnailAddTask;
import unnamed.ViewIds;

public final class EffectVideoActivity extends BaseActivity {
    /**
     * View lookups by id, filled on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Creates the EffectVideoViewModel only on the first getViewModel call, after the activity
     * exists, and returns that same instance afterwards.
     */
    public final Lazy viewModel$delegate;
    public final EffectListAdapter effectAdapter;

    public EffectVideoActivity() {
        final class ViewModelFactory extends Lambda<EffectVideoViewModel> implements Function0<EffectVideoViewModel> {
            ViewModelFactory() {
                super(0);
            }

            @Override
            public EffectVideoViewModel invoke() {
                return (EffectVideoViewModel) new ViewModelProvider(EffectVideoActivity.this).get(EffectVideoViewModel.class);
            }
        }
        this.viewModel$delegate = Tasks.lazy(new ViewModelFactory());
        // The adapter's callback ignores every tapped item.
        this.effectAdapter = new EffectListAdapter(EffectVideoNoOpCallback.INSTANCE);
    }

    /**
     * Static accessors used by ClickHandler and the seek bar listener to reach the view model and
     * its player from outside the class.
     */
    public static final EffectVideoViewModel viewModelOf(EffectVideoActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Opens the sticker (request 1) or music (request 2) screen on this video and its stickers.
     */
    public static final void openForResult(EffectVideoActivity activity, Class<?> screen, int requestCode) {
        // The sticker or music screen gets the current video under video_data and the sticker list
        // under key_list_sticker; its answer arrives in onActivityResult with the same request
        // code.
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_data", activity.getViewModel().mVideoData);
        bundle.putParcelableArrayList("key_list_sticker", activity.getViewModel().listSticker);
        activity.startActivityForResult(new Intent(activity, screen).putExtra("key_bundle", bundle), requestCode);
    }

    public static final void pausePlayer(EffectVideoActivity activity) {
        // Relies on the player that initViews creates from the video data.
        activity.getViewModel().mPlayer.setPlayWhenReady(false);
    }

    public final EffectVideoViewModel getViewModel() {
        // Each call returns the same lazily created view model.
        Lazy lazyValue = this.viewModel$delegate;
        return (EffectVideoViewModel) lazyValue.getValue();
    }

    @Override
    public void initViews() {
        // Without the bundle, no player is built or attached.
        Bundle bundle = getIntent().getBundleExtra("key_bundle");
        if (bundle == null) {
            return;
        }
        // A null VideoData also skips all setup below, so no player is built.
        VideoData videoData = (VideoData) bundle.getParcelable("key_video_data");
        if (videoData != null) {
            EffectVideoViewModel viewModel = getViewModel();
            viewModel.mVideoData = videoData;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(viewModel.mVideoData.path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A missing rotation counts as 0, and a non-numeric one throws. A rotation of 90 or 270
            // swaps the sides, so the stored size matches what is displayed: 1920x1080 at 90 is stored
            // as 1080x1920.
            if ((rotation != null ? Integer.parseInt(rotation) : 0) % 180 == 90) {
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                viewModel.videoWidth = width != null ? Integer.parseInt(width) : 0;
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                viewModel.videoHeight = height != null ? Integer.parseInt(height) : 0;
            } else {
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                viewModel.videoWidth = width != null ? Integer.parseInt(width) : 0;
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                viewModel.videoHeight = height != null ? Integer.parseInt(height) : 0;
            }
            // The preview fits a square of getPreviewSize while keeping the aspect ratio: with a
            // preview size of 960, a 1920x1080 video scales by min(0.5, 0.889) = 0.5 to 960x540.
            float scale = Math.min((float) viewModel.getPreviewSize() / viewModel.videoWidth, (float) viewModel.getPreviewSize() / viewModel.videoHeight);
            viewModel.sizeLiveData.setValue(new Pair<>((int) (viewModel.videoWidth * scale), (int) (scale * viewModel.videoHeight)));
            // The player reads the local file through a progressive source with the default
            // extractors; prepare starts loading it, and playback follows playWhenReady, which
            // ClickHandler toggles.
            DefaultBandwidthMeter transferMeter = new DefaultBandwidthMeter.Builder(this).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(SlideshowApplication.getAppContext(), "videomaker", transferMeter);
            Uri uri = Uri.fromFile(new File(videoData.path));
            DefaultExtractorsFactory extractorSet = new DefaultExtractorsFactory();
            viewModel.mPlayer = new SimpleExoPlayer.Builder(this).build();
            viewModel.mPlayer.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorSet).createMediaSource(MediaItem.fromUri(uri)));
            viewModel.mPlayer.prepare();
            ((GPUPlayerView) _$_findCachedViewById(ViewIds.gpuPlayerView)).setSimpleExoPlayer(viewModel.mPlayer);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode != 1) {
                if (requestCode == 2) {
                    Bundle bundle2;
                    if (data != null) {
                        bundle2 = data.getBundleExtra("key_bundle");
                    } else {
                        bundle2 = null;
                    }
                    if (bundle2 != null) {
                        Song song = (Song) bundle2.getParcelable("receiver_music");
                        if (song != null) {
                            EffectVideoViewModel viewModel2 = getViewModel();
                            viewModel2.mSong = song;
                        }
                    }
                    return;
                }
            } else {
                Bundle bundle;
                if (data != null) {
                    bundle = data.getBundleExtra("key_bundle");
                } else {
                    bundle = null;
                }
                if (bundle != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList("key_receiver_sticker");
                    if (parcelableArrayList != null) {
                        ((FrameLayout) _$_findCachedViewById(ViewIds.stickerContainer)).removeAllViews();
                        EffectVideoViewModel viewModel = getViewModel();
                        viewModel.listSticker.clear();
                        viewModel.listSticker.addAll(parcelableArrayList);
                        ArrayList listSticker = viewModel.listSticker;
                        if (!listSticker.isEmpty()) {
                            ArrayList thumbnails = new ArrayList<>();
                            // Bitmaps load on an io thread, and the loaded list is set on
                            // stickerLiveData on the main thread, as LiveData.setValue requires.
                            Observable.fromCallable(new StickerBitmapLoader<>(listSticker, thumbnails)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loaded -> viewModel.stickerLiveData.setValue((ArrayList) loaded));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The player only exists if initViews found video data, hence the null check before
        // release.
        if (getViewModel().mPlayer != null) {
            getViewModel().mPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.effect_screen);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.effect_screen)");
        return string;
    }

    @Override
    public void initData() {
        ((GPUPlayerView) _$_findCachedViewById(ViewIds.gpuPlayerView)).setOnClickListener(new ClickHandler(0, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.linear_icon)).setOnClickListener(new ClickHandler(1, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.linear_music)).setOnClickListener(new ClickHandler(2, this));
        SeekBarEffect seekBarEffect = (SeekBarEffect) _$_findCachedViewById(ViewIds.seekBar_duration);
        // Each drag step pauses and seeks; releasing the thumb seeks to the final rounded position
        // without pausing again.
        SeekBarEffect.OnEffectSeekListener listener = new SeekBarEffect.OnEffectSeekListener() {
            @Override
            public void onProgressChanged(float progress) {
                EffectVideoActivity.pausePlayer(EffectVideoActivity.this);
                EffectVideoActivity.viewModelOf(EffectVideoActivity.this).mPlayer.seekTo(Tasks.roundToLong(progress));
            }

            @Override
            public void onStopTracking(float progress) {
                EffectVideoViewModel viewModel = EffectVideoActivity.viewModelOf(EffectVideoActivity.this);
                viewModel.mPlayer.seekTo(Tasks.roundToLong(progress));
            }
        };
        seekBarEffect.listener = listener;
        // Export builds a VideoComposer job from the view model's effects and stickers and runs it
        // off the UI thread.
        final class ExportAction extends Lambda<Unit> implements Function0<Unit> {
            ExportAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                EffectVideoViewModel viewModel = EffectVideoActivity.viewModelOf(EffectVideoActivity.this);
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // The output is a new file in external storage named "test" plus the current
                // milliseconds and ".mp4", so exports started in different milliseconds get
                // different names.
                String fileName = StringHelper.newBuilder("test").append(System.currentTimeMillis()).append(".mp4").toString();
                String outputPath = new File(externalStorageDirectory, fileName).toString();
                ArrayList filterSegments = new ArrayList<>();
                // Each effect becomes one FilterSegment over its own start and end time, in list
                // order; the index counter is only checked for overflow.
                Iterator<EffectData> iterator = viewModel.listEffect.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Tasks.throwIndexOverflow();
                        throw null;
                    }
                    EffectData effectData = (EffectData) next;
                    long startTime = effectData.startTime;
                    long endTime = effectData.endTime;
                    VideoFilter filter = FilterFactory.create(effectData.effectType);
                    filterSegments.add(new FilterSegment(startTime, endTime, filter));
                    index = nextIndex;
                }
                ArrayList stickerInfos = new ArrayList<>();
                // App stickers are copied field by field into the composer's StickerInfo type,
                // keeping their id, path, time range, matrix and size.
                for (StickerInfo info : viewModel.listSticker) {
                    int id = info.id;
                    String path = info.path;
                    long startTime = info.startTime;
                    long endTime = info.endTime;
                    float[] matrix = info.saveMatrix;
                    boolean flipped = info.isSticker;
                    int width = info.width;
                    int height = info.height;
                    stickerInfos.add(new com.daasuu.gpuv.player.StickerInfo(id, path, startTime, endTime, matrix, flipped, null, width, height));
                }
                VideoData mVideoData = viewModel.mVideoData;
                // Exporting before mVideoData is set throws UninitializedPropertyAccessException.
                if (mVideoData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoData");
                    throw null;
                }
                VideoComposer exporter = new VideoComposer(mVideoData.path, outputPath);
                int videoWidth = viewModel.videoWidth;
                int videoHeight = viewModel.videoHeight;
                // An output size is set only when both sides are positive, for example 1080x1920
                // from a rotated portrait clip; otherwise outputSize is left as it was.
                if (videoWidth > 0 && videoHeight > 0) {
                    exporter.outputSize = new Size(videoWidth, videoHeight);
                }
                exporter.context = SlideshowApplication.getAppContext();
                exporter.stickers.clear();
                exporter.stickers.addAll(stickerInfos);
                exporter.filterSegments.addAll(filterSegments);
                // The composer gets an empty FilterGroup as its base filter, and the effects are
                // supplied through filterSegments.
                exporter.filter = new FilterGroup();
                exporter.scaleMode = ScaleMode.PRESERVE_ASPECT_FIT;
                exporter.listener = new AudioMixer(viewModel, outputPath);
                // A single-thread executor is made if the composer has none, and ComposeTask then
                // runs on it, off the UI thread.
                if (exporter.executor == null) {
                    exporter.executor = Executors.newSingleThreadExecutor();
                }
                exporter.executor.execute(new ComposeTask(exporter));
                return Unit.INSTANCE;
            }
        }
        BaseActivity.setSaveButton$default(this, 0, new ExportAction(), 1, null);
    }

    @Override
    public void initListeners() {
        // Frames are extracted on a plain background thread, and each bitmap is handed to the UI
        // thread through ThumbnailAddTask, since views may only be touched there.
        EffectVideoViewModel viewModel = getViewModel();
        final class ThumbnailCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
            ThumbnailCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Bitmap bitmap) {
                Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
                EffectVideoActivity.this.runOnUiThread(new ThumbnailAddTask(EffectVideoActivity.this, bitmap));
                return Unit.INSTANCE;
            }
        }
        ThumbnailCallback thumbnailCallback = new ThumbnailCallback();
        new Thread(new FrameExtractTask(viewModel, thumbnailCallback)).start();
    }

    /**
     * Looks up a view once and then serves it from the map; a null result is stored but reads back
     * as null, so the lookup is retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_effect_video;
    }
}
