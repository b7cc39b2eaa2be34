/*
 * Builds the fill-style Paint, in a fixed color parsed from a hex string, that SeekBarProcess
 * lazily uses for its progress bar; the shared INSTANCE goes to LazyKt.lazy, so each bar creates
 * its own Paint once.
 */
package com.melmelor.videomaker.common;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaintFactory;

public final class FillPaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public static final FillPaintProvider INSTANCE = new FillPaintProvider();

    public FillPaintProvider() {
        super(0);
    }

    @Override
    public Paint invoke() {
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#e25a78"));
        return paint;
    }
}
