/*
 * A two-state switch drawn entirely in onDraw: a horizontal pill-shaped track, with a circular
 * thumb at its left end when OFF and at its right end when ON. Sizes and paints come from lazy
 * delegates that are filled on the first draw, and setSwitch stores the new state and requests a
 * redraw. The switch starts OFF, and at construction a SwitchClickListener built from this view is
 * set as its click listener.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huuthi.videomaker.R;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import unnamed.SwitchClickListener;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchView extends View {
    /**
     * A Kotlin lazy delegate computes its value once on first access, so these dimensions and
     * paints are not read or built again on every frame.
     */
    public final Lazy heightBackground$delegate = LazyKt.lazy(new DimenFactory(0, this));
    public final Lazy radiusSwitch$delegate = LazyKt.lazy(new DimenFactory(1, this));
    /**
     * This is never null after construction, because it starts as OFF and setSwitch rejects null.
     */
    public SwitchView.SwitchState switchState;
    public final Lazy thumbBackground$delegate = LazyKt.lazy(new PaintFactory(0, this));
    public final Lazy thumbCircle$delegate = LazyKt.lazy(new PaintFactory(1, this));

    private final float getHeightBackground() {
        Lazy delegate = this.heightBackground$delegate;
        return ((Number) delegate.getValue()).floatValue();
    }

    private final float getRadiusSwitch() {
        Lazy delegate = this.radiusSwitch$delegate;
        return ((Number) delegate.getValue()).floatValue();
    }

    private final Paint getMThumbBackground() {
        Lazy delegate = this.thumbBackground$delegate;
        return (Paint) delegate.getValue();
    }

    private final Paint getMThumbCircle() {
        Lazy delegate = this.thumbCircle$delegate;
        return (Paint) delegate.getValue();
    }

    /**
     * Builds the track outline again on each call: a pill of height heightBackground, centred
     * vertically, whose rounded ends are centred radiusSwitch plus half that height in from each
     * side. For example, width 100, height 40, background height 20 and radius 15 give a top edge
     * at 10 and a bottom edge at 30, a right arc box from x 65 to 85 and a left arc box from x 15
     * to 35.
     */
    private final Path getPath() {
        Path path = new Path();
        RectF rect = new RectF();
        path.moveTo(this.getWidth() - this.getRadiusSwitch() - this.getHeightBackground() / 2.0F, (this.getHeight() - this.getHeightBackground()) / 2.0F);
        float x1 = this.getWidth() - this.getRadiusSwitch() - this.getHeightBackground();
        float y1 = (this.getHeight() - this.getHeightBackground()) / 2.0F;
        float x2 = this.getWidth() - this.getRadiusSwitch();
        float heightBackground = this.getHeightBackground();
        rect.set(x1, y1, x2, heightBackground + (this.getHeight() - this.getHeightBackground()) / 2.0F);
        // Starting at -90 degrees, this sweeps 180 degrees clockwise and draws the right end from
        // the top edge round to the bottom edge.
        path.arcTo(rect, -90.0F, 180.0F, false);
        x1 = this.getRadiusSwitch() + this.getHeightBackground() / 2.0F;
        y1 = this.getHeightBackground();
        // The straight bottom edge runs back to the point where the left end begins.
        path.lineTo(x1, y1 + (this.getHeight() - this.getHeightBackground()) / 2.0F);
        x1 = this.getRadiusSwitch();
        y1 = (this.getHeight() - this.getHeightBackground()) / 2.0F;
        x2 = this.getRadiusSwitch() + this.getHeightBackground();
        heightBackground = this.getHeightBackground();
        rect.set(x1, y1, x2, heightBackground + (this.getHeight() - this.getHeightBackground()) / 2.0F);
        // Starting at 90 degrees draws the left end from the bottom up to the top, and close then
        // joins it to the starting point.
        path.arcTo(rect, 90.0F, 180.0F, false);
        path.close();
        return path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        SwitchView.SwitchState state = this.switchState;
        boolean isOff;
        if (state == SwitchView.SwitchState.OFF) {
            isOff = true;
        } else {
            isOff = false;
        }

        Paint backgroundPaint = this.getMThumbBackground();
        byte rightDivisor = 2;
        byte leftDivisor = 2;
        int color;
        // Only OFF uses the fixed hex colour; ON uses the colour resource from the app.
        if (isOff) {
            color = Color.parseColor("#8F8F8F");
        } else {
            color = ContextCompat.getColor(this.getContext(), R.color.color_app_5);
        }

        backgroundPaint.setColor(color);
        if (canvas != null) {
            canvas.drawPath(this.getPath(), this.getMThumbBackground());
        }
        boolean thumbOnLeft;
        if (state == SwitchView.SwitchState.OFF) {
            thumbOnLeft = true;
        } else {
            thumbOnLeft = false;
        }

        // The thumb's centre sits radiusSwitch in from the chosen edge, at half the view height.
        // With the numbers above it is at x 15 when OFF or at x 85 when ON, with y 20, so it just
        // touches that edge.
        if (thumbOnLeft) {
            if (canvas != null) {
                canvas.drawCircle(this.getRadiusSwitch(), (float) this.getHeight() / (float) leftDivisor, this.getRadiusSwitch(), this.getMThumbCircle());
            }
        } else if (canvas != null) {
            canvas.drawCircle((float) this.getWidth() - this.getRadiusSwitch(), (float) this.getHeight() / (float) rightDivisor, this.getRadiusSwitch(), this.getMThumbCircle());
            return;
        }

    }

    /**
     * A null state is rejected with an exception, and invalidate schedules onDraw so the thumb
     * moves to its new side.
     */
    public final void setSwitch(SwitchView.SwitchState state) {
        Intrinsics.checkNotNullParameter(state, "switch");
        this.switchState = state;
        this.invalidate();
    }

    /**
     * Chains to the three-argument constructor with default style 0; the one-argument form passes
     * null attributes.
     */
    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.switchState = SwitchView.SwitchState.OFF;
        this.setOnClickListener((android.view.View.OnClickListener) (new SwitchClickListener(this)));
    }

    public SwitchView(Context context) {
        this(context, (AttributeSet) null);
    }

    public static enum SwitchState {
        ON,
        OFF;
    }
}
