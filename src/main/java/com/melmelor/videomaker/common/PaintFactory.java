package com.melmelor.videomaker.common;

import android.graphics.Color;
import android.graphics.Paint;

import com.huuthi.videomaker.R;

import unnamed.ContextCompat;
import unnamed.Function0;
import unnamed.LambdaBase;

/**
 * Lazy paint source for SeekBarCustom: 0 is the grey track, 1 the selected part, 2 the thumb
 * circle. Any other index throws.
 */
public final class PaintFactory extends LambdaBase implements Function0<Paint> {
    public final int index;
    public final Object owner;

    @Override
    public Paint invoke() {
        switch (index) {
            case 0:
                Paint backgroundPaint = new Paint();
                backgroundPaint.setAntiAlias(true);
                backgroundPaint.setStyle(Paint.Style.STROKE);
                backgroundPaint.setColor(Color.parseColor("#898989"));
                // Owner must be a SeekBarCustom, or the cast fails. Track and selected part share
                // one stroke height so they line up.
                backgroundPaint.setStrokeWidth(((SeekBarCustom)owner).getContext().getResources().getDimension(R.dimen.seek_bar_custom_height));
                return backgroundPaint;
            case 1:
                Paint selectedPaint = new Paint();
                selectedPaint.setAntiAlias(true);
                selectedPaint.setStyle(Paint.Style.STROKE);
                selectedPaint.setColor(ContextCompat.getColor(((SeekBarCustom)owner).getContext(), R.color.color_app_5));
                selectedPaint.setStrokeWidth(((SeekBarCustom) owner).getContext().getResources().getDimension(R.dimen.seek_bar_custom_height));
                return selectedPaint;
            case 2:
                // The thumb needs no stroke width because it is filled.
                Paint circlePaint = new Paint();
                circlePaint.setAntiAlias(true);
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(ContextCompat.getColor(((SeekBarCustom)owner).getContext(), R.color.color_app_5));
                return circlePaint;
            default:
                throw null;
        }
    }

    public PaintFactory(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
