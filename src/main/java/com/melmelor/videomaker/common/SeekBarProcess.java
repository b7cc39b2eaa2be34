/*
 * Draws a non-interactive progress indicator: a stroked rounded outline that fills the view, then
 * a filled rounded bar inside it whose right edge follows currentValue / maxValue. Both paints are
 * created lazily on the first draw, and the public fields are read again on each onDraw.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huuthi.videomaker.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaintFactory;
import kotlin.LazyKt;

public final class SeekBarProcess extends View {
    public final Lazy lineBackgroundPaint$delegate;
    public final Lazy progressPaint$delegate;

    /**
     * Set to 100 in the constructor; onDraw divides currentValue by it, so the bar length depends
     * on the ratio, not the raw value.
     */
    public float maxValue;
    /**
     * Starts at 0; assigning it does not redraw, as nothing in this class calls invalidate.
     */
    public float currentValue;

    private final Paint getLineBackgroundPaint() {
        return (Paint) lineBackgroundPaint$delegate.getValue();
    }

    private final Paint getProgressPaint() {
        return (Paint) progressPaint$delegate.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the line thickness, because a stroke is centered on its path; insetting the outline
        // by this keeps the whole line inside the view.
        float strokeWidth = getResources().getDimension(R.dimen.size_line_bacgkround_progress) / 2;
        float xRight = getWidth() - strokeWidth;
        float yRight = ((float) getHeight()) - strokeWidth;
        RectF mRect = new RectF(strokeWidth, strokeWidth, xRight, yRight);
        if (canvas != null) {
            canvas.drawRoundRect(mRect, 25, 25, getLineBackgroundPaint());
        }
        // The fill is inset by twice the line thickness, leaving a gap between the outline and the
        // bar.
        float mScale2 = 2 * getResources().getDimension(R.dimen.size_line_bacgkround_progress);
        float xRight2 = PaintFactory.scaledSpanWithOffset(4, getResources().getDimension(R.dimen.size_line_bacgkround_progress), getWidth(), currentValue / maxValue, mScale2);
        float yRight2 = ((float) getHeight()) - mScale2;
        RectF mRect2 = new RectF(mScale2, mScale2, xRight2, yRight2);
        if (canvas != null) {
            canvas.drawRoundRect(mRect2, 18, 18, getProgressPaint());
        }
    }

    public SeekBarProcess(Context context, AttributeSet attrs, int p) {
        super(context, attrs, p);
        final class LineBackgroundPaint extends Lambda<Paint> implements Function0<Paint> {
            public LineBackgroundPaint() {
                super(0);
            }

            @Override
            public Paint invoke() {
                Paint paint = PaintFactory.createPaint(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(SeekBarProcess.this.getResources().getDimension(R.dimen.size_line_bacgkround_progress));
                paint.setColor(Color.parseColor("#e25a78"));
                return paint;
            }
        }
        // The paint reads resources through the enclosing view, and the lazy delegate builds it on
        // first draw.
        lineBackgroundPaint$delegate = LazyKt.lazy(new LineBackgroundPaint());
        progressPaint$delegate = LazyKt.lazy(FillPaintProvider.INSTANCE);
        maxValue = 100F;
    }

    public SeekBarProcess(Context context) {
        this(context, null);
    }

    public SeekBarProcess(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
