/*
 * Exercises the video editor screen across its tools. Setup writes a 90000-byte file at
 * Movies/trim.mp4 and registers its duration, size and one frame per second with the shadow
 * retriever. open() launches the editor through Tasks.launchScreen, so the editor gets the intent
 * that call starts. The tests cover the preview's filter group, picking a song through a result,
 * and a sticker round trip through StickerVideoActivityV2. They also cover the free-space check on
 * export and EffectViewModel's segment lookup on its own.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.gpuv.egl.filter.AnimatedFilter;
import com.daasuu.gpuv.egl.filter.FilterGroup;
import com.daasuu.gpuv.egl.filter.LutFilter;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.SeekBarCustom;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.common.StickerViewSeekBar;
import com.melmelor.videomaker.model.Song;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.EffectData;
import unnamed.EffectEndCodeData;
import unnamed.EffectType;
import unnamed.EffectViewModel;
import unnamed.ItemCode;
import unnamed.StorageUtils;
import unnamed.Tasks;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EffectVideoActivityV1Test {
    /**
     * Path of the clip file, rewritten before every test.
     */
    private File video;

    @Before
    public void putATrimmedVideoOnTheDevice() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "Movies/trim.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The bytes are all zero; only the registered metadata and frames give the file a
            // duration, a size and pictures.
            out.write(new byte[90000]);
        }
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // Registering the duration under the file Uri as well means a retriever opened from the
        // Uri, not the path, also reports 9000 ms.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        // addFrame takes microseconds, hence ms * 1000; the loop registers 10 frames, at 0, 1000,
        // up to 9000 ms.
        for (long ms = 0; ms <= 9000; ms += 1000) {
            ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.fromFile(video), ms * 1000,
                    Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888));
        }
    }

    /** Opens the editor as the trim screen does when its trim is done. */
    private ActivityController<EffectVideoActivityV1> open() {
        // A bare Activity does the launching, so the intent it starts can be read back from its
        // shadow.
        Activity trim = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", new VideoData(video.getAbsolutePath(), video.getAbsolutePath(), 9000L, null, null, 24));
        Tasks.launchScreen(trim, new EffectVideoActivityV1(), bundle, null, 4);
        // The editor is built from the intent launchScreen actually started, so it sees the bundle
        // exactly as launched.
        return Robolectric.buildActivity(EffectVideoActivityV1.class, shadowOf(trim).getNextStartedActivity()).setup();
    }

    /**
     * Forces a 20000 by 200 layout so the row at the given position has a view holder, then clicks
     * it; without layout the lookup returns null.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theVideoPlaysInThePreviewAndEffectAndFilterPicksChangeItsFilterGroup() {
        EffectVideoActivityV1 editor = open().get();
        GPUPlayerView preview = editor.findViewById(R.id.gpuPlayerView);
        assertNotNull(editor.getViewModel().getPlayer());
        assertSame(editor.getViewModel().getPlayer(), preview.getPlayer());
        // The test expects getPreviousIndex to report 640 and getCurrentIndex 360, the width and
        // height registered in setup.
        assertEquals(640, editor.getViewModel().getPreviousIndex());
        assertEquals(360, editor.getViewModel().getCurrentIndex());

        // the tab, before the effect rows (whose images share its id) come in
        View filterTab = editor.findViewById(R.id.ivFilter);
        editor.findViewById(R.id.ivEffect).performClick();
        LinearLayout panel = editor.findViewById(R.id.linear_effect);
        // The panel's first child is the list; picking RAIN puts an AnimatedFilter for it at index
        // 0 of the preview's FilterGroup.
        tapRow((RecyclerView) panel.getChildAt(0), EffectType.RAIN.ordinal());
        FilterGroup group = (FilterGroup) preview.getGlFilter();
        assertEquals(EffectType.RAIN, ((AnimatedFilter) group.filters.get(0)).effectType);

        // The filter tab refills the same panel. Picking a01 keeps the RAIN effect first, adds a
        // LutFilter with a loaded bitmap second, and records a01 in the filter config.
        filterTab.performClick();
        tapRow((RecyclerView) panel.getChildAt(0), ItemCode.a01.ordinal());
        group = (FilterGroup) preview.getGlFilter();
        assertEquals(EffectType.RAIN, ((AnimatedFilter) group.filters.get(0)).effectType);
        assertNotNull(((LutFilter) group.filters.get(1)).bitmap);
        assertEquals(ItemCode.a01, editor.getViewModel().getFilterConfig().itemCode);
    }

    @Test
    public void aPickedSongPlaysUnderTheVideoAtTheChosenVolume() throws Exception {
        ActivityController<EffectVideoActivityV1> controller = open();
        EffectVideoActivityV1 editor = controller.get();
        editor.findViewById(R.id.ivMusic).performClick();
        editor.findViewById(R.id.tvAddMusic).performClick();
        // The add button starts MusicActivity for a result with request code 4.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MusicActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
        // Pausing before the result and resuming after it mirrors the editor leaving and coming
        // back to the foreground.
        controller.pause();

        File songFile = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        songFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(songFile)) {
            out.write(new byte[16000]);
        }
        Song song = new Song(songFile.getAbsolutePath(), 4000L, "Beach", "Band", 0L, 4000L, false, false, 0);
        Bundle result = new Bundle();
        result.putParcelable("receiver_music", song);
        // The song comes back under "receiver_music" inside "key_bundle" with RESULT_OK.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("key_bundle", result));
        controller.resume();

        assertEquals("Beach", ((TextView) editor.findViewById(R.id.tvNameSong)).getText().toString());
        // The song plays on the secondary player while the main player stays attached to the
        // preview.
        assertEquals(Uri.fromFile(songFile), editor.getViewModel().getSecondaryPlayer().getCurrentMediaItem().playbackProperties.uri);
        assertSame(editor.getViewModel().getPlayer(), ((GPUPlayerView) editor.findViewById(R.id.gpuPlayerView)).getPlayer());

        SeekBarCustom volume = editor.findViewById(R.id.seekBar_Music);
        // Calling the listener directly with 0.4 must set the main player's volume to 0.4 and the
        // label to "40%".
        volume.listener.onProgressChanged(0.4f);
        assertEquals(0.4f, editor.getViewModel().getPlayer().getVolume(), 0.001f);
        assertEquals("40%", ((TextView) editor.findViewById(R.id.tvVolume)).getText().toString());

        // Tapping the sticker container starts both players together.
        editor.findViewById(R.id.stickerContainer).performClick();
        assertTrue(editor.getViewModel().getPlayer().getPlayWhenReady());
        assertTrue(editor.getViewModel().getSecondaryPlayer().getPlayWhenReady());
    }

    @Test
    public void aStickerPlacedWithItsTimesComesBackIntoTheEditor() {
        ActivityController<EffectVideoActivityV1> controller = open();
        EffectVideoActivityV1 editor = controller.get();
        editor.findViewById(R.id.ivAdjust).performClick();
        // The adjust button opens the sticker screen with request code 3, passing the clip and a
        // music volume of 1.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        Bundle sent = started.intent.getBundleExtra("key_bundle");
        assertEquals(video.getAbsolutePath(), ((VideoData) sent.getParcelable("key_video_data")).path);
        assertEquals(1f, sent.getFloat("key_volume_music"), 0f);
        controller.pause();

        // The sticker screen is built from the very intent the editor started. A sticker is picked
        // and given the range 2000 to 5000 ms, whose start shows as 00:02.
        StickerVideoActivityV2 stickers = Robolectric.buildActivity(StickerVideoActivityV2.class, started.intent).setup().get();
        tapRow(stickers.findViewById(R.id.recyclerView_sticker), 0);
        FrameLayout placed = stickers.findViewById(R.id.stickerContainer);
        SlidesFixture.await(() -> placed.getChildCount() == 1);
        StickerViewSeekBar range = stickers.findViewById(R.id.sticker_seekBar);
        range.onValueChangeListener.onRangeDragEnd(2000f, 5000f);
        assertEquals("00:02", ((TextView) stickers.findViewById(R.id.tv_sticker_start)).getText().toString());
        stickers.findViewById(ViewIds.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
        Intent back = shadowOf(stickers).getResultIntent();

        // Feeding the sticker screen's result back with the same request intent makes the editor
        // add the sticker; the await covers its view being added later.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, back);
        controller.resume();
        FrameLayout container = editor.findViewById(R.id.stickerContainer);
        SlidesFixture.await(() -> container.getChildCount() == 1);
        StickerInfo sticker = editor.getViewModel().stickers.get(0);
        assertEquals(2000L, sticker.startTime);
        assertEquals(5000L, sticker.endTime);
        StickerView view = (StickerView) container.getChildAt(0);
        // The view's id matches the sticker's id, which ties the placed view to its StickerInfo.
        assertEquals(sticker.id, view.getId());

        // shown only inside its time window, both ends included
        editor.getViewModel().getPositionLiveData().setValue(1999L);
        assertEquals(View.INVISIBLE, view.getVisibility());
        editor.getViewModel().getPositionLiveData().setValue(2000L);
        assertEquals(View.VISIBLE, view.getVisibility());
        // 1999 sits one millisecond before the start and 5001 one after the end, so both edges are
        // checked.
        editor.getViewModel().getPositionLiveData().setValue(5001L);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void exportOpensTheExportScreenWithTheVideoSize() {
        EffectVideoActivityV1 editor = open().get();
        // With the shadow's 4096-byte blocks, 256000 available blocks are about 1000 MiB, far
        // above the estimate, so export goes ahead.
        ShadowStatFs.registerStats(StorageUtils.rootDir, 1000 * 256, 1000 * 256, 1000 * 256);
        editor.findViewById(ViewIds.tvSave).performClick();
        // Export opens ProcessActivity with key_from_effect set and an EffectEndCodeData holding
        // the path, the 640 by 360 size and the 9000 ms duration. audioPath is null because no
        // song was picked.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ProcessActivity.class.getName(), next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("key_bundle");
        assertTrue(bundle.getBoolean("key_from_effect"));
        EffectEndCodeData data = (EffectEndCodeData) bundle.getSerializable("key_effect_data");
        assertEquals(video.getAbsolutePath(), data.videoPath);
        assertEquals(640, data.videoWidth);
        assertEquals(360, data.videoHeight);
        assertEquals(9000L, data.duration);
        assertNull(data.audioPath);
    }

    @Test
    public void exportIsRefusedWhenTheEstimatedSizeExceedsTheFreeSpace() {
        EffectVideoActivityV1 editor = open().get();
        // 640 x 7.5 x 360 bit/s for 9 s is about 1.9 MB; with the 10 MB margin 11.9 MB
        ShadowStatFs.registerStats(StorageUtils.rootDir, 100, 11, 11 * 256);
        // With 4096-byte blocks, 11 * 256 blocks give 11 MiB (11,534,336 bytes), short of the
        // roughly 11.9 MB needed. The refusal shows memory_not_enough and starts nothing.
        editor.findViewById(ViewIds.tvSave).performClick();
        assertEquals(editor.getString(R.string.memory_not_enough), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // 12 * 256 blocks give 12 MiB (12,582,912 bytes), which covers the estimate, so the export
        // screen starts.
        ShadowStatFs.registerStats(StorageUtils.rootDir, 100, 12, 12 * 256);
        editor.findViewById(ViewIds.tvSave).performClick();
        assertNotNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void theEffectFollowsTheSegmentUnderThePosition() {
        // The view model is built on its own, with no activity, to test which segment is picked
        // for a position.
        EffectViewModel model = new EffectViewModel();
        EffectData rain = new EffectData();
        rain.effectType = EffectType.RAIN;
        rain.startTime = 1000L;
        rain.endTime = 2000L;
        model.getSegments().add(rain);

        // 2000 is the segment's end and still counts as inside it, so the LiveData holds a
        // FilterGroup led by the RAIN filter.
        model.updateCurrentSegment(2000L);
        FilterGroup group = (FilterGroup) model.getFilterGroupLiveData().getValue();
        assertEquals(EffectType.RAIN, ((AnimatedFilter) group.filters.get(0)).effectType);

        // One millisecond past the end, the LiveData holds the secondary filter itself rather than
        // a group.
        model.updateCurrentSegment(2001L);
        assertSame(model.getSecondaryFilter(), model.getFilterGroupLiveData().getValue());
        assertFalse(model.getFilterGroupLiveData().getValue() instanceof FilterGroup);
    }
}
