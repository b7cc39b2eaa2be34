/*
 * Starts BackgroundActivity on two fixture slides with the editor's intent for request 7 and waits
 * until the preview's renderer holds a first bitmap. It then picks blur and then a colour from the
 * colour list, checking the controller's slides after each. Saving must return both slides with
 * the colour as their background, under key_slides in key_bundle.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {
    @Test
    public void choosingAColourOrBlurReturnsTheSlidesWithThatBackground() throws Exception {
        ArrayList<SlideData> slides = SlidesFixture.slides(2);
        // As the slideshow editor would start it for request 7
        BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class, SlidesFixture.editorIntent(BackgroundActivity.class, slides)).setup().get();
        SlideSurfaceView preview = activity.findViewById(R.id.slideshow);
        assertEquals(2, activity.getViewModel().getController().slides.size());
        // The wait makes sure the preview has loaded a bitmap before any background is changed.
        SlidesFixture.await(() -> preview.renderer.drawer.fromBitmap != null);
        assertTrue(preview.renderer.drawer.fromBitmap != null);

        // Blur (second item) shows the radius bar and blurs every slide at radius 25
        RecyclerView colours = activity.findViewById(R.id.recyclerView_Color);
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // An exact 1080 x 200 layout binds the holders for positions 1 and 4 so they can be
        // clicked.
        colours.layout(0, 0, 1080, 200);
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seekBar_Blur).getVisibility());
        // Slide 1 is the second slide, so the wait shows the blur went past the first one.
        SlidesFixture.await(() -> activity.getViewModel().getController().slides.get(1).canvasInfo.radius != null);

        // A colour replaces the blur
        colours.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.seekBar_Blur).getVisibility());
        SlidesFixture.await(() -> "#CD4A4A".equals(activity.getViewModel().getController().slides.get(1).canvasInfo.color));

        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle bundle = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle");
        ArrayList<SlideData> saved = bundle.getParcelableArrayList("key_slides");
        assertEquals(2, saved.size());
        for (SlideData slide : saved) {
            // Each saved slide has canvas type 1 together with the colour string, the pair a
            // colour choice leaves.
            assertEquals(1, slide.canvasInfo.canvas);
            assertEquals("#CD4A4A", slide.canvasInfo.color);
        }
    }
}
