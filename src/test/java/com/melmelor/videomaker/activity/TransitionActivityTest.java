/*
 * Robolectric test that opens TransitionActivity on three fixture slides and works through its
 * transition editor one step at a time. Each choice goes through the adapter's TransitionData list
 * into the view model's slideShow.slides, and the test waits for the preview's drawer and replay
 * timer before the next step. It then checks the apply-to-all and random actions, and finally the
 * result intent sent by the save button.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import unnamed.LookupFilter;
import unnamed.OnRandomSelected;
import unnamed.OnTransitionSelected;
import unnamed.TransitionData;
import unnamed.TransitionHelper;
import unnamed.TransitionViewModel;

@RunWith(RobolectricTestRunner.class)
public class TransitionActivityTest {
    @Test
    public void choosingTransitionsSetsThemOnTheSlidesAndSaveReturnsThem() throws Exception {
        ArrayList<SlideData> slides = SlidesFixture.slides(3);
        // setup() moves the activity through its launch lifecycle, so views, adapter and view
        // model exist once it returns.
        ActivityController<TransitionActivity> controller = Robolectric.buildActivity(TransitionActivity.class, SlidesFixture.editorIntent(TransitionActivity.class, slides)).setup();
        TransitionActivity activity = controller.get();
        TransitionViewModel viewModel = (TransitionViewModel) activity.getViewModel();
        SlideSurfaceView preview = activity.findViewById(R.id.slideshow);
        // The first pair reaches the preview's drawer
        SlidesFixture.await(() -> preview.renderer.drawer.fromBitmap != null);
        assertTrue(preview.renderer.drawer.fromBitmap != null);

        // Every transition is listed, the slide's current one selected
        assertEquals(TransitionHelper.TransitionType.values().length, activity.transitionAdapter.getItemCount());
        // get() throws if no item is selected, so this line also fails the test when nothing is
        // marked.
        TransitionData selected = activity.transitionAdapter.transitions.stream().filter(d -> d.isSelected).findFirst().get();
        assertEquals(TransitionHelper.TransitionType.ANGULAR.id(), selected.transition.id);

        // Choosing one sets it on the current slide and replays it from 0 to 1
        TransitionData fade = activity.transitionAdapter.transitions.get(TransitionHelper.TransitionType.FADE.ordinal());
        TransitionActivity.applyTransition(activity, fade);
        assertEquals(TransitionHelper.TransitionType.FADE.id(), viewModel.slideShow.slides.get(0).transition.id);
        assertTrue(fade.isSelected);
        // A null timer means the replay has ended, which is why progress is then expected to be
        // exactly 1.0.
        SlidesFixture.await(() -> viewModel.slideShow.timer == null);
        assertNull(viewModel.slideShow.timer);
        assertEquals(1.0f, preview.getProgress(), 0f);

        // Once the preview has played, the next choice is taken too
        TransitionData wipe = activity.transitionAdapter.transitions.get(TransitionHelper.TransitionType.WIPE_UP.ordinal());
        TransitionActivity.applyTransition(activity, wipe);
        assertEquals(TransitionHelper.TransitionType.WIPE_UP.id(), viewModel.slideShow.slides.get(0).transition.id);
        // Waiting here keeps the filter step below from overlapping the WIPE_UP replay.
        SlidesFixture.await(() -> viewModel.slideShow.timer == null);

        // Lookup filters passed with their mask bits clear reach the preview's drawer as given
        SlideSurfaceView.setTransitionWithDefaults(preview, wipe.transition, LookupFilter.LOOKUP, LookupFilter.LOOKUP1, 0);
        SlidesFixture.await(() -> preview.renderer.drawer.toFilter == LookupFilter.LOOKUP1);
        assertEquals(LookupFilter.LOOKUP, preview.renderer.drawer.fromFilter);

        // Apply to all
        new OnTransitionSelected(activity).invoke();
        for (SlideData slide : viewModel.slideShow.slides)
            assertEquals(TransitionHelper.TransitionType.WIPE_UP.id(), slide.transition.id);

        // Random for all gives every slide one of the listed transitions
        new OnRandomSelected(activity).invoke();
        for (SlideData slide : viewModel.slideShow.slides)
            assertTrue(slide.transition.id >= 1 && slide.transition.id <= TransitionHelper.TransitionType.values().length);

        // Save returns the slides with their transitions
        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Bundle bundle = result.getBundleExtra("key_bundle");
        ArrayList<SlideData> saved = bundle.getParcelableArrayList("key_slides");
        assertEquals(3, saved.size());
        // Compares by index, so the saved list must keep the slide order as well as the ids.
        for (int i = 0; i < 3; i++)
            assertEquals(viewModel.slideShow.slides.get(i).transition.id, saved.get(i).transition.id);
    }
}
