/*
 * Opens the ratio editor with two slides, as the slideshow editor would, and checks that they
 * reach the view model and that the preview renders its first pair. It then picks 4:3 and saves.
 * The result intent's bundle must carry every slide with its canvas ratio set to 4 by 3.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RatioActivityTest {
    @Test
    public void choosingARatioReturnsTheSlidesAtThatRatio() throws Exception {
        ArrayList<SlideData> slides = SlidesFixture.slides(2);
        // As the slideshow editor would start it for request 8
        RatioActivity activity = Robolectric.buildActivity(RatioActivity.class, SlidesFixture.editorIntent(RatioActivity.class, slides)).setup().get();
        SlideSurfaceView preview = activity.findViewById(R.id.slideshow);
        // The slides reach the view model and their first pair the preview
        assertEquals(2, activity.getViewModel().slideShow.slides.size());
        // The preview decodes its bitmap off the main thread, so the test waits instead of
        // checking at once.
        SlidesFixture.await(() -> preview.renderer.drawer.fromBitmap != null);
        assertTrue(preview.renderer.drawer.fromBitmap != null);

        activity.findViewById(R.id.iv_ratio_43).performClick();
        // The ratio is applied in the background. The wait watches the second slide, and the save
        // below checks both.
        SlidesFixture.await(() -> activity.getViewModel().slideShow.slides.get(1).canvasInfo.rh == 3);

        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle bundle = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle");
        ArrayList<SlideData> saved = bundle.getParcelableArrayList("key_slides");
        assertEquals(2, saved.size());
        for (SlideData slide : saved) {
            assertEquals(4, slide.canvasInfo.rw);
            assertEquals(3, slide.canvasInfo.rh);
        }
    }
}
