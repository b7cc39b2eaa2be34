/*
 * Drives the export screen under Robolectric in its two modes: copying an edited clip into the
 * saved-videos folder, and encoding a slideshow that the user may cancel. Each test builds the
 * bundle the previous screen would send and starts the activity with it. It then alternates real
 * sleeps with idling the main looper, so that results posted from the export's worker threads are
 * delivered. The first test follows the flow to the share screen. The second interrupts it through
 * the back-press dialog and checks that the partial output file is removed.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.SeekBarProcess;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.SlideshowEndCodeData;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EffectEndCodeData;
import unnamed.EffectType;
import unnamed.ItemCode;
import unnamed.PreviewViewModel;
import unnamed.StorageUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ProcessActivityTest {
    private static Intent exportIntent(Bundle bundle) {
        // Both modes receive their whole input as one bundle under key_bundle.
        return new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class).putExtra("key_bundle", bundle);
    }

    /** Idles the main thread while the export's threads work, until the screen starts another. */
    private static Intent waitForNextScreen(ProcessActivity activity) throws InterruptedException {
        Intent next = null;
        // Gives up after 300 rounds of 10 ms, about 3 s of real time, and returns null, so the
        // caller's assertNotNull reports a screen that never opened instead of hanging.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            // Sleeping alone is not enough, because callbacks posted to the paused Robolectric
            // main looper run only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void videoExportShowsProgressThenOpensShareWithTheWrittenFile() throws Exception {
        // The trimmed clip the video editor works on.
        StorageUtils.trimDir.mkdirs();
        File clip = new File(StorageUtils.trimDir, "clip.mp4");
        byte[] bytes = new byte[200 * 1024];
        // A single non-zero byte lets the byte-for-byte check below tell the clip apart from any
        // other 200 KB file of zeros.
        bytes[1234] = 7;
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(bytes);
        }
        // As EffectVideoActivityV1 sends it: its ExportData, its stickers, key_from_effect.
        Bundle bundle = new Bundle();
        // The 3000 here must come back unchanged as key_duration in the share screen's bundle.
        bundle.putSerializable("key_effect_data", new EffectEndCodeData(clip.getPath(), 1f, EffectType.DEFAULT, null, ItemCode.none, 3000L, 0, 0, 360, 640));
        bundle.putParcelableArrayList("key_sticker_data", new ArrayList<>());
        bundle.putBoolean("key_from_effect", true);
        ProcessActivity activity = Robolectric.buildActivity(ProcessActivity.class, exportIntent(bundle)).setup().get();

        Intent share = waitForNextScreen(activity);
        assertNotNull(share);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getBundleExtra("key_bundle").getString("key_path");
        assertEquals(StorageUtils.videoDir, new File(path).getParentFile());
        assertEquals(3000L, share.getBundleExtra("key_bundle").getLong("key_duration"));
        // The exported file holds exactly the clip's bytes, so on this path the clip is copied and
        // not re-encoded.
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
        // By the time the next screen starts, progress shows its top value in both the label and
        // the seek bar.
        assertEquals("100%", ((TextView) activity.findViewById(ViewIds.tvProgress)).getText().toString());
        assertEquals(100f, ((SeekBarProcess) activity.findViewById(ViewIds.seekBar_progress)).currentValue, 0f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDuringASlideshowExportAsksThenCancelsIt() throws Exception {
        StorageUtils.tempDir.mkdirs();
        ArrayList<SlideData> slides = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png"}) {
            File photo = new File(StorageUtils.tempDir, name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            SlideData slide = new SlideData(photo.getPath(), new GSAngularTransition());
            // Ten-second slides make the export long enough to still be running when back is
            // pressed.
            slide.imageDuration = 10000L;
            slides.add(slide);
        }
        // As SlideshowExportHandler sends it: no song chosen, so the bundled music; 1080 on the longer side.
        String output = StorageUtils.newVideoPath();
        // 21000 matches two 10 s slides plus one 1 s transition, the same sum that gives 8000 for
        // three 2 s slides in the editor tests. 810 is 1080 × 48 / 64, which keeps the photos' 4:3
        // shape.
        SlideshowEndCodeData endCode = new SlideshowEndCodeData(1080, 810, 21000L, StorageUtils.copyCustomMusic(), 0L, 0L, output, 400, 300, null, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("slide_end_code", endCode);
        bundle.putParcelableArrayList("slide_data", slides);
        bundle.putParcelableArrayList("slide_sticker_info", new ArrayList<StickerInfo>());
        ProcessActivity activity = Robolectric.buildActivity(ProcessActivity.class, exportIntent(bundle)).setup().get();
        TextView percent = activity.findViewById(ViewIds.tvProgress);
        // Polls for up to 500 × 10 ms until the first progress update arrives, which shows the
        // encoder has started and created the output file.
        for (int i = 0; i < 500 && "0%".equals(percent.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("0%".equals(percent.getText().toString()));
        assertTrue(new File(output).exists());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.cancel_process), ((TextView) dialog.findViewById(ViewIds.tvTitle)).getText().toString());
        // Back only opens the confirmation dialog; the screen keeps running until OK is tapped.
        assertFalse(activity.isFinishing());
        dialog.findViewById(ViewIds.tvOk).performClick();

        assertTrue(activity.isFinishing());
        PreviewViewModel model = activity.viewModel;
        // Cancelling detaches the screen from the encoder, so later progress callbacks reach no
        // listener.
        assertEquals(null, model.encoder.listener);
        File file = new File(output);
        // This loop only sleeps and never idles the main looper, so the output must be deleted
        // either at once or from another thread. It waits up to about 1 s.
        for (int i = 0; i < 100 && file.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(file.exists());
    }
}
