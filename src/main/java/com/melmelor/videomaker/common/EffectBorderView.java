/*
 * Draws an item tile for an effect in one of two modes that share a single fill paint. In the
 * default mode it fills the view with a rounded rectangle in borderColor, clips to a rounded
 * window inset by the margin, and draws an image that the constructor pre-scales to cover the
 * effect width and height, cropped around its centre. setNoneMode switches to mode 1, which fills
 * the view grey and centres an icon rasterized from a drawable. Because the paint is shared, each
 * branch of onDraw sets its own colour and alpha before drawing.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.huuthi.videomaker.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaintFactory;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.v5;

public final class EffectBorderView extends View {

    /**
     * Fill paint used by both drawing modes; whichever mode drew last leaves its colour on it.
     */
    public Paint backgroundEffect;
    /**
     * Holds the effect_border_view_margin dimension in pixels; it is read on first use through
     * ImageMarginProvider and then kept.
     */
    public final Lazy imageMarginLazy;
    // 1 draws the "none" icon, any other value draws the scaled image
    public int effectMode;
    /**
     * Parsed with Color.parseColor on every default-mode draw, so it must stay a valid colour
     * string.
     */
    public String borderColor;
    public int imageResId;
    /**
     * Icon for mode 1, built by setNoneMode; while it is null the icon is skipped and only the
     * grey fill is drawn.
     */
    public Bitmap iconBitmap;
    /**
     * Default-mode image, built by the constructor at exactly the effect width and height
     * dimensions.
     */
    public Bitmap scaledBitmap;

    /**
     * The first call reads resources through the lazy holder; later calls reuse the stored Float.
     */
    private final float getImageMargin() {
        return ((Number) this.imageMarginLazy.getValue()).floatValue();
    }

    public EffectBorderView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Uses the orange fill from the constructor; setNoneMode turns this same paint grey, so the
        // border colour is set again here.
        if (this.effectMode != 1) {
            Paint paint = this.backgroundEffect;
            if (paint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundEffect");
                throw null;
            }

            paint.setColor(Color.parseColor(this.borderColor));
            paint.setAlpha(255);
            RectF rect;
            if (canvas != null) {
                float width = (float) this.getWidth();
                float height = (float) this.getHeight();
                rect = new RectF(0.0F, 0.0F, width, height);
                paint = this.backgroundEffect;
                if (paint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundEffect");
                    throw null;
                }

                canvas.drawRoundRect(rect, 10.0F, 10.0F, paint);
            }

            // The clip window starts margin pixels in from the left, top and right, and its bottom
            // is the effect height plus twice the margin. For example, a 100-pixel-wide view with
            // margin 4 and effect height 60 clips to (4, 4, 96, 68).
            Path path = new Path();
            float left = this.getImageMargin();
            float top = this.getImageMargin();
            float right = (float) this.getWidth() - this.getImageMargin();
            float effectHeight = this.getResources().getDimension(R.dimen.item_background_effect_height);
            rect = new RectF(left, top, right, effectHeight + this.getImageMargin() * 2.0F);
            path.addRoundRect(rect, 10.0F, 10.0F, Path.Direction.CW);
            if (canvas != null) {
                // Clipping before the bitmap draw rounds the image's corners to the same 10-pixel
                // radius as the window.
                canvas.clipPath(path);
            }

            Bitmap scaledBitmap = this.scaledBitmap;
            if (scaledBitmap != null && canvas != null) {
                Intrinsics.checkNotNull(scaledBitmap);
                float bitmapLeft = this.getImageMargin();
                float bitmapTop = this.getImageMargin();
                // Drawn at (margin, margin) inside the clip window, so the border-colour fill
                // drawn earlier shows in the margins around it.
                canvas.drawBitmap(scaledBitmap, bitmapLeft, bitmapTop, (Paint) null);
            }

        } else {

            Paint paint = this.backgroundEffect;
            if (paint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundEffect");
                throw null;
            }

            paint.setAlpha(255);
            paint = this.backgroundEffect;
            if (paint != null) {
                // The other mode sets its border colour back on the shared paint.
                paint.setColor(Color.parseColor("#808080"));
                float width = (float) this.getWidth();
                float height = (float) this.getHeight();
                RectF rect = new RectF(0.0F, 0.0F, width, height);
                if (canvas != null) {
                    Paint drawPaint = this.backgroundEffect;
                    if (drawPaint == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("backgroundEffect");
                        throw null;
                    }

                    // Corners here use a 5-pixel radius, against 10 in the default mode.
                    canvas.drawRoundRect(rect, 5.0F, 5.0F, drawPaint);
                }

                Bitmap iconBitmap = this.iconBitmap;
                if (iconBitmap != null && canvas != null) {
                    Intrinsics.checkNotNull(iconBitmap);
                    // Centres the icon. Left is half the view width minus half the icon width, so
                    // a 200-pixel-wide view with an 80-pixel icon gives 60, and top is worked out
                    // the same way from the heights.
                    float centerX = (float) this.getWidth() / 2.0F;
                    Bitmap widthSource = this.iconBitmap;
                    Intrinsics.checkNotNull(widthSource);
                    float halfWidth = (float) widthSource.getWidth() / 2.0F;
                    float iconLeft = centerX - halfWidth;
                    float centerY = (float) this.getHeight() / 2.0F;
                    Bitmap heightSource = this.iconBitmap;
                    Intrinsics.checkNotNull(heightSource);
                    float halfHeight = (float) heightSource.getHeight() / 2.0F;
                    float iconTop = centerY - halfHeight;
                    canvas.drawBitmap(iconBitmap, iconLeft, iconTop, (Paint) null);
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundEffect");
                throw null;
            }
        }
    }

    /**
     * Sets mode 1, renders ic_none_background into iconBitmap at the drawable's intrinsic size,
     * then requests a redraw; the not-null check below throws if no drawable is returned.
     */
    public final void setNoneMode() {
        this.effectMode = 1;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable imageDrawable = v5.e(context, R.drawable.ic_none_background);
        Intrinsics.checkNotNull(imageDrawable);
        // The bitmap matches the drawable's intrinsic width and height, and setBounds fills it, so
        // the icon keeps its natural size.
        Bitmap bitmap = Bitmap.createBitmap(imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        imageDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        imageDrawable.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        this.iconBitmap = bitmap;
        this.invalidate();
    }

    public EffectBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public EffectBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 selects the default image mode; only 1 switches onDraw to the icon branch.
        this.effectMode = 2;
        this.imageResId = R.drawable.logo_video;
        this.borderColor = "#FFA726";
        // Only the lazy holder is created here; the dimension itself is read on the first
        // getImageMargin call.
        this.imageMarginLazy = LazyKt.lazy(new ImageMarginProvider());
        Paint paint = PaintFactory.createPaint(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(this.borderColor));
        this.backgroundEffect = paint;
        // The full source image is decoded once, here, and used only to build scaledBitmap.
        Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), this.imageResId);
        Intrinsics.checkNotNullExpressionValue(decodeResource, "BitmapFactory.decodeResource(resources, res)");
        int bitmapWidth = this.getResources().getDimensionPixelOffset(R.dimen.item_background_effect_width);
        int bitmapHeight = this.getResources().getDimensionPixelOffset(R.dimen.item_background_effect_height);
        int sourceWidth = decodeResource.getWidth();
        int sourceHeight = decodeResource.getHeight();
        // The target bitmap is item_background_effect_width wide and item_background_effect_height
        // tall.
        float scaleX = (float) bitmapWidth / (float) sourceWidth;
        float scaleY = (float) bitmapHeight / (float) sourceHeight;
        // The larger factor makes the image cover the whole target and overflow on one axis. For
        // example, a 400×200 source into a 100×100 target gives scaleX 0.25 and scaleY 0.5, so
        // scale is 0.5 and the image is scaled to 200×100.
        float scale = Math.max(scaleX, scaleY);
        float scaledWidth = (float) sourceWidth * scale;
        float scaledHeight = (float) sourceHeight * scale;
        // Centres the scaled image so equal amounts overflow on each side; in the example above,
        // left is (100 − 200) / 2 = −50 and top is 0.
        float left = ((float) bitmapWidth - scaledWidth) / (float) 2;
        float top = ((float) bitmapHeight - scaledHeight) / (float) 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        // getConfig() can be null for some decoded images, which would make createBitmap fail.
        Bitmap scaled = Bitmap.createBitmap(bitmapWidth, bitmapHeight, decodeResource.getConfig());
        // A null source rectangle draws the whole decoded image into targetRect, and any part
        // outside the bitmap's bounds is cut off.
        new Canvas(scaled).drawBitmap(decodeResource, null, targetRect, (Paint) null);
        this.scaledBitmap = scaled;
    }

    /**
     * Supplies the margin for imageMarginLazy, reading it through the outer view's resources when
     * first asked.
     */
    final class ImageMarginProvider extends Lambda<Float> implements Function0<Float> {

        ImageMarginProvider() {
            super(0);
        }

        @Override
        public Float invoke() {
            return EffectBorderView.this.getResources().getDimension(R.dimen.effect_border_view_margin);
        }
    }
}
