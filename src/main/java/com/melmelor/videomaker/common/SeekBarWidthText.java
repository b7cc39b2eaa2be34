/*
 * Slider whose track runs near the bottom of the view; while dragging it also shows a bubble at
 * the top holding the percentage of progress to maxValue. Touch X is clamped inside text-radius
 * insets and mapped onto 0..maxValue, and the listener gets onProgressChanged on down, on move and
 * again on release. One background paint is recolored twice per draw, first for the grey track and
 * then for the progress segment, so the draw order matters. The dragging flag, set on down and
 * cleared on up or cancel, decides whether the bubble is drawn.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;

import com.huuthi.videomaker.R;

import unnamed.FontResolver;
import unnamed.PaintFactory;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import unnamed.v5;

public final class SeekBarWidthText extends View {
    /**
     * Centered alignment, set in the constructor, makes drawText's x the bubble center.
     */
    public final Paint textPaint;
    public Paint thumbPaint;
    /**
     * Shared by the grey track and the progress segment; onDraw sets its color before each use.
     */
    public Paint backgroundProgressPaint;
    public OnSeekChangeListener listener;
    /**
     * Lazy dimensions from TextSizeProvider: id 0 gives the text radius, which sets the horizontal
     * inset and bubble radius; id 1 gives the thumb radius, which sets the track's distance from
     * the bottom.
     */
    public final Lazy textRadius$delegate;
    public final Lazy thumbRadius$delegate;
    public float progress;
    public float maxValue;
    /**
     * True only between a down and the following up or cancel.
     */
    public boolean dragging;

    private final float getTextRadius() {
        return ((Number) textRadius$delegate.getValue()).floatValue();
    }

    private final float getThumbRadius() {
        return ((Number) thumbRadius$delegate.getValue()).floatValue();
    }

    // Clamps the touch position to the track and converts it into a progress value.
    public final void handleTouch(MotionEvent event) {
        float x = event.getX();
        if (x <= getTextRadius()) {
            x = getTextRadius();
        } else if (x >= getWidth() - getTextRadius()) {
            x = getWidth() - getTextRadius();
        }
        // E.g. width 400, text radius 30, max 100 and x 200 give (170 × 100) / 340 = 50.
        progress = ((x - this.getTextRadius()) * maxValue) / (getWidth() - 2 * this.getTextRadius());
        OnSeekChangeListener listener = this.listener;
        if (listener != null) {
            // Passes true, as this path runs only from touch events.
            listener.onProgressChanged(this, this.progress, true);
        }
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        Paint mBackgroundProgress = backgroundProgressPaint;
        if (mBackgroundProgress == null) {
            // A null paint raises UninitializedPropertyAccessException; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBackgroundProgress");
            throw null;
        }
        // Reset to grey on each draw, because the previous frame left this paint in the progress
        // color.
        mBackgroundProgress.setColor(Color.parseColor("#BEBEBE"));
        if (canvas != null) {
            float f2 = getTextRadius();
            // The track's y is the height minus the thumb radius, so the thumb circle drawn on it
            // reaches the bottom edge.
            float length = ((float) getHeight()) - getThumbRadius();
            float length7 = getWidth() - getTextRadius();
            float j = ((float) getHeight()) - getThumbRadius();
            Paint mBackgroundProgress2 = backgroundProgressPaint;
            if (mBackgroundProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBackgroundProgress");
                throw null;
            }
            canvas.drawLine(f2, length, length7, j, mBackgroundProgress2);
        }
        Paint mBackgroundProgress3 = backgroundProgressPaint;
        if (mBackgroundProgress3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBackgroundProgress");
            throw null;
        }
        // Recolored for the progress segment, drawn over the grey line from the same left end.
        mBackgroundProgress3.setColor(v5.c(getContext(), R.color.color_app_5));
        if (canvas != null) {
            float f22 = getTextRadius();
            float length2 = ((float) getHeight()) - getThumbRadius();
            // The segment's right end is the span PaintFactory.scaledSpan returns for progress /
            // maxValue, shifted right by the text radius.
            float h = PaintFactory.scaledSpan(2, getTextRadius(), getWidth(), progress / maxValue) + getTextRadius();
            float j2 = ((float) getHeight()) - getThumbRadius();
            Paint mBackgroundProgress4 = backgroundProgressPaint;
            if (mBackgroundProgress4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBackgroundProgress");
                throw null;
            }
            canvas.drawLine(f22, length2, h, j2, mBackgroundProgress4);
        }
        float t = (PaintFactory.scaledSpan(getTextRadius(), 2, getWidth(), progress / maxValue) + getTextRadius());
        if (canvas != null) {
            float height = ((float) getHeight()) - getThumbRadius();
            float radius = getThumbRadius();
            Paint mBackgroundThumb = thumbPaint;
            if (mBackgroundThumb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBackgroundThumb");
                throw null;
            }
            // The thumb circle sits on the track line at the computed x.
            canvas.drawCircle(t, height, radius, mBackgroundThumb);
        }
        // The bubble and label are drawn only while a finger is down.
        if (dragging) {
            float t2 = PaintFactory.scaledSpan(2, getTextRadius(), getWidth(), progress / maxValue) + getTextRadius();
            if (canvas != null) {
                float textRadius = getTextRadius();
                float radius = getTextRadius();
                Paint mBackgroundThumb2 = thumbPaint;
                if (mBackgroundThumb2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBackgroundThumb");
                    throw null;
                }
                // Centered one text radius below the top, so the bubble's top edge meets the
                // view's top.
                canvas.drawCircle(t2, textRadius, radius, mBackgroundThumb2);
            }
            // The shown percentage is rounded through MathKt.roundToInt from progress / maxValue
            // times 100, e.g. 0.256 shows as 26.
            String message = String.valueOf(MathKt.roundToInt(progress / maxValue * 100));
            textPaint.measureText(message);
            Paint textPaint = this.textPaint;
            Rect rect = new Rect();
            // The text bounds give the glyph height needed to center the label vertically.
            textPaint.getTextBounds(message, 0, 0 + message.length(), rect);
            float height2 = (float) rect.height();
            if (canvas != null) {
                // Adding half the text height to the bubble's center y puts the baseline so the
                // digits sit roughly centered in the bubble.
                canvas.drawText(message, t2, (height2 / 2) + getTextRadius(), this.textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event == null) return false;
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_MOVE: {
                handleTouch(event);
                return true;
            }
            case MotionEvent.ACTION_DOWN: {
                // Set before handleTouch so the invalidate there already draws the bubble.
                dragging = true;
                handleTouch(event);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Cleared and redrawn so the bubble disappears, then the final progress is
                // reported again.
                dragging = false;
                invalidate();
                OnSeekChangeListener listener = this.listener;
                if (listener != null) {
                    listener.onProgressChanged(this, this.progress, true);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Stores and redraws only; no listener callback fires.
     */
    public final void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public SeekBarWidthText(Context context, AttributeSet attrs, int p) {
        super(context, attrs, p);
        textRadius$delegate = LazyKt.lazy(new TextSizeProvider(0, this));
        thumbRadius$delegate = LazyKt.lazy(new TextSizeProvider(1, this));
        textPaint = new Paint();
        maxValue = 100F;
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.FILL);
        // The thumb color lookup needs a context, so a null one fails here.
        Intrinsics.checkNotNull(context);
        paint.setColor(v5.c(context, R.color.color_app_5));
        thumbPaint = paint;

        Paint paint2 = PaintFactory.createPaint(true);
        paint2.setColor(Color.parseColor("#BEBEBE"));
        // drawLine uses the stroke width, so this dimension sets the track thickness even with
        // FILL style.
        paint2.setStrokeWidth(getResources().getDimension(R.dimen.seekbar_width_text_hight_background));
        paint2.setStyle(Paint.Style.FILL);

        backgroundProgressPaint = paint2;

        textPaint.setTextSize(getResources().getDimension(R.dimen.seek_bar_width_text_size));
        textPaint.setColor(-16777216);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(FontResolver.loadFont(context, R.font.roboto_regular));
    }

    public SeekBarWidthText(Context context) {
        this(context, null);
    }

    public SeekBarWidthText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

}
