/*
 * Follows a saved video from the studio list into the share screen and exercises the player, the
 * share action and the back button. The studio helpers set up storage holding one video, open the
 * list and tap its row. The intent that tap starts is used to build the share screen, so the path
 * it plays is the one the studio passed along.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StorageUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void playsSharesAndGoesBack() throws Exception {
        StudioActivityTest.useThisTestsStorage();
        // 42000 is read back as the total in the duration label: 00:42 in minutes and seconds,
        // while the position still reads 00:00.
        File saved = StudioActivityTest.video("video_share.mp4", System.currentTimeMillis(), 42000);
        StudioActivity studio = StudioActivityTest.openStudio();
        StudioActivityTest.row(studio, 1).performClick();
        Intent intent = shadowOf(studio).getNextStartedActivity();

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // Runs the work posted during setup before the player and the labels are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved.getAbsolutePath(), share.viewModel.path);
        assertSame(share.viewModel.mPlayer, ((PlayerView) share.findViewById(ViewIds.playerView)).getPlayer());
        assertEquals("00:00 / 00:42", ((TextView) share.findViewById(ViewIds.tvDuration)).getText().toString());
        // No ad is served, so the ad slot stays hidden.
        assertEquals(View.GONE, share.findViewById(ViewIds.template).getVisibility());

        share.findViewById(ViewIds.tvShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The video is handed over as a content URI under the app's FileProvider authority, not as
        // a raw file path.
        assertEquals("com.melmelor.videomaker.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/video_share.mp4"));

        share.findViewById(ViewIds.imgBack).performClick();
        assertTrue(share.isFinishing());
    }
}
