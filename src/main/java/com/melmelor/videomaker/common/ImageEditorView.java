/*
 * Pans and pinch-zooms a bitmap through the view's image matrix while inEdit is true. Each gesture
 * copies imageMatrix into savedMatrix, and every MOVE rebuilds imageMatrix from that copy plus the
 * total offset or scale since the gesture began, so small steps never pile up. After each touch
 * handled while editing, the matrix is applied and a fresh 9-value copy goes to the optional
 * matrixListener.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.FfmpegLog;

public final class ImageEditorView extends AppCompatImageView {
    public interface OnMatrixChangeListener {
        void onMatrixChanged(float[] params);
    }

    public Bitmap currentBitmap;
    public Matrix imageMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    /**
     * Finger spacing when the pinch began; MOVE divides the new spacing by it to get the scale
     * factor.
     */
    public float oldDistance = 1f;
    public float midPointX;
    public float midPointY;
    public final int MODE_DRAG = 1;
    public final int MODE_ZOOM = 2;
    /**
     * Gesture state: 0 means no gesture, MODE_DRAG a one-finger pan and MODE_ZOOM a two-finger
     * pinch.
     */
    public int mode = 0;
    public final float[] matrixValues = new float[9];
    public final PointF midPoint = new PointF();
    public final PointF startPoint = new PointF();
    public OnMatrixChangeListener matrixListener;
    public boolean inEdit;

    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is needed for setImageMatrix to position the drawable; other scale
        // types ignore it.
        setScaleType(ScaleType.MATRIX);
    }

    private float getMatrixScaleX() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private float getMatrixScaleY() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_Y];
    }

    private float getMatrixTranslateX() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }

    private float getMatrixTranslateY() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_Y];
    }

    private float getMatrixSkewX() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSKEW_X];
    }

    private float getMatrixSkewY() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSKEW_Y];
    }

    /**
     * Distance in pixels between pointers 0 and 1, so the event must carry at least two pointers;
     * pointers at (0,0) and (30,40) give 50.
     */
    public final float spacing(@NonNull MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    public final float getMMidPointX() {
        return this.midPointX;
    }

    public final void setMMidPointX(float midPointX) {
        this.midPointX = midPointX;
    }

    public final float getMMidPointY() {
        return this.midPointY;
    }

    public final void setMMidPointY(float midPointY) {
        this.midPointY = midPointY;
    }


    public final float[] getValues() {
        float[] values = new float[9];
        this.imageMatrix.getValues(values);
        return values;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When editing is off the event is still consumed by returning true, so it never reaches
        // parents or click handling, and the matrix stays as it is.
        if (!inEdit) return true;
        if (motionEvent == null) return false;

        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.savedMatrix.set(this.imageMatrix);
                this.mode = MODE_DRAG;
                // Maps the bitmap corners (0,0) and (width,height) through the matrix, where x' =
                // scaleX*w + skewX*h + transX. With scale 2, translation (10,20), no skew and a
                // 100x50 bitmap the corners are (10,20) and (210,120) and the midpoint is
                // (110,70). currentBitmap must be set first or this throws.
                float x1 = getMatrixTranslateX();//left
                float y1 = getMatrixTranslateY();//top
                float x2 = getMatrixScaleX() * currentBitmap.getWidth() + getMatrixTranslateX() + getMatrixSkewX() * currentBitmap.getHeight();//right
                float y2 = getMatrixScaleY() * currentBitmap.getHeight() + getMatrixTranslateY() + getMatrixSkewY() * currentBitmap.getWidth();//bot
                this.midPointX = (x1 + x2) / 2;
                this.midPointY = (y1 + y2) / 2;

                this.startPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.oldDistance = spacing(motionEvent);
                // Pinches narrower than 10 px start no zoom, which keeps the later division by
                // oldDistance away from tiny values; the mode then stays as it was.
                if (this.oldDistance > 10.0F) {
                    this.savedMatrix.set(this.imageMatrix);
                    PointF center = this.midPoint;
                    float xCenter = (motionEvent.getX(0) + motionEvent.getX(1)) / 2;
                    float yCenter = (motionEvent.getY(0) + motionEvent.getY(1)) / 2;
                    center.set(xCenter, yCenter);
                    this.mode = MODE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so the finger left after a pinch pans
                // nothing until a new ACTION_DOWN.
                this.mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == MODE_DRAG) {
                    // Restart from the matrix saved at ACTION_DOWN and apply the whole offset: a
                    // start of (100,200) and a current point of (130,180) translate by (30,-20).
                    this.imageMatrix.set(this.savedMatrix);
                    this.imageMatrix.postTranslate(motionEvent.getX() - this.startPoint.x, motionEvent.getY() - this.startPoint.y);
                } else if (this.mode == MODE_ZOOM) {
                    float newDistance = this.spacing(motionEvent);
                    if (newDistance > 10.0F) {
                        this.imageMatrix.set(this.savedMatrix);
                        Matrix matrix = this.imageMatrix;
                        // Scale relative to the pinch start, about the midpoint between the
                        // fingers: spacing 100 at the start and 150 now gives 1.5.
                        float scale = newDistance / this.oldDistance;
                        matrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                    }
                }
                break;
            default:
        }


        setImageMatrix(this.imageMatrix);
        float matrixValues[] = new float[9];
        imageMatrix.getValues(matrixValues);
        if (matrixListener != null) {
            matrixListener.onMatrixChanged(matrixValues);
        }
        return true;
    }

    public final void setBitmap(@Nullable Bitmap bitmap, @NonNull float[] array) {
        setImageBitmap(bitmap);
        // array must hold the 9 values in Matrix order, as getValues returns them; setImageBitmap
        // runs first so currentBitmap is ready for the next ACTION_DOWN.
        imageMatrix.setValues(array);
        setImageMatrix(imageMatrix);
        FfmpegLog.log("width = " + getWidth() + " height = " + getHeight());
    }

    public final Matrix getEditMatrix() {
        return this.imageMatrix;
    }

    public final void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
    }

    public final void setEdit(boolean edit) {
        this.inEdit = edit;
    }

    @Override
    public void setImageBitmap(@Nullable Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.currentBitmap = bitmap;
    }

    public final void setImageBitmapAndResizeMatrix(@Nullable Bitmap bitmap) {
        setImageBitmap(bitmap);
        // A new identity matrix replaces the field, so a Matrix returned earlier by getEditMatrix
        // no longer follows the view.
        this.imageMatrix = new Matrix();
        setImageMatrix(imageMatrix);
    }
}
