/*
 * Draws a list cell by hand: the thumbnail stretched over the upper part, a stroke around it when
 * selected, and the name centred in the strip below it. setThumbnail replaces the bitmap and then
 * goes through updateSelection, which can also be called alone to change only the name and the
 * selection. Both end with a redraw.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list item of the transition and filter lists: a thumbnail with its name below, and a border
 * when selected.
 */
public final class BackgroundBorderTransition extends View {
    public Bitmap thumbnail;
    public String name;
    public boolean selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BackgroundBorderTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setThumbnail(Bitmap bitmap, String name, Boolean selected) {
        this.thumbnail = bitmap;
        updateSelection(name, selected);
    }

    public final void updateSelection(String name, Boolean selected) {
        this.name = name;
        // Auto-unboxing: selected must not be null.
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is a sixth of the height, and the image ends 1.5 text heights above the bottom.
        // A height of 120 gives text size 20 and an image bottom of 90.
        float textSize = getHeight() / 6f;
        float imageBottom = getHeight() - textSize * 1.5f;
        // Drawing a recycled bitmap throws, so a recycled thumbnail is skipped.
        if (thumbnail != null && !thumbnail.isRecycled())
            canvas.drawBitmap(thumbnail, null, new RectF(0, 0, getWidth(), imageBottom), null);
        if (selected) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getWidth() / 20f);
            paint.setColor(Color.parseColor("#E25A78"));
            canvas.drawRect(new RectF(0, 0, getWidth(), imageBottom), paint);
        }
        if (name != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits a third of the text size above the bottom, 113.3 for a height of
            // 120.
            canvas.drawText(name, getWidth() / 2f, getHeight() - textSize / 3f, paint);
        }
    }
}
