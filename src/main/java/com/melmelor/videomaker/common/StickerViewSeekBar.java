/*
 * Lets the user pick a value range by dragging two round thumbs along a horizontal track and,
 * optionally, a single sticker value inside that range by dragging anywhere else. Values live on a
 * 0..maxValue scale. onDraw maps values to pixels on a track running from one thumb radius to the
 * width minus one radius, and the drag setters map touch x back to values. onTouchEvent picks a
 * thumb on DOWN, moves it on MOVE and reports to the listener on MOVE and UP. Every value change
 * calls invalidate so the next onDraw shows it.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huuthi.videomaker.R;

import kotlin.Lazy;
import unnamed.RangeMath;
import unnamed.Tasks;

/**
 * Range seek bar that shades the area outside the selected range, draws the range border and
 * its two thumbs, and can optionally show a draggable sticker position line.
 */
public final class StickerViewSeekBar extends View {

    /**
     * Upper bound of the value scale; every value is divided by it to get a track fraction, so
     * zero would make positions NaN or infinite.
     */
    public float maxValue;
    /**
     * Upper end of the selected range on the value scale; it starts equal to maxValue, so a
     * default bar is fully selected.
     */
    public float currentMaxValue;
    /**
     * Only hides the thumb circles in onDraw; isNearThumb still hit-tests the thumb positions when
     * this is false.
     */
    public boolean showThumbs;


    /**
     * Resolved on first read, so resources are not touched until a radius or offset is needed.
     */
    public final Lazy radiusThumbDimen = Tasks.lazyOf(new DimenProvider(0, this));
    /**
     * Used both as the stroke width of the border and sticker paints and as the border inset in
     * onDraw.
     */
    public final Lazy topOffsetDimen = Tasks.lazyOf(new DimenProvider(1, this));

    /**
     * Outlines the selected range in the accent color.
     */
    public Paint strokePaint;
    public Paint fillPaint;
    /**
     * Fills the track outside the selected range.
     */
    public Paint shadePaint;
    /**
     * Draws the sticker line, white, with the same stroke width as the border.
     */
    public Paint stickerPaint;
    /**
     * Smallest allowed distance between min and max; setGap never lets it exceed maxValue.
     */
    public float gap;
    /**
     * Lower end of the selected range; it stays 0 until a drag or setCurrentMinValue changes it.
     */
    public float currentMinValue;
    /**
     * Sticker position on the value scale. updateStickerPosition clamps it to the selected range,
     * and a thumb drag resets it to currentMinValue.
     */
    public float stickerValue;
    /**
     * Pointer id captured on ACTION_DOWN and used to read the touch x.
     */
    public int activePointerId;

    public int accentColor;

    /**
     * Null when the last DOWN missed both thumbs. MOVE and UP branch on it, and it is cleared only
     * by the next DOWN, not on UP.
     */
    public Thumb pressedThumb;
    public OnValueChangeListener onValueChangeListener;

    /**
     * When false, onDraw skips the sticker line and a touch that misses both thumbs goes to the
     * default View handling.
     */
    public boolean stickerEnabled;

    public enum Thumb {
        MIN,
        MAX
    }

    public StickerViewSeekBar(final Context context) {
        this(context, null);
    }

    public StickerViewSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Thumb radius in pixels; the track runs from radius to width minus radius so the thumbs never
     * leave the view.
     */
    private float getMRadiusThumb() {
        return ((Number) this.radiusThumbDimen.getValue()).floatValue();
    }

    private float getMTopOffset() {
        return ((Number) this.topOffsetDimen.getValue()).floatValue();
    }

