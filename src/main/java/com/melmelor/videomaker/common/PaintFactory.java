/*
 * Builds a new Paint on each invoke for a custom view that keeps it in a lazy field. The owner's
 * type is checked before the index, so one index means different paints for SwitchView and
 * SeekBarCustom.
 */
package com.melmelor.videomaker.common;

import android.graphics.Color;
import android.graphics.Paint;

import com.huuthi.videomaker.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy paint source for SeekBarCustom: 0 is the grey track, 1 the selected part, 2 the thumb
 * circle. Any other index throws. For a SwitchView owner it is the SwitchView's paints instead.
 */
public final class PaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final int index;
    public final Object owner;

    @Override
    public Paint invoke() {
        // Checked first, so the switch below only sees non-SwitchView owners and casts them to
        // SeekBarCustom; any other owner type fails with ClassCastException.
        if (owner instanceof SwitchView) {
            return switchViewPaint();
        }
        switch (index) {
            case 0:
                Paint backgroundPaint = new Paint();
                backgroundPaint.setAntiAlias(true);
                // The track is drawn as a stroked line, so its thickness is the stroke width from
                // seek_bar_custom_height.
                backgroundPaint.setStyle(Paint.Style.STROKE);
                backgroundPaint.setColor(Color.parseColor("#898989"));
                backgroundPaint.setStrokeWidth(((SeekBarCustom)owner).getContext().getResources().getDimension(R.dimen.seek_bar_custom_height));
                return backgroundPaint;
            case 1:
                Paint selectedPaint = new Paint();
                selectedPaint.setAntiAlias(true);
                selectedPaint.setStyle(Paint.Style.STROKE);
                selectedPaint.setColor(ContextCompat.getColor(((SeekBarCustom)owner).getContext(), R.color.color_app_5));
                // Same thickness as the track so the selected part lies exactly over it.
                selectedPaint.setStrokeWidth(((SeekBarCustom) owner).getContext().getResources().getDimension(R.dimen.seek_bar_custom_height));
                return selectedPaint;
            case 2:
                Paint circlePaint = new Paint();
                circlePaint.setAntiAlias(true);
                // FILL with no stroke width; the circle's size comes from the radius passed to
                // drawCircle.
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(ContextCompat.getColor(((SeekBarCustom)owner).getContext(), R.color.color_app_5));
                return circlePaint;
            default:
                throw null;
        }
    }

    /**
     * Lazy initializer for SwitchView paints: type 0 builds the track paint and type 1 builds the
     * white thumb paint.
     */
    private Paint switchViewPaint() {
        // Indexes other than 0 and 1 throw a NullPointerException.
        int currentType = this.index;
        Paint backgroundPaint;
        Paint circlePaint;
        if (currentType != 0) {
            if (currentType != 1) {
                throw null;
            } else {
                circlePaint = new Paint();
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setAntiAlias(true);
                circlePaint.setColor(-1);
                circlePaint.setStrokeWidth(((SwitchView) this.owner).getResources().getDimension(R.dimen.switch_view_radius_switch));
                return circlePaint;
            }
        } else {
            backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(Color.parseColor("#8F8F8F"));
            backgroundPaint.setStrokeWidth(((SwitchView) this.owner).getResources().getDimension(R.dimen.switch_view_radius_switch));
            return backgroundPaint;
        }
    }

    /**
     * index selects the paint and owner supplies the resources; super(0) declares an invoke that
     * takes no arguments.
     */
    public PaintFactory(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
