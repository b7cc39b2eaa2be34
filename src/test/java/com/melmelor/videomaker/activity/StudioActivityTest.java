/*
 * Tests the video gallery screen against three placeholder video files, two dated now and one
 * dated a day earlier. Before every test, saveVideosOfTwoDays points storage at this test's
 * external storage, empties the folder and writes the files. openStudio then waits for the
 * adapter's load, and row idles the looper so the view holders exist. The tests cover the
 * header-grouped listing, opening the share screen, selecting by long press and by header,
 * deleting, sharing through FileProvider, the info dialog and the back button.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.HeaderData;
import unnamed.StorageUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class StudioActivityTest {
    /**
     * Milliseconds in a day; subtracting it dates the third file into the previous day's group.
     */
    static final long DAY = 24L * 3600 * 1000;
    File today1;
    File today2;
    File yesterday;

    @Before
    public void saveVideosOfTwoDays() throws Exception {
        useThisTestsStorage();
        // Removes files left by earlier tests in the shared folder, so the adapter sees exactly
        // the three written below.
        for (File old : StorageUtils.videoDir.listFiles()) {
            old.delete();
        }
        long now = System.currentTimeMillis();
        // today1 is the newest and lasts 65000 ms. today2 is one second older, so it follows
        // today1. yesterday is a full day back, so it falls under a second header.
        today1 = video("video_a.mp4", now, 65000);
        today2 = video("video_b.mp4", now - 1000, 3000);
        yesterday = video("video_c.mp4", now - DAY, 12000);
    }

    /**
     * Each test has its own external storage, while StorageUtils and FileProvider keep the paths of
     * the first test that used them (static state lives on between tests): point both at this one.
     */
    static void useThisTestsStorage() throws Exception {
        StorageUtils.videoDir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), "Slideshow");
        StorageUtils.videoDir.mkdirs();
        // sCache is FileProvider's private static map from authority to path strategy; clearing it
        // makes the next URI lookup rebuild its roots from this test's storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static File video(String name, long modified, long durationMs) throws IOException {
        File file = new File(StorageUtils.videoDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is irrelevant to the screen; only the file's existence, its modification
            // time and the duration registered below matter.
            out.write(new byte[] {0, 0, 0, 24});
        }
        // The modification time decides the day group and the order in the grid.
        file.setLastModified(modified);
        // Robolectric's retriever returns this duration for the absolute path, so the screen gets
        // it without decoding a real video.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return file;
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, for the list to fill. It idles the main looper
     * each round so results posted from background work get delivered; the last idle lets the rows
     * bind.
     */
    static StudioActivity openStudio() throws InterruptedException {
        StudioActivity activity = Robolectric.buildActivity(StudioActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(StudioActivity activity, int position) {
        // A change to the list rebinds the rows on the next layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(ViewIds.recyclerView_Studio);
        // findViewHolderForAdapterPosition returns null for a position without a bound holder; all
        // five rows fit on the default screen.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(StudioActivity activity) {
        return ((TextView) activity.findViewById(ViewIds.tvFolder)).getText().toString();
    }

    @Test
    public void gridShowsEachDayUnderItsHeader() throws Exception {
        StudioActivity activity = openStudio();
        ArrayList<Object> items = activity.adapter.items;
        // Two headers plus three videos: header, today1, today2, header, yesterday.
        assertEquals(5, items.size());
        assertTrue(items.get(0) instanceof HeaderData);
        assertEquals(today1.getAbsolutePath(), ((VideoData) items.get(1)).path);
        assertEquals(today2.getAbsolutePath(), ((VideoData) items.get(2)).path);
        assertTrue(items.get(3) instanceof HeaderData);
        assertEquals(yesterday.getAbsolutePath(), ((VideoData) items.get(4)).path);
        // 65000 ms is 65 s, which is 1 min 5 s, shown as 01:05.
        assertEquals("01:05", ((TextView) row(activity, 1).findViewById(ViewIds.tvDuration)).getText().toString());
        assertEquals(((HeaderData) items.get(3)).date, ((TextView) row(activity, 3).findViewById(ViewIds.tvDate)).getText().toString());
    }

    @Test
    public void tappingAVideoOpensTheShareScreen() throws Exception {
        StudioActivity activity = openStudio();
        // Position 4 is the older day's video, so its path and 12000 ms duration go in the bundle.
        row(activity, 4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("key_bundle");
        assertEquals(yesterday.getAbsolutePath(), bundle.getString("key_path"));
        assertEquals(12000L, bundle.getLong("key_duration"));
    }

    @Test
    public void longPressSelectsAndTheHeaderSelectsItsDay() throws Exception {
        StudioActivity activity = openStudio();
        // A long press enters selection mode with one video: the title shows the count, and the
        // info icon gives way to delete.
        row(activity, 4).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.ivDelete).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.ivInfomation).getVisibility());
        assertEquals("1", title(activity));
        // The pressed video was the only one of its day, so its header is checked too.
        assertTrue(((HeaderData) activity.adapter.items.get(3)).checked);

        // In selection mode, clicking header 0 selects that day's two videos; 1 + 2 = 3 selects
        // every video, hence allSelected.
        row(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.adapter.getSelectedVideos().size());
        assertTrue(activity.allSelected);

        // With everything selected, the select-all icon clears the selection and the count drops
        // to 0.
        activity.findViewById(ViewIds.ivSelectAll).performClick();
        assertEquals(0, activity.adapter.getSelectedVideos().size());
        assertEquals("0", title(activity));
    }

    @Test
    public void deleteAsksThenRemovesTheFilesAndRows() throws Exception {
        StudioActivity activity = openStudio();
        // today1 is selected by long press and yesterday is added by click, leaving today2
        // unselected.
        row(activity, 1).performLongClick();
        row(activity, 4).performClick();
        activity.findViewById(ViewIds.ivDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.tvOk).performClick();
        // Deletion runs off the main thread, so the files are polled for about 5 s before the
        // looper is idled for the list update.
        for (int i = 0; i < 500 && (today1.exists() || yesterday.exists()); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(today1.exists());
        assertFalse(yesterday.exists());
        assertTrue(today2.exists());
        // Only today's header and today2 remain: yesterday's header goes with its last video,
        // selection mode ends and the title is restored.
        assertEquals(2, activity.adapter.items.size());
        assertEquals(today2.getAbsolutePath(), ((VideoData) activity.adapter.items.get(1)).path);
        assertFalse(activity.adapter.selectionMode);
        assertEquals("My Studio", title(activity));
    }

    @Test
    public void shareSendsTheSelectedFiles() throws Exception {
        StudioActivity activity = openStudio();
        // today2 and yesterday are selected; they are shared in grid order, b then c.
        row(activity, 2).performLongClick();
        row(activity, 4).performClick();
        activity.findViewById(ViewIds.ivShare).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The URIs are built by FileProvider under this authority, which is why setup clears its
        // cache.
        assertEquals("com.melmelor.videomaker.fileprovider", uris.get(0).getAuthority());
        assertTrue(uris.get(0).getPath().endsWith("/video_b.mp4"));
        assertTrue(uris.get(1).getPath().endsWith("/video_c.mp4"));
    }

    @Test
    public void infoShowsTheFolderPath() throws Exception {
        StudioActivity activity = openStudio();
        activity.findViewById(ViewIds.ivInfomation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(StorageUtils.videoDir.getAbsolutePath(), ((TextView) dialog.findViewById(ViewIds.tvPath)).getText().toString());
        dialog.findViewById(ViewIds.tvOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backLeavesSelectionModeFirst() throws Exception {
        StudioActivity activity = openStudio();
        row(activity, 1).performLongClick();
        // The first back press only clears the selection and restores the title; the second
        // finishes the screen.
        activity.findViewById(ViewIds.ivBack).performClick();
        assertFalse(activity.adapter.selectionMode);
        assertEquals(0, activity.adapter.getSelectedVideos().size());
        assertEquals("My Studio", title(activity));
        assertFalse(activity.isFinishing());
        activity.findViewById(ViewIds.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
