/*
 * Timeline seek bar that draws each EffectData as a colored, dimmed segment across the view and a
 * vertical thumb line at the current progress, all scaled against maxValue. Touches set progress
 * from the finger's x position, redraw and report it to the listener on down and move, with
 * onStopTracking on up or cancel. effects is a public list filled by callers and read on every
 * draw, so changes show after the next invalidate.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huuthi.videomaker.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.EffectData;
import unnamed.Intrinsics;
import unnamed.Tasks;

public final class SeekBarEffect extends View {
    @NonNull
    public final Lazy thumbWidthLazy = Tasks.lazy(new SeekBarEffect.ThumbWidthLookup());
    public OnEffectSeekListener listener;
    public float maxValue = 100.0F;
    @NonNull
    public final Paint backgroundPaint = new Paint();
    @NonNull
    public final Paint thumbPaint = new Paint();
    @NonNull
    public final Paint effectPaint = new Paint();
    /**
     * Alpha fraction for effect segments: 255 * 0.6 = 153.
     */
    public final double dimAlpha = 0.6;

    public interface OnEffectSeekListener {
         void onProgressChanged(float percent);

         void onStopTracking(float percent);
    }
    public float progress;
    @NonNull
    public final ArrayList<EffectData> effects = new ArrayList<>();

    public SeekBarEffect(Context context) {
        this(context, null);
    }

    public SeekBarEffect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarEffect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(android.graphics.Paint.Style.FILL);
        // Color 0 is fully transparent, so the background line draws nothing visible.
        this.backgroundPaint.setColor(0);
        this.thumbPaint.setAntiAlias(true);
        this.thumbPaint.setStyle(android.graphics.Paint.Style.FILL);
        this.thumbPaint.setColor(-65536);
        // thumbWidthLazy is a field initializer, so it is already assigned when the constructor
        // body reads it here; the stroke width is the thumb line's thickness.
        this.thumbPaint.setStrokeWidth(this.getWidthThumb());
        this.effectPaint.setAntiAlias(true);
        this.effectPaint.setStyle(android.graphics.Paint.Style.FILL);
        // Segments are lines this thick, sized from a preview height dimension.
        this.effectPaint.setStrokeWidth(this.getResources().getDimension(R.dimen.activity_effect_video_height_preview));
        this.effectPaint.setAlpha(Tasks.roundToInt((double)255 * this.dimAlpha));


    }

    private float getWidthThumb() {
        return ((Number)this.thumbWidthLazy.getValue()).floatValue();
    }

    public final void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();

    }

    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawLine(0.0F, (float)this.getHeight() / 2.0F, (float)this.getWidth(), (float)this.getHeight() / 2.0F, this.backgroundPaint);
        }

        for(EffectData it : this.effects) {
            // setColor also sets alpha from the parsed color, so the alpha must be set again after
            // it on each pass.
            this.effectPaint.setColor(Color.parseColor(it.colorCode));
            // Fully transparent effects are drawn invisible; others use the dimmed alpha
            this.effectPaint.setAlpha(Intrinsics.areEqual(it.colorCode, "#00000000") ? 0 : Tasks.roundToInt((double)255 * this.dimAlpha));
            if (canvas != null) {
                // Segment ends map time to pixels: maxValue 100, width 400 and an effect from 25
                // to 50 span x 100 to 200.
                canvas.drawLine((float)it.startTime / this.maxValue * (float)this.getWidth(), (float)this.getHeight() / 2.0F, (float)it.endTime / this.maxValue * (float)this.getWidth(), (float)this.getHeight() / 2.0F, this.effectPaint);
            }
        }

        if (canvas != null) {
            // The thumb travels over the width minus its own width and is shifted by half of it,
            // so the line never clips: width 400, thumb 8, progress 50 of 100 gives 0.5*392 + 4 =
            // 200, progress 0 gives 4 and progress 100 gives 396.
            canvas.drawLine(this.progress / this.maxValue * ((float)this.getWidth() - this.getWidthThumb()) + this.getWidthThumb() / 2.0F, 0.0F, this.progress / this.maxValue * ((float)this.getWidth() - this.getWidthThumb()) + this.getWidthThumb() / 2.0F, (float)this.getHeight(), this.thumbPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isEnabled() && event != null) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.updateProgress(event);
                    if (this.getParent() != null) {
                        // Stops a scrolling parent from taking over the drag.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (this.listener != null) {
                        OnEffectSeekListener currentListener = this.listener;
                        if (currentListener != null) {
                            currentListener.onStopTracking(this.progress);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.updateProgress(event);
            }

            // Returning true keeps the following MOVE and UP events coming here; disabled views
            // and null events return false.
            return true;
        } else {
            return false;
        }
    }

    public final void updateProgress(MotionEvent event) {
        // Kept within 0..maxValue for touches past either edge. Touch x is taken relative to
        // this view.
        this.progress = Math.max(0f, Math.min(this.maxValue, this.maxValue * event.getX() / (float)this.getWidth()));
        if (this.listener != null) {
            OnEffectSeekListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onProgressChanged(this.progress);
            }
        }

        this.invalidate();
    }

    /**
     * Reads the thumb width from resources the first time thumbWidthLazy is read.
     */
    final class ThumbWidthLookup extends Lambda<Float> implements Function0<Float> {
        @Override
        public Float invoke() {
            return SeekBarEffect.this.getResources().getDimension(R.dimen.width_thumb_seekbar_effect);
        }

        ThumbWidthLookup() {
            super(0);
        }
    }
}