    /**
     * Field defaults are assigned before attributes are read, so without styled attributes the bar
     * covers 0 to 100 with the default accent color.
     */
    public StickerViewSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.maxValue = 100.0F;
        this.currentMaxValue = 100.0F;
        this.showThumbs = true;
        this.accentColor = Color.parseColor("#FF604D");
        // Stays null when the context or its theme is null, and the attribute reads below then
        // fall back to their defaults.
        TypedArray styledAttrs = null;
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                styledAttrs = theme.obtainStyledAttributes(attrs, R.styleable.StickerViewSeekBar, 0, 0);
            }
        }

        // Attribute index 1 turns on the sticker line and index 0 sets the accent color.
        this.stickerEnabled = styledAttrs != null ? styledAttrs.getBoolean(1, false) : false;
        this.accentColor = styledAttrs != null ? styledAttrs.getColor(0, Color.parseColor("#FF604D")) : Color.parseColor("#FF604D");
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // The border stroke is as wide as the top offset, and onDraw insets the border by half of
        // it so the stroke stays inside the view.
        strokePaint.setStrokeWidth(this.getMTopOffset());
        strokePaint.setColor(this.accentColor);
        this.strokePaint = strokePaint;
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(this.accentColor);
        this.fillPaint = fillPaint;
        Paint shadePaint = new Paint();
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setAntiAlias(true);
        shadePaint.setColor(Color.parseColor("#80000000"));
        this.shadePaint = shadePaint;
        // Uses FILL_AND_STROKE with the top offset as width, so the sticker line is as thick as
        // the range border.
        Paint stickerPainT = new Paint();
        stickerPainT.setStyle(Paint.Style.FILL_AND_STROKE);
        stickerPainT.setAntiAlias(true);
        stickerPainT.setStrokeWidth(this.getMTopOffset());
        stickerPainT.setColor(Color.WHITE);
        this.stickerPaint = stickerPainT;
    }


    /**
     * Takes x in the view's own coordinates.
     */
    private void setNormalizedMaxValue(float relX) {
        // Left limit of the max thumb: the current min thumb position.
        float minPos = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMinValue / this.maxValue, this.getMRadiusThumb());
        // Right end of the track, which is width minus one radius; with width 220 and radius 10
        // this is 210.
        float maxPos = this.getWidth() - 2 * this.getMRadiusThumb() + this.getMRadiusThumb();
        if (relX >= maxPos) {
            // Same value as maxPos, so a touch past the track end puts the thumb exactly at
            // maxValue.
            relX = this.getMRadiusThumb() + (this.getWidth() - 2 * this.getMRadiusThumb());
        } else if (relX <= minPos) {
            relX = minPos;
        }

        // Maps a pixel x back to a value. Example: width 220, radius 10, maxValue 100, x 60 gives
        // (60-10)*100/200 = 25.
        this.currentMaxValue = (relX - this.getMRadiusThumb()) * maxValue / (this.getWidth() - 2 * this.getMRadiusThumb());
        // Pushing max forward to keep the gap can leave it above maxValue when min is near the
        // end.
        if (this.currentMaxValue - this.currentMinValue < this.gap) {
            this.currentMaxValue = this.currentMinValue + this.gap;
        }

        this.invalidate();
    }

    /**
     * Mirror of setNormalizedMaxValue: clamped between the track start and the current max thumb.
     */
    private void setNormalizedMinValue(float relX) {
        // Right limit of the min thumb: the current max thumb position.
        float maxPos = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMaxValue / this.maxValue, this.getMRadiusThumb());
        float minPos = this.getMRadiusThumb();
        if (relX <= minPos) {
            relX = this.getMRadiusThumb();
        } else if (relX >= maxPos) {
            relX = maxPos;
        }

        // Uses the same pixel-to-value mapping as setNormalizedMaxValue, so both thumbs share one
        // scale.
        this.currentMinValue = (relX - this.getMRadiusThumb()) * maxValue / (this.getWidth() - 2 * this.getMRadiusThumb());
        // Pulling min back to keep the gap can make it negative when max is near the start.
        if (this.currentMaxValue - this.currentMinValue < this.gap) {
            this.currentMinValue = this.currentMaxValue - this.gap;
        }

        this.invalidate();
    }

    // A touch counts as hitting a thumb within 30 px of its center
    public final boolean isNearThumb(float x, float thumbValue) {
        // Example: width 220, radius 10, maxValue 100 and a thumb value of 25 give 10 + 0.25 * 200
        // = 60. The 30 px tolerance is raw pixels and is not scaled for screen density.
        float xPos = this.getMRadiusThumb() + thumbValue / maxValue * (this.getWidth() - 2 * this.getMRadiusThumb());
        return Math.abs(x - xPos) <= 30;
    }

    public final void updateStickerPosition(MotionEvent event) {
        // Uses the touch x in the view's own coordinates, as the thumb setters do.
        this.stickerValue = this.maxValue * (event.getX() - this.getMRadiusThumb()) / (this.getWidth() - 2 * this.getMRadiusThumb());
        // The sticker is limited to the selected range.
        if (this.stickerValue < this.currentMinValue) {
            this.stickerValue = this.currentMinValue;
        }


        // If min is above max, this second check wins and the sticker ends at currentMaxValue.
        if (this.stickerValue > this.currentMaxValue) {
            this.stickerValue = this.currentMaxValue;
        }

        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.stickerEnabled) {
            // Start and end x come from trackPosition with the first two arguments swapped, so the
            // line can lean between top and bottom.
            float lineStartX = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.stickerValue / this.maxValue, this.getMRadiusThumb());
            float lineEndX = RangeMath.trackPosition(2.0F, this.getMRadiusThumb(), (float) this.getWidth(), this.stickerValue / this.maxValue, this.getMRadiusThumb());
            // The line spans the full view height, from top to bottom.
            float lineHeight = this.getHeight();
            if (canvas != null) {
                canvas.drawLine(lineStartX, 0.0F, lineEndX, lineHeight, this.stickerPaint);
            }
        }

        // Shade the part of the track before the selected range
        float trackStartX = this.getMRadiusThumb();
        float minX = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMinValue / this.maxValue, this.getMRadiusThumb());
        float height = this.getHeight();
        if (canvas != null) {
            RectF leftShade = new RectF(trackStartX, 0.0F, minX, height);
            canvas.drawRect(leftShade, this.shadePaint);
        }

        // Shade the part of the track after the selected range
        float maxX = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMaxValue / this.maxValue, this.getMRadiusThumb());
        // Mirrors trackStartX, so the right shade stops one radius short of the right edge.
        float trackEndX = this.getWidth() - this.getMRadiusThumb();
        if (canvas != null) {
            RectF rightShade = new RectF(maxX, 0.0F, trackEndX, height);
            canvas.drawRect(rightShade, this.shadePaint);
        }

        float rangeStartX = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMinValue / this.maxValue, this.getMRadiusThumb());
        // Inset by half the stroke width so the border stays inside the view.
        float rangeTop = this.getMTopOffset() / 2.0F;
        float rangeEndX = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMaxValue / this.maxValue, this.getMRadiusThumb());
        float rangeBottom = this.getHeight() - this.getMTopOffset() / 2.0F;
        if (canvas != null) {
            RectF rangeRect = new RectF(rangeStartX, rangeTop, rangeEndX, rangeBottom);
            canvas.drawRect(rangeRect, this.strokePaint);
        }

        // Each thumb is centered vertically, with the lazy radius as its circle radius.
        if (this.showThumbs) {
            if (canvas != null) {
                float minThumbX = RangeMath.trackPosition(this.getMRadiusThumb(), 2.0F, (float) this.getWidth(), this.currentMinValue / this.maxValue, this.getMRadiusThumb());
                float centerY = this.getHeight() / 2.0F;
                float radius = this.getMRadiusThumb();
                canvas.drawCircle(minThumbX, centerY, radius, this.fillPaint);
            }


            if (canvas != null) {
                // The max thumb uses the swapped argument order, like the end of the sticker line.
                float maxThumbX = RangeMath.trackPosition(2.0F, this.getMRadiusThumb(), (float) this.getWidth(), this.currentMaxValue / this.maxValue, this.getMRadiusThumb());
                float centerY = this.getHeight() / 2.0F;
                float radius = this.getMRadiusThumb();
                canvas.drawCircle(maxThumbX, centerY, radius, this.fillPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isEnabled()) {
            boolean nearMax;
            if (event == null) {
                return false;
            } else {
                int action = event.getAction();
                // Masking with 255 keeps only the action code, so 0, 1 and 2 are DOWN, UP and
                // MOVE, and other codes such as CANCEL reach only the empty default.
                switch (action & 255) {
                    // Each DOWN starts fresh: it clears the previous thumb choice before
                    // hit-testing again.
                    case 0:
                        this.pressedThumb = null;
                        // Reads the last pointer; x is in view coordinates, as in ACTION_MOVE.
                        this.activePointerId = event.getPointerId(event.getPointerCount() - 1);
                        float downX = event.getX(event.findPointerIndex(this.activePointerId));
                        boolean nearMin = this.isNearThumb(downX, this.currentMinValue);
                        nearMax = this.isNearThumb(downX, this.currentMaxValue);
                        Thumb thumb;
                        // When the thumbs overlap, this choice lets the pressed thumb move apart
                        // from the other one instead of pushing into it.
                        if (nearMin && nearMax) {
                            // Both thumbs overlap: on the right half move the min thumb, on the left half the max thumb
                            if (downX / (float) this.getWidth() > 0.5F) {
                                thumb = Thumb.MIN;
                            } else {
                                thumb = Thumb.MAX;
                            }

                            // Example: width 400, both thumbs near x 300, gives 0.75 > 0.5, so MIN
                            // is chosen and the drag can pull it left, away from max.
                            this.pressedThumb = thumb;
                        } else if (nearMin) {
                            this.pressedThumb = Thumb.MIN;
                        } else if (nearMax) {
                            this.pressedThumb = Thumb.MAX;
                        }

                        // A miss with no sticker goes to the default View handling, and the rest
                        // of the gesture is not consumed here.
                        if (this.pressedThumb == null && !this.stickerEnabled) {
                            return super.onTouchEvent(event);
                        }

                        // A touch that misses both thumbs while the sticker is enabled jumps the
                        // sticker to the touch and reports it right away, without waiting for a
                        // MOVE.
                        if (this.pressedThumb == null && this.stickerEnabled) {
                            this.updateStickerPosition(event);
                            OnValueChangeListener listener = this.onValueChangeListener;
                            if (listener != null) {
                                listener.onStickerDrag(this.stickerValue);
                            }
                        }

                        // Keeps a scrolling parent from taking the drag away from the thumb or
                        // sticker.
                        if (this.getParent() != null) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        }
                        break;
                    // UP reports the final range when a thumb was held. The thumb choice is kept
                    // so later MOVE events of the same gesture, if any, still act on it.
                    case 1:
                        if (this.pressedThumb != null) {
                            OnValueChangeListener listener = this.onValueChangeListener;
                            if (listener != null) {
                                listener.onRangeDragEnd(this.currentMinValue, this.currentMaxValue);
                            }
                        }

                        // Sticker drag end is reported only when no thumb was pressed, so one
                        // gesture reports either a range end or a sticker end, never both.
                        if (this.stickerEnabled && this.pressedThumb == null) {
                            OnValueChangeListener listener = this.onValueChangeListener;
                            if (listener != null) {
                                listener.onStickerDragEnd(this.stickerValue);
                            }
                        }
                        break;
                    // The setters clamp the touch x and keep the gap before the listener is told
                    // the new range.
                    case 2:
                        if (Thumb.MIN == this.pressedThumb) {
                            this.setNormalizedMinValue(event.getX());
                        } else if (Thumb.MAX == this.pressedThumb) {
                            this.setNormalizedMaxValue(event.getX());
                        }

                        // Dragging a thumb snaps the sticker to the range start.
                        if (this.stickerEnabled && this.pressedThumb != null) {
                            this.stickerValue = this.currentMinValue;
                        } else if (this.stickerEnabled && this.pressedThumb == null) {
                            this.updateStickerPosition(event);
                        }

                        if (this.pressedThumb != null) {
                            OnValueChangeListener listener = this.onValueChangeListener;
                            if (listener != null) {
                                listener.onRangeDrag(this.currentMinValue, this.currentMaxValue);
                            }
                        }

                        if (this.stickerEnabled && this.pressedThumb == null) {
                            OnValueChangeListener listener = this.onValueChangeListener;
                            if (listener != null) {
                                listener.onStickerDrag(this.stickerValue);
                            }
                        }
                    // MOVE falls through into default, which is empty, so nothing else runs.
                    default:
                }

                // Every handled action consumes the event, including UP and CANCEL.
                return true;
            }
        } else {
            // A disabled bar consumes nothing, so the whole gesture can go to the parent.
            return false;
        }
    }

    /**
     * Direct setters skip the clamping and gap rules used while dragging.
     */
    public final void setCurrentMaxValue(float value) {
        this.currentMaxValue = value;
        this.invalidate();
    }

    public final void setCurrentMinValue(float value) {
        this.currentMinValue = value;
        this.invalidate();
    }

    public final void setGap(float gap) {
        float max = this.maxValue;
        // Example: with maxValue 100, a gap of 150 is stored as 100. The gap is applied only while
        // dragging, not to values set directly.
        if (gap > max) {
            gap = max;
        }

        this.gap = gap;
    }

    /**
     * Does not redraw, and does not rescale current values that are already set.
     */
    public final void setMaxValue(float value) {
        this.maxValue = value;
    }

    public final void setOnValueChangeListener(OnValueChangeListener onChangeValueListener) {
        this.onValueChangeListener = onChangeValueListener;
    }

    /**
     * Range callbacks fire only while a thumb is pressed. The sticker callbacks have empty
     * defaults and fire only when the sticker is enabled and no thumb is pressed.
     */
    public interface OnValueChangeListener {
        void onRangeDrag(float minValue, float maxValue);

        void onRangeDragEnd(float minValue, float maxValue);

        default void onStickerDrag(float value) {
        }

        default void onStickerDragEnd(float value) {
        }
    }
}
