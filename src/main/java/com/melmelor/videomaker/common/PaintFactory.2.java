package com.melmelor.videomaker.common;

import android.graphics.Color;
import android.graphics.Paint;

import com.huuthi.videomaker.R;

import unnamed.LambdaBase;
import unnamed.j46;

/**
 * Lazy initializer for SwitchView paints: type 0 builds the track paint and type 1 builds the
 * white thumb paint. The view passed in must be a SwitchView.
 */
public final class PaintFactory extends LambdaBase implements j46 {
    public final int type;
    public final Object view;

    @Override
    public final Object invoke() {
        int currentType = this.type;
        Paint backgroundPaint;
        Paint circlePaint;
        if (currentType != 0) {
            if (currentType != 1) {
                // Any type other than 0 or 1 throws a NullPointerException when invoked, not at
                // construction.
                throw null;
            } else {
                circlePaint = new Paint();
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setAntiAlias(true);
                circlePaint.setColor(-1);
                // Stroke width has no effect on drawing here because the style is FILL.
                circlePaint.setStrokeWidth(((SwitchView) this.view).getResources().getDimension(R.dimen.switch_view_radius_switch));
                return circlePaint;
            }
        } else {
            backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(Color.parseColor("#8F8F8F"));
            backgroundPaint.setStrokeWidth(((SwitchView) this.view).getResources().getDimension(R.dimen.switch_view_radius_switch));
            return backgroundPaint;
        }
    }

    public PaintFactory(int type, Object view) {
        super(0);
        this.type = type;
        this.view = view;
    }
}
