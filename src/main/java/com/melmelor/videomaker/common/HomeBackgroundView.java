/*
 * A view that fills itself with a rounded rectangle painted by a horizontal three-colour gradient.
 * The constructor reads the three colours from the HomeBackgroundView styleable and falls back to
 * one default for each, so an unstyled view is a flat colour. onDraw rebuilds the gradient from
 * the current width on every draw.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PaintFactory;
import com.huuthi.videomaker.R;

public final class HomeBackgroundView extends View {

    /**
     * Fill paint whose shader is replaced on every draw.
     */
    public final Paint gradientPaint;

    /**
     * onDraw reads the three colours on each draw, so a new value shows on the next redraw;
     * nothing in this class calls invalidate when they change.
     */
    public int colorStart;

    public int colorMiddle;

    public int colorEnd;


    public HomeBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect = new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
        Paint paint = this.gradientPaint;
        float width = (float) this.getWidth();
        // Start and end Y are both 0, so the gradient runs left to right across the width and
        // stays constant down each column.
        float height = (float) 0;

        float startX = 0.0F;
        float startY = 0.0F;

        // Null positions spread the three colours evenly at 0, half and full width; MIRROR only
        // affects pixels outside that span.
        Shader gradient = (Shader) (new LinearGradient(startX, startY, width, height, new int[]{this.colorStart, this.colorMiddle, this.colorEnd}, (float[]) null, Shader.TileMode.MIRROR));
        paint.setShader(gradient);

        if (canvas != null) {
            canvas.drawRoundRect(rect, 20.0F, 20.0F, this.gradientPaint);
        }
    }

    public HomeBackgroundView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public HomeBackgroundView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttrs) {
        super(context, attr, defStyleAttrs);

        //paint
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.FILL);
        this.gradientPaint = paint;

        //Init default color
        this.colorStart = Color.parseColor("#FF604D");
        this.colorMiddle = Color.parseColor("#FF604D");
        this.colorEnd = Color.parseColor("#FF604D");

        Resources.Theme resourceTheme;
        TypedArray typedArray = null;
        if (context != null && (resourceTheme = context.getTheme()) != null) {
            typedArray = resourceTheme.obtainStyledAttributes(attr, R.styleable.HomeBackgroundView, 0, 0);
        }

        // Styleable index 2 holds the start colour, 0 the middle and 1 the end; any missing
        // attribute keeps the default.
        this.colorStart = typedArray != null ? typedArray.getColor(2, Color.parseColor("#FF604D")) : Color.parseColor("#FF604D");
        this.colorMiddle = typedArray != null ? typedArray.getColor(0, Color.parseColor("#FF604D")) : Color.parseColor("#FF604D");
        this.colorEnd = typedArray != null ? typedArray.getColor(1, Color.parseColor("#FF604D")) : Color.parseColor("#FF604D");
    }
}
