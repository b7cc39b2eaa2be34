/*
 * Computes 2^(-10t) · sin((t − FACTOR/4) · 2π / FACTOR) + 1: a decaying sine around 1 whose period
 * is FACTOR.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * A spring curve for the scale-in animations: it overshoots 1, swings back and settles.
 */
public final class SpringInterpolator implements Interpolator {
    public static final float FACTOR = 0.4F;

    @Override
    public float getInterpolation(float input) {
        // Traced: t = 0 gives sin(−π/2) + 1 = 0, t = 0.2 gives 0.25 + 1 = 1.25, and t = 1 gives
        // about 1.001.
        return (float) (Math.pow(2.0D, -10.0D * input) * Math.sin((input - FACTOR / 4.0F) * (2.0D * Math.PI) / FACTOR) + 1.0D);
    }
}
