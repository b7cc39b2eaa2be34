/*
 * Opens the video effect screen on a 9000 ms clip and checks that the view model's player is the
 * one shown in the GPU player view. It also checks that the width comes from the retriever
 * metadata. It then taps save and polls the external storage root until the exported file appears.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;

import com.daasuu.gpuv.player.GPUPlayerView;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EffectVideoActivityTest {
    @Test
    public void showsTheVideoAndExportsItToTheStorageRoot() throws Exception {
        File video = SlidesFixture.clip();
        // The shadow retriever returns only metadata registered for a path, so width 320 and
        // height 240 are set for the clip's path before the screen reads them.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", new VideoData(video.getAbsolutePath(), video.getAbsolutePath(), 9000L, null, null, 24));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectVideoActivity.class).putExtra("key_bundle", bundle);
        EffectVideoActivity screen = Robolectric.buildActivity(EffectVideoActivity.class, intent).setup().get();

        assertNotNull(screen.getViewModel().mPlayer);
        assertSame(screen.getViewModel().mPlayer, ((GPUPlayerView) screen.findViewById(ViewIds.gpuPlayerView)).getPlayer());
        assertEquals(320, screen.getViewModel().videoWidth);

        screen.findViewById(ViewIds.imgSave).performClick();
        File exported = null;
        // Up to 100 rounds of 50 ms give the export about five seconds. A file counts only if its
        // name starts with "test" and ends in ".mp4" and it is exactly 9000 bytes long. If none
        // shows up, exported stays null and the assertion fails.
        for (int i = 0; i < 100 && exported == null; i++) {
            Thread.sleep(50);
            for (File file : Environment.getExternalStorageDirectory().listFiles()) {
                if (file.getName().startsWith("test") && file.getName().endsWith(".mp4") && file.length() == 9000) {
                    exported = file;
                }
            }
        }
        assertNotNull(exported);
    }
}
