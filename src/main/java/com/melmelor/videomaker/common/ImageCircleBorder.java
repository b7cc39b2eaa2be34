/*
 * An image view that crops its image to the largest circle centred in the view. When showBorder is
 * set, it also draws a stroke ring on the edge of that circle. The ring colour comes from the
 * ImageCircleBorder styleable, defaulting to white, and its width comes from the circle_border
 * dimension.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huuthi.videomaker.R;

import unnamed.PaintFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCircleBorder extends AppCompatImageView {

    public Paint borderPaint;
    public int borderColor;
    public boolean showBorder;

    private final Path getPath() {
        Path path = new Path();
        // The radius is half the shorter side, so a 120×80 view gets a circle of radius 40 centred
        // at (60, 40).
        path.addCircle((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, (float) Math.min(this.getWidth(), this.getHeight()) / 2.0F, Path.Direction.CW);
        return path;
    }

    public ImageCircleBorder(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (canvas != null) {
            // Clipping before super.onDraw is what crops the image to the circle; the ring is then
            // drawn inside the same clip.
            canvas.clipPath(this.getPath());
        }

        super.onDraw(canvas);
        if (this.showBorder && canvas != null) {
            float cx = (float) this.getWidth() / 2.0F;
            float cy = (float) this.getHeight() / 2.0F;
            float radius = (float) Math.min(this.getWidth(), this.getHeight()) / 2.0F;
            Paint strokePaint = this.borderPaint;
            Intrinsics.checkNotNull(strokePaint);
            // The ring is pulled in by half the stroke so that its outer edge meets the clip
            // circle. With radius 40 and a 4-pixel stroke, it is drawn at 38 and spans 36 to 40.
            float adjustedRadius = radius - strokePaint.getStrokeWidth() / 2.0F;
            Paint paint = this.borderPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawCircle(cx, cy, adjustedRadius, paint);
        }

    }

    public ImageCircleBorder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCircleBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 is opaque white, used when the styleable has no colour at index 0.
        this.borderColor = -1;

        Resources.Theme resourceTheme;
        TypedArray typedArray = null;
        if (context != null && (resourceTheme = context.getTheme()) != null) {
            typedArray = resourceTheme.obtainStyledAttributes(attrs, R.styleable.ImageCircleBorder, 0, 0);
        }

        this.borderColor = typedArray != null ? typedArray.getColor(0, -1) : this.borderColor;

        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.borderColor);
        paint.setStrokeWidth(this.getResources().getDimension(R.dimen.circle_border));
        this.borderPaint = paint;
    }
}
