/*
 * Robolectric tests of the song picker: it lists audio files from the device's media store,
 * filters them by search text, plays a tapped song and returns the chosen song to the screen that
 * opened it. The @Before step writes three audio files of equal size into the Music folder and
 * registers MediaProvider, so the screen's query finds them. open() starts the screen for a result
 * the way the slideshow editor does and waits until all three songs are listed; row(), search()
 * and result() then drive and read it. Applying a song returns it whole, or as a new trimmed file
 * when its start handle was moved.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.melmelor.videomaker.common.ControlMusicView;
import com.melmelor.videomaker.model.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.MusicPlayerViewModel;
import unnamed.StorageUtils;
import unnamed.Tasks;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /**
     * The file of the song the tests select and expect back.
     */
    private File beta;

    @Before
    public void putSongsOnTheDevice() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // 160000 bytes: 10 s by the media-store stand-in's rule
        for (String name : new String[]{"Alpha Song.mp3", "Beta Tune.mp3", "Gamma song.mp3"}) {
            try (FileOutputStream out = new FileOutputStream(new File(music, name))) {
                out.write(new byte[160000]);
            }
        }
        beta = new File(music, "Beta Tune.mp3");
        // Registered after the files exist, so the provider sees all three when the screen queries
        // it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Opens the screen as the slideshow editor does (request 1) and waits for the song list. */
    private ActivityController<MusicActivity> open() {
        // A plain activity plays the opener, so the started intent and its request code can be
        // read from its shadow.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        Tasks.startActivity(editor, new MusicActivity(), 1, null, null, 12);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        ActivityController<MusicActivity> controller = Robolectric.buildActivity(MusicActivity.class, started.intent).setup();
        // Waits until the adapter holds all three songs, so later lookups and searches see the
        // full list.
        SlidesFixture.await(() -> controller.get().musicAdapter.getItemCount() == 3);
        return controller;
    }

    private static View row(MusicActivity activity, String name) {
        RecyclerView list = (RecyclerView) activity.findCachedView(ViewIds.recyclerView_music);
        // Running pending main-thread work lets the list lay out after a search or click, so its
        // children match the adapter; only rows attached as children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(ViewIds.tvNameSong)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Song result(MusicActivity activity) {
        // The screen finishes after setting its result, so waiting for isFinishing means the
        // result is in place; the song comes back in the key_bundle bundle under receiver_music.
        SlidesFixture.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle bundle = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle");
        return bundle.getParcelable("receiver_music");
    }

    private static void search(MusicActivity activity, String text) {
        ((TextView) activity.findCachedView(ViewIds.edtSearch)).setText(text);
        // Runs main-looper work posted within the next 200 ms, so a filter applied after a short
        // delay has taken effect before the adapter is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void listsSearchesSelectsAndReturnsTheWholeSong() {
        ActivityController<MusicActivity> controller = open();
        MusicActivity activity = controller.get();
        View noMusic = activity.findCachedView(ViewIds.linear_no_music);
        assertEquals(View.GONE, noMusic.getVisibility());
        // The author column joins the media store's unknown-artist text with the duration: 160000
        // bytes give 10 s, shown as 00:10.
        assertEquals("<unknown> - 00:10", ((TextView) row(activity, "Beta Tune").findViewById(ViewIds.tvAuthor)).getText().toString());

        // Search ignores case: SONG matches Alpha Song and Gamma song but not Beta Tune.
        search(activity, "SONG");
        assertEquals(2, activity.musicAdapter.getItemCount());
        search(activity, "nothing like this");
        assertEquals(0, activity.musicAdapter.getItemCount());
        // No match shows the no-music view, and a later match hides it again.
        assertEquals(View.VISIBLE, noMusic.getVisibility());
        search(activity, "beta");
        assertEquals(1, activity.musicAdapter.getItemCount());
        assertEquals(View.GONE, noMusic.getVisibility());

        // Tapping a row selects it and starts playback; the row is looked up again afterwards
        // because the list can rebind its views.
        row(activity, "Beta Tune").performClick();
        View row = row(activity, "Beta Tune");
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.tvApply).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.constraint_controller).getVisibility());
        MusicPlayerViewModel viewModel = activity.getViewModel();
        // The player is set to play, and its current item is the tapped file.
        assertTrue(viewModel.player.player.getPlayWhenReady());
        assertEquals(beta.getAbsolutePath(), viewModel.player.player.getCurrentMediaItem().playbackProperties.uri.getPath());

        row.findViewById(ViewIds.tvApply).performClick();
        Song song = result(activity);
        assertEquals(beta.getAbsolutePath(), song.path);
        // Applied without moving the handles, the song comes back as the original file with its
        // full 10000 ms.
        assertEquals(10000L, song.duration);
        assertEquals("Beta Tune", song.name);
        // Runs the rest of the lifecycle, so the screen is torn down at the end of the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void applyOnAShorterRangeReturnsATrimmedSongFile() {
        ActivityController<MusicActivity> controller = open();
        MusicActivity activity = controller.get();
        row(activity, "Beta Tune").performClick();
        View row = row(activity, "Beta Tune");
        ControlMusicView range = row.findViewById(ViewIds.control_music_view);
        // drag the start handle 21 % of the way in: 2.1 s
        float left = range.radiusThumb;
        // The handles travel along the view's width minus one thumb radius at each end, so a touch
        // at left lands on the start handle at 0 s.
        float track = range.getWidth() - 2 * range.radiusThumb;
        assertTrue(track > 0);
        long now = System.currentTimeMillis();
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, 10, 0));
        // Moving 0.21 of the track maps to 0.21 × 10000 ms = 2100 ms, checked within 5 ms to allow
        // for float rounding.
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, left + track * 0.21f, 10, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, left + track * 0.21f, 10, 0));
        // The handle writes its time into the selected song held by the adapter, here at index 1
        // of the unfiltered list.
        Song selected = activity.musicAdapter.songs.get(1);
        assertEquals("Beta Tune", selected.name);
        assertEquals(2100.0, selected.startTime, 5.0);
        // The start label shows whole seconds, so 2.1 s reads 00:02.
        assertEquals("00:02", ((TextView) row.findViewById(ViewIds.tvStartMusic)).getText().toString());

        row.findViewById(ViewIds.tvApply).performClick();
        Song song = result(activity);
        File trimmed = new File(song.path);
        // A moved start handle makes the screen write a new file into StorageUtils.trimDir instead
        // of returning the original.
        assertEquals(StorageUtils.trimDir, trimmed.getParentFile());
        // The returned length is what remains after the start: 10000 − 2100 = 7900 ms.
        assertEquals(10000L - selected.startTime, song.duration);
        // The trimmed file keeps the source's 16 bytes per ms: 160000 × 7900 / 10000 = 126400
        // bytes, within 16 bytes.
        assertEquals(160000L * song.duration / 10000, trimmed.length(), 16);
        assertEquals("Beta Tune", song.name);
        controller.pause().stop().destroy();
    }

    @Test
    public void searchIgnoresCaseAndEmptyTextMatchesEverySong() {
        // Works on the view model alone, with no screen or media store, using songs built in
        // place.
        MusicPlayerViewModel viewModel = new MusicPlayerViewModel();
        for (String name : new String[]{"Alpha Song", "Beta Tune", "gamma SONG"}) {
            viewModel.songs.add(new Song("/" + name, 1000L, name, "", 0L, 0L, false, false, 240));
        }
        viewModel.filterSongs("song");
        ArrayList<Song> found = viewModel.filteredSongs.getValue();
        assertEquals(2, found.size());
        // Matches keep the order of the source list, so the second match is gamma SONG.
        assertEquals("gamma SONG", found.get(1).name);
        // Empty text matches every song.
        viewModel.filterSongs("");
        assertEquals(3, viewModel.filteredSongs.getValue().size());
    }
}
