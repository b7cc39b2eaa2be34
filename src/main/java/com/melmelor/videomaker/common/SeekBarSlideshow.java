/*
 * Horizontal slider that turns touch X into a progress value between 0 and maxValue, reports it to
 * a ProgressListener, and draws a track, a selected segment and a round thumb at the vertical
 * center. Paints and thumb sizes are lazy values from TrackPaintProvider, ThumbSizeProvider and
 * WhitePaintProvider, built at first draw or touch. Down and move go through handleTouch, which
 * calls onProgressChanged; up or cancel then calls onProgressFinished. The programmatic setters
 * only store and redraw.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;
import unnamed.DrawHelper;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarSlideshow extends View {
    public float maxValue;
    public final Lazy selectedTrackPaint$delegate;
    public final Lazy trackPaint$delegate;
    public final Lazy thumbPaint$delegate;
    public final Lazy thumbRadius$delegate;
    public final Lazy thumbHeight$delegate;
    public float progress;
    /**
     * May stay null; each use checks it, so the slider works without a listener.
     */
    public ProgressListener listener;

    private final Paint getSelectedTrackPaint() {
        return (Paint) selectedTrackPaint$delegate.getValue();
    }

    private final Paint getTrackPaint() {
        return (Paint) trackPaint$delegate.getValue();
    }

    private final Paint getThumbPaint() {
        return (Paint) thumbPaint$delegate.getValue();
    }

    private final float getThumbRadius() {
        return ((Number) thumbRadius$delegate.getValue()).floatValue();
    }

    private final float getThumbHeight() {
        return ((Number) thumbHeight$delegate.getValue()).floatValue();
    }

    /**
     * Rejects null; clearing the listener needs a direct assignment to the field.
     */
    public final void setListener(ProgressListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    // Clamps the touch position to the track and converts it into a progress value.
    public final void handleTouch(MotionEvent event) {
        // The event's X is already relative to this view, wherever the parent sits on screen.
        float x = event.getX();
        if (x <= getThumbRadius()) {
            x = getThumbRadius();
        } else if (x >= getWidth() - getThumbRadius()) {
            x = getWidth() - getThumbRadius();
        }
        float mMax = maxValue;
        // Maps the clamped X from [radius, width - radius] onto [0, maxValue]; e.g. width 500,
        // radius 20, max 100 and x 260 give (240 × 100) / 460 ≈ 52.2, while x 10 is clamped to 20
        // and gives 0.
        this.progress = ((x - this.getThumbRadius()) * mMax) / (getWidth() - 2 * this.getThumbRadius());
        ProgressListener listener = this.listener;
        if (listener != null) {
            listener.onProgressChanged(this.progress);
        }
        // Redraws so the thumb follows the finger.
        invalidate();
    }

    public final float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            // The full track is inset by the thumb radius at both ends, the same range handleTouch
            // clamps to.
            canvas.drawLine(getThumbRadius(), (float) getHeight() / 2, (float) getWidth() - getThumbRadius(), (float) getHeight() / 2, getTrackPaint());
        }
        if (canvas != null) {
            // The selected segment starts at the same left end and ends at the offset
            // DrawHelper.scaledOffset returns for progress / maxValue.
            canvas.drawLine(getThumbRadius(), (float) getHeight() / 2, DrawHelper.scaledOffset(2, getThumbRadius(), getWidth(), progress / maxValue), (float) getHeight() / 2, getSelectedTrackPaint());
        }
        if (canvas != null) {
            // The thumb center adds the thumb radius to that same offset.
            canvas.drawCircle(getThumbRadius() + DrawHelper.scaledOffset(2, getThumbRadius(), getWidth(), progress / maxValue), (float) getHeight() / 2, getThumbRadius(), getThumbPaint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event == null) return false;
        // Masking with 0xff strips the pointer-index bits, leaving only the action code.
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_MOVE: {
                handleTouch(event);
                return true;
            }
            case MotionEvent.ACTION_DOWN: {
                handleTouch(event);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once a drag starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            // Progress is not recomputed from this event; the last value from handleTouch is
            // reported as final.
            case MotionEvent.ACTION_CANCEL: {
                ProgressListener listener = this.listener;
                if (listener != null) {
                    listener.onProgressFinished(this.progress);
                }
                break;
            }
        }
        // Any other action is also consumed.
        return true;
    }

    /**
     * Stores and redraws only; the listener is not notified.
     */
    public final void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * No listener callback fires for a programmatic change.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public SeekBarSlideshow(Context context, AttributeSet attrs, int p) {
        super(context, attrs, p);
        // Ids 1 and 0 select the selected-track and plain-track paints in TrackPaintProvider.
        selectedTrackPaint$delegate = LazyKt.lazy(new TrackPaintProvider(1, this));
        trackPaint$delegate = LazyKt.lazy(new TrackPaintProvider(0, this));
        thumbPaint$delegate = LazyKt.lazy(WhitePaintProvider.INSTANCE);
        // Id 1 yields the width dimension, used here as the thumb radius; id 0 yields the height
        // dimension.
        thumbRadius$delegate = LazyKt.lazy(new ThumbSizeProvider(1, this));
        thumbHeight$delegate = LazyKt.lazy(new ThumbSizeProvider(0, this));
        maxValue = 100F;
    }

    public SeekBarSlideshow(Context context) {
        this(context, null);
    }

    public SeekBarSlideshow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * onProgressChanged fires on each down and move; onProgressFinished fires on up or cancel with
     * the last value.
     */
    public interface ProgressListener {
        void onProgressChanged(float progress);

        void onProgressFinished(float progress);
    }

}
