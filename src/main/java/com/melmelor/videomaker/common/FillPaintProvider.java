package com.melmelor.videomaker.common;

import android.graphics.Color;
import android.graphics.Paint;

import unnamed.LambdaBase;
import unnamed.PaintFactory;
import unnamed.j46;

/**
 * Supplies the filled paint for the inner bar of SeekBarProcess, in the same colour as its
 * outline.
 */
public final class FillPaintProvider extends LambdaBase implements j46<Paint> {
    public static final FillPaintProvider INSTANCE = new FillPaintProvider();

    public FillPaintProvider() {
        super(0);
    }

    @Override
    public Paint invoke() {
        // The argument to createPaint is passed as true by every paint factory here.
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#e25a78"));
        return paint;
    }
}
