/*
 * A rounded-corner tile that draws one of three looks, chosen by mode: a solid colour taken from
 * the color string, a fixed fill with a centred placeholder bitmap, or an image bitmap clipped to
 * the rounded bounds. The setters change the mode or its data and call invalidate, and onDraw
 * reads these fields on every redraw. setNoneMode and setImageMode each build the bitmap for their
 * mode by drawing a drawable resource into it. When backgroundSelected is true, a white outline is
 * drawn on top, using a width and a paint from lazy delegates.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.huuthi.videomaker.R;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaintFactory;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBackground extends View {


    /**
     * This image bitmap stays null until setImageMode runs, and until then mode 3 draws nothing
     * inside its clip.
     */
    public Bitmap imageBitmap;
    public Paint paint;
    public String color = "#F780A1";
    /**
     * This placeholder bitmap is kept at its own size and stays null until setNoneMode runs.
     */
    public Bitmap noneBitmap;
    // 1: solid color, 2: "none" placeholder, 3: image
    public int mode = 1;
    public boolean backgroundSelected;
    public final Lazy viewBackgroundSelectedPaint$delegate;
    public final Lazy backgroundSelectedSize$delegate;

    private final float getBackgroundSelectedSize() {
        Lazy delegate = this.backgroundSelectedSize$delegate;
        return ((Number) delegate.getValue()).floatValue();
    }

    private final Paint getViewBackgroundSelected() {
        Lazy delegate = this.viewBackgroundSelectedPaint$delegate;
        return (Paint) delegate.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect;
        int currentMode = this.mode;
        // Any mode other than 1 or 2 takes this image branch, not only mode 3.
        if (currentMode != 1) {
            if (currentMode != 2) {
                Path clipPath = new Path();
                // Clipping to the same rounded rect, with 5-pixel corners, that the other modes
                // fill gives the image matching corners. The bitmap is drawn at its own size from
                // the origin, so any part beyond the view's bounds is cut off.
                clipPath.addRoundRect(new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight()), 5.0F, 5.0F, Path.Direction.CW);
                if (canvas != null) {
                    canvas.clipPath(clipPath);
                }

                Bitmap image = this.imageBitmap;
                if (image != null && canvas != null) {
                    Intrinsics.checkNotNull(image);
                    canvas.drawBitmap(image, 0.0F, 0.0F, (Paint) null);
                }
            } else {
                // Mode 2 always fills with this fixed colour and ignores the color field.
                this.paint.setColor(Color.parseColor("#808080"));
                rect = new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
                if (canvas != null) {
                    canvas.drawRoundRect(rect, 5.0F, 5.0F, this.paint);
                }

                Bitmap none = this.noneBitmap;
                if (none != null && canvas != null) {
                    Intrinsics.checkNotNull(none);
                    float centerX = (float) this.getWidth() / 2.0F;
                    none = this.noneBitmap;
                    Intrinsics.checkNotNull(none);
                    // Centres the placeholder: left is half the view width minus half the bitmap
                    // width, so a 40-pixel bitmap in a 100-pixel view starts at x 30.
                    float left = centerX - (float) none.getWidth() / 2.0F;
                    float centerY = (float) this.getHeight() / 2.0F;
                    none = this.noneBitmap;
                    Intrinsics.checkNotNull(none);
                    canvas.drawBitmap(none, left, centerY - (float) none.getHeight() / 2.0F, (Paint) null);
                }
            }
        } else {
            // The colour is applied again on every draw because mode 2 overwrites the colour of
            // this same shared paint.
            this.paint.setColor(Color.parseColor(this.color));
            rect = new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
            if (canvas != null) {
                canvas.drawRoundRect(rect, 5.0F, 5.0F, this.paint);
            }
        }

        if (this.backgroundSelected) {
            // A stroke is centred on its path, so an inset of half the stroke width keeps the
            // whole outline inside the view. With size 4 and width 100, the rect runs from 2 to 98
            // and the stroke covers 0 to 100.
            RectF selectedRect = new RectF(this.getBackgroundSelectedSize() / 2.0F, this.getBackgroundSelectedSize() / 2.0F, (float) this.getWidth() - this.getBackgroundSelectedSize() / 2.0F, (float) this.getHeight() - this.getBackgroundSelectedSize() / 2.0F);
            if (canvas != null) {
                canvas.drawRoundRect(selectedRect, 5.0F, 5.0F, this.getViewBackgroundSelected());
            }
        }

    }

    public final void setBackgroundSelected(boolean selected) {
        this.backgroundSelected = selected;
        this.invalidate();
    }

    /**
     * Only mode 1 shows this colour; calling this method does not change the mode.
     */
    public final void setColor(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
        this.paint.setColor(Color.parseColor(color));
        this.invalidate();
    }

    public final void setColorMode() {
        this.mode = 1;
        this.invalidate();
    }

    /**
     * Each call rebuilds the image by drawing the blur drawable at its intrinsic size and then
     * scaling it to the item width, keeping its aspect ratio.
     */
    public final void setImageMode() {
        this.mode = 3;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");

        Drawable drawable = (Drawable) ContextCompat.getDrawable(context, R.drawable.blur);
        Intrinsics.checkNotNull(drawable);

        // The drawable needs a positive intrinsic width and height, or createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        int width = this.getResources().getDimensionPixelOffset(R.dimen.item_background_color_width);
        // Integer maths truncates the height: a 200 by 100 bitmap scaled to width 60 gets a height
        // of 100 * 60 / 200 = 30.
        this.imageBitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), false);
        this.invalidate();
    }

    /**
     * Draws the placeholder drawable at its intrinsic size; unlike the image mode, the result is
     * not scaled and is centred when drawn.
     */
    public final void setNoneMode() {
        this.mode = 2;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_none_background);
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        this.noneBitmap = bitmap;
        this.invalidate();
    }


    public ViewBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewBackground(Context context) {
        this(context, (AttributeSet) null);
    }

    public ViewBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This anti-aliased fill paint is shared by modes 1 and 2, and its starting colour matches
        // the default of the color field.
        Paint fillPaint = PaintFactory.createPaint(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#F780A1"));
        this.paint = fillPaint;
        final class SelectedSizeProvider extends Lambda<Object> implements Function0<Object> {
            private final ViewBackground owner;

            @Override
            public final Object invoke() {
                return this.size();
            }

            public final float size() {
                return this.owner.getResources().getDimension(R.dimen.view_background_selected_size);
            }

            SelectedSizeProvider(ViewBackground owner) {
                super(0);
                this.owner = owner;
            }
        }

        // The selection inset and the stroke width below read the same dimension, so the outline
        // lines up with the view's edge.
        this.backgroundSelectedSize$delegate = LazyKt.lazy(new SelectedSizeProvider(this));
        final class SelectedPaintProvider extends Lambda<Object> implements Function0<Object> {
            private final ViewBackground owner;

            @Override
            public final Object invoke() {
                return this.createPaint();
            }

            /**
             * Builds an anti-aliased stroke paint in colour -1, which is opaque white as an ARGB
             * int, with the selection size as its width.
             */
            public final Paint createPaint() {
                Paint strokePaint = PaintFactory.createPaint(true);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(-1);
                strokePaint.setStrokeWidth(this.owner.getResources().getDimension(R.dimen.view_background_selected_size));
                return strokePaint;
            }

            SelectedPaintProvider(ViewBackground owner) {
                super(0);
                this.owner = owner;
            }
        }

        this.viewBackgroundSelectedPaint$delegate = LazyKt.lazy(new SelectedPaintProvider(this));
    }
}
