/*
 * Computes the display width in pixels minus two thumb radii, which StickerLayout reads lazily;
 * e.g. a 1080 px wide display with a 20 px radius dimension yields 1080 - 40 = 1040.
 */
package com.melmelor.videomaker.common;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    public final StickerLayout layout;

    public ScreenWidthProvider(StickerLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public Integer invoke() {
        Resources resources = layout.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // getDimensionPixelOffset truncates the dimension to whole pixels, so the subtraction
        // stays in int arithmetic.
        return displayMetrics.widthPixels - layout.getResources().getDimensionPixelOffset(R.dimen.video_timeline_radius_thumb) * 2;
    }
}
