/*
 * A colour swatch view. It fills a circle whose size comes from a dimension resource, anchored at
 * the view's top-left. When selected, it also draws a small rounded bar centred under the circle,
 * at the bottom edge of the view. Circle and bar colours come from the ImageCircleBackground
 * styleable; setColorPicker and setSelectedColor change them at run time and redraw. The three
 * sizes are read lazily through ImageCircleBackgroundDimension with indices 0, 1 and 2.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huuthi.videomaker.R;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.v5;

public final class ImageCircleBackground extends View {

    public Paint circlePaint;
    public int circleColor;
    public int linesColor;
    public Paint linesPaint;
    public final Lazy diameter;
    public final Lazy linesHeight;
    public final Lazy linesWidth;
    /**
     * Controls whether the bar is drawn; it is set through setSelectedColor.
     */
    public boolean selected;

    private final float getMDiameterCircle() {
        return ((Number) this.diameter.getValue()).floatValue();
    }

    private final float getMLinesHeight() {
        return ((Number) this.linesHeight.getValue()).floatValue();
    }

    private final float getMLinesWidth() {
        return ((Number) this.linesWidth.getValue()).floatValue();
    }

    public ImageCircleBackground(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (canvas != null) {
            // Centre and radius come only from the diameter dimension, not from the view's size,
            // so the view must be at least that large to show the whole circle.
            float cx = this.getMDiameterCircle() / 2.0F;
            float cy = this.getMDiameterCircle() / 2.0F;
            float radius = this.getMDiameterCircle() / 2.0F;
            Paint paint = this.circlePaint;
            if (paint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCircleBackground");
                throw null;
            }

            canvas.drawCircle(cx, cy, radius, paint);
        }

        if (this.selected) {

            // Centres the bar under the circle and puts it against the bottom of the view. For
            // example, diameter 40 and bar width 20 give left 10 and right 30, and with view
            // height 50 and bar height 4, top is 46 and bottom is 50.
            float left = (this.getMDiameterCircle() - this.getMLinesWidth()) / 2.0F;
            float top = (float) this.getHeight() - this.getMLinesHeight();
            float right = this.getMLinesWidth() + (this.getMDiameterCircle() - this.getMLinesWidth()) / 2.0F;
            float bottom = (float) this.getHeight();
            if (canvas != null) {
                RectF rect = new RectF(left, top, right, bottom);
                Paint paint = this.linesPaint;
                if (paint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLinesColor");
                    throw null;
                }

                canvas.drawRoundRect(rect, 4.0F, 4.0F, paint);
            }

        }
    }

    /**
     * Color.parseColor throws on a string it cannot parse; only the circle paint changes, and
     * circleColor keeps its constructor value.
     */
    public final void setColorPicker(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        Paint paint = this.circlePaint;
        if (paint != null) {
            paint.setColor(Color.parseColor(color));
            this.invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCircleBackground");
            throw null;
        }
    }

    /**
     * Stores the flag and redraws, so the bar appears or disappears at once.
     */
    public final void setSelectedColor(boolean check) {
        this.selected = check;
        this.invalidate();
    }

    public ImageCircleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ImageCircleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 is opaque white as an ARGB int, the fallback circle colour.
        this.circleColor = -1;
        // Each lazy reads one dimension on first use; the index chooses which one.
        this.diameter = LazyKt.lazy(new ImageCircleBackgroundDimension(0, this));
        this.linesHeight = LazyKt.lazy(new ImageCircleBackgroundDimension(1, this));
        this.linesWidth = LazyKt.lazy(new ImageCircleBackgroundDimension(2, this));
        this.linesColor = -1;
        TypedArray typedArray = null;

        if (context != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageCircleBackground);
        }

        // Styleable index 0 is the circle colour; index 1 below is the bar colour, falling back to
        // color_app_1.
        this.circleColor = typedArray != null ? typedArray.getColor(0, -1) : this.circleColor;

        if (typedArray != null) {
            this.linesColor = typedArray.getColor(1, v5.c(context, R.color.color_app_1));
        } else {
            Intrinsics.checkNotNull(context);
            this.linesColor = v5.c(context, R.color.color_app_1);
        }

        // Each paint takes its colour from the values resolved above.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(this.circleColor);
        this.circlePaint = paint;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(this.linesColor);
        this.linesPaint = paint;
    }
}
