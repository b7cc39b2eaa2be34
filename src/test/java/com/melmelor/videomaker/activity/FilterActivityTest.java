/*
 * Drives the slide filter screen on three fixture slides. It waits for the preview to load a
 * bitmap, picks a filter through the adapter callback and sets intensity through the view model.
 * It then applies, removes and randomizes filters for all slides, and finally saves. Each change
 * is checked on the view model's slides and, where it reaches the preview, on the renderer's
 * drawer once that catches up.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.FilterAdapter;
import unnamed.FilterItem;
import unnamed.FilterViewModel;
import unnamed.LookupFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Test
    public void choosingFiltersAndIntensitySetsThemOnTheSlidesAndSaveReturnsThem() throws Exception {
        ArrayList<SlideData> slides = SlidesFixture.slides(3);
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, SlidesFixture.editorIntent(FilterActivity.class, slides)).setup().get();
        FilterViewModel viewModel = activity.getViewModel();
        SlideSurfaceView preview = activity.findViewById(R.id.slideshow);
        // Polls until the drawer holds a bitmap, so the later filter checks read a preview that
        // has started drawing.
        SlidesFixture.await(() -> preview.renderer.drawer.fromBitmap != null);

        // Every filter is listed, the slide's current one (none) selected
        FilterAdapter adapter = (FilterAdapter) ((RecyclerView) activity.findViewById(R.id.recycleView_Transition)).getAdapter();
        assertEquals(LookupFilter.values().length, adapter.getItemCount());
        assertEquals("NONE", adapter.getSelectedFilterName());

        // Choosing one sets it on the current slide and shows it in the preview
        FilterItem lookup3 = adapter.mFilterList.get(LookupFilter.LOOKUP3.ordinal());
        // Invoking onSelectFilter directly does what a tap on the LOOKUP3 row would; only slide 0,
        // the current one, changes.
        adapter.onSelectFilter.invoke(lookup3);
        assertEquals("LOOKUP3", viewModel.slideShow.slides.get(0).filterName);
        // The drawer's filter may change after the call returns, so the test waits for it before
        // asserting.
        SlidesFixture.await(() -> preview.renderer.drawer.fromFilter == LookupFilter.LOOKUP3);
        assertEquals(LookupFilter.LOOKUP3, preview.renderer.drawer.fromFilter);

        // The intensity panel sets the current slide's intensity
        viewModel.updateFilter(0.4f, preview.getProgress());
        assertEquals(0.4f, viewModel.slideShow.slides.get(0).intensity, 0f);
        SlidesFixture.await(() -> preview.renderer.drawer.fromIntensity == 0.4f);
        assertEquals(0.4f, preview.renderer.drawer.fromIntensity, 0f);

        // Apply to all, then remove from all
        viewModel.applyAllFilter("LOOKUP5");
        for (SlideData slide : viewModel.slideShow.slides)
            assertEquals("LOOKUP5", slide.filterName);
        viewModel.removeAllFilter();
        for (SlideData slide : viewModel.slideShow.slides)
            assertEquals("NONE", slide.filterName);

        // Random for all gives every slide a known filter at full strength
        viewModel.applyRandomAllFilter();
        for (SlideData slide : viewModel.slideShow.slides) {
            // valueOf throws for an unknown name, so this line fails on any name LookupFilter
            // lacks.
            assertTrue(LookupFilter.valueOf(slide.filterName) != null);
            assertEquals(1.0f, slide.intensity, 0f);
        }

        // Save returns the slides under "key_slides" inside "key_bundle"; their names must match
        // the view model's, slide for slide.
        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle bundle = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle");
        ArrayList<SlideData> saved = bundle.getParcelableArrayList("key_slides");
        for (int i = 0; i < 3; i++)
            assertEquals(viewModel.slideShow.slides.get(i).filterName, saved.get(i).filterName);
    }
}
