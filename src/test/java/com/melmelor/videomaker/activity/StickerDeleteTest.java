/*
 * Checks which sticker becomes current after a deletion. Three identical stickers are posted to
 * the slideshow's stickerAddedData so the activity places them, then the middle one and the first
 * one are removed by touching their top-left translation point. selectedId reads the selection
 * from the adapter rows, and each step waits on it before comparing with currentStickerView and
 * the container.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SaveStickerSource;
import unnamed.SelectedSticker;
import unnamed.SlideShow;
import unnamed.StickerItem;

@RunWith(RobolectricTestRunner.class)
public class StickerDeleteTest {
    /**
     * Sends a down event at the sticker's matrix translation (values 2 and 5), the corner that the
     * activity treats as the delete handle.
     */
    static void delete(StickerView sticker) {
        float[] m = sticker.getStickerMatrix();
        AddTextActivityTest.touch(sticker, MotionEvent.ACTION_DOWN, m[2], m[5]);
    }

    /**
     * Returns the id of the first row marked selected, or -1 when none is, so a wait comparing
     * with a real view id keeps polling.
     */
    static int selectedId(StickerActivity activity) {
        for (SelectedSticker row : activity.stickerSelectedAdapter.stickerList)
            if (row.getSelected()) return row.getId();
        return -1;
    }

    @Test
    public void afterADeleteTheStickerBeforeItOrElseAfterItIsSelected() throws Exception {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, AddTextActivityTest.stickerIntent(StickerActivity.class, SlidesFixture.slides(2))).setup().visible().get();
        SlideShow slideShow = activity.getViewModel().slideShow;
        for (int i = 0; i < 3; i++) {
            // Skips the picker: the SaveStickerSource result is posted straight to the LiveData
            // the activity observes. Idling after each post places the stickers one at a time, so
            // container index 0, 1 and 2 follow insertion order.
            slideShow.stickerAddedData.setValue(new SaveStickerSource<>(slideShow, new StickerItem("images/s1/s1_1.png")).call());
            AddTextActivityTest.idle(50);
        }
        FrameLayout container = activity.findViewById(R.id.stickerContainer);
        StickerView first = (StickerView) container.getChildAt(0);
        StickerView second = (StickerView) container.getChildAt(1);
        StickerView third = (StickerView) container.getChildAt(2);

        // The middle one goes: the one before it takes over
        second.setInEdit(true);
        delete(second);
        SlidesFixture.await(() -> selectedId(activity) == first.getId());
        assertEquals(first, activity.currentStickerView);
        assertEquals(first.getId(), selectedId(activity));

        // The first one goes: the one after it takes over
        delete(first);
        SlidesFixture.await(() -> selectedId(activity) == third.getId());
        assertEquals(third, activity.currentStickerView);
        assertEquals(third.getId(), selectedId(activity));
        assertEquals(1, container.getChildCount());
    }
}
