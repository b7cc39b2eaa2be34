package unnamed;

/**
 * Track arithmetic of the custom seek bars.
 */
public final class DrawHelper {
    /**
     * (width - count*radius) * fraction. Example: 2, radius 10, width 220, fraction 0.5 gives 100.
     */
    public static float scaledOffset(int count, float radius, float width, float fraction) {
        return (width - count * radius) * fraction;
    }
}
