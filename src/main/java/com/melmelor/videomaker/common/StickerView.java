/*
 * Draws one bitmap through a single Matrix that holds its whole placement, so saving and restoring
 * a sticker means reading and setting the matrix's nine values. Handles are found by mapping the
 * bitmap's corners through the matrix, and touches inside the sticker by mapping the point back
 * through the inverse. A down picks a mode, 1 to drag or 2 to scale and rotate, and each move
 * applies the change from the last point to the matrix. Handle taps, touches and releases go out
 * through OperationListener.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker drawn over the preview through a matrix. In edit mode a border and three handles
 * show: delete (top left), edit text (top right, text stickers only) and scale/rotate (bottom
 * right). One finger drags the sticker.
 */
public final class StickerView extends View {
    public Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12dp. A handle answers to touches within twice this, 24dp, of its corner.
     */
    private final float handleRadius;
    private boolean inEdit;
    private boolean textSticker;
    private OperationListener operationListener;
    /**
     * 0 is idle, 1 is drag, 2 is scale and rotate; set on each down and cleared on up.
     */
    private int mode;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Restores a sticker placed earlier: a 3x3 matrix of 9 values. A null or short array keeps the
     * identity.
     */
    public void setBitmap(Bitmap bitmap, float[] saveMatrix) {
        this.bitmap = bitmap;
        matrix.reset();
        if (saveMatrix != null && saveMatrix.length == 9) {
            matrix.setValues(saveMatrix);
        }
        invalidate();
    }

    /**
     * Places a new sticker in the middle of a surface of the given size; with fit it is scaled to
     * a third of the smaller side. Example: a 300x300 bitmap on a 900x600 surface gets scale 2/3.
     */
    public void setBitmap(Bitmap bitmap, boolean fit, int surfaceWidth, int surfaceHeight) {
        this.bitmap = bitmap;
        matrix.reset();
        float scale = 1f;
        // Without fit, or on a surface of zero size, the scale stays 1. With a zero size the
        // translate below puts the bitmap's centre at the origin.
        if (fit && surfaceWidth > 0 && surfaceHeight > 0) {
            scale = Math.min(surfaceWidth, surfaceHeight) / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        }
        matrix.postScale(scale, scale);
        // Centres the scaled size: the 200x200 result on a 900x600 surface lands at 350, 200.
        matrix.postTranslate((surfaceWidth - bitmap.getWidth() * scale) / 2f, (surfaceHeight - bitmap.getHeight() * scale) / 2f);
        invalidate();
    }

    public void setBitmap(Bitmap bitmap, boolean fit) {
        // Uses this view's current size, which is 0 before layout, so the sticker then keeps scale
        // 1 and is centred on the top-left corner.
        setBitmap(bitmap, fit, getWidth(), getHeight());
    }

    public float[] getStickerMatrix() {
        // Values in Matrix.getValues order, the same nine-value array the restoring setBitmap
        // accepts.
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    public boolean isInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isTextSticker() {
        return textSticker;
    }

    public void setTextSticker(boolean textSticker) {
        this.textSticker = textSticker;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    // Corners in view coordinates: left-top, right-top, right-bottom, left-bottom, as x,y pairs.
    private float[] corners() {
        // Needs a bitmap; onDraw and onTouchEvent check for null before calling this.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private boolean near(float x, float y, float px, float py) {
        // A distance test, so each hit area is a circle of twice the drawn radius.
        return Math.hypot(x - px, y - py) <= handleRadius * 2;
    }

    private boolean inside(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, and then no point counts as inside.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                // (i + 2) % 8 wraps the last edge back to the first corner, closing the border.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
            // c[4], c[5] is the bottom-right corner, where the scale and rotate handle sits.
            canvas.drawCircle(c[4], c[5], handleRadius, handlePaint);
            if (textSticker) {
                canvas.drawCircle(c[2], c[3], handleRadius, handlePaint);
            }
        }
    }

    /**
     * A touch outside the sticker is not consumed, so the preview below still gets the tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                mode = 0;
                // Handles are tested before the body, and only in edit mode. Delete and edit text
                // act on the down itself and start no gesture.
                if (inEdit && near(x, y, c[0], c[1])) {
                    if (operationListener != null) operationListener.onDeleteClick();
                    return true;
                } else if (inEdit && textSticker && near(x, y, c[2], c[3])) {
                    if (operationListener != null) operationListener.onEditText();
                    return true;
                } else if (inEdit && near(x, y, c[4], c[5])) {
                    mode = 2;
                } else if (inside(x, y)) {
                    mode = 1;
                    if (operationListener != null) {
                        operationListener.onTouch();
                        // onTouch goes to every tap inside the sticker, and onEdit only to a
                        // sticker not yet in edit.
                        if (!inEdit) operationListener.onEdit(this);
                    }
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // Moves by the change since the last event, applied after the existing
                    // transform, so the offset is in view pixels.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    // Scale and rotate about the centre by the change of the handle's distance
                    // and angle from it.
                    float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(center);
                    float oldDistance = (float) Math.hypot(lastX - center[0], lastY - center[1]);
                    float newDistance = (float) Math.hypot(x - center[0], y - center[1]);
                    // Skips scaling when the last point sat exactly on the centre. Example: moving
                    // from 50 to 75 px away scales by 1.5.
                    if (oldDistance > 0) {
                        matrix.postScale(newDistance / oldDistance, newDistance / oldDistance, center[0], center[1]);
                    }
                    double angle = Math.atan2(y - center[1], x - center[0]) - Math.atan2(lastY - center[1], lastX - center[0]);
                    // The change of angle is in radians, converted to degrees for postRotate.
                    matrix.postRotate((float) Math.toDegrees(angle), center[0], center[1]);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = 0;
                // onRelease is reported for every up or cancel, even after a gesture that never
                // moved.
                if (operationListener != null) operationListener.onRelease();
                return true;
            default:
                // Other actions, such as extra pointers, are consumed without changing the matrix.
                return true;
        }
    }

    /**
     * One listener for the three screens that place stickers. Each overrides the names it uses:
     * a delete reaches onDeleteClick, then onDelete; a tap on a sticker not in edit reaches
     * onEdit, then onSelect.
     */
    public interface OperationListener {
        default void onDeleteClick() {
            onDelete();
        }

        default void onDelete() {
        }

        default void onEditText() {
        }

        default void onEdit(StickerView stickerView) {
            onSelect(stickerView);
        }

        default void onSelect(StickerView stickerView) {
        }

        default void onTouch() {
        }

        default void onRelease() {
        }
    }
}
