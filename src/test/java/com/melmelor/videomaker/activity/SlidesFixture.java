/*
 * Gives the activity tests shared fixtures: real PNG files wrapped in slides, a short zero-filled
 * clip with a duration registered in Robolectric's metadata shadow, the intent the editor's
 * sub-screens expect, and a polling wait. The screens under test load images and apply edits on
 * worker threads. Tests therefore pair these inputs with await, which keeps the paused main looper
 * moving while a worker finishes and then flushes one more frame of posted callbacks.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Photos and a clip on disk, the intent the slideshow editor starts its sub-screens with, and waiting for background work. */
final class SlidesFixture {
    static ArrayList<SlideData> slides(int count) throws Exception {
        ArrayList<SlideData> slides = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files go to the app's cache directory under fixed names, so a later call rewrites
            // the photos of an earlier one.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // Each photo gets its own colour, 0x101010 apart per index (0xFF102030, then
            // 0xFF203040), so the slides decode to different images.
            new Canvas(bitmap).drawColor(0xFF102030 + i * 0x101010);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            slides.add(new SlideData(file.getPath(), new GSAngularTransition()));
        }
        return slides;
    }

    /** A 9 s clip of 9000 bytes in the device's Movies folder, its duration known to the metadata reader. */
    static File clip() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[9000]);
        }
        // Robolectric's retriever reports only metadata registered for a path, so without this the
        // clip would have no duration.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        return video;
    }

    // As SlideshowActivityV2 starts the transition (request 4) and filter (request 5) editors
    static Intent editorIntent(Class<?> screen, ArrayList<SlideData> slides) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_slides", slides);
        // The bundle marks no music and position 0, the first slide.
        bundle.putBoolean("key_no_music", true);
        bundle.putInt("key_position", 0);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_bundle", bundle);
    }

    /**
     * Waits up to 10 s, real time, for the work on other threads, moving the main looper's clock on a frame (20 ms)
     * each time; fails if it never comes, else runs one more frame for what it posts.
     */
    static void await(BooleanSupplier done) {
        // 500 rounds of 20 ms make up the 10 s limit. The condition is checked before each round,
        // so a condition that is already true costs no wait.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt becomes an AssertionError so that callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
