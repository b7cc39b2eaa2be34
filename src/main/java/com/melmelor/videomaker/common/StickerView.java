package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sticker over the preview: its bitmap placed by its saved matrix.
 */
public class StickerView extends View {
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap, float[] matrixValues) {
        this.bitmap = bitmap;
        if (matrixValues != null)
            matrix.setValues(matrixValues);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null)
            canvas.drawBitmap(bitmap, matrix, null);
    }
}
