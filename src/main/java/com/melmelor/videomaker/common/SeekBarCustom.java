/*
 * Horizontal seek bar that draws a grey track, a colored selected part and a round thumb along a
 * line one thumb radius below the top, and turns touch position into a progress value from 0 to
 * maxValue. Paints and the radius are created on first use through lazy holders (PaintFactory
 * indexes 0 to 2 and RadiusLookup). Touches update progress, redraw and report to the listener on
 * each down and move, with a final onStopTracking on up or cancel.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huuthi.videomaker.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.DrawHelper;
import unnamed.Intrinsics;
import unnamed.Tasks;

public final class SeekBarCustom extends View {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(float percent);

        void onStopTracking(float percent);
    }

    @NonNull
    public final Lazy circlePaintLazy = Tasks.lazy(new PaintFactory(2,this));
    public float progress;
    public float maxValue = 100.0F;
    @NonNull
    public final Lazy backgroundPaintLazy = Tasks.lazy(new PaintFactory(0, this));
    @NonNull
    public final Lazy selectedPaintLazy = Tasks.lazy(new PaintFactory(1, this));
    public SeekBarCustom.OnSeekBarChangeListener listener;
    @NonNull
    public final Lazy radiusCircleLazy;

    public SeekBarCustom(Context context) {
        this(context, null);
    }

    public SeekBarCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set in the constructor because RadiusLookup is an inner class that reads this view's
        // context.
        this.radiusCircleLazy = Tasks.lazy(new SeekBarCustom.RadiusLookup());
    }

    @NonNull
    private Paint getMCircleBackground() {
        return (Paint) this.circlePaintLazy.getValue();
    }

    @NonNull
    private Paint getMBackgroundColor() {
        return (Paint) this.backgroundPaintLazy.getValue();
    }

    @NonNull
    private Paint getMBackgroundSelected() {
        return (Paint) this.selectedPaintLazy.getValue();
    }

    private float getMRadiusCircle() {
        return ((Number) this.radiusCircleLazy.getValue()).floatValue();
    }

    /**
     * Takes effect on the next draw or touch; no redraw is requested here.
     */
    public final void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Not clamped; maxValue must be nonzero because onDraw divides by it.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            // The track runs from r to width - r at height r, so a thumb of radius r fits at both
            // ends.
            canvas.drawLine(getMRadiusCircle(), getMRadiusCircle(), (float) getWidth() - getMRadiusCircle(), getMRadiusCircle(), getMBackgroundColor());
        }

        if (canvas != null) {
            canvas.drawLine(getMRadiusCircle(), getMRadiusCircle(), DrawHelper.scaledOffset(2, getMRadiusCircle(), (float) getWidth(), this.progress / this.maxValue), getMRadiusCircle(), getMBackgroundSelected());
        }

        if (canvas != null) {
            canvas.drawCircle(getMRadiusCircle() + DrawHelper.scaledOffset(2, getMRadiusCircle(), (float) getWidth(), this.progress / this.maxValue), getMRadiusCircle(), getMRadiusCircle(), getMCircleBackground());
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return false;
        } else if (event == null) {
            return false;
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.updateProgress(event);
                    // Claims the gesture so a scrolling parent does not intercept the later moves.
                    if (this.getParent() != null) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (this.listener != null) {
                        SeekBarCustom.OnSeekBarChangeListener currentListener = this.listener;
                        if (currentListener != null) {
                            // Reports progress in 0..maxValue units, not a 0..1 fraction, whatever
                            // the parameter name suggests.
                            currentListener.onStopTracking(this.progress);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.updateProgress(event);
            }

            // Returning true keeps the MOVE and UP events coming to this view.
            return true;
        }
    }

    public final void updateProgress(MotionEvent event) {
        // Touch X in the view's own coordinates, wherever the parent sits on screen.
        float x = event.getX();
        // Clamp to [r, width - r] so the thumb center stays on the track. With width 200, r 10 and
        // maxValue 100: x = 110 gives 100*100/180 = 55.6, x = 5 clamps to 10 and gives 0, x = 195
        // clamps to 190 and gives 100.
        if (x <= this.getMRadiusCircle()) {
            x = this.getMRadiusCircle();
        } else if (x >= (float) this.getWidth() - this.getMRadiusCircle()) {
            x = (float) this.getWidth() - this.getMRadiusCircle();
        }

        // The width must exceed 2r; at exactly 2r this divides 0 by 0 and gives NaN.
        this.progress = this.maxValue * (x - this.getMRadiusCircle()) / (float) (this.getWidth() - 2 * this.getMRadiusCircle());
        if (this.listener != null) {
            SeekBarCustom.OnSeekBarChangeListener currentListener = this.listener;
            if (currentListener != null) {

                currentListener.onProgressChanged(this.progress);
            }
        }

        this.invalidate();
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setOnSeekBarChangeListener(@NonNull SeekBarCustom.OnSeekBarChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Resolves the thumb radius from resources the first time radiusCircleLazy is read.
     */
    final class RadiusLookup extends Lambda<Float> implements Function0<Float> {
        @Override
        public Float invoke() {
            Context context = SeekBarCustom.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return context.getResources().getDimension(R.dimen.radius_circle_seekbar);
        }

        RadiusLookup() {
            super(0);
        }
    }
}
