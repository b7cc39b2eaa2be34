/*
 * Tests the trim screen. Setup writes a 90000-byte file, gives it a 9 s duration and ten 480 x 270
 * frames in Robolectric's metadata retriever, and registers a media provider. The main test starts
 * the activity the way the pick screen does, waits for ten thumbnails, drags the end handle to 60
 * percent of the track and saves. It then checks the trimmed file's folder, its duration and its
 * size. The second test checks the arguments of the trim command.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.melmelor.videomaker.common.ControlMusicView;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import kotlin.Pair;
import unnamed.StorageUtils;
import unnamed.Tasks;
import unnamed.TrimVideoViewModel;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
    private File video;

    @Before
    public void putAVideoOnTheDevice() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "Movies/Holiday/beach.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The size matters later: the trimmed file's length is compared with a share of these
            // 90000 bytes.
            out.write(new byte[90000]);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        // a frame every second, 480 x 270
        for (long ms = 0; ms <= 9000; ms += 1000) {
            // Frame times are given in microseconds, hence ms * 1000. Frames at 0, 1000, ... 9000
            // ms make ten, matching the strip's child count.
            ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.fromFile(video), ms * 1000,
                    Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888));
        }
        // Registers MediaProvider under the media authority, so content resolver calls to it reach
        // a provider during the test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void trimmingARangeHandsTheTrimmedFileOn() throws InterruptedException {
        // started as the pick screen starts it
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", new VideoData(video.getAbsolutePath(), video.getAbsolutePath(), 9000L, "Holiday", null));
        // Request code 4 is passed; the intent that gets started is captured and used to build the
        // real activity.
        Tasks.openActivity(picker, new TrimVideoActivity(), bundle, null, 4);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        ActivityController<TrimVideoActivity> controller = Robolectric.buildActivity(TrimVideoActivity.class, intent).setup();
        TrimVideoActivity activity = controller.get();

        LinearLayout strip = (LinearLayout) activity.findCachedView(ViewIds.linear_preview);
        SlidesFixture.await(() -> strip.getChildCount() == 10);
        // 9000 ms is shown as 00:09.
        assertEquals("00:09", ((TextView) activity.findCachedView(ViewIds.tvTotalTime)).getText().toString());

        // drag the end handle back to 60 %: 5.4 s
        ControlMusicView range = (ControlMusicView) activity.findCachedView(ViewIds.view_seekBar);
        // Each end of the view keeps a radiusThumb margin, so the track is the width minus two
        // radii, and x maps to (x - radiusThumb) / track of the duration.
        float track = range.getWidth() - 2 * range.radiusThumb;
        assertTrue(track > 0);
        float right = range.radiusThumb + track;
        long now = System.currentTimeMillis();
        // A down event at the right end of the track grabs the end handle.
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, 10, 0));
        // Moving to radiusThumb + 0.6 * track gives 0.6 * 9000 = 5400 ms; the delta of 10 absorbs
        // float rounding.
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, range.radiusThumb + track * 0.6f, 10, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, range.radiusThumb + track * 0.6f, 10, 0));
        assertEquals(5400.0, activity.endMs, 10.0);
        // 5400 ms is shown as 00:05, with the seconds truncated.
        assertEquals("00:05", ((TextView) activity.findCachedView(ViewIds.tvEndTime)).getText().toString());

        activity.findCachedView(ViewIds.imgSave).performClick();
        // Saving trims in the background and posts a pair of the output path and the kept length
        // to resultData.
        SlidesFixture.await(() -> activity.viewModel.resultData.getValue() != null);
        Pair<String, Long> result = activity.viewModel.resultData.getValue();
        File trimmed = new File(result.getFirst());
        assertEquals(StorageUtils.trimDir, trimmed.getParentFile());
        assertEquals(activity.endMs, (long) result.getSecond());
        // The expected size is proportional to the kept range: 90000 * 5400 / 9000 = 54000 bytes,
        // within 10.
        assertEquals(90000L * activity.endMs / 9000, trimmed.length(), 10);
        // Takes the activity through the rest of its lifecycle before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theTrimCommandCopiesTheRangeInSeconds() {
        // Milliseconds become seconds: start 1500 gives 1.5, and length 4000 - 1500 = 2500 gives
        // 2.5. In ffmpeg, -c copy keeps the streams without re-encoding and -y overwrites the
        // output.
        assertArrayEquals(new String[]{"-y", "-ss", "1.5", "-i", "/in.mp4", "-t", "2.5", "-c", "copy", "/out.mp4"},
                TrimVideoViewModel.trimCommand("/in.mp4", 1500, 4000, "/out.mp4"));
    }
}
