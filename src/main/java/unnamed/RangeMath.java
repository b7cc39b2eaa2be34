/*
 * Stateless arithmetic: the fraction scales the track width less a*b, and offset shifts the result
 * along the track.
 */
package unnamed;

/**
 * Thumb position on a track inset by a thumb radius at each end.
 */
public final class RangeMath {
    /**
     * (width - a*b) * fraction + offset. Example: radius 10 (a), 2 (b), width 220, fraction 0.25,
     * offset 10 gives 60.
     */
    public static float trackPosition(float a, float b, float width, float fraction, float offset) {
        return (width - a * b) * fraction + offset;
    }
}
