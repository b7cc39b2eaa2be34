/*
 * A custom range bar that maps values in [0, maxValue] to x positions inset by the handle radius
 * at both ends. onDraw shades the parts outside the range and draws the cursor line and both
 * handles. onTouchEvent picks the nearer handle on down, clamps it on move against the other
 * handle and the gap, and reports to the listener during the move and once on release. The setters
 * only store and redraw without clamping, so callers keep the minimum at or below the maximum
 * themselves.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar of a song: two handles pick the part to use (kept at least gap apart), a line shows the
 * playing position. Values are in the song's unit (milliseconds).
 */
public final class ControlMusicView extends View {
    public float maxValue = 100.0F;
    public float currentMinValue;
    public float currentMaxValue = 100.0F;
    public float currentValue;
    public float gap;
    public final float radiusThumb;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0 no handle, 1 the start handle, 2 the end handle. */
    public int pressedThumb;
    public OnRangeChangeListener onValueChangeListener;

    public interface OnRangeChangeListener {
        void onRangeChanging(float start, float end);

        void onRangeFinished(float start, float end);
    }

    public ControlMusicView(Context context) {
        this(context, null);
    }

    public ControlMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp handle radius; the same length is the inset at each end of the track.
        this.radiusThumb = 8 * context.getResources().getDisplayMetrics().density;
        this.fillPaint.setColor(Color.parseColor("#FF604D"));
        this.fillPaint.setStrokeWidth(this.radiusThumb / 2);
        this.shadePaint.setColor(Color.parseColor("#80000000"));
        this.cursorPaint.setColor(Color.WHITE);
        this.cursorPaint.setStrokeWidth(this.radiusThumb / 3);
    }

    public final void setMaxValue(float value) {
        this.maxValue = value;
        this.invalidate();
    }

    public final void setCurrentMinValue(float value) {
        this.currentMinValue = value;
        this.invalidate();
    }

    public final void setCurrentMaxValue(float value) {
        this.currentMaxValue = value;
        this.invalidate();
    }

    public final void setCurrentValue(float value) {
        this.currentValue = value;
        this.invalidate();
    }

    public final void setGap(float gap) {
        // Capped at maxValue, so setMaxValue has to be called first: with a max of 600 and a gap
        // of 1000, the gap becomes 600. No redraw follows.
        this.gap = Math.min(gap, this.maxValue);
    }

    public final void setOnValueChangeListener(OnRangeChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    private float toX(float value) {
        // Example: width 500, radius 16, max 10000: the value 5000 maps to 16 + 0.5 × 468 = 250. A
        // max of 0 puts every value at the left inset.
        return this.radiusThumb + (this.maxValue > 0 ? value / this.maxValue : 0) * (this.getWidth() - 2 * this.radiusThumb);
    }

    private float toValue(float x) {
        // The inverse of toX. The divisor is at least 1, so a view narrower than both insets still
        // avoids a division by zero. The result can fall outside the range, so the move handler
        // clamps it.
        return (x - this.radiusThumb) * this.maxValue / Math.max(1.0F, this.getWidth() - 2 * this.radiusThumb);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerY = this.getHeight() / 2.0F;
        float minX = toX(this.currentMinValue);
        float maxX = toX(this.currentMaxValue);
        // The parts of the song left out are shaded; the kept part is the line between the handles.
        canvas.drawRect(this.radiusThumb, 0, minX, this.getHeight(), this.shadePaint);
        canvas.drawRect(maxX, 0, this.getWidth() - this.radiusThumb, this.getHeight(), this.shadePaint);
        canvas.drawLine(minX, centerY, maxX, centerY, this.fillPaint);
        float cursorX = toX(this.currentValue);
        canvas.drawLine(cursorX, 0, cursorX, this.getHeight(), this.cursorPaint);
        canvas.drawCircle(minX, centerY, this.radiusThumb, this.fillPaint);
        canvas.drawCircle(maxX, centerY, this.radiusThumb, this.fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float toMin = Math.abs(x - toX(this.currentMinValue));
                float toMax = Math.abs(x - toX(this.currentMaxValue));
                // A down more than three radii from both handles is not taken, so the touch goes
                // to the parent.
                if (Math.min(toMin, toMax) > 3 * this.radiusThumb) {
                    return false;
                }
                // On overlapping handles the end handle is taken right of them, the start handle left.
                this.pressedThumb = toMin < toMax || (toMin == toMax && x < toX(this.currentMinValue)) ? 1 : 2;
                if (this.getParent() != null) {
                    // Stops a scrolling parent from taking over the drag once a handle is held.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float value = toValue(x);
                if (this.pressedThumb == 1) {
                    // The start handle stays within [0, end − gap]; with end 5000 and gap 1000 it
                    // stops at 4000.
                    this.currentMinValue = Math.max(0.0F, Math.min(value, this.currentMaxValue - this.gap));
                } else if (this.pressedThumb == 2) {
                    // The end handle stays within [start + gap, maxValue]; with start 2000 and gap
                    // 1000 it cannot go below 3000.
                    this.currentMaxValue = Math.min(this.maxValue, Math.max(value, this.currentMinValue + this.gap));
                } else {
                    return false;
                }
                this.invalidate();
                if (this.onValueChangeListener != null) {
                    this.onValueChangeListener.onRangeChanging(this.currentMinValue, this.currentMaxValue);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Only a gesture that began on a handle reports onRangeFinished and consumes the
                // up.
                boolean pressed = this.pressedThumb != 0;
                this.pressedThumb = 0;
                if (pressed && this.onValueChangeListener != null) {
                    this.onValueChangeListener.onRangeFinished(this.currentMinValue, this.currentMaxValue);
                }
                return pressed;
            }
            default:
                // Other actions, such as a second pointer, are consumed only while a handle is
                // held.
                return this.pressedThumb != 0;
        }
    }
}
