/*
 * Drives the sticker screen with Robolectric, from the slideshow editor's launch through to the
 * result the editor takes back. The pick helper opens the add-sticker panel, chooses a category
 * tab and a grid cell, and waits until the container gains a view. The test picks twice, sets the
 * last sticker's time range through the seek bar's listener, removes the first sticker by touching
 * its delete corner, and checks what the save click and the editor receive. The placed views, the
 * selected-sticker list and currentStickerView are activity state that each step reads only after
 * the previous step has settled.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;


import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.model.StickerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    /**
     * Adds one sticker from a category tab (0 to 2, indexing sticker_item_0 to sticker_item_2) at
     * a grid position, and returns only once the container has gained a child. The new view is
     * therefore the last child. A category outside 0 to 2 throws ArrayIndexOutOfBoundsException
     * before anything is clicked.
     */
    static void pick(StickerActivity activity, int category, int position) throws Exception {
        FrameLayout container = activity.findViewById(R.id.stickerContainer);
        // The count is taken before the click so the wait below detects the new sticker whatever
        // was already placed.
        int before = container.getChildCount();
        activity.findViewById(R.id.view_add_sticker).performClick();
        // The pause lets the panel finish showing before its tabs are clicked.
        AddTextActivityTest.idle(300);
        activity.findViewById(new int[]{R.id.sticker_item_0, R.id.sticker_item_1, R.id.sticker_item_2}[category]).performClick();
        AddTextActivityTest.tap(activity.findViewById(R.id.recyclerView_sticker), position);
        // Placement finishes asynchronously, so the container is polled instead of checked
        // straight after the tap.
        SlidesFixture.await(() -> container.getChildCount() > before);
        AddTextActivityTest.idle(400);
    }

    @Test
    public void twoPickedStickersArePlacedTimedOneDeletedAndReturned() throws Exception {
        SlideshowActivityV2 editor = AddTextActivityTest.editor();
        ShadowActivity.IntentForResult started = AddTextActivityTest.openTool(editor, AddTextActivityTest.STICKER_TOOL);
        assertEquals(StickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor's request code; the same intent is handed back through receiveResult at the
        // end.
        assertEquals(2, started.requestCode);
        // The screen is built from the editor's own intent, so it works on the slideshow the
        // editor passed on.
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, started.intent).setup().visible().get();
        FrameLayout container = activity.findViewById(R.id.stickerContainer);

        // "+" opens the sticker grid on set s1
        activity.findViewById(R.id.floating_button_add).performClick();
        AddTextActivityTest.idle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraint_sticker).getVisibility());
        // Set s1 holds two items; pick(activity, 0, 1) below takes the second one, which the path
        // check reads back as s1_2.
        assertEquals(2, activity.stickerAdapter.getItemCount());
        activity.findViewById(R.id.sticker_item_done).performClick();
        AddTextActivityTest.idle(400);
        // Done hides the panel as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.constraint_sticker).getVisibility());

        // Pick one from s1 and one from s2: each is placed, listed and selected in turn
        pick(activity, 0, 1);
        pick(activity, 1, 0);
        assertEquals(2, container.getChildCount());
        assertEquals(2, activity.stickerSelectedAdapter.getItemCount());
        StickerView first = (StickerView) container.getChildAt(0);
        StickerView second = (StickerView) container.getChildAt(1);
        // The most recently placed sticker becomes the current one.
        assertEquals(second, activity.currentStickerView);
        assertEquals("images/s1/s1_2.png", activity.getViewModel().findStickerById(first.getId()).path);
        // Once stickers are placed this button stays hidden, and later picks go through
        // view_add_sticker as in pick.
        assertEquals(View.GONE, activity.findViewById(R.id.floating_button_add).getVisibility());

        // Time the second one
        StickerInfo secondInfo = activity.getViewModel().findStickerById(second.getId());
        ((com.melmelor.videomaker.common.StickerViewSeekBar) activity.findViewById(R.id.sticker_seekBar)).onValueChangeListener.onRangeDrag(500f, 2500f);
        assertEquals(500L, secondInfo.startTime);
        assertEquals(2500L, secondInfo.endTime);

        // Delete the first one with its delete handle (top left corner): the second takes over
        first.setInEdit(true);
        // Entries 2 and 5 of a 3x3 matrix value array are its x and y translation; that point is
        // where the touch is sent.
        float[] m = first.getStickerMatrix();
        AddTextActivityTest.touch(first, MotionEvent.ACTION_DOWN, m[2], m[5]);
        // Removal and reselection happen asynchronously; the wait lasts until one row is left and
        // that row is marked selected.
        SlidesFixture.await(() -> activity.stickerSelectedAdapter.getItemCount() == 1 && activity.stickerSelectedAdapter.stickerList.get(0).getSelected());
        assertEquals(1, container.getChildCount());
        assertEquals(second, activity.currentStickerView);
        assertTrue(activity.stickerSelectedAdapter.stickerList.get(0).getSelected());

        // Save: the editor gets the remaining sticker with its times
        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result travels as a parcelable list under key_sticker, inside the key_bundle extra.
        ArrayList<StickerInfo> saved = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle").getParcelableArrayList("key_sticker");
        assertEquals(1, saved.size());
        assertEquals("images/s2/s2_1.png", saved.get(0).path);
        assertTrue(saved.get(0).isSticker);
        assertEquals(500L, saved.get(0).startTime);
        assertEquals(2500L, saved.get(0).endTime);

        // The editor takes it
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("images/s2/s2_1.png", SlideshowActivityV2.getViewModelOf(editor).slideShow.stickerInfos.get(0).path);
    }
}
