/*
 * Checks the older slideshow screen's controls directly through its views and view model, with no
 * background waits. Ratio buttons change the preview's ConstraintLayout dimension ratio. Blur
 * buttons move a single selection border, which the clear-background button removes. Tapping the
 * preview toggles playback, shown by the view model's timer and the pause icon. Finally, a song
 * result for request 1 goes straight to onActivityResult, to check that the chosen range is stored
 * and that playback restarts with a music player.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.ImageCircleBorder;
import com.melmelor.videomaker.model.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideshowActivityTest {
    @Test
    public void ratioBlurAndPlaybackControls() {
        SlideshowActivity activity = Robolectric.buildActivity(SlideshowActivity.class).setup().get();
        View preview = activity.findViewById(R.id.slideshow);

        activity.findViewById(R.id.linear_wide).performClick();
        assertEquals("4:3", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);
        activity.findViewById(R.id.linear_square).performClick();
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);

        // One blur keeps its border
        activity.findViewById(R.id.iv_blur_15f).performClick();
        assertTrue(((ImageCircleBorder) activity.findViewById(R.id.iv_blur_15f)).showBorder);
        assertFalse(((ImageCircleBorder) activity.findViewById(R.id.iv_blur_5f)).showBorder);
        activity.findViewById(R.id.ivClearBackground).performClick();
        assertFalse(((ImageCircleBorder) activity.findViewById(R.id.iv_blur_15f)).showBorder);
        // The clear button records its selection in its view tag as the string "1".
        assertEquals("1", activity.findViewById(R.id.ivClearBackground).getTag());

        // Tapping the preview plays (the clock runs, the pause sign hides), tapping again pauses
        preview.performClick();
        assertNotNull(activity.getViewModel().timer);
        assertEquals(View.GONE, activity.findViewById(R.id.ivPause).getVisibility());
        preview.performClick();
        assertNull(activity.getViewModel().timer);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPause).getVisibility());

        // A song from the music screen (request 1) plays from the start of its range
        Bundle bundle = new Bundle();
        // 1000 and 5000 are the range the asserts read back as startMusic and endMusic.
        bundle.putParcelable("receiver_music", new Song("/sdcard/Music/song.mp3", 9000L, "song", "artist", 1000L, 5000L, false, false, 0));
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("key_bundle", bundle));
        assertEquals("song", activity.getViewModel().selectedSong.name);
        assertEquals(1000L, activity.getViewModel().startMusic);
        assertEquals(5000L, activity.getViewModel().endMusic);
        assertNotNull(activity.getViewModel().musicPlayer.player);
        assertNotNull(activity.getViewModel().timer);
        // Stops the playback that the song result started before the test ends.
        activity.pausePlayback();
    }
}
