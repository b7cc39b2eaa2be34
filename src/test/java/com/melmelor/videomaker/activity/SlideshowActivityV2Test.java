/*
 * Exercises the slideshow editor as the photo picker opens it, with three photos. Setup registers
 * the bundled track's duration and the free space of the export storage with Robolectric shadows,
 * builds the screen, and waits for the default music row to fill in. Helpers reach toolbar items
 * by position, find the open panel, and copy slide lists through a Parcel the way another screen
 * would receive them. The tests cover playback and seeking, each editing panel, the sub-screens
 * started for a result, and the export handler's sizing and storage checks.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.SeekBarSlideshow;
import com.melmelor.videomaker.model.MediaPhoto;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.SlideshowEndCodeData;
import com.melmelor.videomaker.model.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.SlideShow;
import unnamed.SlideshowExportHandler;
import unnamed.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class SlideshowActivityV2Test {
    // Toolbar positions, in the editor's order
    private static final int CLIP = 0, TRANSITION = 1, EFFECT = 2, THEME = 3, RATIO = 4, BACKGROUND = 5, FILTER = 6, MUSIC = 7, ADD_IMAGE = 10;

    private SlideshowActivityV2 activity;

    @Before
    public void openTheEditorWithThreePhotos() throws Exception {
        // The bundled track's length, as the device's retriever reads it
        Uri custom = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.custom);
        // The shadow matches metadata by data source, so the key is built from the same
        // android.resource URI and not from a file path.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), custom), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // 4 GB free on the storage the exports go to
        ShadowStatFs.registerStats(StorageUtils.rootDir, 2_000_000, 1_000_000, 1_000_000);
        activity = Robolectric.buildActivity(SlideshowActivityV2.class, pickerIntent(photos(3))).setup().get();
        // The author line fills in once the default track has loaded, so every test starts with
        // music set.
        SlidesFixture.await(() -> ((TextView) SlideshowActivityV2.getMusicViewOf(activity).findViewById(R.id.tvAuthor)).getText().length() > 0);
    }

    static ArrayList<MediaPhoto> photos(int count) throws Exception {
        ArrayList<MediaPhoto> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // nanoTime in the name keeps a later call, such as the added photos, from overwriting
            // files already in use as slides.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(0xFF304050 + i * 0x101010);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new MediaPhoto(file.getPath(), file.getPath(), 0L, "Camera", true, 1));
        }
        return photos;
    }

    // As PickPhotoActivity starts the editor
    static Intent pickerIntent(ArrayList<MediaPhoto> photos) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_selected", photos);
        return new Intent(RuntimeEnvironment.getApplication(), SlideshowActivityV2.class).putExtra("key_bundle", bundle);
    }

    /** The list as the screen on the other side reads it: a copy through a Parcel. */
    static ArrayList<SlideData> received(ArrayList<SlideData> slides) {
        // A Parcel round trip yields new SlideData objects, so edits to them change nothing in the
        // editor until they come back as a result. The result checks rely on this.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(slides);
        parcel.setDataPosition(0);
        ArrayList<SlideData> copy = parcel.createTypedArrayList(SlideData.CREATOR);
        parcel.recycle();
        return copy;
    }

    private SlideShow slideShow() {
        return SlideshowActivityV2.getViewModelOf(activity).slideShow;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tool(int position) throws Exception {
        RecyclerView toolbar = activity.findViewById(R.id.recyclerView_list_item);
        toolbar.scrollToPosition(position);
        // Scrolling only requests a layout, so the row's view holder exists only after the looper
        // has run it.
        SlidesFixture.await(() -> toolbar.findViewHolderForAdapterPosition(position) != null);
        toolbar.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private View panel() {
        // Returns null when no panel is open.
        return ((LinearLayout) activity.findViewById(R.id.linear_sub_layout)).getChildAt(0);
    }

    private static void tapRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        SlidesFixture.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void playAndSeekMoveTheTime() throws Exception {
        assertEquals(11, ((RecyclerView) activity.findViewById(R.id.recyclerView_list_item)).getAdapter().getItemCount());
        // Three 2 s slides and two 1 s transitions
        assertEquals("00:08", text(R.id.tvMusicDuration));
        assertEquals("Custom", ((TextView) SlideshowActivityV2.getMusicViewOf(activity).findViewById(R.id.tvNameSong)).getText().toString());

        activity.findViewById(R.id.slideshow).performClick();
        assertTrue(slideShow().isPlaying);
        SeekBarSlideshow seekBar = activity.findViewById(R.id.seekBar_progress);
        // Progress is in milliseconds, since the 5000 seek below reads back as currentDuration
        // 5000, so this waits for a second of real playback.
        SlidesFixture.await(() -> seekBar.getProgress() >= 1000);
        // A string comparison works here because the label is zero-padded mm:ss.
        assertTrue(text(R.id.tvCurrentDuration).compareTo("00:01") >= 0);

        // Starting a drag pauses playback; the finish call then seeks to where the bar stands.
        seekBar.listener.onProgressChanged(5000f);
        assertTrue(!slideShow().isPlaying);
        seekBar.setProgress(5000f);
        seekBar.listener.onProgressFinished(5000f);
        assertEquals(5000L, slideShow().currentDuration);
        // 5000 ms falls in the second slide, index 1.
        assertEquals(1, slideShow().currentSlideIndex);
        assertEquals("00:05", text(R.id.tvCurrentDuration));
    }

    @Test
    public void eachPanelChangesTheSlideshow() throws Exception {
        tool(THEME);
        tapRow((RecyclerView) panel().findViewById(R.id.sub_recyclerView), 1);
        assertEquals("theme/theme_2.png", slideShow().imagePath);
        // The chosen theme image loads asynchronously, so the test waits for the view's drawable.
        SlidesFixture.await(() -> ((ImageView) activity.findViewById(R.id.ivTheme)).getDrawable() != null);

        tool(EFFECT);
        tapRow((RecyclerView) panel().findViewById(R.id.sub_recyclerView), 1);
        assertEquals("overlay/overlay_2.png", slideShow().effectPath);
        SlidesFixture.await(() -> ((ImageView) activity.findViewById(R.id.ivEffect)).getDrawable() != null);

        tool(RATIO);
        panel().findViewById(R.id.iv_ratio_34).performClick();
        // Waits on the last slide, index 2, as the sign that the 3:4 ratio has been applied.
        SlidesFixture.await(() -> slideShow().slides.get(2).canvasInfo.rw == 3 && slideShow().slides.get(2).canvasInfo.rh == 4);

        tool(BACKGROUND);
        RecyclerView colors = panel().findViewById(R.id.sub_recyclerView_background);
        // In the background list, row 5 sets a colour and row 1 a blur radius, both read from the
        // first slide's canvas.
        tapRow(colors, 5);
        SlidesFixture.await(() -> "#CC6666".equals(slideShow().slides.get(0).canvasInfo.color));
        tapRow(colors, 1);
        // radius is boxed, so the null check comes first; comparing a null with 25f would throw on
        // unboxing.
        SlidesFixture.await(() -> slideShow().slides.get(0).canvasInfo.radius != null && slideShow().slides.get(0).canvasInfo.radius == 25f);
        panel().findViewById(R.id.iv_background_sub_done).performClick();
        // The done button closes the panel, leaving the container empty.
        assertNull(panel());

        tool(MUSIC);
        panel().findViewById(R.id.ivChangeMusic).performClick();
        ShadowActivity.IntentForResult music = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MusicActivity.class.getName(), music.intent.getComponent().getClassName());
        assertEquals(1, music.requestCode);
        Bundle result = new Bundle();
        // 65000 ms shows as 01:05 after the artist in the author line.
        result.putParcelable("receiver_music", new Song("/sdcard/Music/Beta Tune.mp3", 65000L, "Beta Tune", "Band", 0L, 0L, false, false, 240));
        shadowOf(activity).receiveResult(music.intent, Activity.RESULT_OK, new Intent().putExtra("key_bundle", result));
        assertEquals("Beta Tune", ((TextView) SlideshowActivityV2.getMusicViewOf(activity).findViewById(R.id.tvNameSong)).getText().toString());
        assertEquals("Band - 01:05", ((TextView) SlideshowActivityV2.getMusicViewOf(activity).findViewById(R.id.tvAuthor)).getText().toString());
        assertEquals("Beta Tune", slideShow().currentSong.name);
    }

    @Test
    public void toolsOpenTheirScreensAndTheirResultsChangeTheSlides() throws Exception {
        tool(CLIP);
        ShadowActivity.IntentForResult clips = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditClipsActivity.class.getName(), clips.intent.getComponent().getClassName());
        // Request codes are 3 for clips, 4 for transitions, 5 for filters and 6 for the picker,
        // next to 1 for music.
        assertEquals(3, clips.requestCode);
        ArrayList<SlideData> slides = received(clips.intent.getBundleExtra("key_bundle").getParcelableArrayList("key_slides"));
        assertEquals(3, slides.size());
        slides.get(0).imageDuration = 5000L;
        Bundle edited = new Bundle();
        edited.putParcelableArrayList("key_slides", slides);
        shadowOf(activity).receiveResult(clips.intent, Activity.RESULT_OK, new Intent().putExtra("key_bundle", edited));
        assertEquals(5000L, slideShow().slides.get(0).imageDuration);
        // 5000 + 2000 + 2000 + 2 × 1000 = 11000 ms, shown as 00:11.
        assertEquals("00:11", text(R.id.tvMusicDuration));

        tool(TRANSITION);
        ShadowActivity.IntentForResult transition = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TransitionActivity.class.getName(), transition.intent.getComponent().getClassName());
        assertEquals(4, transition.requestCode);

        tool(FILTER);
        ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(5, filter.requestCode);
        ArrayList<SlideData> filtered = received(filter.intent.getBundleExtra("key_bundle").getParcelableArrayList("key_slides"));
        filtered.get(1).filterName = "LOOKUP1";
        Bundle filterResult = new Bundle();
        filterResult.putParcelableArrayList("key_slides", filtered);
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("key_bundle", filterResult));
        assertEquals("LOOKUP1", slideShow().slides.get(1).filterName);

        tool(ADD_IMAGE);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(6, picker.requestCode);
        assertTrue(picker.intent.getBundleExtra("key_bundle").getBoolean("key_slide_show"));
        ArrayList<MediaPhoto> added = photos(2);
        Bundle picked = new Bundle();
        picked.putParcelableArrayList("key_selected", added);
        // The picked photos come back under key_selected, the same key the picker uses to open the
        // editor, and are appended after the three slides.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("key_bundle", picked));
        assertEquals(5, slideShow().slides.size());
        assertEquals(added.get(1).path, slideShow().slides.get(4).imagePath);
    }

    @Test
    public void exportAt720OpensTheExportScreenWithTheEndCodeData() throws Exception {
        activity.findViewById(R.id.tvSave).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.linear_quality_720).performClick();
        // At 720 quality the default slides export at 720 by 720, and the total stays 8000 ms.
        dialog.findViewById(R.id.ivExport).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessActivity.class.getName(), started.getComponent().getClassName());
        Bundle bundle = started.getBundleExtra("key_bundle");
        SlideshowEndCodeData endCode = bundle.getParcelable("slide_end_code");
        assertEquals(720, endCode.width);
        assertEquals(720, endCode.height);
        assertEquals(8000L, endCode.totalDuration);
        assertEquals(3, bundle.<SlideData>getParcelableArrayList("slide_data").size());
    }

    @Test
    public void theExportSizeKeepsTheRatioWithTheLongerSideAtTheQuality() {
        for (SlideData slide : slideShow().slides) {
            slide.canvasInfo.rw = 3;
            slide.canvasInfo.rh = 4;
        }
        // With 3:4 slides at 1080 the longer side, the height, is 1080 and the width is 1080 × 3 /
        // 4 = 810. With 4:3 slides at 480 the size is 480 by 480 × 3 / 4 = 360.
        new SlideshowExportHandler(activity).invoke(1080);
        // getNextStartedActivity removes the intent it returns, so the second call below reads the
        // second export.
        SlideshowEndCodeData portrait = shadowOf(activity).getNextStartedActivity().getBundleExtra("key_bundle").getParcelable("slide_end_code");
        assertEquals(810, portrait.width);
        assertEquals(1080, portrait.height);

        for (SlideData slide : slideShow().slides) {
            slide.canvasInfo.rw = 4;
            slide.canvasInfo.rh = 3;
        }
        new SlideshowExportHandler(activity).invoke(480);
        SlideshowEndCodeData landscape = shadowOf(activity).getNextStartedActivity().getBundleExtra("key_bundle").getParcelable("slide_end_code");
        assertEquals(480, landscape.width);
        assertEquals(360, landscape.height);
    }

    @Test
    public void exportStopsWhenTheStorageHasNotTheRoomForIt() {
        // 10 free blocks of 4 kB: 0.04 MB, less than the estimate plus 10 MB of headroom
        ShadowStatFs.registerStats(StorageUtils.rootDir, 1000, 10, 10);
        new SlideshowExportHandler(activity).invoke(720);
        // No export screen starts, and a toast reports the lack of space.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.memory_not_enough), ShadowToast.getTextOfLatestToast());

        // 15 MB free: less than the 8 s slideshow's 10 MB at 10 Mbit/s plus the headroom
        ShadowStatFs.registerStats(StorageUtils.rootDir, 10000, 3840, 3840);
        new SlideshowExportHandler(activity).invoke(720);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
