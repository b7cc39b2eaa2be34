/*
 * Robolectric tests of the video picker: it lists the device's videos newest first with their
 * durations, groups them by folder under a Recent entry, and opens the trim screen for a tapped
 * video. The @Before step writes five videos in two folders, with modification times a minute
 * apart, registers a duration for each with the metadata retriever shadow, and then sets up
 * MediaProvider. open() waits until the adapter holds all five videos and runs the main looper so
 * the grid is laid out, and folderRow() finds a folder row by the name it shows.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.FolderVideoData;
import unnamed.PickVideoViewModel;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PickVideoActivityTest {
    /** Newest first: two in Camera, three in Holiday, mixed in time. */
    private static final String[] VIDEOS = {"DCIM/Camera/c1.mp4", "Movies/Holiday/h1.mp4", "Movies/Holiday/h2.mp4",
            "DCIM/Camera/c2.mp4", "Movies/Holiday/h3.mp4"};

    @Before
    public void putVideosOnTheDevice() throws Exception {
        // Each file is a minute older than the one before, so the order of VIDEOS is also
        // newest-first order.
        long time = 1_700_000_000_000L;
        for (String name : VIDEOS) {
            File file = new File(Environment.getExternalStorageDirectory(), name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[9000]);
            }
            file.setLastModified(time);
            time -= 60_000;
            // Every video reports 9000 ms, which the grid shows as 00:09 and the trim screen
            // receives as the duration.
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        }
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Opens the screen as the home screen does and waits for the device's videos. */
    private static PickVideoActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickVideoActivity.class);
        PickVideoActivity activity = Robolectric.buildActivity(PickVideoActivity.class, intent).setup().get();
        // Waits for the loaded list, then idles the main looper so the grid's rows exist before
        // the tests read them.
        SlidesFixture.await(() -> activity.adapter.videoList.size() == VIDEOS.length);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String name(VideoData video) {
        return new File(video.path).getName();
    }

    /**
     * Searches only attached rows and returns the name view; callers click its parent, which is
     * the row itself.
     */
    private static TextView folderRow(RecyclerView folders, String name) {
        for (int i = 0; i < folders.getChildCount(); i++) {
            TextView folderName = folders.getChildAt(i).findViewById(ViewIds.tvFolderName);
            if (folderName.getText().toString().equals(name)) {
                return folderName;
            }
        }
        throw new AssertionError("no folder " + name);
    }

    @Test
    public void showsAllVideosNarrowsToAFolderAndOpensTheTrimScreen() throws InterruptedException {
        PickVideoActivity activity = open();
        TextView tvFolder = (TextView) activity.findCachedView(ViewIds.tvFolder);
        assertEquals("Recent", tvFolder.getText().toString());
        RecyclerView grid = (RecyclerView) activity.findCachedView(ViewIds.recyclerView_Video);
        // five videos and the ad row at position 4, which shows nothing
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("c1.mp4", name(activity.adapter.videoList.get(0)));
        assertEquals("00:09", ((TextView) grid.getChildAt(0).findViewById(ViewIds.tvDuration)).getText().toString());
        assertEquals(0, grid.getChildAt(4).getLayoutParams().height);

        tvFolder.performClick();
        RecyclerView folders = (RecyclerView) activity.findCachedView(ViewIds.recyclerView_Folder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, folders.getVisibility());
        // Recent, Camera and Holiday, with Recent counting all five.
        assertEquals(3, folders.getChildCount());
        assertEquals("5", ((TextView) folders.getChildAt(0).findViewById(ViewIds.tvCountPhoto)).getText().toString());

        ((View) folderRow(folders, "Holiday").getParent()).performClick();
        // Choosing a folder makes its name the title, hides the list and narrows the grid to that
        // folder's videos, newest first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Holiday", tvFolder.getText().toString());
        assertEquals(View.GONE, folders.getVisibility());
        assertEquals(3, activity.adapter.videoList.size());
        assertEquals("h1.mp4", name(activity.adapter.videoList.get(0)));

        // Position 1 in Holiday is h2, and tapping it starts the trim screen with the video in
        // key_bundle under key_video_data.
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), next.getComponent().getClassName());
        VideoData picked = next.getBundleExtra("key_bundle").getParcelable("key_video_data");
        assertEquals("h2.mp4", name(picked));
        assertEquals(9000L, picked.duration);
    }

    @Test
    public void foldersAreRecentThenEachFolderInFirstSeenOrder() throws InterruptedException {
        PickVideoActivity activity = open();
        PickVideoViewModel viewModel = activity.getViewModel();
        // Replaces the loaded videos with three built in place; the test expects the folder list
        // to be built from allVideos when the list opens.
        viewModel.allVideos.clear();
        VideoData a = new VideoData("/a.mp4", "/a.mp4", 1000L, "B", null);
        VideoData b = new VideoData("/b.mp4", "/b.mp4", 1000L, "A", null);
        VideoData c = new VideoData("/c.mp4", "/c.mp4", 1000L, "B", null);
        viewModel.allVideos.add(a);
        viewModel.allVideos.add(b);
        viewModel.allVideos.add(c);
        activity.findCachedView(ViewIds.tvFolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<FolderVideoData> folders = activity.folderAdapter.folderList;
        assertEquals(3, folders.size());
        // Recent comes first with every video in list order, then one folder per folder name in
        // the order each name first appears, so B, seen with a, comes before A.
        assertEquals(new FolderVideoData("Recent", list(a, b, c)), folders.get(0));
        assertEquals(new FolderVideoData("B", list(a, c)), folders.get(1));
        assertEquals(new FolderVideoData("A", list(b)), folders.get(2));

        // the arrow closes an open list
        activity.findCachedView(ViewIds.ivRotation).performClick();
        // Tapping the arrow while the list is open hides the list and turns the arrow back to no
        // rotation.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findCachedView(ViewIds.recyclerView_Folder).getVisibility());
        assertEquals(0f, activity.findCachedView(ViewIds.ivRotation).getRotation(), 0f);
    }

    private static ArrayList<VideoData> list(VideoData... videos) {
        // Collects the videos in the given order, to build the expected folders.
        ArrayList<VideoData> list = new ArrayList<>();
        for (VideoData video : videos) {
            list.add(video);
        }
        return list;
    }
}
