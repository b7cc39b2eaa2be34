/*
 * Robolectric tests of the photo picker: it shows the device's photos newest first, groups them
 * into folders, lets the user pick photos into a tray and reorder or remove them, and then either
 * starts the slideshow editor or returns the picks to the screen that opened it. The @Before step
 * writes five small images with rising modification times and records their paths newest first in
 * newestFirst, which tells the tests which photo sits at each grid position. open() starts the
 * screen, with an optional key_bundle extra, and waits until all five photos are both in the
 * adapter and laid out as rows.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.ImageViewWithNumberCount;
import com.melmelor.videomaker.model.MediaPhoto;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ItemMoveCallback;
import unnamed.PhotoMoveListener;

@RunWith(RobolectricTestRunner.class)
public class PickPhotoActivityTest {
    /**
     * Paths in grid order: index 0 is the last file written, which has the latest time.
     */
    private final ArrayList<String> newestFirst = new ArrayList<>();

    /** Five photos in two folders, each a second newer than the one before. */
    @Before
    public void putPhotosOnTheDevice() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        String[] paths = {"DCIM/Camera/c1.jpg", "DCIM/Camera/c2.jpg", "DCIM/Camera/c3.jpg", "Pictures/Screens/s1.png", "Pictures/Screens/s2.png"};
        for (int i = 0; i < paths.length; i++) {
            File file = new File(root, paths[i]);
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            // Each image gets its own fill colour, so the five files differ.
            new Canvas(bitmap).drawColor(0xFF203040 + i * 0x100000);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(paths[i].endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Times one second apart set the newest-first order: c1 is the oldest and s2 the
            // newest.
            file.setLastModified(1_600_000_000_000L + i * 1000L);
            // Inserting at the front turns writing order into newest-first order.
            newestFirst.add(0, file.getPath());
        }
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private PickPhotoActivity open(Bundle bundle) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickPhotoActivity.class);
        if (bundle != null) {
            intent.putExtra("key_bundle", bundle);
        }
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycle_item);
        // Waiting for five children as well as five items makes findViewHolderForAdapterPosition
        // return a holder for every photo afterwards.
        SlidesFixture.await(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() == 5);
        return activity;
    }

    private static RecyclerView grid(PickPhotoActivity activity) {
        return activity.findViewById(R.id.recycle_item);
    }

    private static void tapPhoto(PickPhotoActivity activity, int position) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.recycle_item);
        // Only laid-out positions have a view holder, so callers tap only positions that open() or
        // an earlier wait has made visible.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        SlidesFixture.await(() -> true);
    }

    @Test
    public void threePickedAndReorderedStartTheEditorInThatOrder() throws Exception {
        PickPhotoActivity activity = open(null);

        // The folder list: "Recent" with all five, then the two folders
        activity.findViewById(R.id.tvFolder).performClick();
        RecyclerView folders = activity.findViewById(R.id.recyclerView_Folder);
        // Recent holding all five, plus the Camera and Screens folders.
        assertEquals(3, folders.getAdapter().getItemCount());
        SlidesFixture.await(() -> folders.getChildCount() == 3);
        assertEquals("Recent", ((TextView) folders.getChildAt(0).findViewById(R.id.tvFolderName)).getText().toString());
        assertEquals("5", ((TextView) folders.getChildAt(0).findViewById(R.id.tvCountPhoto)).getText().toString());
        folders.getChildAt(0).performClick();
        // Choosing Recent reloads the grid, so the test waits until position 2 has a view before
        // tapping.
        SlidesFixture.await(() -> grid(activity).findViewHolderForAdapterPosition(2) != null);

        tapPhoto(activity, 0);
        tapPhoto(activity, 1);
        tapPhoto(activity, 2);
        // Tapping positions 0, 1 and 2 picks the three newest photos in that order.
        assertEquals("Selected 3 photos", ((TextView) activity.findViewById(R.id.tvPhotoCount)).getText().toString());

        // Drag the first chip of the tray onto the third place
        RecyclerView tray = activity.findViewById(R.id.recycle_selected);
        SlidesFixture.await(() -> tray.getChildCount() == 3);
        // Calls the drag callback's move directly, taking the first chip to the third place: picks
        // newestFirst 0, 1, 2 become 1, 2, 0.
        new ItemMoveCallback(new PhotoMoveListener(activity)).onMove(tray, tray.findViewHolderForAdapterPosition(0), tray.findViewHolderForAdapterPosition(2));

        activity.findViewById(R.id.tvStart).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideshowActivityV2.class.getName(), started.getComponent().getClassName());
        // The editor receives the picks in tray order, in key_bundle under key_selected.
        ArrayList<MediaPhoto> selected = started.getBundleExtra("key_bundle").getParcelableArrayList("key_selected");
        assertEquals(3, selected.size());
        assertEquals(newestFirst.get(1), selected.get(0).path);
        assertEquals(newestFirst.get(2), selected.get(1).path);
        assertEquals(newestFirst.get(0), selected.get(2).path);
    }

    @Test
    public void onePhotoIsNotEnoughForANewSlideshow() throws Exception {
        PickPhotoActivity activity = open(null);
        // A single pick, here the second-oldest photo.
        tapPhoto(activity, 3);
        activity.findViewById(R.id.tvStart).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A new slideshow needs at least two photos; with one, nothing starts and the
        // please_select_two_image toast shows.
        assertEquals(activity.getString(R.string.please_select_two_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoPickedTwiceCountsTwiceAndRemovingOneChipKeepsItSelected() throws Exception {
        PickPhotoActivity activity = open(null);
        // Tapping the same photo twice puts it in the tray twice; position 4 is the oldest photo.
        tapPhoto(activity, 4);
        tapPhoto(activity, 4);
        RecyclerView grid = activity.findViewById(R.id.recycle_item);
        ImageViewWithNumberCount badge = grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivPhoto);
        // The grid badge shows how many times the photo sits in the tray.
        assertEquals("2", badge.countText);

        RecyclerView tray = activity.findViewById(R.id.recycle_selected);
        SlidesFixture.await(() -> tray.getChildCount() == 2);
        // Removing one of the two chips lowers the count to 1 but leaves the photo marked as
        // selected.
        tray.getChildAt(0).findViewById(R.id.ivRemove).performClick();
        SlidesFixture.await(() -> tray.getChildCount() == 1);
        assertEquals("Selected 1 photos", ((TextView) activity.findViewById(R.id.tvPhotoCount)).getText().toString());
        // The badge is rebound after the removal, so the test waits for the new count instead of
        // reading it at once.
        SlidesFixture.await(() -> "1".equals(((ImageViewWithNumberCount) grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivPhoto)).countText));
        assertTrue(((ImageViewWithNumberCount) grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivPhoto)).selected);
    }

    @Test
    public void deleteClearsPicksMadeInAnotherFolder() throws Exception {
        PickPhotoActivity activity = open(null);
        // Picks the newest photo, s2, which lives in Screens.
        tapPhoto(activity, 0);
        // Folders: Recent, Screens (the newest photo's), Camera
        activity.findViewById(R.id.tvFolder).performClick();
        RecyclerView folders = activity.findViewById(R.id.recyclerView_Folder);
        SlidesFixture.await(() -> folders.getChildCount() == 3);
        // Position 2 is Camera, so the pick now lies in a folder other than the one shown.
        folders.getChildAt(2).performClick();
        SlidesFixture.await(() -> grid(activity).getAdapter().getItemCount() == 3);
        // Delete clears every pick, not only those in the open folder.
        activity.findViewById(R.id.ivDelete).performClick();
        assertEquals("Selected 0 photos", ((TextView) activity.findViewById(R.id.tvPhotoCount)).getText().toString());

        activity.findViewById(R.id.tvFolder).performClick();
        SlidesFixture.await(() -> folders.getChildCount() == 3);
        folders.getChildAt(1).performClick();
        // Back in Screens, its two photos are listed newest first, so position 0 is the photo
        // picked earlier.
        SlidesFixture.await(() -> grid(activity).getAdapter().getItemCount() == 2 && grid(activity).findViewHolderForAdapterPosition(0) != null);
        ImageViewWithNumberCount badge = grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPhoto);
        // The earlier pick is no longer marked, so the delete reached a folder that was not on
        // screen.
        assertFalse(badge.selected);
    }

    @Test
    public void addModeReturnsThePickedPhotosToTheEditor() throws Exception {
        Bundle bundle = new Bundle();
        // key_slide_show puts the screen in add mode, for an editor that already holds a
        // slideshow.
        bundle.putBoolean("key_slide_show", true);
        PickPhotoActivity activity = open(bundle);
        // One pick is enough in this mode, unlike for a new slideshow.
        tapPhoto(activity, 2);
        activity.findViewById(R.id.tvStart).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // In add mode the picks go back to the opener as a result, under the same key_bundle and
        // key_selected keys the editor start uses, and the screen finishes.
        ArrayList<MediaPhoto> selected = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle").getParcelableArrayList("key_selected");
        assertEquals(1, selected.size());
        assertEquals(newestFirst.get(2), selected.get(0).path);
        assertTrue(activity.isFinishing());
    }
}
