/*
 * An image view that draws a rectangular stroke border over its image when showBorder is set. The
 * border colour comes from the ImageBorderRect styleable, with an app colour resource as the
 * fallback. The stroke width is a dimension read lazily once, and it sets both the paint's stroke
 * and how far the border rectangle is inset.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huuthi.videomaker.R;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class ImageBorderRect extends AppCompatImageView {

    public Paint borderPaint;
    public int borderColor;
    public final Lazy borderWidth;
    /**
     * Starts false, so no border is drawn until it is set; onDraw checks it on each draw, but
     * setting the field does not itself redraw.
     */
    public boolean showBorder;


    private final float getMWidthBorderRect() {
        return ((Number) this.borderWidth.getValue()).floatValue();
    }

    public ImageBorderRect(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The image is drawn first so that the border lands on top of it.
        super.onDraw(canvas);
        if (this.showBorder) {
            Path path = new Path();
            // With a 4-pixel stroke on a 100×100 view, the rectangle below is (2, 2, 98, 98), so
            // the stroke covers 0 to 4 along each edge.
            float borderWidth = this.getMWidthBorderRect();

            // Inset by half the stroke so the whole border stays inside the view
            RectF rect = new RectF(
                    borderWidth / 2,
                    borderWidth / 2,
                    getWidth() - borderWidth / 2,
                    getHeight() - borderWidth / 2);

            path.addRect(rect, Path.Direction.CW);
            path.close();
            if (canvas != null) {
                canvas.drawPath(path, this.borderPaint);
            }

        }
    }

    public ImageBorderRect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBorderRect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.borderPaint = new Paint();
        // Replaced below whenever context is non-null.
        this.borderColor = Color.parseColor("#fa8420");
        // The width is read on the first getMWidthBorderRect call, which the paint setup below
        // triggers.
        this.borderWidth = LazyKt.lazy(new BorderWidthProvider());

        if (context != null) {
            Resources.Theme resourceTheme;
            TypedArray typedArray = null;
            if (context != null && (resourceTheme = context.getTheme()) != null) {
                typedArray = resourceTheme.obtainStyledAttributes(attrs, R.styleable.ImageBorderRect, 0, 0);
            }

            // Styleable index 0 holds the border colour, with color_app_5 as the fallback.
            this.borderColor = typedArray != null ? typedArray.getColor(0, ContextCompat.getColor(context, R.color.color_app_5)) : ContextCompat.getColor(context, R.color.color_app_5);

            Paint paint;
            (paint = this.borderPaint).setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.borderColor);
            // The stroke width and the inset in onDraw come from the same lazy value, so they
            // always match.
            paint.setStrokeWidth(this.getMWidthBorderRect());
        }
    }

    /**
     * Supplies width_border_rect in pixels for the lazy borderWidth.
     */
    final class BorderWidthProvider extends Lambda<Float> implements Function0<Float> {

        BorderWidthProvider() {
            super(0);
        }

        @Override
        public Float invoke() {
            return ImageBorderRect.this.getResources().getDimension(R.dimen.width_border_rect);
        }
    }
}
