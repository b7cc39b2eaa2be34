/*
 * Loads, scales, rotates and blurs bitmaps, and renders text stickers into bitmaps, all through
 * one shared instance. A file is read by decodeSampledBitmap, which shrinks it on decode and turns
 * it upright from its EXIF tag. loadScaledBitmap builds on that to fit the image into a box, crop
 * it and apply an optional matrix. blurBitmap uses scaleToSize to shrink the image, blur it with
 * RenderScript and scale it back. renderTextSticker sizes its text with maxTextWidth and places it
 * with toAlignment.
 */
package unnamed;

import kotlin.math.MathKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.TextStickerData;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public final class BitmapUtils {

    /**
     * The class has no other fields, so every caller uses this one reference and no state is
     * shared between calls.
     */
    public static final BitmapUtils instance = new BitmapUtils();

    /**
     * Blurs a shrunken copy. scaleToSize sets the longest side to 150, the blur runs on that, and
     * the result is scaled back so its longest side equals the input's. For example, 3000x2000
     * becomes 150x100, is blurred, then becomes 3000x2000 again. Because the radius applies to the
     * small copy, the blur covers more of the final picture. A null radius means 1.0.
     */
    public final Bitmap blurBitmap(Bitmap bm, final Float radius) {
        Intrinsics.checkNotNullParameter(bm, "bm");
        Bitmap scaled = scaleToSize(bm, 150);
        final RenderScript instance = RenderScript.create(SlideshowApplication.getAppContext());
        Intrinsics.checkNotNullExpressionValue(instance, "RenderScript.create(Slid\u2026Application.getContext())");
        final Allocation fromBitmap = Allocation.createFromBitmap(instance, scaled);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "Allocation.createFromBitmap(rsScript, bitmap)");
        final ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(instance, Element.U8_4(instance));
        Intrinsics.checkNotNullExpressionValue(create, "ScriptIntrinsicBlur.crea\u2026, Element.U8_4(rsScript))");
        create.setRadius(radius != null ? radius : 1.0f);
        create.setInput(fromBitmap);
        // The output has the size of the shrunken copy; the blur writes into a typed allocation,
        // which is then copied into this bitmap.
        final Bitmap bitmap = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        final Allocation typed = Allocation.createTyped(instance, fromBitmap.getType());
        create.forEach(typed);
        typed.copyTo(bitmap);
        // The RenderScript context is destroyed only after copyTo, because both allocations belong
        // to it.
        instance.destroy();
        // The identity check keeps the caller's own bitmap from being recycled if scaling returned
        // the same object.
        if (scaled != bm) {
            scaled.recycle();
        }
        Intrinsics.checkNotNullExpressionValue(bitmap, "result");
        return scaleToSize(bitmap, Math.max(bm.getWidth(), bm.getHeight()));
    }

    /**
     * Returns null for null data. Otherwise it builds a fill paint, plus a stroke paint when a
     * border colour is set. Both share the text size and typeface style. It lays the text out and
     * draws it into a new ARGB_8888 bitmap.
     */
    public final Bitmap renderTextSticker(TextStickerData data) {
        if (data == null) {
            return null;
        }

        TextPaint mainTextPaint = new TextPaint();
        mainTextPaint.setAntiAlias(true);
        mainTextPaint.setTextSize(data.textSize);
        mainTextPaint.setColor(data.textColor);
        // Opacity is a 0..1 fraction mapped to an alpha of 0..255, so 0.5 gives 127 after
        // truncation.
        mainTextPaint.setAlpha((int) (data.textOpacity * 255));

        if (data.shadowColor != null) {
            // The shadow blur radius is fixed at 5; the offsets and the colour come from the data.
            mainTextPaint.setShadowLayer(5f, data.shadowDx, data.shadowDy, data.shadowColor);
        }

        mainTextPaint.setStrikeThruText(data.isStrike);
        mainTextPaint.setUnderlineText(data.isUnderline);
        int typefaceStyle = data.textStyle;
        if (data.fontId != null) {
            mainTextPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(SlideshowApplication.getAppContext(), data.fontId), typefaceStyle));
        } else {
            mainTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, typefaceStyle));
        }

        TextPaint borderTextPaint = null;

        if (data.borderColor != null) {
            borderTextPaint = new TextPaint();
            borderTextPaint.setAntiAlias(true);
            borderTextPaint.setStyle(Paint.Style.STROKE);
            borderTextPaint.setStrokeWidth(data.strokeBorder);
            borderTextPaint.setTextSize(data.textSize);
            borderTextPaint.setColor(data.borderColor);
            borderTextPaint.setAlpha((int) (data.borderOpacity * 255));

            if (data.fontId != null) {
                borderTextPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(SlideshowApplication.getAppContext(), data.fontId), typefaceStyle));
            }
        }

        StaticLayout staticLayout;
        StaticLayout staticLayout2;

        // StaticLayout.Builder exists from API 23. Older versions use the constructor with the
        // same width and alignment, spacing multiplier 1 and extra spacing 0.
        if (Build.VERSION.SDK_INT >= 23) {
            // The layout width is the widest line's bounds plus extractSize, rounded; a widest
            // line of 200 with extractSize 20 gives 220.
            staticLayout = StaticLayout.Builder.obtain(data.text, 0, data.text.length(), mainTextPaint, MathKt.roundToInt(maxTextWidth(data.lines, mainTextPaint) + data.extractSize))
                    .setAlignment(toAlignment(data.ordinal))
                    .setLineSpacing(0.0f, 1.0f).build();
            Intrinsics.checkNotNullExpressionValue(staticLayout, "StaticLayout.Builder.obt\u2026neSpacing(0f, 1f).build()");

            if (borderTextPaint != null) {
                // The border layout is measured with the stroke paint and drawn at the same origin
                // as the fill layout.
                staticLayout2 = StaticLayout.Builder.obtain(data.text, 0, data.text.length(), borderTextPaint, MathKt.roundToInt(maxTextWidth(data.lines, borderTextPaint) + data.extractSize))
                        .setAlignment(toAlignment(data.ordinal))
                        .setLineSpacing(0.0f, 1.0f).build();
            } else {
                staticLayout2 = null;
            }
        } else {
            staticLayout = new StaticLayout(data.text, mainTextPaint, MathKt.roundToInt(maxTextWidth(data.lines, mainTextPaint) + data.extractSize), toAlignment(data.ordinal), 1.0f, 0.0f, true);
            if (borderTextPaint != null) {
                staticLayout2 = new StaticLayout(data.text, borderTextPaint, MathKt.roundToInt(maxTextWidth(data.lines, borderTextPaint) + data.extractSize), toAlignment(data.ordinal), 1.0f, 0.0f, true);
            } else {
                staticLayout2 = null;
            }
        }

        // Width is the layout width. Height is the layout height plus extractSize, which leaves
        // spare room for centring below.
        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth(), MathKt.roundToInt(staticLayout.getHeight() + data.extractSize), Bitmap.Config.ARGB_8888);


        // Paint label:
        Paint textPaint = null;
        // A label background is made only when a label colour is set; it fills the whole bitmap
        // before any text is drawn.
        if (data.labelColor != null) {
            textPaint = PaintFactory.createPaint(true);
            textPaint.setColor(data.labelColor);
            textPaint.setAlpha((int) (data.labelOpacity * 255));
            textPaint.setStyle(Paint.Style.FILL);
        }


        String text = data.text;

        Rect bounds = new Rect();

        mainTextPaint.getTextBounds(text, 0, text.length(), bounds);
        int measuredHeight = bounds.height();

        // Draw text & label:
        Canvas canvas = new Canvas(bitmap);
        // save and restore bracket the translate below, so the canvas transform is undone before
        // the bitmap is returned.
        canvas.save();

        if (textPaint != null) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), textPaint);
        }


        // Only ordinal 0 (ALIGN_NORMAL) is centred by hand. The shift is half of (bitmap width −
        // widest line) across and half the extra height down. A 220x120 bitmap with a 200 widest
        // line and a 100 layout shifts by (10, 10).
        if (toAlignment(data.ordinal) == Layout.Alignment.ALIGN_NORMAL) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            canvas.translate((bitmap.getWidth() - maxTextWidth(data.lines, mainTextPaint)) / 2.0f, (bitmap.getHeight() - staticLayout.getHeight()) / 2.0f);
        }

        staticLayout.draw(canvas);
        // The stroke outline is drawn after the fill, so it lies on top of the glyphs.
        if (staticLayout2 != null) {
            staticLayout2.draw(canvas);
        }
        canvas.restore();

        return bitmap;
    }

    /**
     * Decodes the file capped at maxSize. The target W×H is scaled by min(maxSize/W, maxSize/H) so
     * it fits a maxSize box; 1920x1080 with maxSize 960 gives 960x540. Returns null when decoding
     * yields null.
     */
    public final Bitmap loadScaledBitmap(String path_str, int W, int H, final int maxSize, final float[] matrixValues) {
        Intrinsics.checkNotNullParameter(path_str, "path");
        Bitmap src = decodeSampledBitmap(path_str, maxSize);
        if (src != null) {
            Intrinsics.checkNotNullParameter(src, "source");
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            float scale = Math.min(maxSize / (float) W, maxSize / (float) H);
            W = (int) (W * scale);
            H = (int) (H * scale);
            // When the decoded size already equals the target, only the optional matrix is
            // applied. Its nine values follow Matrix.setValues.
            if (srcWidth == W && srcHeight == H) {
                // Same size: only apply the matrix, if any
                if (matrixValues != null) {
                    Bitmap desBitmap = Bitmap.createBitmap(W, H, src.getConfig());
                    Matrix m = new Matrix();
                    m.setValues(matrixValues);
                    new Canvas(desBitmap).drawBitmap(src, m, null);
                    src.recycle();
                    src = desBitmap;
                    Intrinsics.checkNotNullExpressionValue(src, "target");
                }
            } else {
                // Scale src center by Aspect-Fill (center cropping)
                float scaleCenter = Math.max(W / (float) srcWidth, H / (float) srcHeight);
                float w = srcWidth * scaleCenter;
                float h = srcHeight * scaleCenter;
                float x = (W - w) / 2.0f;
                float y = (H - h) / 2.0f;
                RectF fitRect = new RectF(x, y, x + w, y + h);
                Bitmap destBitmap = Bitmap.createBitmap(W, H, src.getConfig());
                Canvas canvas = new Canvas(destBitmap);
                // A null source rect draws all of src into fitRect; whatever lies outside the
                // destination bitmap is clipped.
                canvas.drawBitmap(src, null, fitRect, null);
                src.recycle();

                // Apply matrix if any:
                if (matrixValues != null) {
                    Bitmap desBitmap = Bitmap.createBitmap(W, H, src.getConfig());
                    Matrix m = new Matrix();
                    m.setValues(matrixValues);
                    new Canvas(desBitmap).drawBitmap(destBitmap, m, null);
                    destBitmap.recycle();
                    src = desBitmap;
                    Intrinsics.checkNotNullExpressionValue(src, "target");
                } else {
                    src = destBitmap;
                    Intrinsics.checkNotNullExpressionValue(src, "dest");
                }
            }

            return src;
        } else {
            return null;
        }
    }

    /**
     * Returns the widest text-bounds width among the lines, or 0 for a null or empty list. Bounds
     * measure the inked extent, not the advance.
     */
    public final int maxTextWidth(List<String> list, Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        int n = 0;
        if (list != null) {
            for (Object o : list) {
                final String s = (String) o;
                final Rect rect = new Rect();
                paint.getTextBounds(s, 0, s.length(), rect);
                n = Math.max(rect.width(), n);
            }
        }
        return n;
    }

    /**
     * 0 maps to NORMAL, 1 to OPPOSITE and any other value to CENTER.
     */
    public final Layout.Alignment toAlignment(int i) {
        if (i == 0) {
            return Layout.Alignment.ALIGN_NORMAL;
        } else if (i != 1) {
            return Layout.Alignment.ALIGN_CENTER;
        } else {
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
    }

    /**
     * Decodes in two passes. The first reads only the dimensions. The second decodes with
     * inSampleSize set to the larger side ÷ maxSize, truncated; 4000x3000 with 1000 gives 4, so
     * 1000x750. Images within maxSize are decoded at full size. BitmapFactory rounds a sample size
     * that is not a power of two down to one. The EXIF orientation then rotates the image by 90,
     * 180 or 270. Any other tag value, flips included, returns the bitmap unrotated.
     */
    public final Bitmap decodeSampledBitmap(String path, int maxSize) {
        try {
            File file = new File(path);
            BitmapFactory.Options options;
            float scale = 1.0f;
            Bitmap bitmap;
            FileInputStream fileInputStream;
            // First decode with inJustDecodeBounds=true to check dimensions
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            fileInputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();


            if (options.outWidth > maxSize || options.outHeight > maxSize) {
                scale = Math.max(((float) options.outWidth) / maxSize, ((float) options.outHeight) / maxSize);
            }

            // Calculate inSampleSize
            options = new BitmapFactory.Options();
            options.inSampleSize = (int) scale;

            fileInputStream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();

            if (path != null) {
                BitmapFactory.Options destinationOptions = new BitmapFactory.Options();
                destinationOptions.inJustDecodeBounds = true;
                ExifInterface exif = new ExifInterface(path);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return rotateBitmap(bitmap, 90);

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return rotateBitmap(bitmap, 180);

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return rotateBitmap(bitmap, 270);
                    default:
                        break;
                }
            }

            return bitmap;
        } catch (Throwable t) {
            // Any throwable, including the checked IOException from file access, passes to the
            // caller unchanged and undeclared.
            throw rethrow(t);
        }
    }

    /**
     * Scales uniformly by the larger ratio, so both sides reach at least i × i2; 100x50 for
     * 200x200 gives 400x200. Sizes are truncated to int.
     */
    public final Bitmap scaleToCover(Bitmap bitmapInput, int i, int i2) {
        Intrinsics.checkNotNullParameter(bitmapInput, "bitmapInput");
        float max = Math.max(i / (float) bitmapInput.getWidth(), i2 / (float) bitmapInput.getHeight());
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmapInput, (int) (bitmapInput.getWidth() * max), (int) (max * bitmapInput.getHeight()), true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "Bitmap.createScaledBitma\u2026           true\n        )");
        return createScaledBitmap;
    }

    /**
     * Scales uniformly by the smaller ratio, so the result fits within i × i2; 100x50 for 200x200
     * gives 200x100.
     */
    public final Bitmap scaleToFit(Bitmap bitmapInput, int i, int i2) {
        Intrinsics.checkNotNullParameter(bitmapInput, "bitmapInput");
        float min = Math.min(i / (float) bitmapInput.getWidth(), i2 / (float) bitmapInput.getHeight());
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmapInput, (int) (bitmapInput.getWidth() * min), (int) (min * bitmapInput.getHeight()), true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "Bitmap.createScaledBitma\u2026           true\n        )");
        return createScaledBitmap;
    }

    /**
     * A null bitmap gives null. Otherwise a new filtered bitmap is made, sized to the rotated
     * bounds.
     */
    public final Bitmap rotateBitmap(final Bitmap bitmap, final float degrees) {
        if (bitmap == null) {
            return null;
        }
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sets the longest side to max and keeps the aspect ratio, rounding both sides; 300x200 with
     * max 150 gives 150x100. Smaller bitmaps are scaled up.
     */
    public final Bitmap scaleToSize(Bitmap bitmap, int max) {
        float xscale = ((float) max) / bitmap.getWidth();
        float yscale = ((float) max) / bitmap.getHeight();
        float minscale = Math.min(xscale, yscale);
        float width = bitmap.getWidth() * minscale;
        float height = minscale * bitmap.getHeight();
        return Bitmap.createScaledBitmap(bitmap, MathKt.roundToInt(width), MathKt.roundToInt(height), true);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers can write "throw rethrow(t)", so the compiler sees that control ends there; the
        // method never returns normally.
        throw (T) thrown;
    }
}
