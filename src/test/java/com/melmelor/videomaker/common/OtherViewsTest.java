/*
 * Unit tests for four custom views built directly on the application context. They cover the
 * callbacks of the filter picker, the press tint of ImageViewWithEffect, EffectBorderView drawing
 * in both of its modes, and PlayerEffectView passing the video size to its renderer.
 */
package com.melmelor.videomaker.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.library.module.gpufilter.LibFilterView;
import com.melmelor.videomaker.renderer.PlayerEffectView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import unnamed.GPUFilterType;

@RunWith(RobolectricTestRunner.class)
public class OtherViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void libFilterViewReportsThePickTheIntensityAndTheCheck() throws Exception {
        LibFilterView view = new LibFilterView(context);
        // Callbacks are recorded in arrival order, so a single string comparison checks both their
        // sequence and their count.
        ArrayList<String> calls = new ArrayList<>();
        view.setCallback(new LibFilterView.FilterListener() {
            public void onFilterSelected(GPUFilterType item) { calls.add("selected " + item); }
            public void onFilterChanged(GPUFilterType item) { calls.add("changed " + item); }
            public void onCancel() { calls.add("cancel"); }
        });
        // The list is measured 5000 px wide so that rows up to SEPIA's position get laid out and
        // have view holders; rows are indexed by GPUFilterType ordinal.
        view.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.recyclerView.layout(0, 0, 5000, 200);
        // Choosing a filter reports it as selected and shows the intensity bar.
        view.recyclerView.findViewHolderForAdapterPosition(GPUFilterType.SEPIA.ordinal()).itemView.performClick();
        assertEquals(View.VISIBLE, view.seekBar.getVisibility());
        // Moving the bar reports changed for the same filter; the check view then reports cancel.
        view.seekBar.setProgress(40);
        view.checkView.performClick();
        assertEquals("[selected SEPIA, changed SEPIA, cancel]", calls.toString());
    }

    @Test
    public void imageViewWithEffectTintsWhilePressedAndRunsItsClick() {
        ImageViewWithEffect view = new ImageViewWithEffect(context);
        int[] clicks = {0};
        view.setOnCLick(() -> { clicks[0]++; return Unit.INSTANCE; });
        // Down applies a colour filter and up removes it; the click handler is not run by these
        // touches, only by performClick below.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertNotNull(view.getColorFilter());
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNull(view.getColorFilter());
        view.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void effectBorderViewDrawsTheImageTileAndTheNoneTile() {
        EffectBorderView view = new EffectBorderView(context);
        // The scaled bitmap takes its width and height from the item_background_effect dimension
        // resources.
        assertEquals(context.getResources().getDimensionPixelOffset(com.huuthi.videomaker.R.dimen.item_background_effect_width), view.scaledBitmap.getWidth());
        assertEquals(context.getResources().getDimensionPixelOffset(com.huuthi.videomaker.R.dimen.item_background_effect_height), view.scaledBitmap.getHeight());
        view.layout(0, 0, 200, 150);
        view.draw(new Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)));
        // In none mode iconBitmap is loaded, and drawing must work in that mode too.
        view.setNoneMode();
        assertNotNull(view.iconBitmap);
        view.draw(new Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void playerEffectViewHandsTheVideoSizeToItsRenderer() {
        PlayerEffectView view = new PlayerEffectView(context);
        view.onVideoSizeChanged(640, 360, 0, 1f);
        // The renderer stores both dimensions and raises sizeChanged.
        assertEquals(640, view.getRenderer().videoWidth);
        assertEquals(360, view.getRenderer().videoHeight);
        assertTrue(view.getRenderer().sizeChanged);
    }
}
