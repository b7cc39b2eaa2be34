/*
 * Writes two clips into the app's external files folder and passes their paths and a 3000 ms
 * duration in key_bundle to ConcatVideoActivity. It then waits for the view model's resultData
 * pair of output path and duration. The joined file must be the inputs byte for byte in order, the
 * duration must come back as sent, and the progress text must read 100%.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.huuthi.videomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import kotlin.Pair;
import unnamed.ConcatVideoViewModel;

@RunWith(RobolectricTestRunner.class)
public class ConcatVideoActivityTest {
    @Test
    public void joinsTheVideosIntoANewOne() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip" + i + ".mp4");
            // Clip i holds 16000 × (i + 1) bytes, all equal to i + 1: 16000 ones, then 32000 twos,
            // so both order and length show in the 48000-byte output.
            byte[] bytes = new byte[16000 * (i + 1)];
            java.util.Arrays.fill(bytes, (byte) (i + 1));
            Files.write(video.toPath(), bytes);
            paths.add(video.getPath());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_path", paths);
        bundle.putLong("key_duration", 3000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConcatVideoActivity.class).putExtra("key_bundle", bundle);
        ConcatVideoActivity activity = Robolectric.buildActivity(ConcatVideoActivity.class, intent).setup().get();
        // viewModel$delegate is the field behind the Kotlin by delegate; getValue gives the
        // activity's view model.
        ConcatVideoViewModel viewModel = (ConcatVideoViewModel) activity.viewModel$delegate.getValue();

        SlidesFixture.await(() -> viewModel.resultData.getValue() != null);
        Pair<String, Long> result = viewModel.resultData.getValue();
        assertEquals(3000L, (long) result.getSecond());
        byte[] joined = Files.readAllBytes(new File(result.getFirst()).toPath());
        byte[] expected = new byte[48000];
        java.util.Arrays.fill(expected, 0, 16000, (byte) 1);
        java.util.Arrays.fill(expected, 16000, 48000, (byte) 2);
        assertArrayEquals(expected, joined);
        assertEquals("100%", ((TextView) activity.findViewById(R.id.tvProgress)).getText().toString());
    }
}
