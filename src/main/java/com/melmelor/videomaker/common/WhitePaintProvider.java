/*
 * Shared factory for the filled paint SeekBarSlideshow uses for its thumb circle, with color value
 * -1 set directly; each slider's lazy delegate calls it once, so each slider gets its own Paint.
 */
package com.melmelor.videomaker.common;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaintFactory;

public final class WhitePaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public static final WhitePaintProvider INSTANCE = new WhitePaintProvider();

    public WhitePaintProvider() {
        super(0);
    }

    @Override
    public Paint invoke() {
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        return paint;
    }
}
