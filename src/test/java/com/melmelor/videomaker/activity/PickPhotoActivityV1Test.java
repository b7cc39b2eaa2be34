/*
 * Checks that PickPhotoActivityV1 starts, sets one visible root view as its content and stays
 * open.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickPhotoActivityV1Test {
    @Test
    public void showsItsLayout() {
        PickPhotoActivityV1 activity = Robolectric.buildActivity(PickPhotoActivityV1.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame holds exactly one child, the root of the layout the screen set.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
