/*
 * Draws an image that, when selected, gets a stroked frame and a filled square in the bottom-right
 * corner with the selection number centered in it. setSelectedImage stores the flag and the number
 * text and requests a redraw, and onDraw reads both. Border width and square size come lazily from
 * resources through DimensionLookup.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.huuthi.videomaker.R;

import kotlin.Lazy;
import unnamed.Intrinsics;
import unnamed.PaintFactory;
import unnamed.Tasks;

public final class ImageViewWithNumberCount extends AppCompatImageView {
    public final Paint borderPaint;
    public final Paint textPaint;
    public String countText;

    public ImageViewWithNumberCount(Context context) {
        this(context, null);
    }

    public ImageViewWithNumberCount(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ImageViewWithNumberCount(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The lazy holders must be assigned before getSizeBorder is called below, even though
        // their fields are declared later in the class.
        this.sizeBorderLazy = Tasks.lazy(new DimensionLookup(1, this));
        this.rectSizeLazy = Tasks.lazy(new DimensionLookup(0, this));
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getSizeBorder());
        paint.setColor(Color.parseColor("#E25A78"));
        this.borderPaint = paint;
        this.textPaint = new Paint();
        this.countText = "0";
        Paint.Align align = Paint.Align.CENTER;
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.image_with_number_cout_text_size));
        this.textPaint.setColor(-1);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(align);
        Intrinsics.checkNotNull(context);
        this.textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
    }

    private final float getSizeBorder() {
        return ((Number) this.sizeBorderLazy.getValue()).floatValue();
    }

    private final float getRectSize() {
        return ((Number) this.rectSizeLazy.getValue()).floatValue();
    }

    public boolean selected;
    public final Lazy sizeBorderLazy;
    public final Lazy rectSizeLazy;

    public final void setSelectedImage(boolean selected, int countSelected) {
        this.selected = selected;
        this.countText = String.valueOf(countSelected);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            // borderPaint is switched to FILL below for the corner square, so it is set back to
            // STROKE on every draw.
            this.borderPaint.setStyle(Paint.Style.STROKE);
            if (canvas != null) {
                // Inset by half the stroke so the whole frame lies inside the view: border 4 on a
                // 100x100 view draws the rect (2,2)-(98,98).
                canvas.drawRect(new RectF(getSizeBorder() / 2, getSizeBorder() / 2, getWidth() - getSizeBorder() / 2, getHeight() - getSizeBorder() / 2), this.borderPaint);
            }
            this.borderPaint.setStyle(Paint.Style.FILL);
            if (canvas != null) {
                // A square of side rectSize plus the border, flush with the bottom-right corner:
                // border 4, rect 24 and a 100x100 view give (72,72)-(100,100).
                canvas.drawRect(new RectF(getWidth() - getSizeBorder() - getRectSize(), getHeight() - getSizeBorder() - getRectSize(), getWidth(), getHeight()), this.borderPaint);
            }
            this.textPaint.measureText(this.countText);
            String text = this.countText;
            Rect rect = new Rect();
            this.textPaint.getTextBounds(text, 0, this.countText.length(), rect);
            int measureHeight = rect.height();
            // Text is centered in the square without its border, x = 100 - 4 - 12 = 84 for the
            // numbers above; the baseline is lowered by half the text bounds height so the glyphs
            // sit vertically centered.
            float f1 = getWidth() - getSizeBorder() - getRectSize() / 2;
            float f2 = getHeight() - getSizeBorder() - getRectSize() / 2 + ((float) measureHeight / 2);
            if (canvas != null) {
                canvas.drawText(this.countText, f1, f2, this.textPaint);
            }
        }
    }
}
