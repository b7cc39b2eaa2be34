/*
 * Builds a background and a foreground bitmap for a slide, both sized from the screen width and
 * the canvas ratio rw:rh. The background is a solid 10x10 fill when the canvas field is 0 (black)
 * or a color string is set. Otherwise it is the image scaled to cover the canvas and then blurred.
 * The foreground is scaled to fit inside the canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.melmelor.videomaker.model.CanvasInfo;
import com.melmelor.videomaker.model.SlideData;

import java.util.concurrent.Callable;

import kotlin.Triple;

/**
 * Returns a Triple of background bitmap, foreground bitmap and slide. Either bitmap is null when the
 * image cannot be decoded.
 */
public final class SlideBitmapCallable<V> implements Callable {
    public final SlideData slide;

    public SlideBitmapCallable(SlideData slideData) {
        this.slide = slideData;
    }

    @Override
    public Object call() {
        Bitmap bitmap;
        SlideData slideData = this.slide;
        CanvasInfo canvasInfo = slideData.canvasInfo;
        Bitmap bitmap2 = null;
        if (canvasInfo.canvas == 0) {
            // Only the colour matters for a solid fill, so a 10x10 bitmap is used.
            Bitmap createBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            new Canvas(createBitmap).drawColor(Color.BLACK);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "bmBlack");
            bitmap = createBitmap;
        } else {
            String color = canvasInfo.color;
            if (color != null) {
                Bitmap createBitmap2 = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and that ends the call with an error.
                new Canvas(createBitmap2).drawColor(Color.parseColor(color));
                bitmap = createBitmap2;
            } else {
                BitmapUtils utils = BitmapUtils.instance;
                String path = slideData.imagePath;
                Float radius = canvasInfo.radius;
                int rw = canvasInfo.rw;
                int rh = canvasInfo.rh;
                int screenWidth = slideData.screenWidth;
                Intrinsics.checkNotNullParameter(path, "path");
                Bitmap source = utils.decodeSampledBitmap(path, screenWidth);
                if (source != null) {
                    float width = screenWidth;
                    float targetWidth = rw;
                    float targetHeight = rh;
                    // cover the whole canvas, so the larger scale wins
                    float scale = Math.max(width / targetWidth, width / targetHeight);
                    // For screenWidth 1080 and rw:rh 9:16 the scales are 120 and 67.5; 120 gives
                    // 1080x1920, which is then blurred with radius.
                    bitmap = utils.blurBitmap(utils.scaleToCover(source, (int) (targetWidth * scale), (int) (targetHeight * scale)), radius);
                } else {
                    bitmap = null;
                }
            }
        }
        SlideData slideData2 = this.slide;
        CanvasInfo canvasInfo2 = slideData2.canvasInfo;
        // A canvas of 0 passes the ratio and width straight to loadScaledBitmap.
        if (canvasInfo2.canvas == 0) {
            bitmap2 = BitmapUtils.instance.loadScaledBitmap(slideData2.imagePath, canvasInfo2.rw, canvasInfo2.rh, slideData2.screenWidth, null);
        } else {
            BitmapUtils instance = BitmapUtils.instance;
            String path = slideData2.imagePath;
            int rw = canvasInfo2.rw;
            int rh = canvasInfo2.rh;
            int screenWidth = slideData2.screenWidth;
            Intrinsics.checkNotNullParameter(path, "path");
            Bitmap bitmapMax = instance.decodeSampledBitmap(path, screenWidth);
            if (bitmapMax != null) {
                float width = screenWidth;
                float targetWidth = rw;
                float targetHeight = rh;
                // The smaller scale keeps the whole image inside the canvas: for 1080 and 9:16 it
                // is 67.5, giving 607x1080 once the int cast truncates 607.5.
                float scale = Math.min(width / targetWidth, width / targetHeight);
                bitmap2 = instance.scaleToFit(bitmapMax, (int) (targetWidth * scale), (int) (targetHeight * scale));
            }
        }
        return new Triple<>(bitmap, bitmap2, this.slide);
    }
}
